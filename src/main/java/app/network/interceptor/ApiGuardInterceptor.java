/*
 * Passes each outgoing request through APIGuard and each response back through it. intercept
 * builds an AGRequest that carries only the URL and lets transformRequest fill its header map. It
 * appends those headers to a copy of the request and proceeds, then gathers the response headers
 * into a name-to-value map for parseResponse. It returns the response unchanged. An exception in
 * the outbound step stops the extra headers from being added, while one thrown by parseResponse
 * reaches the caller.
 */
package app.network.interceptor;

import java.io.IOException;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.talradex.AGRequest;
import com.talradex.AGResponse;
import com.talradex.APIGuard;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class ApiGuardInterceptor implements Interceptor {

    public final APIGuard apiGuard;

    public ApiGuardInterceptor(APIGuard apiGuard) {
        Intrinsics.checkNotNullParameter(apiGuard, "apiGuard");
        this.apiGuard = apiGuard;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        AGRequest agRequest = new AGRequest.Builder().url(request.url().toString()).build();

        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Tags are copied into a fresh mutable map so the rebuilt request carries the same tags as
        // the original; an empty tag map becomes an empty LinkedHashMap.
        Map<Class<?>, Object> tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());

        Headers.Builder headersBuilder = request.headers().newBuilder();
        // let ApiGuard fill in its security headers and copy them onto the outgoing request
        try {
            apiGuard.transformRequest(agRequest);
            Intrinsics.checkExpressionValueIsNotNull(agRequest, "agRequest");
            Map<String, String> headers = agRequest.getHeaders();
            Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkExpressionValueIsNotNull(key, "k");
                Intrinsics.checkExpressionValueIsNotNull(value, "v");
                Intrinsics.checkNotNullParameter(key, "name");
                Intrinsics.checkNotNullParameter(value, "value");
                // add appends rather than replaces, so a name that the request already has and
                // that APIGuard also returns is sent twice.
                headersBuilder.add(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Request newRequest = new Request(url, method, headersBuilder.build(), body, okhttp3.internal.Util.toImmutableMap(tags));
        final Response response = chain.proceed(newRequest);
        HashMap<String, String> hashMap = new LinkedHashMap<>();
        // collect the response header names, case-insensitively and without duplicates
        Headers responseHeaders = response.headers();
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        // The TreeSet with CASE_INSENSITIVE_ORDER keeps one spelling per name, the first one seen,
        // and header() returns the last value across all spellings. For "Set-Cookie: a" followed
        // by "set-cookie: b", the map gets Set-Cookie -> b, and the LinkedHashMap keeps the sorted
        // order.
        TreeSet<String> names = new TreeSet<>(comparator);
        int size = responseHeaders.size();
        for (int index = 0; index < size; index++) {
            names.add(responseHeaders.name(index));
        }
        Set<String> headerNames = Collections.unmodifiableSet(names);
        for (String next : headerNames) {
            hashMap.put(next, response.header(next));
        }
        AGResponse agResponse = new AGResponse.Builder().headers(hashMap).build();

        apiGuard.parseResponse(agResponse);
        return response;
    }
}
