/*
 * Stand-in for the bank's REST server (not the bank's code): an error answer, with the HTTP status
 * and the JSON body that the app's error handling reads (ApiCall maps 400/401/403/500; login and
 * one-time-code errors carry "error"/"error_description", other 400s the ChannelApiErrorJO shape).
 */
package bankserver;

import com.google.gson.JsonObject;

public final class ApiError extends RuntimeException {
    public final int status;
    public final JsonObject body;

    public ApiError(int status, JsonObject body) {
        super(String.valueOf(body));
        this.status = status;
        this.body = body;
    }

    /** 401/403 of the sign-in gateway: {"error": code, "error_description": text}. */
    public static ApiError auth(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new ApiError(status, o);
    }

    /** 400 in the ChannelApiErrorJO shape: status + additionalStatus{code, description}. */
    public static ApiError bad(String code, String description) {
        JsonObject status = new JsonObject();
        status.addProperty("code", 400);
        status.addProperty("description", "Bad Request");
        JsonObject additional = new JsonObject();
        additional.addProperty("code", code);
        additional.addProperty("description", description);
        additional.addProperty("type", "ERROR");
        JsonObject o = new JsonObject();
        o.add("status", status);
        o.add("additionalStatus", additional);
        return new ApiError(400, o);
    }

    public static ApiError notFound(String what) {
        JsonObject o = new JsonObject();
        o.addProperty("error", "NOT_FOUND");
        o.addProperty("error_description", what + " not found");
        return new ApiError(404, o);
    }
}
