package app.network;

import d1.a0;

import i1.f0;
import i1.l0.b.k;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Creates Retrofit services.
 */
public class ApiClient {
    public f0.b retrofitBuilder;
    public a0.a clientBuilder;
    public GsonConfig gsonConfig;

    public ApiClient() {
        new LinkedHashMap<>();
        gsonConfig = new GsonConfig();
        clientBuilder = new a0.a();
        f0.b builder = new f0.b();
        builder.a(ServerUrl.resolve("http://localhost:10013/"));
        // d holds the builder's converter factories
        k converterFactory = new k();
        builder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gsonConfig.gson);
        builder.d.add(Objects.requireNonNull(gsonConverterFactory, "factory == null"));
        retrofitBuilder = builder;
    }

    public <S> S createService(Class<S> serviceClass) {
        f0.b builder = retrofitBuilder;
        // Each call hands the shared retrofitBuilder a new object made from the current
        // clientBuilder. Changes to clientBuilder therefore reach only services created
        // afterwards.
        builder.a(new a0(clientBuilder));
        return builder.a().a(serviceClass);
    }
}
