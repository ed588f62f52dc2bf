package app.di.module;

import app.util.AppUtils;
import app.network.content.ContentApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PublicSiteApiProvider implements y0.a.b {
    public final NetworkModule module;

    public PublicSiteApiProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        if (networkModule != null) {
            // This service gets its own client, with timeouts of 10, 30 and 30 seconds set through
            // three separate builder calls.
            d1.a0.a clientBuilder = new d1.a0.a();
            clientBuilder.a(10, TimeUnit.SECONDS);
            clientBuilder.b(30, TimeUnit.SECONDS);
            clientBuilder.c(30, TimeUnit.SECONDS);
            // configureClient adds a DevHeaderInterceptor, so every request from this client
            // passes through it.
            networkModule.configureClient(clientBuilder);
            i1.f0.b retrofitBuilder = new i1.f0.b();
            retrofitBuilder.a("https://www.bank.example");
            retrofitBuilder.d.add(Objects.requireNonNull(i1.l0.a.a.a(new com.google.gson.Gson()), "factory == null"));
            retrofitBuilder.a(new d1.a0(clientBuilder));
            // A new client and service are built on every get call; none of it is shared with
            // other providers.
            Object service = retrofitBuilder.a().a(ContentApi.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(service, "Retrofit.Builder()\n     …ublicSiteApi::class.java)");
            ContentApi contentApi = (ContentApi) service;
            AppUtils.requireNonNullReturn(contentApi, "Cannot return null from a non-@Nullable @Provides method");
            return contentApi;
        }
        throw null;
    }
}
