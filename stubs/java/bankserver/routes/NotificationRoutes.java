/*
 * Stand-in for the bank's REST server (not the bank's code): the notification centre. Paged
 * lists with the templates they use, the unread count, marking read and deleting.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static bankserver.Bank.str;

public final class NotificationRoutes {
    private NotificationRoutes() {
    }

    public static void register(Router r) {
        r.get("customer/notifications", q -> {
            JsonArray all = q.bank.list("notifications");
            JsonArray page = TransactionRoutes.page(all, q.qInt("offset", 0), q.qInt("limit", 20));
            Set<String> used = new HashSet<>();
            for (JsonElement e : page) {
                used.add(str(e.getAsJsonObject(), "templateId"));
            }
            JsonArray templates = new JsonArray();
            for (JsonElement e : q.bank.list("notificationTemplates")) {
                if (used.contains(str(e.getAsJsonObject(), "templateId"))) {
                    templates.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.add("notifications", page);
            o.add("templates", templates);
            o.addProperty("totalCount", all.size());
            o.addProperty("freezeTS", q.q("freezeTS") != null ? q.q("freezeTS") : Bank.now());
            return o;
        });
        r.get("customer/notifications/unread/count", q -> {
            int n = 0;
            for (JsonElement e : q.bank.list("notifications")) {
                if ("NEW".equals(str(e.getAsJsonObject(), "notificationStatus"))) {
                    n++;
                }
            }
            return count(n);
        });
        r.put("customer/notifications/{notificationId}/read", q -> {
            q.bank.find("notifications", "notificationId", q.var("notificationId")).addProperty("notificationStatus", "READ");
            return null;
        });
        r.delete("customer/notifications/{notificationId}", q -> {
            q.bank.remove("notifications", "notificationId", q.var("notificationId"));
            return null;
        });
        // The alert settings by category: the bank's catalogue of alerts (each with the channels it
        // can use) and the account customer's own choice per alert; saving one keeps the consent
        // sent with it on the customer.
        String levels = "accounts/account-customers/{accountCustomerId}/prefs/alert-levels";
        r.get("accounts/account-customers/{accountCustomerId}/prefs/alert-configurations", q -> q.bank.list("alertConfigurations"));
        r.get(levels, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.bank.list("alertLevels")) {
                if (q.var("accountCustomerId").equals(str(e.getAsJsonObject(), "accountCustomerId"))) {
                    out.add(e);
                }
            }
            return out;
        });
        r.put(levels + "/{alertCode}", q -> {
            JsonObject b = q.body();
            JsonObject alert = b.has("alert") ? b.getAsJsonObject("alert").deepCopy() : new JsonObject();
            if (!b.has("alert") || !q.var("alertCode").equals(str(alert, "alertCode"))) {
                throw ApiError.bad("GENERIC", "The alert " + q.var("alertCode") + " is not in the request");
            }
            alert.addProperty("accountCustomerId", q.var("accountCustomerId"));
            JsonArray all = q.bank.list("alertLevels");
            for (int i = 0; i < all.size(); i++) {
                JsonObject a = all.get(i).getAsJsonObject();
                if (q.var("accountCustomerId").equals(str(a, "accountCustomerId")) && q.var("alertCode").equals(str(a, "alertCode"))) {
                    all.remove(i);
                    break;
                }
            }
            all.add(alert);
            if (b.has("consent") && !b.get("consent").isJsonNull()) {
                q.bank.obj("customer").add("commPrefConsent", b.get("consent"));
            }
            return alert;
        });
    }

    static JsonObject count(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("count", n);
        return o;
    }
}
