package app.di.module;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DevHeaderInterceptor implements d1.x {
    @Override
    public d1.f0 intercept(d1.x.a chain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        d1.c0 request = chain.b();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        d1.w url = request.b;
        String method = request.c_3;
        d1.e0 body = request.e_4;
        // An empty tag map is replaced by a fresh LinkedHashMap rather than passed on.
        Map tags = request.f_3.isEmpty() ? new LinkedHashMap() : c1.o.e_2.b(request.f_3);
        d1.v.a headersBuilder = request.d.a();
        boolean addTestHeader = false;
        if ("".length() > 0) {
            addTestHeader = true;
        }
        // The test header is only sent when it has a non-empty value
        if (addTestHeader) {
            headersBuilder.a("pcftestdev", "");
        }
        if (url != null) {
            // The forwarded request keeps the original URL, method, headers and body.
            return chain.a(new d1.c0(url, method, headersBuilder.a(), body, d1.j0.c.a(tags)));
        }
        // A request without a URL is rejected with IllegalStateException.
        throw new IllegalStateException("url == null".toString());
    }
}
