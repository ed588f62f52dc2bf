/*
 * Builds one Retrofit builder at construction, pointed at the resolved base address and given a
 * scalars converter and then a Gson converter that carries the app's date adapters. createService
 * attaches an HTTP client built from the shared OkHttp builder and creates the requested service
 * interface. Any change to clientBuilder must therefore happen before the service is created.
 */
package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Creates Retrofit services.
 */
public class ApiClient {
    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder clientBuilder;
    public GsonConfig gsonConfig;

    public ApiClient() {
        new LinkedHashMap<>();
        gsonConfig = new GsonConfig();
        clientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ServerUrl.resolve("http://localhost:10013/"));
        // d holds the builder's converter factories
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        builder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gsonConfig.gson);
        // Retrofit asks converter factories in the order they were added, so String and primitive
        // types reach the scalars converter before this Gson one is consulted.
        builder.addConverterFactory(Objects.requireNonNull(gsonConverterFactory, "factory == null"));
        retrofitBuilder = builder;
    }

    public <S> S createService(Class<S> serviceClass) {
        Retrofit.Builder builder = retrofitBuilder;
        // Each call builds a fresh OkHttpClient from clientBuilder and sets it on the shared
        // retrofitBuilder, so services created later pick up the latest client settings.
        builder.client(new OkHttpClient(clientBuilder));
        return builder.build().create(serviceClass);
    }
}
