/*
 * Stand-in for the bank's REST server (not the bank's code): cards (list, freeze and unfreeze,
 * activation, PIN, lost/stolen and replacement, CVC/expiry check, mailing address) and the
 * account alert preferences, kept in the bank's state.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static bankserver.Bank.str;
import static bankserver.routes.ConfigRoutes.data;

public final class CardRoutes {
    private CardRoutes() {
    }

    public static void register(Router r) {
        r.get("accounts/cards", q -> {
            JsonArray cards = q.bank.list("cards");
            JsonObject o = new JsonObject();
            o.addProperty("numRetrieved", cards.size());
            o.add("cards", cards);
            return o;
        });
        r.post("accounts/cards/{cardId}/freeze", q -> setFrozen(q, true));
        r.delete("accounts/cards/{cardId}/freeze", q -> setFrozen(q, false));
        r.post("accounts/cards/{cardId}/activate", q -> {
            JsonObject card = card(q);
            if (card.get("active").getAsBoolean()) {
                throw ApiError.bad("GENERIC", "The card is already active");
            }
            card.addProperty("active", true);
            return null;
        });
        r.post("accounts/cards/{cardId}/pin", q -> pin(q));
        r.put("accounts/cards/{cardId}/pin", q -> pin(q));
        r.post("accounts/cards/{cardId}/process-lost", q -> {
            JsonObject card = card(q);
            card.addProperty("active", false);
            card.addProperty("frozen", true);
            card.addProperty("reportedLost", true);
            return null;
        });
        r.post("accounts/cards/{cardId}/new-card", q -> {
            JsonObject old = card(q);
            JsonObject card = old.deepCopy();
            card.addProperty("cardId", q.bank.newId("CARD-"));
            card.addProperty("active", false);
            card.addProperty("frozen", false);
            card.remove("reportedLost");
            old.addProperty("active", false);
            q.bank.list("cards").add(card);
            return null;
        });
        r.post("accounts/cards/{cardId}/validate-cvc", q -> {
            JsonObject card = card(q);
            String expiry = q.bodyStr("expiryDate");
            if (card.has("expiryDate") && !str(card, "expiryDate").equals(expiry)) {
                throw ApiError.bad("CVC_7030", "The expiry date or CVC does not match");
            }
            JsonObject o = new JsonObject();
            o.addProperty("referenceId", q.bank.newId("REF-"));
            o.addProperty("setPinFlag", card.get("pinChangeRequired").getAsBoolean() || !card.get("active").getAsBoolean());
            return o;
        });
        r.post("accounts/cards/{cardId}/validate-unique-id", q -> {
            card(q);
            JsonObject o = new JsonObject();
            o.addProperty("referenceId", q.bank.newId("REF-"));
            return o;
        });
        r.get("customer/profile/card/{cardId}/mailing-address", q -> {
            card(q);
            return q.bank.obj("customer").get("mailingAddress");
        });
        String alerts = "accounts/account-customers/{accountCustomerId}/prefs/alerts";
        r.get(alerts, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.bank.list("alerts")) {
                if (q.var("accountCustomerId").equals(str(e.getAsJsonObject(), "accountCustomerId"))) {
                    out.add(e);
                }
            }
            return data(out);
        });
        r.post(alerts, q -> {
            JsonObject b = q.body();
            JsonObject pref = b.has("alertPreference") ? b.getAsJsonObject("alertPreference").deepCopy() : b.deepCopy();
            pref.addProperty("accountCustomerId", q.var("accountCustomerId"));
            if (alert(q, str(pref, "categoryCode")) != null) {
                throw ApiError.bad("GENERIC", "The alert " + str(pref, "categoryCode") + " exists");
            }
            q.bank.list("alerts").add(pref);
            return pref;
        });
        r.put(alerts + "/{categoryCode}", q -> {
            JsonObject pref = alert(q, q.var("categoryCode"));
            if (pref == null) {
                throw ApiError.notFound("alert " + q.var("categoryCode"));
            }
            for (java.util.Map.Entry<String, JsonElement> e : q.body().entrySet()) {
                pref.add(e.getKey(), e.getValue());
            }
            pref.addProperty("accountCustomerId", q.var("accountCustomerId"));
            pref.addProperty("categoryCode", q.var("categoryCode"));
            return pref;
        });
        r.delete(alerts + "/{categoryCode}", q -> {
            JsonObject pref = alert(q, q.var("categoryCode"));
            if (pref == null) {
                throw ApiError.notFound("alert " + q.var("categoryCode"));
            }
            q.bank.list("alerts").remove(pref);
            return null;
        });
    }

    static JsonObject card(Req q) {
        return q.bank.find("cards", "cardId", q.var("cardId"));
    }

    private static Object setFrozen(Req q, boolean frozen) {
        JsonObject card = card(q);
        if (card.get("frozen").getAsBoolean() == frozen) {
            throw ApiError.bad("GENERIC", frozen ? "The card is already frozen" : "The card is not frozen");
        }
        card.addProperty("frozen", frozen);
        return null;
    }

    private static Object pin(Req q) {
        String pin = q.bodyStr("pin");
        if (pin == null || !pin.matches("\\d{4}")) {
            throw ApiError.bad("GENERIC", "The PIN must be 4 digits");
        }
        JsonObject card = card(q);
        card.addProperty("pinChangeRequired", false);
        card.addProperty("pinSetDate", Bank.today());
        return null;
    }

    private static JsonObject alert(Req q, String category) {
        for (JsonElement e : q.bank.list("alerts")) {
            JsonObject a = e.getAsJsonObject();
            if (q.var("accountCustomerId").equals(str(a, "accountCustomerId")) && String.valueOf(category).equals(str(a, "categoryCode"))) {
                return a;
            }
        }
        return null;
    }
}
