/*
 * Stand-in for the bank's REST server (not the bank's code): transaction lists (posted, pending,
 * recent, bulk), transaction details, disputes, and the scheduled and pending instructions (their
 * lists and the cancel of a pending request), filtered, sorted and paged from the bank's state as the
 * request asks.
 */
package bankserver.routes;

import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class TransactionRoutes {
    private TransactionRoutes() {
    }

    public static void register(Router r) {
        for (String kind : new String[]{"chequing", "credit"}) {
            r.get("accounts/{accountId}/" + kind + "/transactions", q -> list(q, txns(q, q.var("accountId"), "POSTED")));
            r.get("accounts/{accountId}/" + kind + "/authTransactions", q -> list(q, txns(q, q.var("accountId"), "PENDING")));
            r.get("accounts/{accountId}/" + kind + "/transactions/{transactionId}",
                    q -> one(q, "transactionId", q.var("transactionId")));
            r.get("accounts/{accountId}/" + kind + "/authTransactions/{authTransactionId}",
                    q -> one(q, "authTransactionId", q.var("authTransactionId")));
        }
        r.get("accounts/{accountId}/recent-transactions", q -> recent(q, q.var("accountId")));
        r.get("accounts/transactions/bulk", q -> {
            JsonObject o = new JsonObject();
            o.add("transactions", bulk(q, filter(q, txns(q, null, null))));
            return o;
        });
        r.post("accounts/{accountId}/transactions/dispute/data", q -> {
            JsonObject d = q.body().deepCopy();
            d.addProperty("accountId", q.var("accountId"));
            d.addProperty("disputeId", q.bank.newId("D"));
            q.bank.list("disputes").add(d);
            return null;
        });
        r.get("accounts/transactions/filterOptions", q -> filterOptions(q, txns(q, null, null), false));
        r.get("accounts/{accountId}/transactions/filterOptions", q -> filterOptions(q, txns(q, q.var("accountId"), null), true));
        r.post("accounts/{accountId}/transactions/dispute/document", q -> {
            if (q.raw.length == 0) {
                throw bankserver.ApiError.bad("GENERIC", "No document was sent");
            }
            JsonObject d = new JsonObject();
            d.addProperty("documentId", q.bank.newId("DOC-"));
            d.addProperty("accountId", q.var("accountId"));
            d.addProperty("contentLength", q.raw.length);
            q.bank.list("disputeDocuments").add(d);
            JsonObject o = new JsonObject();
            o.addProperty("documentId", str(d, "documentId"));
            return o;
        });
        r.get("accounts/instructions", q -> data(instructions(q, null, null, "SCHEDULED")));
        r.get("accounts/{accountId}/instructions", q -> data(instructions(q, q.var("accountId"), null, "SCHEDULED")));
        r.get("accounts/bill-pays/requests", q -> pending(instructions(q, null, "BILL_PAY", "PENDING")));
        r.get("accounts/{accountId}/bill-pays/requests", q -> pending(instructions(q, q.var("accountId"), "BILL_PAY", "PENDING")));
        r.get("accounts/efts/requests", q -> pending(instructions(q, null, "EFT", "PENDING")));
        r.get("accounts/{accountId}/efts/requests", q -> pending(instructions(q, q.var("accountId"), "EFT", "PENDING")));
        r.delete("accounts/{accountId}/efts/requests/{instructionId}", TransactionRoutes::cancelRequest);
        r.delete("accounts/{accountId}/bill-pays/requests/{instructionId}", TransactionRoutes::cancelRequest);
    }

    /** Transactions of one account (or all) in one state (or both), newest first. */
    static List<JsonObject> txns(Req q, String accountId, String state) {
        if (accountId != null) {
            accountId = Bank.str(q.bank.account(accountId), "accountId");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.bank.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if ((accountId == null || accountId.equals(str(t, "accountId"))) && (state == null || state.equals(str(t, "transactionState")))) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "transactionTimestamp"))).reversed());
        return out;
    }

    /** Applies the search query values: dates, description, amounts, types, category, sort order. */
    static JsonArray filter(Req q, List<JsonObject> in) {
        String from = q.q("startDate");
        String to = q.q("endDate");
        String text = q.q("searchDescription");
        String types = q.q("type");
        String category = q.q("merchantCategoryGroupId");
        BigDecimal min = q.q("minAmount") == null ? null : new BigDecimal(q.q("minAmount"));
        BigDecimal max = q.q("maxAmount") == null ? null : new BigDecimal(q.q("maxAmount"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : in) {
            String date = str(t, "transactionDate");
            BigDecimal amount = Bank.dec(t, "signedFinalAmount").abs();
            String desc = (str(t, "description") + " " + str(t, "merchantName")).toLowerCase();
            if ((from == null || date.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to == null || date.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)
                    && (text == null || desc.contains(text.toLowerCase()))
                    && (types == null || ("," + types + ",").contains("," + str(t, "type") + ","))
                    && (category == null || category.equals(str(t, "merchantCategoryGroupCode")))
                    && (min == null || amount.compareTo(min) >= 0)
                    && (max == null || amount.compareTo(max) <= 0)) {
                out.add(t);
            }
        }
        if ("amount".equalsIgnoreCase(q.q("sortField"))) {
            out.sort(Comparator.comparing((JsonObject t) -> Bank.dec(t, "signedFinalAmount").abs()));
            if (!"ascending".equalsIgnoreCase(q.q("orderDirection")) && !"asc".equalsIgnoreCase(q.q("orderDirection"))) {
                java.util.Collections.reverse(out);
            }
        } else if ("ascending".equalsIgnoreCase(q.q("orderDirection")) || "asc".equalsIgnoreCase(q.q("orderDirection"))) {
            java.util.Collections.reverse(out);
        }
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        return a;
    }

    /**
     * The bulk list (Insights' spending): a credit card's amounts are signed as its balance moves
     * (a purchase is positive), a bank account's as its money moves (a purchase is negative).
     */
    static JsonArray bulk(Req q, JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject t = e.getAsJsonObject();
            if (Bank.isCredit(q.bank.account(str(t, "accountId")))) {
                t = t.deepCopy();
                t.addProperty("signedFinalAmount", Bank.dec(t, "signedFinalAmount").negate());
            }
            out.add(t);
        }
        return out;
    }

    /** A page of a list: {offset, limit, totalCount, freezeTS, transactions}. */
    static JsonObject list(Req q, List<JsonObject> in) {
        JsonArray all = filter(q, in);
        int offset = q.qInt("offset", 0);
        int limit = q.qInt("limit", 25);
        JsonObject o = new JsonObject();
        o.addProperty("offset", offset);
        o.addProperty("limit", limit);
        o.addProperty("totalCount", all.size());
        o.addProperty("freezeTS", q.q("freezeTS") != null ? q.q("freezeTS") : Bank.now());
        o.add("transactions", page(all, offset, limit));
        return o;
    }

    static JsonArray page(JsonArray all, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject one(Req q, String field, String id) {
        JsonObject t = q.bank.find("transactions", field, id);
        if (!str(q.bank.account(q.var("accountId")), "accountId").equals(str(t, "accountId"))) {
            throw bankserver.ApiError.notFound("transaction " + id);
        }
        // a purchase, withdrawal, refund or payment can be disputed, once: a dispute sent for it marks it disputed
        JsonObject details = t.deepCopy();
        details.addProperty("disputable", java.util.Arrays.asList("PURCHASE", "WITHDRAWAL", "REFUND", "PAYMENT").contains(str(t, "type")));
        boolean disputed = false;
        for (JsonElement d : q.bank.list("disputes")) {
            JsonElement ids = d.getAsJsonObject().get("transactionIds");
            disputed |= ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(t.get("transactionId"));
        }
        details.addProperty("disputed", disputed);
        return details;
    }

    /** The latest posted and pending transactions of an account ({"data": [...]}). */
    static JsonObject recent(Req q, String accountId) {
        List<JsonObject> all = txns(q, accountId, null);
        int max = q.qInt("maxAmount", 5);
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < max; i++) {
            out.add(all.get(i));
        }
        return data(out);
    }

    /** The types, merchant categories (and cardholders) that occur in the transactions. */
    static JsonObject filterOptions(Req q, List<JsonObject> in, boolean cardholders) {
        java.util.Set<String> types = new java.util.TreeSet<>();
        java.util.Map<String, String> categories = new java.util.TreeMap<>();
        java.util.Set<String> holders = new java.util.TreeSet<>();
        for (JsonObject t : in) {
            types.add(str(t, "type"));
            if (str(t, "merchantCategoryGroupCode") != null) {
                categories.put(str(t, "merchantCategoryGroupCode"), str(t, "merchantCategoryGroupLabel"));
            }
            if (str(t, "accountCustomerId") != null) {
                holders.add(str(t, "accountCustomerId"));
            }
        }
        JsonObject o = new JsonObject();
        JsonArray typeList = new JsonArray();
        for (String type : types) {
            JsonObject x = new JsonObject();
            x.addProperty("type", type);
            typeList.add(x);
        }
        o.add("transactionTypeFilterOption", typeList);
        JsonArray categoryList = new JsonArray();
        for (java.util.Map.Entry<String, String> c : categories.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("merchantCategoryGroupId", c.getKey());
            // the code the transactions carry (merchantCategoryGroupCode), by which Insights keys its categories
            x.addProperty("code", c.getKey());
            x.addProperty("merchantCategoryGroupLabel", c.getValue());
            categoryList.add(x);
        }
        o.add("merchantCategoryFilterOption", categoryList);
        if (cardholders) {
            JsonObject c = q.bank.obj("customer");
            JsonArray holderList = new JsonArray();
            for (String h : holders) {
                JsonObject x = new JsonObject();
                x.addProperty("customerId", str(c, "customerId"));
                x.addProperty("accountCustomerId", h);
                x.addProperty("givenName", str(c, "givenName"));
                holderList.add(x);
            }
            o.add("cardholderFilterOption", holderList);
        }
        return o;
    }

    /** The instructions of one account (or all), of one kind (or all), in one status. */
    static JsonArray instructions(Req q, String accountId, String kind, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.bank.list("instructions")) {
            JsonObject i = e.getAsJsonObject();
            if ((accountId == null || accountId.equals(str(i, "accountId"))) && (kind == null || kind.equals(str(i, "instructionType")))
                    && status.equals(str(i, "status"))) {
                out.add(i);
            }
        }
        return out;
    }

    static JsonObject pending(JsonArray list) {
        JsonObject o = data(list);
        o.addProperty("totalCount", list.size());
        return o;
    }

    /**
     * Cancels a bill payment or EFT that the bank has taken but not yet processed (status
     * PENDING, listed on the Pending tab); no money has moved yet.
     */
    static Object cancelRequest(Req q) {
        JsonObject i = q.bank.find("instructions", "instructionId", q.var("instructionId"));
        if (!"PENDING".equals(str(i, "status")) || !str(q.bank.account(q.var("accountId")), "accountId").equals(str(i, "accountId"))) {
            throw bankserver.ApiError.bad("INSTR-011", "Only a pending request of this account can be cancelled");
        }
        q.bank.list("instructions").remove(i);
        return null;
    }
}
