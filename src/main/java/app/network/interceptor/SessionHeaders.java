package app.network.interceptor;

import app.session.SessionManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The session's part of every request and the check on every answer, as SessionHeaderInterceptor
 * and AuthorizationInterceptor apply them: the channel token goes out as a bearer Authorization
 * header and the cookies the server set (siteCookie, x-pcf-csrf-validate-token, kept by
 * ResponseCallable) go back in one Cookie header; a 401 answer means the token has expired and a
 * refresh is needed.
 */
public final class SessionHeaders {

    private SessionHeaders() {
    }

    public static void addSessionHeaders(Request.Builder builder, SessionManager sessionManager) {
        String channelToken = sessionManager.getChannelToken();
        if (channelToken != null && !channelToken.isEmpty()) {
            builder.header("Authorization", "Bearer " + channelToken);
        }
        StringBuilder cookies = new StringBuilder();
        for (String cookie : new String[]{sessionManager.getAuthCookie(), sessionManager.getSecondaryCookie()}) {
            if (cookie == null || cookie.isEmpty()) {
                continue;
            }
            int end = cookie.indexOf(';');
            if (cookies.length() > 0) {
                cookies.append("; ");
            }
            cookies.append((end < 0 ? cookie : cookie.substring(0, end)).trim());
        }
        if (cookies.length() > 0) {
            builder.header("Cookie", cookies.toString());
        }
    }

    /** Whether the answer says that the session's token is no longer accepted. */
    public static boolean isAuthorizationNeeded(Response response) {
        // a one-time-code challenge (GTW_AUTH_CHALLENGE) keeps the session: TwoFactorInterceptor answers it
        return response.code() == 401 && !isChallenge(response);
    }

    private static boolean isChallenge(Response response) {
        try {
            return response.peekBody(Long.MAX_VALUE).string().contains("\"GTW_AUTH_CHALLENGE\"");
        } catch (java.io.IOException unreadable) {
            return false;
        }
    }
}
