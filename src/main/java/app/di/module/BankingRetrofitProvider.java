/*
 * Dagger factory that returns a Retrofit.Builder configured with an RxJava2 call adapter, a
 * converter using the injected Gson, and a base URL resolved through ServerUrl.resolve.
 */
package app.di.module;

import app.util.AppUtils;

import java.util.Objects;

public final class BankingRetrofitProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public BankingRetrofitProvider(NetworkModule networkModule, javax.inject.Provider<com.google.gson.Gson> provider) {
        this.module = networkModule;
        this.gsonProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        com.google.gson.Gson gson = this.gsonProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
            // Objects.requireNonNull rejects a null factory with the message "factory == null"
            // before Retrofit ever sees it.
            builder.addCallAdapterFactory(Objects.requireNonNull(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), "factory == null"));
            retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            builder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
            builder.baseUrl(app.network.ServerUrl.resolve("https://app.bank.example/inet/banking/v2.0/"));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(builder, "Retrofit.Builder()\n     …dConfig.BACKEND_HOSTNAME)");
            AppUtils.requireNonNullReturn(builder, "Cannot return null from a non-@Nullable @Provides method");
            // The builder is returned unbuilt, so whoever receives it can still set an HTTP client
            // or other options before calling build(); nothing here fixes the client.
            return builder;
        }
        throw null;
    }
}
