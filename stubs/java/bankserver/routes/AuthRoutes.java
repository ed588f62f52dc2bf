/*
 * Stand-in for the bank's REST server (not the bank's code): sign-in, a plain stand-in. It accepts
 * the seed's username, password and one-time code ("login" in seed.json), issues tokens that
 * later requests must carry, and refuses others with the gateway errors that the app's
 * LoginResponseMapper / ValidateOtpCall / RefreshErrorMapper read ("error": GTW_AUTH_...).
 * A request's session is found from its Authorization header (Bearer token or bare token), its
 * x-pcf-csrf-token header, or a cookie value set by the login answer.
 */
package bankserver.routes;

import bankserver.ApiError;
import bankserver.Bank;
import bankserver.Req;
import bankserver.Router;
import bankserver.Router.Access;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static bankserver.Bank.str;

public final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    public static void register(Router r) {
        r.add("GET", "configuration/client-info/app-type/{webApplication}", Access.OPEN, AuthRoutes::clientInfo);
        r.add("POST", "iam/login/anonymous", Access.OPEN, q -> tokens(q, open(q, false)));
        r.add("POST", "iam/login", Access.OPEN, AuthRoutes::login);
        r.add("POST", "iam/preAuth", Access.OPEN, AuthRoutes::preAuth);
        r.add("POST", "iam/refresh", Access.OPEN, AuthRoutes::refresh);
        r.add("GET", "iam/logout", Access.ANONYMOUS, AuthRoutes::logout);
        r.add("POST", "auth/check-risk", Access.ANONYMOUS, q -> null);
        r.add("POST", "auth/userChannels", Access.ANONYMOUS, AuthRoutes::userChannels);
        r.add("POST", "auth/otp", Access.ANONYMOUS, AuthRoutes::generateOtp);
        r.add("POST", "auth/validateOTP", Access.ANONYMOUS, AuthRoutes::validateOtp);
        r.add("POST", "auth/validateAuthenticatedOTP", Access.CUSTOMER, AuthRoutes::validateOtp);
        r.add("POST", "iam/markDeviceSafe", Access.CUSTOMER, AuthRoutes::markDeviceSafe);
        r.post("iam/clearDeviceSafeList", q -> {
            login(q.bank).add("trustedDevices", new com.google.gson.JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("clearDeviceSafeListStatus", true);
            return o;
        });
        r.add("GET", "auth/username/account-questions", Access.ANONYMOUS, q -> questions(q.bank));
        r.add("POST", "auth/username/verify-questions", Access.ANONYMOUS, AuthRoutes::verifyUsername);
        r.add("PUT", "auth/reset-pwd/reset-password", Access.ANONYMOUS, q -> {
            requireVerified(q);
            String pw = q.bodyStr("newPassword");
            if (pw == null || pw.isEmpty()) {
                throw ApiError.bad("AUTH-003", "A new password is required");
            }
            login(q.bank).addProperty("password", pw);
            return null;
        });
        r.post("auth/updatePassword", q -> {
            JsonObject b = q.body();
            String current = first(b, "currentPassword", "oldPassword", "password");
            if (!str(login(q.bank), "password").equals(current)) {
                throw ApiError.bad("AUTH-002", "The current password is not correct");
            }
            login(q.bank).addProperty("password", first(b, "newPassword"));
            return null;
        });
    }

    static JsonObject login(Bank bank) {
        return bank.obj("login");
    }

    /** The session a request's token names, or null. */
    public static Bank.Session session(Req q) {
        List<String> candidates = new ArrayList<>();
        String auth = q.header("Authorization");
        if (auth != null) {
            candidates.add(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
        }
        String csrf = q.header("x-pcf-csrf-token");
        if (csrf != null) {
            candidates.add(csrf.trim());
        }
        List<String> cookies = q.headers("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    int eq = c.indexOf('=');
                    candidates.add((eq < 0 ? c : c.substring(eq + 1)).trim());
                }
            }
        }
        for (String c : candidates) {
            Bank.Session s = q.bank.sessions.get(c);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    private static Object clientInfo(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("clientId", "app-" + q.var("webApplication"));
        o.addProperty("clientSecret", token(12));
        o.addProperty("scope", "openid");
        return o;
    }

    private static Object login(Req q) {
        JsonObject auth = q.body().has("authentication") ? q.body().getAsJsonObject("authentication") : new JsonObject();
        JsonObject seed = login(q.bank);
        if (Boolean.TRUE.equals(bool(seed, "locked"))) {
            throw ApiError.auth(403, "GTW_AUTH_LOCKED_USER", "The user is locked");
        }
        if (!str(seed, "username").equalsIgnoreCase(String.valueOf(str(auth, "username")))
                || !str(seed, "password").equals(str(auth, "password"))) {
            throw ApiError.auth(401, "GTW_AUTH_BAD_CREDENTIALS", "The username or password is not correct");
        }
        String device = device(q);
        seed.addProperty("lastDevice", device);
        boolean trusted = contains(seed, "trustedDevices", device);
        if (Boolean.TRUE.equals(bool(seed, "challengeNewDevice")) && !trusted) {
            Bank.Session pending = open(q, false);
            seed.addProperty("pendingUser", true);
            JsonObject o = ApiError.auth(401, "GTW_AUTH_CHALLENGE", "A one-time code is required").body;
            o.addProperty("channel_token", pending.channelToken);
            o.addProperty("requestId", q.bank.newId("R"));
            o.addProperty("secureCookie", pending.csrfToken);
            o.addProperty("deviceIsTrusted", false);
            o.addProperty("maxTrustedDevicesReached", false);
            throw new ApiError(401, o);
        }
        JsonObject o = tokens(q, open(q, true));
        o.addProperty("deviceIsTrusted", trusted);
        o.addProperty("maxTrustedDevicesReached", false);
        return o;
    }

    private static Object refresh(Req q) {
        JsonObject auth = q.body().has("authentication") ? q.body().getAsJsonObject("authentication") : new JsonObject();
        Bank.Session old = q.session;
        if (old == null) {
            old = q.bank.sessions.get(String.valueOf(first(auth, "channel_token", "channelToken")));
        }
        if (old == null) {
            throw ApiError.auth(403, "GTW_AUTH_UNABLE_TO_REFRESH", "The session cannot be refreshed");
        }
        drop(q.bank, old);
        return tokens(q, open(q, old.customer));
    }

    private static Object logout(Req q) {
        drop(q.bank, q.session);
        q.replyHeaders.put("Set-Cookie", "siteCookie=; Max-Age=0; Path=/");
        return null;
    }

    private static Object userChannels(Req q) {
        String name = q.bodyStr("userName");
        // a signed-in customer's own channels need no name (the app's two-step screen may send an empty one)
        if (name != null && !name.isEmpty() && !name.equalsIgnoreCase(str(login(q.bank), "username"))) {
            throw ApiError.notFound("user " + name);
        }
        JsonObject channels = login(q.bank).getAsJsonObject("channels");
        if (q.session.customer) {
            // a signed-in customer's double opt-in goes from this answer straight to entering the code
            // sent by text to the primary phone, with no request of its own to send it: it goes out here
            login(q.bank).addProperty("otpSent", true);
        }
        return channels == null ? new JsonObject() : channels;
    }

    /**
     * Pre-authentication of a known user (the password-reset start): answered, as a login on a new
     * device is, with the one-time-code challenge carrying the request id and the secure cookie.
     */
    private static Object preAuth(Req q) {
        JsonObject user = q.body().has("userData") ? q.body().getAsJsonObject("userData") : new JsonObject();
        if (!str(login(q.bank), "username").equalsIgnoreCase(String.valueOf(str(user, "loginId")))) {
            throw ApiError.notFound("user " + str(user, "loginId"));
        }
        // a locked user is refused here as at the login
        if (Boolean.TRUE.equals(bool(login(q.bank), "locked"))) {
            throw ApiError.auth(403, "GTW_AUTH_LOCKED_USER", "The user is locked");
        }
        JsonObject o = ApiError.auth(401, "GTW_AUTH_CHALLENGE", "A one-time code is required").body;
        o.addProperty("requestId", q.bank.newId("R"));
        o.addProperty("secureCookie", token(16));
        throw new ApiError(401, o);
    }

    private static Object generateOtp(Req q) {
        String type = q.bodyStr("challengeType");
        if (type != null && !type.matches("Challenge(Email|SMS|Voice)")) {
            throw ApiError.bad("AUTH-001", "Unknown challenge type " + type);
        }
        login(q.bank).addProperty("otpSent", true);
        return null;
    }

    /** Checks the one-time code; on success an anonymous/pending session becomes the customer's. */
    private static Object validateOtp(Req q) {
        JsonObject seed = login(q.bank);
        if (!Boolean.TRUE.equals(bool(seed, "otpSent"))) {
            throw ApiError.auth(401, "OTP_CODE_DOESNOT_EXISTS", "No code was sent");
        }
        if (!str(seed, "otp").equals(first(q.body(), "otpCode", "otpNumber"))) {
            throw ApiError.auth(401, "OTP_CODE_NOT_MATCHED", "The code does not match");
        }
        seed.addProperty("otpSent", false);
        seed.addProperty("verified", true);
        boolean customer = q.session.customer || Boolean.TRUE.equals(bool(seed, "pendingUser"));
        if (customer) {
            // a signed-in customer's code: sensitive changes go through for a while (requireFreshVerification)
            seed.addProperty("verifiedAt", System.currentTimeMillis());
        }
        seed.remove("pendingUser");
        drop(q.bank, q.session);
        return tokens(q, open(q, customer));
    }

    private static Object markDeviceSafe(Req q) {
        JsonObject seed = login(q.bank);
        // the request names the device, or it is the one that signed in last
        String device = q.body().has("deviceFingerprint") ? device(q) : str(seed, "lastDevice");
        if (device != null && !contains(seed, "trustedDevices", device)) {
            if (!seed.has("trustedDevices")) {
                seed.add("trustedDevices", new com.google.gson.JsonArray());
            }
            seed.getAsJsonArray("trustedDevices").add(device);
        }
        JsonObject o = new JsonObject();
        o.addProperty("markDeviceSafeStatus", true);
        return o;
    }

    static JsonObject questions(Bank bank) {
        JsonObject v = bank.obj("verification");
        JsonObject o = new JsonObject();
        o.addProperty("cardQuestion", str(v, "cardQuestion"));
        o.addProperty("personalQuestion", str(v, "personalQuestion"));
        return o;
    }

    /** Answers to the verification questions (card and personal) as the seed holds them. */
    static void checkAnswers(Req q) {
        JsonObject v = q.bank.obj("verification");
        JsonObject b = q.body();
        // the card number typed (as the field groups it) ends in the last four digits of one of the customer's cards
        String typed = String.valueOf(str(b, "cardId")).replaceAll("[^0-9]", "");
        boolean card = false;
        for (com.google.gson.JsonElement c : q.bank.list("cards")) {
            String masked = str(c.getAsJsonObject(), "maskedCardNumber");
            card |= masked != null && typed.endsWith(masked.replace("*", ""));
        }
        if (!card || !String.valueOf(str(v, "cardAnswer")).equalsIgnoreCase(String.valueOf(str(b, "cardAnswer")))
                || !String.valueOf(str(v, "personalAnswer")).equalsIgnoreCase(String.valueOf(str(b, "personalAnswer")))) {
            throw ApiError.auth(403, "PVQ_003", "The answers do not match our records");
        }
        login(q.bank).addProperty("verified", true);
    }

    private static Object verifyUsername(Req q) {
        checkAnswers(q);
        JsonObject o = new JsonObject();
        o.addProperty("userName", str(login(q.bank), "username"));
        return o;
    }

    /** How long a signed-in customer's one-time code counts as fresh for a sensitive change. */
    static final long FRESH_MILLIS = 5 * 60 * 1000L;

    /**
     * A sensitive change without a one-time code verified in the last five minutes is answered as
     * the app's TwoFactorInterceptor reads a challenge: 401, "error": GTW_AUTH_CHALLENGE, with a
     * request id. The app verifies (TwoFAActivity) and sends the change again.
     */
    public static void requireFreshVerification(Req q) {
        JsonObject seed = login(q.bank);
        JsonElement at = seed.get("verifiedAt");
        if (Boolean.TRUE.equals(bool(seed, "verified")) && at != null
                && System.currentTimeMillis() - at.getAsLong() < FRESH_MILLIS) {
            return;
        }
        JsonObject o = ApiError.auth(401, "GTW_AUTH_CHALLENGE", "Verify with a one-time code first").body;
        o.addProperty("requestId", q.bank.newId("R"));
        throw new ApiError(401, o);
    }

    private static void requireVerified(Req q) {
        if (!Boolean.TRUE.equals(bool(login(q.bank), "verified"))) {
            throw ApiError.auth(401, "GTW_AUTH_CHALLENGE", "Verify with a one-time code first");
        }
    }

    private static Bank.Session open(Req q, boolean customer) {
        Bank.Session s = new Bank.Session(customer, token(24), idToken(q.bank, customer), token(16), token(16));
        q.bank.sessions.put(s.channelToken, s);
        q.bank.sessions.put(s.idToken, s);
        q.bank.sessions.put(s.csrfToken, s);
        return s;
    }

    private static void drop(Bank bank, Bank.Session s) {
        if (s != null) {
            bank.sessions.values().removeIf(v -> v == s);
        }
    }

    /** The login answer: tokens in the body, the CSRF token and the site cookie in headers. */
    private static JsonObject tokens(Req q, Bank.Session s) {
        q.replyHeaders.put("x-pcf-csrf-token", s.csrfToken);
        q.replyHeaders.put("Set-Cookie", "siteCookie=" + s.channelToken + "; Path=/; HttpOnly\n"
                + "x-pcf-csrf-validate-token=" + s.csrfToken + "; Path=/");
        JsonObject o = new JsonObject();
        o.addProperty("channel_token", s.channelToken);
        o.addProperty("id_token", s.idToken);
        o.addProperty("requestId", q.bank.newId("R"));
        o.addProperty("secureCookie", s.csrfToken);
        return o;
    }

    /** An unsigned JWT whose claims name the customer (the app reads pcfcustid from it). */
    private static String idToken(Bank bank, boolean customer) {
        JsonObject c = bank.obj("customer");
        JsonObject claims = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("sub", customer ? str(login(bank), "username") : "anonymous");
        if (customer) {
            claims.addProperty("pcfcustid", str(c, "customerId"));
            claims.addProperty("given_name", str(c, "givenName"));
            claims.addProperty("family_name", str(c, "surname"));
            claims.addProperty("email", c.get("email") != null && c.get("email").isJsonObject() ? str(c.getAsJsonObject("email"), "address") : null);
            claims.addProperty("ciam_username", str(login(bank), "username"));
        }
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", token(8));
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + token(8);
    }

    private static String device(Req q) {
        JsonElement fp = q.body().get("deviceFingerprint");
        return fp == null ? "unknown" : fp.toString();
    }

    private static boolean contains(JsonObject o, String list, String value) {
        if (!o.has(list)) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(list)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static Boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    static String first(JsonObject o, String... fields) {
        for (String f : fields) {
            String v = str(o, f);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
