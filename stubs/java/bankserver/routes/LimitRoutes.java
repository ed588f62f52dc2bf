/*
 * Stand-in for the bank's REST server (not the bank's code): credit limits of the credit card and
 * the overdraft of the chequing account. Recommendations are computed from the customer's income
 * in the seed; requests change the limit (and the available credit/balance) in the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static bankserver.Bank.str;

public final class LimitRoutes {
    private LimitRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/{accountId}/credit-limit/recommended-credit-amount", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("recommendedCreditAmount", recommended(q, 0.15, credit(q), "creditLimit"));
            return o;
        });
        r.post("accounts/{accountId}/credit-limit/increase", q -> changeCredit(q, true));
        r.post("accounts/{accountId}/offer/credit-limit/increase", q -> changeCredit(q, true));
        r.post("accounts/{accountId}/credit-limit/decrease", q -> changeCredit(q, false));

        r.get("accounts/{accountId}/overdraft-limit/recommended-overdraft-amount", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("recommendedOverdraftAmount", recommended(q, 0.02, chequing(q), "overdraftLimit"));
            return o;
        });
        r.post("accounts/{accountId}/overdraft-limit/request", q -> {
            JsonObject a = chequing(q);
            if (a.has("overdraftRequest")) {
                throw ApiError.bad("OVRD_004", "An overdraft request is already open");
            }
            JsonObject req = q.body().deepCopy();
            req.addProperty("requestId", q.bank.newId("OD-"));
            a.add("overdraftRequest", req);
            JsonObject o = new JsonObject();
            o.addProperty("requestId", str(req, "requestId"));
            return o;
        });
        // Cancels the open request; with none open, removes the account's overdraft itself (the
        // remove-overdraft screen sends this call): the limit is gone from the available balance.
        r.delete("accounts/{accountId}/overdraft-limit/request", q -> {
            JsonObject a = chequing(q);
            if (a.remove("overdraftRequest") != null) {
                return null;
            }
            if (Bank.dec(a, "overdraftLimit").signum() == 0) {
                throw ApiError.notFound("overdraft");
            }
            a.addProperty("overdraftLimit", BigDecimal.ZERO);
            a.addProperty("availableBalance", Bank.dec(a, "balance"));
            return null;
        });
        for (String step : new String[]{"add", "increase", "decrease"}) {
            r.post("accounts/{accountId}/overdraft-limit/" + step + "/{requestId}", q -> {
                JsonObject a = chequing(q);
                JsonElement req = a.get("overdraftRequest");
                if (req == null || !q.var("requestId").equals(str(req.getAsJsonObject(), "requestId"))) {
                    throw ApiError.notFound("overdraft request " + q.var("requestId"));
                }
                BigDecimal amount = Bank.dec(req.getAsJsonObject(), "amount");
                a.remove("overdraftRequest"); // a refused request is closed too
                if (amount.signum() < 0 || Bank.dec(a, "balance").signum() < 0) {
                    throw ApiError.bad("OVERDRAFT_LIMIT_NEGATIVE_ACCOUNT_BALANCE", "The overdraft cannot be changed now");
                }
                a.addProperty("overdraftLimit", amount);
                a.addProperty("availableBalance", Bank.dec(a, "balance").add(amount));
                JsonObject o = new JsonObject();
                o.addProperty("newOverdraftLimitAmount", amount);
                return o;
            });
        }
    }

    private static JsonObject credit(Req q) {
        JsonObject a = q.bank.account(q.var("accountId"));
        if (!Bank.isCredit(a)) {
            throw ApiError.bad("GENERIC", "Not a credit card account");
        }
        return a;
    }

    private static JsonObject chequing(Req q) {
        JsonObject a = q.bank.account(q.var("accountId"));
        if (!"INDIVIDUAL".equals(str(a, "productType")) && !"JOINT".equals(str(a, "productType"))) {
            throw ApiError.bad("GENERIC", "Not a chequing account");
        }
        return a;
    }

    /** A share of the yearly income, rounded down to $100, never below the current limit. */
    private static int recommended(Req q, double share, JsonObject account, String field) {
        JsonObject employment = q.bank.obj("customer").getAsJsonObject("employmentDetail");
        BigDecimal income = Bank.dec(employment, "personalAnnualIncome");
        int amount = (int) (income.doubleValue() * share) / 100 * 100;
        return Math.max(amount, Bank.dec(account, field).intValue());
    }

    private static Object changeCredit(Req q, boolean increase) {
        JsonObject a = credit(q);
        BigDecimal limit = q.bodyAmount("newCreditLimit");
        BigDecimal current = Bank.dec(a, "creditLimit");
        if (increase ? limit.compareTo(current) <= 0 : limit.compareTo(current) >= 0 || limit.compareTo(Bank.dec(a, "balance")) < 0) {
            throw ApiError.bad("CLID_002", "The new limit is not valid");
        }
        if (increase && limit.intValue() > recommended(q, 0.15, a, "creditLimit")) {
            // above the pre-approved amount the bank reviews it: the request (with the income and
            // rent it carries) is kept and the limit stays; no new limit in the answer reads as requested
            a.add("creditLimitRequest", q.body().deepCopy());
            return new JsonObject();
        }
        a.addProperty("creditLimit", limit);
        a.addProperty("availableCredit", limit.subtract(Bank.dec(a, "balance")));
        JsonObject o = new JsonObject();
        o.addProperty("newCreditLimitAmount", limit);
        return o;
    }
}
