/*
 * Stand-in for the bank's REST server (not the bank's code): Interac e-Transfer. Registration,
 * contacts, autodeposit, sending (debits the account), cancelling (refunds it), receiving an
 * incoming transfer after its security answer (credits the account) or declining it, and money
 * requests, all in the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class InteracRoutes {
    private InteracRoutes() {
    }

    public static void register(Router r) {
        r.get("customer/e-transfer/is-registered", q -> {
            JsonObject i = q.bank.obj("interac");
            JsonObject o = new JsonObject();
            o.add("isRegistered", i.get("registered"));
            o.add("enabled", i.get("enabled"));
            return o;
        });
        r.post("customer/e-transfer/register", q -> {
            q.bank.obj("interac").addProperty("registered", true);
            q.bank.obj("interac").addProperty("enabled", "1");
            return null;
        });
        r.get("customer/e-transfer/contacts", q -> data(q.bank.list("interacContacts")));
        r.post("customer/e-transfer/contact", q -> {
            JsonObject c = contactFields(q, new JsonObject());
            c.addProperty("interacRecipientId", q.bank.newId("IC-"));
            // a new contact has no auto-deposit known to the bank: the sender sets a question
            c.addProperty("securityQuestionRequired", true);
            q.bank.list("interacContacts").add(c);
            JsonObject o = new JsonObject();
            o.addProperty("interacRecipientId", str(c, "interacRecipientId"));
            return o;
        });
        r.get("customer/e-transfer/contact/{interacRecipientId}", q -> contact(q));
        r.put("customer/e-transfer/contact/{interacRecipientId}", q -> {
            contactFields(q, contact(q));
            return null;
        });
        r.delete("customer/e-transfer/contact/{interacRecipientId}", q -> {
            q.bank.remove("interacContacts", "interacRecipientId", q.var("interacRecipientId"));
            return null;
        });

        r.get("accounts/e-transfer/torvidex", q -> data(q.bank.list("autodeposits")));
        r.post("accounts/{accountId}/e-transfer/torvidex", q -> {
            JsonObject a = new JsonObject();
            String email = q.bodyStr("customerEmail");
            a.addProperty("torvidexId", q.bank.newId("AD-"));
            a.addProperty("accountId", str(q.bank.account(q.var("accountId")), "accountId"));
            a.addProperty("directDepositHandle", email != null ? email : q.bodyStr("customerPhone"));
            // the app reads both as codes: service 0 email, 2 phone; status 1 active
            a.addProperty("serviceType", email != null ? 0 : 2);
            a.addProperty("registrationStatus", 1);
            q.bank.list("autodeposits").add(a);
            return null;
        });
        r.put("accounts/{accountId}/e-transfer/torvidex/{torvidexId}", q -> {
            q.bank.find("autodeposits", "torvidexId", q.var("torvidexId"))
                    .addProperty("accountId", str(q.bank.account(q.var("accountId")), "accountId"));
            return null;
        });
        r.delete("accounts/{accountId}/e-transfer/torvidex/{torvidexId}", q -> {
            q.bank.remove("autodeposits", "torvidexId", q.var("torvidexId"));
            return null;
        });

        r.post("accounts/{accountId}/e-transfer/funds-out", q -> {
            JsonObject account = q.bank.account(q.var("accountId"));
            JsonObject contact = q.bank.find("interacContacts", "interacRecipientId", q.bodyStr("interacRecipientId"));
            BigDecimal amount = q.bodyAmount("amount");
            String answer = q.bodyStr("securityAnswer");
            if (answer != null && !answer.equals(q.bodyStr("confirmAnswer"))) {
                throw ApiError.bad("INTERAC_100", "The answers do not match");
            }
            if (amount.signum() <= 0 || Bank.available(account).compareTo(amount) < 0) {
                throw ApiError.bad("INSTR-001", "Insufficient funds");
            }
            JsonObject posted = q.bank.post(account, amount.negate(), "TRANSFER", "Interac e-Transfer to " + str(contact, "contactName"), null);
            // as the bank names a sent e-Transfer's funds-move type and other party: the contact
            posted.addProperty("fundsMoveType", "INSE");
            posted.add("otherPartyId", contact.get("interacRecipientId"));
            posted.add("otherParty", contact.get("contactName"));
            contact.addProperty("lastPaymentAmount", amount);
            contact.addProperty("lastPaymentDate", Bank.today());
            if ("true".equals(str(contact, "securityQuestionRequired"))) {
                // the question last used with the contact is offered the next time
                contact.addProperty("securityQuestion", q.bodyStr("securityQuestion"));
            }
            JsonObject t = new JsonObject();
            t.addProperty("outgoingTransferId", q.bank.newId("OUT-"));
            t.addProperty("accountId", str(account, "accountId"));
            t.addProperty("interacRecipientId", str(contact, "interacRecipientId"));
            t.addProperty("contactName", str(contact, "contactName"));
            t.addProperty("amount", amount);
            t.addProperty("senderMemo", q.bodyStr("senderMemo"));
            t.addProperty("requestTimestamp", Bank.now());
            t.addProperty("expiryDate", java.time.LocalDate.now().plusDays(30).toString());
            t.addProperty("fundsMoveType", "INSE");
            q.bank.list("interacTransfers").add(t);
            JsonObject o = new JsonObject();
            o.addProperty("instructionId", str(t, "outgoingTransferId"));
            return o;
        });
        r.get("accounts/e-transfer/funds-out", q -> data(of(q, "interacTransfers", null)));
        r.get("accounts/{accountId}/e-transfer/funds-out", q -> data(of(q, "interacTransfers", q.var("accountId"))));
        r.post("accounts/{accountId}/e-transfer/funds-out/{outgoingTransferId}/cancel", q -> {
            JsonObject t = q.bank.remove("interacTransfers", "outgoingTransferId", q.var("outgoingTransferId"));
            q.bank.post(q.bank.account(str(t, "accountId")), Bank.dec(t, "amount"), "REFUND",
                    "Interac e-Transfer cancelled - " + str(t, "contactName"), null);
            return null;
        });
        r.post("accounts/{accountId}/e-transfer/funds-out/{outgoingTransferId}/remind", q -> remind(q, "interacTransfers", "outgoingTransferId", "outgoingTransferId"));
        r.get("accounts/e-transfer/funds-out/{transferReferenceNumber}/manual-reclaim", q -> {
            JsonObject t = q.bank.findOrNull("interacTransfers", "outgoingTransferId", q.var("transferReferenceNumber"));
            if (t == null) {
                // a reference the bank does not hold is refused as the bank refuses (a 400 with its code)
                throw ApiError.bad("INTERAC_393", "The bank holds no transfer with this reference");
            }
            return t;
        });
        r.post("accounts/{accountId}/e-transfer/funds-out/{outgoingTransferId}/manual-reclaim", q -> {
            JsonObject t = q.bank.remove("interacTransfers", "outgoingTransferId", q.var("outgoingTransferId"));
            q.bank.post(q.bank.account(q.var("accountId")), Bank.dec(t, "amount"), "REFUND",
                    "Interac e-Transfer reclaimed - " + str(t, "contactName"), null);
            return null;
        });
        r.get("accounts/e-transfer/incoming-money-demand/{interacIssuedIncomingMoneyDemandNumber}", q -> {
            JsonObject d = q.bank.findOrNull("incomingMoneyRequests", "interacIssuedIncomingMoneyDemandNumber", q.var("interacIssuedIncomingMoneyDemandNumber"));
            if (d == null || !"AVAILABLE".equals(str(d, "status"))) {
                throw ApiError.bad("INTERAC_394", "The request is no longer available");
            }
            return d;
        });
        r.post("accounts/{accountId}/e-transfer/incoming-money-demand/{incomingMoneyDemandId}/fulfill", q -> {
            JsonObject d = q.bank.find("incomingMoneyRequests", "incomingMoneyDemandId", q.var("incomingMoneyDemandId"));
            JsonObject account = q.bank.account(q.var("accountId"));
            BigDecimal amount = Bank.dec(d, "moneyRequestAmount");
            if (!"AVAILABLE".equals(str(d, "status")) || Bank.available(account).compareTo(amount) < 0) {
                throw ApiError.bad("INTERAC_395", "The request cannot be paid");
            }
            q.bank.post(account, amount.negate(), "TRANSFER", "Interac request paid - " + str(d, "registrationName"), null);
            d.addProperty("status", "FULFILLED");
            JsonObject o = new JsonObject();
            o.addProperty("instructionId", q.bank.newId("I-"));
            return o;
        });

        r.get("accounts/e-transfer/funds-in/{interacIssuedTransferNumber}", q -> {
            JsonObject t = incoming(q, "interacIssuedTransferNumber", q.var("interacIssuedTransferNumber"));
            JsonObject o = t.deepCopy();
            o.remove("securityAnswer");
            return o;
        });
        r.post("accounts/{accountId}/e-transfer/funds-in/{incomingTransferId}/authenticate", q -> {
            JsonObject t = incoming(q, "incomingTransferId", q.var("incomingTransferId"));
            String answer = AuthRoutes.first(q.body(), "securityAnswer", "answer");
            if (!String.valueOf(str(t, "securityAnswer")).equalsIgnoreCase(String.valueOf(answer).trim())) {
                // one attempt: a wrong answer locks the transfer (the app shows its locked page)
                t.addProperty("status", "LOCKED");
                throw ApiError.bad("INTERAC_321", "The answer is not correct");
            }
            t.addProperty("authenticated", true);
            return null;
        });
        r.post("accounts/{accountId}/e-transfer/funds-in/{incomingTransferId}/receive", q -> {
            JsonObject t = incoming(q, "incomingTransferId", q.var("incomingTransferId"));
            if ("REQUIRED".equals(str(t, "authenticationRequired")) && !t.has("authenticated")) {
                throw ApiError.bad("INTERAC_322", "Answer the security question first");
            }
            q.bank.post(q.bank.account(q.var("accountId")), Bank.dec(t, "amount"), "DEPOSIT",
                    "Interac e-Transfer from " + str(t, "senderRegistrationName"), null);
            t.addProperty("status", "DEPOSITED");
            JsonObject o = new JsonObject();
            o.addProperty("instructionId", q.bank.newId("I-"));
            return o;
        });
        r.post("accounts/e-transfer/funds-in/{incomingTransferId}/decline", q -> {
            incoming(q, "incomingTransferId", q.var("incomingTransferId")).addProperty("status", "DECLINED");
            return null;
        });

        r.post("accounts/{accountId}/e-transfer/outgoing-money-demand", q -> {
            JsonObject contact = q.bank.find("interacContacts", "interacRecipientId", q.bodyStr("interacRecipientId"));
            BigDecimal amount = q.bodyAmount("moneyRequestAmount");
            if (amount.signum() <= 0) {
                throw ApiError.bad("INSTR-007", "The amount must be greater than zero");
            }
            JsonObject d = new JsonObject();
            d.addProperty("outgoingMoneyDemandId", q.bank.newId("MD-"));
            d.addProperty("accountId", str(q.bank.account(q.var("accountId")), "accountId"));
            d.addProperty("interacRecipientId", str(contact, "interacRecipientId"));
            d.addProperty("contactName", str(contact, "contactName"));
            d.addProperty("moneyRequestAmount", amount);
            d.addProperty("senderMemo", q.bodyStr("senderMemo"));
            d.addProperty("requestTimestamp", Bank.now());
            d.addProperty("fundsMoveType", "INMR");
            q.bank.list("moneyRequests").add(d);
            JsonObject o = new JsonObject();
            o.addProperty("outgoingMoneyDemandId", str(d, "outgoingMoneyDemandId"));
            return o;
        });
        r.get("accounts/e-transfer/outgoing-money-demand", q -> data(of(q, "moneyRequests", null)));
        r.get("accounts/{accountId}/e-transfer/outgoing-money-demand", q -> data(of(q, "moneyRequests", q.var("accountId"))));
        r.put("accounts/{accountId}/e-transfer/outgoing-money-demand/{outgoingMoneyDemandId}", q -> {
            JsonObject d = q.bank.find("moneyRequests", "outgoingMoneyDemandId", q.var("outgoingMoneyDemandId"));
            d.remove("senderMemo"); // the app sends no memo once the user cleared the message
            for (Map.Entry<String, JsonElement> e : q.body().entrySet()) {
                d.add(e.getKey(), e.getValue());
            }
            return null;
        });
        r.post("accounts/{accountId}/e-transfer/outgoing-money-demand/{outgoingMoneyDemandId}/cancel", q -> {
            q.bank.remove("moneyRequests", "outgoingMoneyDemandId", q.var("outgoingMoneyDemandId"));
            return null;
        });
        r.post("accounts/{accountId}/e-transfer/outgoing-money-demand/{outgoingMoneyDemandId}/remind",
                q -> remind(q, "moneyRequests", "outgoingMoneyDemandId", "outgoingMoneyDemandId"));
    }

    private static JsonObject contact(Req q) {
        return q.bank.find("interacContacts", "interacRecipientId", q.var("interacRecipientId"));
    }

    private static JsonObject contactFields(Req q, JsonObject c) {
        JsonObject b = q.body();
        if (AuthRoutes.first(b, "contactName") == null || AuthRoutes.first(b, "contactEmail", "contactPhoneNumber") == null) {
            throw ApiError.bad("INTERAC_101", "A contact needs a name and an email or phone number");
        }
        for (String f : new String[]{"contactName", "contactEmail", "contactPhoneNumber", "langPreference"}) {
            c.add(f, b.get(f));
        }
        return c;
    }

    private static JsonObject incoming(Req q, String field, String id) {
        JsonObject t = q.bank.find("incomingTransfers", field, id);
        if (!"AVAILABLE".equals(str(t, "status"))) {
            throw ApiError.bad("INTERAC_393", "The transfer is no longer available");
        }
        return t;
    }

    private static JsonArray of(Req q, String list, String accountId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.bank.list(list)) {
            if (accountId == null || accountId.equals(str(e.getAsJsonObject(), "accountId"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static Object remind(Req q, String list, String field, String var) {
        JsonObject t = q.bank.find(list, field, q.var(var));
        t.addProperty("reminders", t.has("reminders") ? t.get("reminders").getAsInt() + 1 : 1);
        t.addProperty("lastReminder", Bank.now());
        return null;
    }
}
