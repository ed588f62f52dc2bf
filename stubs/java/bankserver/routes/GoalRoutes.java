/*
 * Stand-in for the bank's REST server (not the bank's code): savings goals. A goal is a GOAL
 * account under a chequing account; creating one lists it afterwards, closing one moves its
 * balance back to the parent account. Goal transactions, details and goal images (kept as the
 * uploaded bytes, answered as base64 content) come from the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class GoalRoutes {
    private GoalRoutes() {
    }

    public static void register(Router r) {
        r.post("accounts/{accountId}/goals", q -> {
            JsonObject parent = q.bank.account(q.var("accountId"));
            String name = q.bodyStr("goalName");
            if (name == null || name.trim().isEmpty()) {
                throw ApiError.bad("GOAL_001", "A goal name is required");
            }
            JsonObject g = new JsonObject();
            g.addProperty("accountId", q.bank.newId("ACC-GOAL-"));
            g.addProperty("goalId", q.bank.newId("G-"));
            g.addProperty("productType", "GOAL");
            g.addProperty("goalName", name);
            g.addProperty("goalCategoryCode", q.bodyStr("goalCategoryCode"));
            if (q.body().has("targetAmount") && !q.body().get("targetAmount").isJsonNull()) {
                g.addProperty("targetAmount", q.bodyAmount("targetAmount")); // the target is optional, as the API model has it
            }
            g.addProperty("balance", BigDecimal.ZERO);
            g.addProperty("availableBalance", BigDecimal.ZERO);
            g.addProperty("currency", str(parent, "currency"));
            g.addProperty("savingType", "MANUAL");
            g.addProperty("dateOpened", Bank.today());
            g.addProperty("parentAccountId", str(parent, "accountId"));
            g.addProperty("currentUserAccountCustomerId", str(parent, "currentUserAccountCustomerId"));
            g.addProperty("currentUserRole", str(parent, "currentUserRole"));
            g.add("otherUsers", new JsonArray());
            q.bank.list("accounts").add(g);
            JsonObject o = new JsonObject();
            o.addProperty("accountId", str(g, "accountId"));
            o.addProperty("goalId", str(g, "goalId"));
            o.addProperty("applicationId", q.bank.newId("APP-"));
            return o;
        });
        r.put("accounts/{accountId}/goals/{goalId}", q -> {
            JsonObject g = goal(q);
            for (String f : new String[]{"goalName", "goalCategoryCode", "targetAmount"}) {
                if (q.body().has(f) && !q.body().get(f).isJsonNull()) {
                    g.add(f, q.body().get(f));
                }
            }
            // the app's update carries the goal's name, category and target; a target cleared on the
            // form comes as null, which the app's Gson leaves out: the goal then has no target
            if (!q.body().has("targetAmount") || q.body().get("targetAmount").isJsonNull()) {
                g.remove("targetAmount");
            }
            return null;
        });
        r.delete("accounts/{accountId}/goals/{goalId}", q -> {
            JsonObject g = goal(q);
            BigDecimal balance = Bank.dec(g, "balance");
            if (balance.signum() > 0) {
                q.bank.transfer(g, q.bank.account(str(g, "parentAccountId")), balance);
            }
            g.addProperty("dateClosed", Bank.today());
            q.bank.list("accounts").remove(g);
            q.bank.list("closedGoals").add(g);
            return null;
        });
        r.get("accounts/goals/{goalId}/details", q -> AccountRoutes.view(goal(q)));
        r.get("accounts/goals/transactions", q -> TransactionRoutes.list(q, goalTxns(q, null, "POSTED")));
        r.get("accounts/goals/{goalId}/transactions", q -> TransactionRoutes.list(q, goalTxns(q, goal(q), "POSTED")));
        r.get("accounts/goals/{goalId}/recent-transactions", q -> TransactionRoutes.recent(q, str(goal(q), "accountId")));
        r.get("accounts/goals/{goalId}/transactions/{transactionId}", q -> goalTxn(q, "transactionId", q.var("transactionId")));
        r.get("accounts/goals/{goalId}/authTransactions/{authTransactionId}", q -> goalTxn(q, "authTransactionId", q.var("authTransactionId")));
        r.get("accounts/goals/authTransactions", q -> data(array(goalTxns(q, null, "PENDING"))));
        r.get("accounts/goals/{goalId}/authTransactions", q -> data(array(goalTxns(q, goal(q), "PENDING"))));
        r.put("accounts/goal/{goalId}/image", q -> {
            JsonObject g = goal(q);
            if (q.raw.length == 0) {
                throw ApiError.bad("GOAL_005", "No image was sent");
            }
            g.addProperty("imageDocumentId", q.bank.newId("DOC-"));
            q.bank.obj("images").addProperty(str(g, "imageDocumentId"), Base64.getEncoder().encodeToString(q.raw));
            JsonObject o = new JsonObject();
            o.addProperty("documentId", str(g, "imageDocumentId"));
            return o;
        });
        r.delete("accounts/goal/{goalId}/image", q -> {
            JsonObject g = goal(q);
            if (!g.has("imageDocumentId")) {
                throw ApiError.notFound("image of goal " + q.var("goalId"));
            }
            q.bank.obj("images").remove(str(g, "imageDocumentId"));
            g.remove("imageDocumentId");
            return null;
        });
        r.get("accounts/goal/{goalId}/image", q -> {
            JsonObject g = goal(q);
            // a goal with no photo of its own has no content: the app then shows its category's picture
            String content = g.has("imageDocumentId") ? str(q.bank.obj("images"), str(g, "imageDocumentId")) : null;
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            return o;
        });
        r.put("accounts/goal/{goalId}/image/consent", q -> {
            goal(q).add("imageConsent", q.body());
            return null;
        });
    }

    static JsonObject goal(Req q) {
        JsonObject g = q.bank.findOrNull("accounts", "goalId", q.var("goalId"));
        if (g == null) {
            throw ApiError.notFound("goal " + q.var("goalId"));
        }
        return g;
    }

    private static List<JsonObject> goalTxns(Req q, JsonObject goal, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : q.bank.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if ("GOAL".equals(str(a, "productType")) && (goal == null || goal == a)) {
                out.addAll(TransactionRoutes.txns(q, str(a, "accountId"), state));
            }
        }
        // every goal's rows together, newest first, as each goal's own list is
        out.sort(java.util.Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "transactionTimestamp"))).reversed());
        return out;
    }

    private static JsonObject goalTxn(Req q, String field, String id) {
        JsonObject t = q.bank.find("transactions", field, id);
        if (!str(goal(q), "accountId").equals(str(t, "accountId"))) {
            throw ApiError.notFound("transaction " + id);
        }
        return t;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
