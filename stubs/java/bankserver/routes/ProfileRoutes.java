/*
 * Stand-in for the bank's REST server (not the bank's code): the customer's profile and settings
 * (profile read and update, email/phone checks, profile image, referral code, opt-in, travel
 * notice, touch-id consent, tax information), the push token and the enrollment steps, all in the
 * bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import bankserver.Router.Access;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class ProfileRoutes {
    private ProfileRoutes() {
    }

    public static void register(Router r) {
        r.get("customer/profile", q -> customer(q));
        r.patch("customer/profile", q -> {
            JsonObject c = customer(q);
            if (changesContact(c, q.body())) {
                AuthRoutes.requireFreshVerification(q);
            }
            // a mailing address under the home's contactId is the home's own contact, held once
            JsonObject home = c.get("mailingAddress") instanceof JsonObject && c.get("primaryAddress") instanceof JsonObject
                    && str(c.getAsJsonObject("primaryAddress"), "contactId") != null
                    && str(c.getAsJsonObject("primaryAddress"), "contactId").equals(str(c.getAsJsonObject("mailingAddress"), "contactId"))
                    ? c.getAsJsonObject("primaryAddress").deepCopy() : null;
            for (Map.Entry<String, JsonElement> e : q.body().entrySet()) {
                if (!e.getValue().isJsonNull() && !"customerId".equals(e.getKey())) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            JsonObject mailing = c.get("mailingAddress") instanceof JsonObject ? c.getAsJsonObject("mailingAddress") : null;
            if (mailing != null && "DELETE".equals(str(mailing, "action"))) {
                // mail goes to the home address: the mailing address is removed
                c.remove("mailingAddress");
            } else if (home != null && mailing != null) {
                if (sameAddress(mailing, home)) {
                    // still the home's contact: it follows the home address as saved
                    c.add("mailingAddress", c.getAsJsonObject("primaryAddress").deepCopy());
                } else {
                    // an address of its own: a contact of its own
                    mailing.addProperty("contactId", q.bank.newId("A"));
                }
            }
            if (c.get("alternatePhone") instanceof JsonObject && "DELETE".equals(str(c.getAsJsonObject("alternatePhone"), "action"))) {
                // the alternate phone cleared on the form is removed
                c.remove("alternatePhone");
            }
            return c;
        });
        r.post("customer/profile/email/validation", q -> {
            JsonObject email = q.body().has("email") && q.body().get("email").isJsonObject()
                    ? q.body().getAsJsonObject("email").deepCopy() : new JsonObject();
            String address = str(email, "address") != null ? str(email, "address") : q.bodyStr("email");
            if (address == null) {
                // The app's EmailValidationRequestJO sends the address alone.
                address = q.bodyStr("address");
            }
            boolean valid = address != null && address.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
            email.addProperty("address", address);
            email.addProperty("validated", valid);
            JsonObject o = new JsonObject();
            o.addProperty("status", valid ? "VALID" : "INVALID");
            o.add("email", email);
            return o;
        });
        r.post("customer/profile/phone/validation", q -> {
            JsonObject phone = q.body().has("phone") && q.body().get("phone").isJsonObject()
                    ? q.body().getAsJsonObject("phone").deepCopy() : new JsonObject();
            String number = str(phone, "number") != null ? str(phone, "number") : q.bodyStr("number");
            if (number == null && q.bodyStr("phoneNumber") != null) {
                // The app's PhoneValidationRequestJO sends the area code and the local number apart.
                number = (q.bodyStr("areaCode") == null ? "" : q.bodyStr("areaCode")) + q.bodyStr("phoneNumber");
            }
            String digits = number == null ? "" : number.replaceAll("\\D", "");
            boolean valid = digits.matches("1?[2-9]\\d{9}");
            phone.addProperty("number", digits);
            phone.addProperty("validated", valid);
            JsonObject o = new JsonObject();
            o.addProperty("status", valid ? "VALID" : "INVALID");
            o.add("phone", phone);
            return o;
        });
        r.get("accounts/travel-notification", q -> {
            // No notice is an empty answer (204): the app reads a success without a body as "none".
            JsonElement t = q.bank.root.get("travelNotification");
            return t == null || t.isJsonNull() ? null : t;
        });
        r.post("accounts/travel-notification", q -> {
            JsonObject t = q.body().deepCopy();
            if (str(t, "startDate") == null || str(t, "endDate") == null || str(t, "startDate").compareTo(str(t, "endDate")) > 0) {
                throw ApiError.bad("GENERIC", "The travel dates are not valid");
            }
            t.addProperty("travelNotificationId", q.bank.newId("TN-"));
            q.bank.root.add("travelNotification", t);
            return null;
        });
        r.delete("accounts/travel-notification", q -> {
            if (q.bank.root.remove("travelNotification") == null) {
                throw ApiError.notFound("travel notification");
            }
            return null;
        });
        r.put("customer/opt-in", q -> {
            q.bank.obj("customer").add("optIn", q.bodyElement());
            return null;
        });
        r.get("customer/referral-code", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("referralCode", str(customer(q), "referralCode"));
            return o;
        });
        r.post("customer/profile/avatar/image", q -> {
            if (q.raw.length == 0) {
                throw ApiError.bad("GENERIC", "No image was sent");
            }
            JsonObject c = customer(q);
            c.addProperty("profileImageId", q.bank.newId("DOC-"));
            q.bank.obj("images").addProperty(str(c, "profileImageId"), Base64.getEncoder().encodeToString(q.raw));
            JsonObject o = new JsonObject();
            o.addProperty("documentId", str(c, "profileImageId"));
            return o;
        });
        r.delete("customer/profile/image", q -> {
            JsonObject c = customer(q);
            if (!c.has("profileImageId")) {
                throw ApiError.notFound("profile image");
            }
            q.bank.obj("images").remove(str(c, "profileImageId"));
            c.remove("profileImageId");
            return null;
        });
        r.get("customer/{customerId}/profile/image", q -> {
            JsonObject c = customer(q);
            if (!q.var("customerId").equals(str(c, "customerId")) || !c.has("profileImageId")) {
                throw ApiError.notFound("profile image");
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", str(q.bank.obj("images"), str(c, "profileImageId")));
            return o;
        });
        r.put("customer/profile/avatar/consent", q -> {
            customer(q).add("profileImageConsent", q.body().get("consent"));
            return null;
        });
        r.post("customer/consent/touch-id", q -> {
            customer(q).add("touchIdConsent", q.body());
            return null;
        });
        // The app reads the list under "missingTaxInfo" (ListEnvelopeMissingTaxInformationJO).
        r.get("customer/tax-information", q -> {
            JsonObject o = new JsonObject();
            o.add("missingTaxInfo", q.bank.list("missingTaxInformation"));
            return o;
        });
        r.put("customer/tax-information", q -> {
            q.bank.list("taxInformation").add(q.body());
            String country = q.bodyStr("country");
            for (JsonElement e : q.bank.list("missingTaxInformation")) {
                if (country != null && country.equals(str(e.getAsJsonObject(), "country"))) {
                    q.bank.list("missingTaxInformation").remove(e);
                    break;
                }
            }
            return null;
        });
        r.post("customer/tax-information/certification", q -> {
            customer(q).add("taxCertification", q.body());
            return null;
        });
        r.get("customer/push/token", q -> {
            JsonObject c = customer(q);
            if (!c.has("pushToken")) {
                c.addProperty("pushToken", q.bank.newId("PUSH-"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("pushToken", str(c, "pushToken"));
            return o;
        });
        r.get("contact-validation/addresses", q -> {
            String text = q.q("searchAddress") == null ? "" : q.q("searchAddress").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : q.bank.list("addressDirectory")) {
                JsonObject a = e.getAsJsonObject();
                String line = str(a, "addressLine1") + ", " + str(a, "city") + " " + str(a, "provinceState") + " " + str(a, "postalCodeZip");
                if (line.toLowerCase().contains(text)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("addressId", str(a, "addressId"));
                    s.addProperty("addressPart1", str(a, "addressLine1"));
                    s.addProperty("addressPart2", str(a, "city") + " " + str(a, "provinceState") + " " + str(a, "postalCodeZip"));
                    s.addProperty("type", "SPECIFIC");
                    // the typed text's place in the first part, as "start-end" (the app marks it)
                    JsonArray highlight = new JsonArray();
                    int at = text.isEmpty() ? -1 : str(a, "addressLine1").toLowerCase().indexOf(text);
                    if (at >= 0) {
                        highlight.add(at + "-" + (at + text.length()));
                    }
                    s.add("highlight", highlight);
                    out.add(s);
                }
            }
            return data(out);
        });
        r.get("contact-validation/addresses/{addressId}", q -> q.bank.find("addressDirectory", "addressId", q.var("addressId")));
        r.get("customer/authentication/questions", q -> {
            // the identity questions of a card activation, each with its choices (not their answer)
            JsonObject o = new JsonObject();
            JsonArray questions = new JsonArray();
            for (JsonElement e : q.bank.list("authenticationQuestions")) {
                JsonObject x = new JsonObject();
                x.addProperty("questionId", str(e.getAsJsonObject(), "questionId"));
                x.addProperty("fullQuestionText", str(e.getAsJsonObject(), "question"));
                JsonArray choices = new JsonArray();
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("choices")) {
                    JsonObject choice = new JsonObject();
                    choice.addProperty("answerChoiceId", str(c.getAsJsonObject(), "answerId"));
                    choice.addProperty("answerChoiceText", str(c.getAsJsonObject(), "text"));
                    choices.add(choice);
                }
                x.add("answerChoice", choices);
                questions.add(x);
            }
            o.add("questionsData", questions);
            return o;
        });
        r.post("customer/authentication/answers", q -> {
            int right = 0;
            JsonArray answers = q.body().has("answers") ? q.body().getAsJsonArray("answers") : new JsonArray();
            for (JsonElement e : answers) {
                JsonObject question = q.bank.findOrNull("authenticationQuestions", "questionId", str(e.getAsJsonObject(), "questionId"));
                if (question != null && String.valueOf(str(question, "answer")).equals(str(e.getAsJsonObject(), "answerChoiceId"))) {
                    right++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("decision", right == q.bank.list("authenticationQuestions").size() ? "PASS" : "FAIL");
            return o;
        });

        // enrollment, reached with an anonymous session
        r.add("GET", "enroll/questions", Access.ANONYMOUS, q -> AuthRoutes.questions(q.bank));
        r.add("POST", "enroll/verify-questions", Access.ANONYMOUS, q -> {
            AuthRoutes.checkAnswers(q);
            JsonObject c = customer(q);
            if (q.bank.obj("login").has("username")) {
                // an enrolled customer is refused in the channel error shape (MigratedCustomerInfo's call reads its code)
                throw new ApiError(403, ApiError.bad("USER_ALREADY_EXISTS", "The customer is already enrolled").body);
            }
            JsonObject o = new JsonObject();
            o.addProperty("customerId", str(c, "customerId"));
            o.addProperty("givenName", str(c, "givenName"));
            o.addProperty("enrolled", false);
            // the email the bank holds, which the enrolment then takes as given
            if (c.get("email") instanceof JsonObject) {
                o.addProperty("email", str(c.getAsJsonObject("email"), "address"));
            }
            return o;
        });
        r.add("POST", "enroll/email/validation", Access.ANONYMOUS, q -> {
            String email = AuthRoutes.first(q.body(), "email", "emailAddress");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
                throw ApiError.bad("EEA-001", "The email address is not valid");
            }
            // verified only when it is an address the bank already holds as verified for the customer
            JsonObject held = customer(q).get("email") instanceof JsonObject ? customer(q).getAsJsonObject("email") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("emailAddress", email);
            o.addProperty("validated", email.equalsIgnoreCase(String.valueOf(str(held, "address"))) && Boolean.TRUE.equals(AuthRoutes.bool(held, "validated")));
            o.addProperty("overridden", false);
            return o;
        });
        r.add("POST", "enroll/email", Access.ANONYMOUS, q -> {
            JsonObject email = new JsonObject();
            email.addProperty("address", AuthRoutes.first(q.body(), "email", "emailAddress"));
            // as the customer confirmed it: an address kept unverified says so (validated false, overridden)
            email.addProperty("validated", !Boolean.FALSE.equals(AuthRoutes.bool(q.body(), "validated")));
            email.addProperty("overridden", Boolean.TRUE.equals(AuthRoutes.bool(q.body(), "overridden")));
            customer(q).add("email", email);
            return null;
        });
        r.add("POST", "enroll/verify-username", Access.ANONYMOUS, q -> {
            String name = AuthRoutes.first(q.body(), "username", "userName");
            // the app's own rule (its username step): up to 30 of letters, digits and . _ - @
            if (name == null || !name.matches("[A-Za-z0-9._@-]{1,30}")) {
                throw ApiError.bad("ENROLL_004", "The username is not valid");
            }
            // taken: the customer's own login, or one of the bank's other customers ("usernames", lower case)
            if (name.equalsIgnoreCase(str(q.bank.obj("login"), "username")) || q.bank.list("usernames").contains(new com.google.gson.JsonPrimitive(name.toLowerCase()))) {
                throw ApiError.bad("ENROLL_005", "The username is taken");
            }
            q.bank.obj("login").addProperty("requestedUsername", name);
            return null;
        });
        r.add("POST", "enroll/verify-password", Access.ANONYMOUS, q -> {
            String pw = AuthRoutes.first(q.body(), "password");
            if (pw == null || pw.length() < 8 || !pw.matches(".*\\d.*") || !pw.matches(".*[A-Za-z].*")) {
                throw ApiError.bad("ENROLL_006", "The password is too weak");
            }
            q.bank.obj("login").addProperty("requestedPassword", pw);
            return null;
        });
        r.add("POST", "enroll/terms-and-conditions", Access.ANONYMOUS, q -> {
            JsonObject login = q.bank.obj("login");
            if (login.has("requestedUsername") && login.has("requestedPassword")) {
                login.add("username", login.remove("requestedUsername"));
                login.add("password", login.remove("requestedPassword"));
                login.addProperty("firstLoginPending", true);
            }
            q.bank.list("acceptedTerms").add(q.body());
            return null;
        });
        r.add("GET", "enroll/customer-estatement-eligibility", Access.ANONYMOUS, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("eligible", true);
            // the name the app's CustomerEstatementStatus reads
            o.addProperty("isEligibleForPCMCEstatement", o.get("eligible").getAsBoolean());
            return o;
        });
    }

    static JsonObject customer(Req q) {
        return q.bank.obj("customer");
    }


    static boolean sameAddress(JsonObject a, JsonObject b) {
        for (String f : new String[] {"addressLine1", "addressLine2", "city", "provinceState", "country", "postalCodeZip"}) {
            if (!java.util.Objects.equals(a.get(f), b.get(f))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the update changes where the bank reaches the customer (an address, the email, a
     * phone number): a sensitive change, which needs a fresh second factor.
     */
    static boolean changesContact(JsonObject stored, JsonObject body) {
        for (String k : new String[] {"primaryAddress", "mailingAddress", "email", "primaryPhone", "alternatePhone"}) {
            JsonElement sent = body.get(k);
            if (sent == null || !sent.isJsonObject()) {
                continue;
            }
            JsonObject was = stored.get(k) != null && stored.get(k).isJsonObject() ? stored.getAsJsonObject(k) : new JsonObject();
            if ("DELETE".equals(str(sent.getAsJsonObject(), "action"))) {
                return true;
            }
            for (String f : new String[] {"addressLine1", "addressLine2", "city", "provinceState", "country", "postalCodeZip", "address", "number"}) {
                String value = str(sent.getAsJsonObject(), f);
                if (value != null && !value.equals(str(was, f))) {
                    return true;
                }
            }
        }
        return false;
    }
}
