package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.network.images.GoalCategoryImageApi;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CmsApiProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public CmsApiProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // the CMS service uses its own HTTP client without the session interceptors
    okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
    httpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
    long timeoutSeconds = 30;
    httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
    httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    // configureClient is also applied to the ApiClient builder in ApiClientProvider, so a change
    // there affects this client as well.
    module.configureClient(httpClientBuilder);
    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
    retrofitBuilder.baseUrl(app.network.ServerUrl.resolve("https://www.bank.example/api/v2/"));
    retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(new com.google.gson.Gson());
    // A null factory stops here with a NullPointerException carrying the message "factory ==
    // null".
    retrofitBuilder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
    retrofitBuilder.client(new okhttp3.OkHttpClient(httpClientBuilder));
    GoalCategoryImageApi cmsApi = retrofitBuilder.build().create(GoalCategoryImageApi.class);
    CollectionUtils.requireNonNull(cmsApi, "Cannot return null from a non-@Nullable @Provides method");
    return cmsApi;
  }
}
