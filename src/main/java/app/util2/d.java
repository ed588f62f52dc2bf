package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

/**
 * The shared helpers of ExtensionsKt under the short name some callers use.
 */
public final class d {

    private d() {
    }

    /** The request again, with the session's headers (SessionHeaders) on it. */
    public static okhttp3.Request a(okhttp3.Request request, app.session.SessionManager sessionManager) {
        okhttp3.Request.Builder builder = request.newBuilder();
        app.network.interceptor.SessionHeaders.addSessionHeaders(builder, sessionManager);
        return builder.build();
    }

    /** Hides the soft keyboard. */
    public static void a(Activity activity) {
        ExtensionsKt.hideKeyboard(activity);
    }

    /** Opens the URL. */
    public static void a(Context context, String url) {
        ExtensionsKt.openUrl(context, url);
    }

    /** The HTML text as styled text. */
    public static Spanned d(String html) {
        return ExtensionsKt.formatHtml(html);
    }
}
