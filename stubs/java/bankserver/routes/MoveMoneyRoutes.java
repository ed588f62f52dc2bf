/*
 * Stand-in for the bank's REST server (not the bank's code): moving money. Transfers between the
 * customer's accounts, EFT funds in/out with linked external accounts, bill payments to payees and
 * balance transfers change the balances and add transactions when they are due today; later or
 * repeating ones are kept as scheduled instructions. Also the payee (customer biller), biller
 * directory, external-account and funds-move option lists.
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

/**
 * Registers handlers that work on the Bank's shared lists of accounts, transactions, instructions,
 * payees, billers, eftAccounts and eftLinkRequests. instruct first runs describe. For a one-time
 * instruction dated today or earlier, it then calls execute, which checks the amount and the funds
 * and posts through Bank.transfer or Bank.post. After that it copies the funds-move fields onto
 * the transaction at the list's old size. The instruction is stored as COMPLETED or SCHEDULED only
 * if execute does not throw, and only scheduled ones can be changed by update or removed by
 * cancel. refund posts a card's credit balance straight out and keeps no instruction. Linking an
 * external account takes two calls: a link request stores two fixed micro-deposit amounts, and a
 * confirmation whose amounts match turns it into an eftAccounts entry.
 */
public final class MoveMoneyRoutes {
    private MoveMoneyRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/fundsmove/accountOptions", MoveMoneyRoutes::options);
        r.post("accounts/{accountId}/move-money/instructions", q -> instruct(q, "MOVE_MONEY", null));
        r.put("accounts/{accountId}/move-money/instructions/{instructionId}", q -> update(q));
        r.delete("accounts/{accountId}/move-money/instructions/{instructionId}", q -> cancel(q));
        r.post("accounts/{accountId}/efts/funds-in/instructions", q -> instruct(q, "EFT", "IN"));
        r.post("accounts/{accountId}/efts/funds-out/instructions", q -> instruct(q, "EFT", "OUT"));
        r.put("accounts/{accountId}/efts/instructions/{instructionId}", q -> update(q));
        r.delete("accounts/{accountId}/efts/instructions/{instructionId}", q -> cancel(q));
        r.post("accounts/{accountId}/bill-pays/instructions", q -> instruct(q, "BILL_PAY", null));
        r.put("accounts/{accountId}/bill-pays/instructions/{instructionId}", q -> update(q));
        r.delete("accounts/{accountId}/bill-pays/instructions/{instructionId}", q -> cancel(q));
        r.post("accounts/{accountId}/balance-transfers/instructions", q -> instruct(q, "BALANCE_TRANSFER", null));
        r.post("accounts/{accountId}/move-money/refund/instructions", q -> refund(q, false));
        r.post("accounts/{accountId}/efts/refund/instructions", q -> refund(q, true));

