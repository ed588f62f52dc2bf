/*
 * Runs one Retrofit call synchronously and converts its response into a RawResponse for the
 * ApiCall status mapping. First it copies the CSRF token header and selected Set-Cookie values
 * into the SessionManager of the ApiCall, whatever the status.
 */
package app.network.request;

import app.network.result.RawResponse;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.text.StringsKt;

public final class ResponseCallable<V> implements Callable<RawResponse<V>> {
    public final ApiCall apiCall;
    public final retrofit2.Call call;

    public ResponseCallable(ApiCall apiCall, retrofit2.Call call) {
        this.apiCall = apiCall;
        this.call = call;
    }

    @Override
    public RawResponse<V> call() throws IOException {
        // execute blocks, which is why ApiCall subscribes this callable on the io scheduler. A
        // network failure throws IOException out of call, and the ApiCall error handler receives
        // it.
        retrofit2.Response response = call.execute();
        ApiCall api = apiCall;
        String csrfToken = response.raw().headers().get("x-pcf-csrf-token");
        if (api == null) {
            throw null;
        }
        // An absent or empty header never calls setSecondaryToken, so the stored token is left as
        // it was.
        if (csrfToken != null && csrfToken.length() > 0) {
            api.apiSessionManager.setSecondaryToken(csrfToken);
        }

        ApiCall api2 = apiCall;
        Iterable cookies = response.raw().headers().values("Set-Cookie");
        if (api2 == null) {
            throw null;
        }
        // Keep the CSRF validation cookie and the site cookie for later requests
        if (cookies != null) {
            for (String cookie : (Iterable<String>) cookies) {
                // The prefix match is case-sensitive, and each matching cookie calls its setter in
                // header order.
                if (StringsKt.startsWith(cookie, "x-pcf-csrf-validate-token", false)) {
                    api2.apiSessionManager.setSecondaryCookie(cookie);
                } else if (StringsKt.startsWith(cookie, "siteCookie", false)) {
                    api2.apiSessionManager.setAuthCookie(cookie);
                }
            }
        }
        boolean successful = response.isSuccessful();
        Object body = response.body();
        int code = response.code();
        okhttp3.ResponseBody errorBody = response.errorBody();
        // The error body is read into a String here, which consumes its stream; an IOException
        // while reading also goes to the ApiCall error handler.
        return new RawResponse(successful, body, code, errorBody != null ? errorBody.string() : null);
    }
}
