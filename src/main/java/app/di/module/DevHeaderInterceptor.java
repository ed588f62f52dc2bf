/*
 * OkHttp interceptor that rebuilds each outgoing request from its URL, method, headers, body and
 * tags, then passes that copy on down the chain. Every header of the original request carries over
 * to the copy.
 */
package app.di.module;

import java.io.IOException;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class DevHeaderInterceptor implements okhttp3.Interceptor {
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        okhttp3.Request request = chain.request();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        okhttp3.HttpUrl url = request.url();
        String method = request.method();
        okhttp3.RequestBody body = request.body();
        // Tags are copied into a fresh mutable map, or a new empty map when there are none, so the
        // rebuilt request never shares the original's tag map.
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
        // The headers builder starts from the original request's headers, so nothing is dropped
        // when the copy is built.
        okhttp3.Headers.Builder headersBuilder = request.headers().newBuilder();
        boolean addTestHeader = false;
        if ("".length() > 0) {
            addTestHeader = true;
        }
        // The test header is only sent when it has a non-empty value
        if (addTestHeader) {
            headersBuilder.add("pcftestdev", "");
        }
        if (url != null) {
            // The tags are frozen with Util.toImmutableMap before being given to the new Request,
            // matching how OkHttp stores tags.
            return chain.proceed(new okhttp3.Request(url, method, headersBuilder.build(), body, okhttp3.internal.Util.toImmutableMap(tags)));
        }
        // A request without a URL cannot be rebuilt, so it fails with an IllegalStateException
        // instead of proceeding.
        throw new IllegalStateException("url == null".toString());
    }
}
