/*
 * Dagger factory that builds a ContentApi service on its own Retrofit instance and its own
 * OkHttpClient. It does not use the ApiClient that the other service factories share. Each get()
 * call creates a new client, a new Gson and a new Retrofit.
 */
package app.di.module;

import app.util.AppUtils;
import app.network.content.ContentApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PublicSiteApiProvider implements dagger.internal.Factory {
    public final NetworkModule module;

    public PublicSiteApiProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        if (networkModule != null) {
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            // The connect timeout is 10 seconds, while the read and write timeouts are 30 seconds
            // each, so a stalled response is allowed three times longer than connection setup.
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            // configureClient adds DevHeaderInterceptor, so every request through this client is
            // rebuilt by that interceptor before it is sent.
            networkModule.configureClient(clientBuilder);
            retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
            retrofitBuilder.baseUrl(app.network.ServerUrl.resolve("https://www.bank.example"));
            // A plain new Gson is used here, not an injected one, so any Gson settings bound
            // elsewhere in the component do not apply to this service.
            retrofitBuilder.addConverterFactory(Objects.requireNonNull(retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.Gson()), "factory == null"));
            // The client is built from the builder only after configureClient has run, so the
            // interceptor is included; moving this above that call would drop it.
            retrofitBuilder.client(new okhttp3.OkHttpClient(clientBuilder));
            // Unlike BankingRetrofitProvider, no RxJava2 call adapter is registered, so only
            // Retrofit's built-in call adapters are available to ContentApi.
            Object service = retrofitBuilder.build().create(ContentApi.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(service, "Retrofit.Builder()\n     …ublicSiteApi::class.java)");
            ContentApi contentApi = (ContentApi) service;
            AppUtils.requireNonNullReturn(contentApi, "Cannot return null from a non-@Nullable @Provides method");
            return contentApi;
        }
        throw null;
    }
}
