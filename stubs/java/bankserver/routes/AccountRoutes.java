/*
 * Stand-in for the bank's REST server (not the bank's code): accounts (summaries, details,
 * statements summary, banking information, card insurance, nickname), entitlements and the
 * post-login answer, PC Optimum points and marketing offers, all read from the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/summary", q -> data(accounts(q)));
        r.get("accounts/details", q -> data(accounts(q)));
        r.get("accounts/{accountId}/details", q -> view(q.bank.account(q.var("accountId"))));
        r.get("accounts/{accountId}/fentetix/credit-summary", q -> {
            JsonElement s = q.bank.account(q.var("accountId")).get("statement");
            if (s == null) {
                throw ApiError.notFound("statement of " + q.var("accountId"));
            }
            return s;
        });
        r.get("accounts/{accountId}/bank-information", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            JsonObject c = q.bank.obj("customer");
            JsonObject o = new JsonObject();
            o.addProperty("institutionNumber", str(a, "institutionNumber"));
            o.addProperty("transitNumber", str(a, "transitNumber"));
            o.addProperty("accountNumber", str(a, "accountNumber"));
            o.add("bankAddress", q.bank.obj("reference").getAsJsonObject("bank").get("bankAddress"));
            o.addProperty("givenName", str(c, "givenName"));
            o.addProperty("surname", str(c, "surname"));
            o.add("primaryAddress", c.get("primaryAddress"));
            return o;
        });
        r.get("accounts/{accountId}/card-insurance", q -> insurance(q));
        r.post("accounts/{accountId}/card-insurance", q -> {
            // "eligible" lists the plans the card may take, "enrolled" names the one it has (the
            // app's CardInsuranceStatusJO enums); the request's type is the plan taken.
            JsonObject ins = insurance(q);
            String type = q.bodyStr("type");
            if (!ins.getAsJsonArray("eligible").contains(new com.google.gson.JsonPrimitive(type))) {
                throw ApiError.bad("GENERIC", "The account is not eligible");
            }
            ins.addProperty("enrolled", type);
            return null;
        });
        r.put("accounts/account-customers/{accountCustomerId}/prefs/nickname", q -> {
            JsonObject a = q.bank.find("accounts", "currentUserAccountCustomerId", q.var("accountCustomerId"));
            a.addProperty("accountNickname", q.bodyStr("nickname"));
            JsonObject o = new JsonObject();
            o.addProperty("nickname", str(a, "accountNickname"));
            return o;
        });
        r.get("customer/accounts/{accountId}/auth-user/profile", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            JsonObject o = new JsonObject();
            o.add("authorizedUsers", a.has("authorizedUsers") ? a.get("authorizedUsers") : new JsonArray());
            return o;
        });
        r.post("customer/accounts/{accountId}/auth-user/profile", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            if (!Bank.isCredit(a)) {
                throw ApiError.bad("GENERIC", "Authorized users are added to a credit card");
            }
            // the user comes inside the request, beside the consent to the terms
            JsonObject u = q.body().has("authorizedUser") ? q.body().getAsJsonObject("authorizedUser").deepCopy() : new JsonObject();
            if (str(u, "givenName") == null || str(u, "surname") == null || str(u, "birthDate") == null) {
                throw ApiError.bad("GENERIC", "Name and date of birth are required");
            }
            u.addProperty("customerId", q.bank.newId("C"));
            u.addProperty("maskedCardNumber", "************" + (1000 + q.bank.list("cards").size() * 37 % 9000));
            if (!a.has("authorizedUsers")) {
                a.add("authorizedUsers", new JsonArray());
            }
            a.getAsJsonArray("authorizedUsers").add(u);
            return null;
        });
        r.get("customer/product-eligibility", q -> {
            JsonArray out = new JsonArray();
            // the products the customer may open (one not held yet), by the codes the app reads
            for (String product : new String[]{"INDIVIDUAL", "CREDIT-CARD"}) {
                boolean held = false;
                for (JsonElement e : q.bank.list("accounts")) {
                    held |= product.equals(str(e.getAsJsonObject(), "productType"));
                }
                if (!held) {
                    out.add(product.replace('-', '_'));
                }
            }
            return data(out);
        });
        r.post("accounts/{accountId}/convenience-cheque", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            if (!Bank.isCredit(a)) {
                throw ApiError.bad("GENERIC", "Convenience cheques are for credit cards");
            }
            q.bank.list("chequeOrders").add(q.body());
            return null;
        });
        r.get("accounts/{accountId}/fentetix/chequing-summary", q -> {
            JsonObject a = q.bank.account(q.var("accountId"));
            java.math.BigDecimal in = java.math.BigDecimal.ZERO;
            java.math.BigDecimal out = java.math.BigDecimal.ZERO;
            for (JsonElement e : q.bank.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (str(a, "accountId").equals(str(t, "accountId")) && "POSTED".equals(str(t, "transactionState"))) {
                    java.math.BigDecimal v = Bank.dec(t, "signedFinalAmount");
                    in = v.signum() > 0 ? in.add(v) : in;
                    out = v.signum() < 0 ? out.add(v.negate()) : out;
                }
            }
            JsonObject o = new JsonObject();
            // the latest statement's period: last month, the newest the statement list gives
            java.time.YearMonth last = java.time.YearMonth.now().minusMonths(1);
            o.addProperty("lastStatementStartDate", last.atDay(1).toString());
            o.addProperty("lastStatementEndDate", last.atEndOfMonth().toString());
            o.addProperty("closingBalance", Bank.dec(a, "balance"));
            o.addProperty("openingBalance", Bank.dec(a, "balance").subtract(in).add(out));
            o.addProperty("totalDeposits", in);
            o.addProperty("totalWithdrawals", out);
            return o;
        });
        r.post("accounts/entitlements/partial", q -> entitlements(q));
        r.post("auth/postLoginSelectingEntitlements", q -> {
            JsonObject o = entitlements(q);
            o.add("customer", postLoginCustomer(q));
            o.add("accounts", accounts(q));
            return o;
        });
        r.get("customer/loyalty/pco/summary", q -> {
            JsonObject o = q.bank.obj("pco").deepCopy();
            o.remove("transactions");
            return o;
        });
        r.get("customer/loyalty/pco/transactions", q -> {
            JsonArray all = q.bank.obj("pco").getAsJsonArray("transactions");
            String categories = q.q("categories");
            JsonArray matching = new JsonArray();
            for (JsonElement e : all) {
                if (categories == null || ("," + categories + ",").contains("," + str(e.getAsJsonObject(), "pointEventCategory") + ",")) {
                    matching.add(e);
                }
            }
            JsonArray page = TransactionRoutes.page(matching, q.qInt("offset", 0), q.qInt("limit", 50));
            JsonObject o = data(page);
            o.addProperty("moreResultsAvailable", q.qInt("offset", 0) + page.size() < matching.size());
            return o;
        });
        r.get("customer/offer", q -> {
            String points = q.q("presentationPointList");
            JsonArray out = new JsonArray();
            for (JsonElement e : q.bank.list("offers")) {
                JsonObject o = e.getAsJsonObject();
                boolean point = points == null || ("," + points + ",").contains("," + str(o, "presentationPoint") + ",");
                boolean account = q.q("accountId") == null || q.q("accountId").equals(str(o, "accountId"));
                // an offer declined or accepted is answered: no longer open
                if (point && account && !"Decline".equals(str(o, "lastOfferStatus")) && !"Acceptance".equals(str(o, "lastOfferStatus"))) {
                    out.add(offer(o));
                }
            }
            return data(out);
        });
        r.post("customer/offer/disposition", q -> {
            JsonObject b = q.body();
            JsonObject offer = q.bank.find("offers", "cmeId", str(b, "cmeId"));
            offer.addProperty("lastOfferStatus", str(b, "dispositionState"));
            offer.addProperty("lastOfferStatusDate", Bank.now());
            JsonObject o = new JsonObject();
            o.addProperty("postDispositionAction", "Acceptance".equals(str(b, "dispositionState")) ? "REDIRECT" : "NONE");
            o.addProperty("redirectPath", "Acceptance".equals(str(b, "dispositionState")) ? "pcfbank://accts/" + str(offer, "accountId") : null);
            return o;
        });
        r.post("accounts/offer/terms-conditions", q -> {
            q.bank.list("acceptedTerms").add(q.body());
            // the terms accepted answer the offer their disposition names: no longer open
            JsonObject offer = q.body().get("disposition") instanceof JsonObject
                    ? q.bank.findOrNull("offers", "cmeId", str(q.body().getAsJsonObject("disposition"), "cmeId")) : null;
            if (offer != null) {
                offer.addProperty("lastOfferStatus", "Acceptance");
                offer.addProperty("lastOfferStatusDate", Bank.now());
            }
            return null;
        });
    }

    /** The customer's accounts, optionally of one product type (filterByType). */
    static JsonArray accounts(Req q) {
        String type = q.q("filterByType");
        JsonArray out = new JsonArray();
        for (JsonElement e : q.bank.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (type == null || type.equalsIgnoreCase(str(a, "productType"))) {
                out.add(view(a));
            }
        }
        return out;
    }

    /** An account as the API shows it: the record less what other routes serve. */
    static JsonObject view(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("statement");
        o.remove("cardInsurance");
        // a chequing account's overdraft is the credit limit its details carry to the app
        if (!o.has("creditLimit") && o.has("overdraftLimit")) {
            o.add("creditLimit", o.get("overdraftLimit"));
        }
        // a goal account goes by its goal's name, which the app reads as the account's nickname
        if ("GOAL".equals(str(o, "productType"))) {
            o.add("accountNickname", o.get("goalName"));
        }
        return o;
    }

    static JsonObject insurance(Req q) {
        JsonObject a = q.bank.account(q.var("accountId"));
        if (!a.has("cardInsurance")) {
            JsonObject ins = new JsonObject();
            ins.add("eligible", new JsonArray());
            ins.addProperty("enrolled", "NONE");
            ins.addProperty("claimOutstanding", false);
            a.add("cardInsurance", ins);
        }
        return a.getAsJsonObject("cardInsurance");
    }

    /**
     * Entitlements per account: {"entitlements": {"ACCOUNT": {accountId: [{target, actions}]}}},
     * from the seed's targets per product type; a card's FREEZE/UNFREEZE follow its state; an
     * overdraft's ADD/DELETE are denied while the balance is negative, as its submit refuses. When
     * the request names resources (actionsRequests[].resourceId) only those accounts are listed.
     */
    static JsonObject entitlements(Req q) {
        JsonArray asked = q.body().has("actionsRequests") ? q.body().getAsJsonArray("actionsRequests") : new JsonArray();
        JsonObject byAccount = new JsonObject();
        JsonObject targets = q.bank.obj("entitlementTargets");
        // a card named as the resource (resource CARD) stands for its account
        Map<String, JsonObject> askedCards = new java.util.HashMap<>();
        for (JsonElement e : asked) {
            JsonObject c = e.isJsonObject() && "CARD".equals(str(e.getAsJsonObject(), "resource"))
                    ? q.bank.findOrNull("cards", "cardId", str(e.getAsJsonObject(), "resourceId")) : null;
            if (c != null) {
                askedCards.put(str(c, "accountId"), c);
            }
        }
        for (JsonElement e : q.bank.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "accountId");
            // "*" (every account) and the customer's own id (customer-wide asks) reach each account
            if (asked.size() > 0 && !askedFor(asked, id) && !askedFor(asked, str(a, "currentUserAccountCustomerId"))
                    && !askedFor(asked, "*") && !askedFor(asked, str(q.bank.obj("customer"), "customerId")) && !askedCards.containsKey(id)) {
                continue;
            }
            JsonObject card = askedCards.containsKey(id) ? askedCards.get(id) : q.bank.findOrNull("cards", "accountId", id);
            boolean frozen = card != null && card.get("frozen").getAsBoolean();
            JsonArray list = new JsonArray();
            JsonObject product = targets.getAsJsonObject(str(a, "productType"));
            if (product != null) {
                for (Map.Entry<String, JsonElement> t : product.entrySet()) {
                    JsonObject actions = new JsonObject();
                    for (JsonElement action : t.getValue().getAsJsonArray()) {
                        String name = action.getAsString();
                        boolean negative = "OVERDRAFTLIMIT".equals(t.getKey()) && ("ADD".equals(name) || "DELETE".equals(name))
                                && Bank.dec(a, "balance").signum() < 0;
                        boolean allowed = !negative && (!"CARD".equals(t.getKey()) || card != null
                                && (!"FREEZE".equals(name) || !frozen) && (!"UNFREEZE".equals(name) || frozen)
                                && (!"ACTIVATE".equals(name) || !card.get("active").getAsBoolean()));
                        JsonObject act = new JsonObject();
                        act.addProperty("allowed", allowed);
                        JsonObject reason = new JsonObject();
                        reason.addProperty("code", negative ? "OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE" : "NOT_APPLICABLE");
                        act.add("denyReason", allowed ? null : reason);
                        actions.add(name, act);
                    }
                    JsonObject target = new JsonObject();
                    target.addProperty("target", t.getKey());
                    target.add("actions", actions);
                    list.add(target);
                }
            }
            byAccount.add(id, list);
        }
        JsonObject levels = new JsonObject();
        levels.add("ACCOUNT", byAccount);
        JsonObject o = new JsonObject();
        o.add("entitlements", levels);
        return o;
    }

    private static boolean askedFor(JsonArray asked, String id) {
        for (JsonElement e : asked) {
            if (e.isJsonObject() && id != null && id.equals(str(e.getAsJsonObject(), "resourceId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The customer of the post-login answer under the names it carries: the tax status (INCOMPLETE
     * while the login asks for a certification that the customer has not sent, or while a tax number
     * is missing for a country of residence) and whether the
     * first login after enrollment is done (the first post-login after enrollment answers false).
     */
    static JsonObject postLoginCustomer(Req q) {
        JsonObject c = q.bank.obj("customer").deepCopy();
        JsonObject login = q.bank.obj("login");
        c.addProperty("firstName", str(c, "givenName"));
        c.addProperty("lastName", str(c, "surname"));
        c.addProperty("taxStatus", q.bank.list("missingTaxInformation").size() > 0 ? "INCOMPLETE" : c.has("taxCertification") ? "COMPLETE"
                : Boolean.TRUE.equals(AuthRoutes.bool(login, "taxCertificationRequired")) ? "INCOMPLETE" : "NOT_REQUIRED");
        c.addProperty("firstTimeLoginCompletedInd", !Boolean.TRUE.equals(AuthRoutes.bool(login, "firstLoginPending")));
        login.remove("firstLoginPending");
        return c;
    }

    /** An offer as it is listed: its media name the presentation point it is shown at (the seed's own presentations, with their phrases, where it has them). */
    static JsonObject offer(JsonObject o) {
        JsonObject copy = o.deepCopy();
        if (copy.getAsJsonObject("media").has("presentationList")) {
            return copy;
        }
        JsonObject point = new JsonObject();
        point.addProperty("presentationPoint", str(o, "presentationPoint"));
        JsonArray list = new JsonArray();
        list.add(point);
        copy.getAsJsonObject("media").add("presentationList", list);
        return copy;
    }
}