        r.get("customer/contacts/customer-billers", q -> data(q.bank.list("payees")));
        r.post("customer/contacts/customer-billers", q -> {
            JsonObject b = q.body();
            JsonObject biller = q.bank.findOrNull("billers", "billerId", str(b, "billerId"));
            if (biller == null) {
                biller = q.bank.find("billers", "billerNumber", str(b, "billerNumber"));
            }
            checkFormat(biller, str(b, "billerAccountNumber"));
            JsonObject p = new JsonObject();
            p.addProperty("customerBillerId", q.bank.newId("CB-"));
            p.addProperty("billerId", str(biller, "billerId"));
            p.addProperty("billerName", str(biller, "billerName"));
            p.addProperty("billerNumber", str(biller, "billerNumber"));
            p.addProperty("nickname", str(b, "nickname"));
            p.addProperty("billerAccountNumber", str(b, "billerAccountNumber"));
            p.addProperty("isCreditCardCategory", "CREDIT_CARD".equals(str(biller, "category")));
            q.bank.list("payees").add(p);
            return null;
        });
        r.put("customer/contacts/customer-billers/{customerBillerId}", q -> {
            JsonObject p = q.bank.find("payees", "customerBillerId", q.var("customerBillerId"));
            String number = q.bodyStr("billerAccountNumber");
            if (number != null) {
                checkFormat(q.bank.findOrNull("billers", "billerId", str(p, "billerId")), number);
                p.addProperty("billerAccountNumber", number);
            }
            if (q.bodyStr("nickname") != null) {
                p.addProperty("nickname", q.bodyStr("nickname"));
            }
            return null;
        });
        r.delete("customer/contacts/customer-billers/{customerBillerId}", q -> {
            q.bank.remove("payees", "customerBillerId", q.var("customerBillerId"));
            return null;
        });
        r.get("customer/contacts/customer-billers/billers", q -> {
            JsonArray out = new JsonArray();
            boolean popular = "true".equals(q.q("popularOnly"));
            for (JsonElement e : q.bank.list("billers")) {
                JsonObject b = e.getAsJsonObject();
                if ((q.q("category") == null || q.q("category").equals(str(b, "category")))
                        && (!popular || b.get("popular").getAsBoolean())) {
                    out.add(b);
                }
            }
            return data(out);
        });
        r.get("customer/contacts/customer-billers/billers/{billerNumber}/format", q -> {
            JsonObject biller = q.bank.find("billers", "billerNumber", q.var("billerNumber"));
            JsonObject o = new JsonObject();
            o.addProperty("billerNumber", str(biller, "billerNumber"));
            o.addProperty("accountNumberFormat", str(biller, "accountNumberFormat"));
            // the lengths and character kind the app's form reads, from the format's {min,max} and classes
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\d+)(?:,(\\d+))?\\}").matcher(str(biller, "accountNumberFormat"));
            if (m.find()) {
                o.addProperty("minLength", Integer.parseInt(m.group(1)));
                o.addProperty("maxLength", Integer.parseInt(m.group(2) != null ? m.group(2) : m.group(1)));
            }
            o.addProperty("alphaNumeric", str(biller, "accountNumberFormat").matches(".*[A-Za-z]-[A-Za-z].*"));
            return o;
        });

        r.get("customer/contacts/eft-links", q -> {
            JsonObject o = new JsonObject();
            o.add("verifiedlist", q.bank.list("eftAccounts"));
            o.add("pendinglist", q.bank.list("eftLinkRequests"));
            return o;
        });
        r.post("customer/contacts/eft-link-requests", q -> {
            JsonObject b = q.body().deepCopy();
            b.addProperty("velroVioRequestId", q.bank.newId("ELR-"));
            // two micro-deposits that the customer confirms with PUT eft-link-requests/{id}
            b.addProperty("microDeposit1", "0.17");
            b.addProperty("microDeposit2", "0.42");
            q.bank.list("eftLinkRequests").add(b);
            return null;
        });
        r.put("customer/contacts/eft-link-requests/{velroVioRequestId}", q -> {
            JsonObject req = q.bank.find("eftLinkRequests", "velroVioRequestId", q.var("velroVioRequestId"));
            JsonObject b = q.body();
            String[] given = {AuthRoutes.first(b, "microDeposit1", "amount1", "firstAmount"), AuthRoutes.first(b, "microDeposit2", "amount2", "secondAmount")};
            for (int n = 0; n < 2; n++) {
                // the app sends the amounts in cents
                String cents = str(b, "customerSubmittedAmount" + (n + 1));
                if (given[n] == null && cents != null) {
                    given[n] = new BigDecimal(cents).movePointLeft(2).toPlainString();
                }
            }
            if (given[0] == null || given[1] == null
                    || new BigDecimal(given[0]).compareTo(Bank.dec(req, "microDeposit1")) != 0
                    || new BigDecimal(given[1]).compareTo(Bank.dec(req, "microDeposit2")) != 0) {
                throw ApiError.bad("EV-001", "The amounts do not match the deposits");
            }
            q.bank.list("eftLinkRequests").remove(req);
            JsonObject acc = new JsonObject();
            acc.addProperty("eftExternalAccountId", q.bank.newId("EFT-"));
            for (String f : new String[]{"institutionNumber", "transitNumber", "accountNumber", "nickname"}) {
                acc.add(f, req.get(f));
            }
            q.bank.list("eftAccounts").add(acc);
            return null;
        });
        r.delete("customer/contacts/eft-link-requests/{velroVioRequestId}", q -> {
            q.bank.remove("eftLinkRequests", "velroVioRequestId", q.var("velroVioRequestId"));
            return null;
        });
        r.put("customer/contacts/eft-external-accounts/{eftExternalAccountId}", q -> {
            JsonObject acc = q.bank.find("eftAccounts", "eftExternalAccountId", q.var("eftExternalAccountId"));
            for (Map.Entry<String, JsonElement> e : q.body().entrySet()) {
                acc.add(e.getKey(), e.getValue());
            }
            acc.addProperty("eftExternalAccountId", q.var("eftExternalAccountId"));
            return null;
        });
        r.delete("customer/contacts/eft-external-accounts/{eftExternalAccountId}", q -> {
            q.bank.remove("eftAccounts", "eftExternalAccountId", q.var("eftExternalAccountId"));
            return null;
        });
    }

    private static void checkFormat(JsonObject biller, String number) {
        String format = str(biller, "accountNumberFormat");
        if (number == null || format != null && !number.matches(format)) {
            throw ApiError.bad("BLPY_001", "The account number does not match the payee's format");
        }
    }

    /**
     * Where money can go from a party: from an own account the other own accounts, payees and
     * linked accounts (EFT push); from a linked external account (EFT pull) the own deposit accounts;
     * a card's credit-balance refund (MCBR, ECBR) to the own deposit or the linked accounts.
     */
    private static Object options(Req q) {
        String from = q.q("fromPartyId");
        String types = q.q("fundsMoveType");
        boolean external = "EFT_EXTERNAL_ACCOUNT".equals(q.q("fromPartyType"));
        JsonArray out = new JsonArray();
        for (String type : (types == null ? "MVMN,BPAY,EPSH,EPUL,BTFR" : types).split(",")) {
            JsonArray parties = new JsonArray();
            if (type.equals("MVMN") && !external || type.equals("EPUL") && external || type.equals("MCBR")) {
                for (JsonElement e : q.bank.list("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!str(a, "accountId").equals(from) && (type.equals("MVMN") || !Bank.isCredit(a))) {
                        parties.add(party(str(a, "accountId"), "ACCOUNT", Bank.name(a), Bank.available(a)));
                    }
                }
            }
            if ((type.equals("BPAY") || type.equals("BTFR")) && !external) {
                for (JsonElement e : q.bank.list("payees")) {
                    JsonObject p = e.getAsJsonObject();
                    if (type.equals("BPAY") || p.get("isCreditCardCategory").getAsBoolean()) {
                        parties.add(party(str(p, "customerBillerId"), "CUSTOMER_BILLER", str(p, "nickname"), null));
                    }
                }
            }
            if (type.equals("EPSH") && !external || type.equals("ECBR")) {
                for (JsonElement e : q.bank.list("eftAccounts")) {
                    JsonObject x = e.getAsJsonObject();
                    parties.add(party(str(x, "eftExternalAccountId"), "EFT_EXTERNAL_ACCOUNT", str(x, "nickname"), null));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("fundsMoveType", type);
            o.add("partyOptions", parties);
            out.add(o);
        }
        return data(out);
    }

    private static JsonObject party(String id, String type, String name, BigDecimal available) {
        JsonObject p = new JsonObject();
        p.addProperty("partyId", id);
        p.addProperty("partyType", type);
        p.addProperty("partyName", name);
        p.addProperty("availableBalance", available);
        return p;
    }

    /**
     * Books an instruction: one due today (no start date or today's, once) moves the money now;
     * otherwise it is kept as a scheduled instruction. Answers {"instructionId": ...}.
     */
    private static Object instruct(Req q, String kind, String direction) {
        JsonObject b = q.body();
        JsonObject account = q.bank.account(q.var("accountId"));
        BigDecimal amount = q.bodyAmount("amount");
        String start = str(b, "startDate");
        String frequency = str(b, "frequency");
        boolean once = frequency == null || frequency.matches("(?i)once|one_?time|none");
        boolean now = once && (start == null || start.substring(0, Math.min(10, start.length())).compareTo(Bank.today()) <= 0);
        JsonObject instruction = b.deepCopy();
        instruction.addProperty("instructionId", q.bank.newId("I-"));
        instruction.addProperty("instructionType", kind);
        instruction.addProperty("accountId", str(account, "accountId"));
        instruction.addProperty("status", now ? "COMPLETED" : "SCHEDULED");
        describe(q.bank, instruction, kind, direction);
        if (now) {
            int posted = q.bank.list("transactions").size();
            execute(q, kind, direction, account, b, amount);
            // the posted transaction names its funds-move type and other party, as the instruction does
            for (String k : new String[]{"fundsMoveType", "otherPartyId", "otherParty", "otherPartyAccountNumber"}) {
                if (instruction.has(k) && q.bank.list("transactions").size() > posted) {
                    q.bank.list("transactions").get(posted).getAsJsonObject().add(k, instruction.get(k));
                }
            }
        }
        q.bank.list("instructions").add(instruction);
        JsonObject o = new JsonObject();
        o.addProperty("instructionId", str(instruction, "instructionId"));
        return o;
    }

    private static void execute(Req q, String kind, String direction, JsonObject account, JsonObject b, BigDecimal amount) {
        Bank bank = q.bank;
        if (amount.signum() <= 0) {
            throw ApiError.bad("INSTR-007", "The amount must be greater than zero");
        }
        switch (kind) {
            case "MOVE_MONEY": {
                String fromId = str(b, "fromPartyId") != null ? str(b, "fromPartyId") : str(account, "accountId");
                bank.transfer(bank.account(fromId), bank.account(str(b, "toPartyId")), amount);
                break;
            }
            case "EFT": {
                boolean in = "IN".equals(direction);
                JsonObject ext = bank.find("eftAccounts", "eftExternalAccountId", str(b, in ? "fromPartyId" : "toPartyId"));
                if (!in && Bank.available(account).compareTo(amount) < 0) {
                    throw ApiError.bad("INSTR-001", "Insufficient funds");
                }
                bank.post(account, in ? amount : amount.negate(), "TRANSFER", (in ? "EFT from " : "EFT to ") + str(ext, "nickname"), null);
                break;
            }
            case "BILL_PAY": {
                JsonObject payee = bank.find("payees", "customerBillerId", str(b, "toPartyId"));
                if (Bank.available(account).compareTo(amount) < 0) {
                    throw ApiError.bad("INSTR-001", "Insufficient funds");
                }
                bank.post(account, amount.negate(), "PAYMENT", "Bill payment - " + str(payee, "billerName"), str(payee, "billerName"));
                payee.addProperty("lastPaymentAmount", amount);
                payee.addProperty("lastPaymentDate", Bank.today());
                break;
            }
            default: {
                JsonObject payee = bank.find("payees", "customerBillerId", str(b, "customerBillerId"));
                if (!Bank.isCredit(account) || Bank.available(account).compareTo(amount) < 0) {
                    throw ApiError.bad("INSTR-001", "Not enough available credit");
                }
                bank.post(account, amount.negate(), "TRANSFER", "Balance transfer to " + str(payee, "billerName"), null);
            }
        }
    }

    /** Pays a credit card's credit balance (a negative balance) out to an own or linked account. */
    private static Object refund(Req q, boolean eft) {
        JsonObject card = q.bank.account(q.var("accountId"));
        BigDecimal credit = Bank.dec(card, "balance").negate();
        if (!Bank.isCredit(card) || credit.signum() <= 0) {
            throw ApiError.bad("GENERIC", "There is no credit balance to refund");
        }
        String to;
        if (eft) {
            to = str(q.bank.find("eftAccounts", "eftExternalAccountId", q.bodyStr("eftExternalAccountId")), "nickname");
        } else {
            JsonObject target = q.bank.account(q.bodyStr("toPartyId"));
            q.bank.post(target, credit, "REFUND", "Credit balance refund from " + Bank.name(card), null);
            to = Bank.name(target);
        }
        q.bank.post(card, credit.negate(), "REFUND", "Credit balance refund to " + to, null);
        JsonObject o = new JsonObject();
        o.addProperty("instructionId", q.bank.newId("I-"));
        o.addProperty("csrServiceRequestCreated", false);
        return o;
    }

    private static Object update(Req q) {
        JsonObject i = q.bank.find("instructions", "instructionId", q.var("instructionId"));
        if (!"SCHEDULED".equals(str(i, "status"))) {
            throw ApiError.bad("INSTR-009", "Only a scheduled instruction can be changed");
        }
        for (Map.Entry<String, JsonElement> e : q.body().entrySet()) {
            i.add(e.getKey(), e.getValue());
        }
        String start = str(i, "startDate"); // a moved payment next runs on its new date
        i.addProperty("nextRequestDate", start != null ? start.substring(0, Math.min(10, start.length())) : str(i, "nextRequestDate"));
        JsonObject o = new JsonObject();
        o.addProperty("instructionId", str(i, "instructionId"));
        return o;
    }

    private static Object cancel(Req q) {
        JsonObject i = q.bank.find("instructions", "instructionId", q.var("instructionId"));
        if (!"SCHEDULED".equals(str(i, "status"))) {
            throw ApiError.bad("INSTR-010", "Only a scheduled instruction can be cancelled");
        }
        q.bank.list("instructions").remove(i);
        return null;
    }

    /**
     * What the scheduled list shows of an instruction: its funds-move type, the other party (an
     * own account, a payee or a linked account) and the date it next runs.
     */
    private static void describe(Bank bank, JsonObject i, String kind, String direction) {
        boolean in = "IN".equals(direction);
        String type = kind.equals("MOVE_MONEY") ? "MVMN" : kind.equals("BILL_PAY") ? "BPAY" : kind.equals("EFT") ? (in ? "EPUL" : "EPSH") : "BTFR";
        String other = str(i, in ? "fromPartyId" : kind.equals("BALANCE_TRANSFER") ? "customerBillerId" : "toPartyId");
        JsonObject party = other == null ? null : type.equals("MVMN") ? bank.findOrNull("accounts", "accountId", other)
                : type.equals("BPAY") || type.equals("BTFR") ? bank.findOrNull("payees", "customerBillerId", other)
                : bank.findOrNull("eftAccounts", "eftExternalAccountId", other);
        i.addProperty("fundsMoveType", type);
        i.addProperty("otherPartyId", other);
        if (party != null) {
            i.addProperty("otherParty", type.equals("MVMN") ? Bank.name(party) : str(party, "nickname"));
            i.addProperty("otherPartyAccountNumber", str(party, type.equals("MVMN") ? "maskedPcbAccountNumber" : type.startsWith("E") ? "accountNumber" : "billerAccountNumber"));
        }
        String start = str(i, "startDate");
        i.addProperty("nextRequestDate", start != null ? start.substring(0, Math.min(10, start.length())) : Bank.today());
    }
}
