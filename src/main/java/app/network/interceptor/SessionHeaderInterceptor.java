/*
 * Rebuilds each outgoing request through a Request.Builder copy and passes that builder, with the
 * session manager, to e.f.a.b.e.s.d.a. It then sends the rebuilt request on and returns the
 * response untouched.
 */
package app.network.interceptor;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SessionHeaderInterceptor implements Interceptor {

    public final SessionManager apiSessionManager;

    public SessionHeaderInterceptor(SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        this.apiSessionManager = sessionManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (request != null) {
            // Starting from the existing request keeps its URL, method, headers, body and tags, so
            // only what is added to the builder changes.
            Request.Builder builder = new Request.Builder(request);
            e.f.a.b.e.s.d.a(builder, this.apiSessionManager);
            // development header, only sent when a value is configured
            String devHeaderValue = "";
            if (devHeaderValue.length() > 0) {
                Intrinsics.checkNotNullParameter(builder, "$this$addDevHeaderForUAT");
                Intrinsics.checkNotNullParameter("pcftestdev", "name");
                Intrinsics.checkNotNullParameter(devHeaderValue, "value");
                builder.addHeader("pcftestdev", devHeaderValue);
            }
            // The request is built only after the helper call, so whatever that call sets on the
            // builder is in the request that is sent.
            return chain.proceed(builder.build());
        }
        throw null;
    }
}
