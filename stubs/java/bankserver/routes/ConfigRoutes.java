/*
 * Stand-in for the bank's REST server (not the bank's code): channel configuration (what
 * SplashActivity loads: versions, feature flags, session keys and timeouts) and the reference
 * data lists (countries, provinces, employment, education, age of majority, dispute reasons).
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

public final class ConfigRoutes {
    private ConfigRoutes() {
    }

    public static void register(Router r) {
        r.add("GET", "configuration/channels/{channelScope}", Access.OPEN, q -> {
            JsonElement c = q.bank.obj("channels").get(q.var("channelScope"));
            if (c == null) {
                throw ApiError.notFound("channel " + q.var("channelScope"));
            }
            if (c.getAsJsonObject().has("encryptionKeys")) {
                c.getAsJsonObject().getAsJsonObject("encryptionKeys").addProperty("channelServicesPinKey", CardRoutes.pinKey());
            }
            return c;
        });
        r.add("GET", "configuration/age-of-majority", Access.ANONYMOUS, q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : ref(q, "ageOfMajority")) {
                if (q.q("province") == null || q.q("province").equalsIgnoreCase(Bank.str(e.getAsJsonObject(), "province"))) {
                    out.add(e);
                }
            }
            return data(out);
        });
        r.get("configuration/dispute/reason", q -> data(ref(q, "disputeReasons")));
        r.add("GET", "configuration/employmentStatuses", Access.ANONYMOUS, q -> data(ref(q, "employmentStatuses")));
        r.add("GET", "configuration/employerTypes", Access.ANONYMOUS, q -> data(ref(q, "employerTypes")));
        r.add("GET", "configuration/educationLevels", Access.ANONYMOUS, q -> data(ref(q, "educationLevels")));
        r.add("GET", "configuration/country", Access.ANONYMOUS, q -> {
            // "filter" names what the list is for (the app's CountryRequestType: travel-notification,
            // employment); every country serves each purpose here.
            String filter = "travel-notification".equals(q.q("filter")) || "employment".equals(q.q("filter")) ? null : q.q("filter");
            JsonArray out = new JsonArray();
            for (JsonElement e : ref(q, "country")) {
                String name = Bank.str(e.getAsJsonObject(), "name");
                if (filter == null || name.toLowerCase().contains(filter.toLowerCase())
                        || filter.equalsIgnoreCase(Bank.str(e.getAsJsonObject(), "code"))) {
                    out.add(e);
                }
            }
            return data(out);
        });
        r.add("GET", "configuration/country/{countryCode}/provinceState", Access.ANONYMOUS, q -> {
            JsonElement list = q.bank.obj("reference").getAsJsonObject("provinceState").get(q.var("countryCode"));
            return data(list == null ? new JsonArray() : list.getAsJsonArray());
        });
    }

    static JsonArray ref(Req q, String name) {
        JsonElement e = q.bank.obj("reference").get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** The list envelope the API wraps lists in: {"data": [...]}. */
    public static JsonObject data(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }
}
