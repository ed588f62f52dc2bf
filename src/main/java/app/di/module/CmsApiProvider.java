package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.network.images.CmsApi;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CmsApiProvider implements y0.a.b {
  public final NetworkModule module;

  public CmsApiProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // the CMS service uses its own HTTP client without the session interceptors
    d1.a0.a httpClientBuilder = new d1.a0.a();
    httpClientBuilder.a(10, TimeUnit.SECONDS);
    long timeoutSeconds = 30;
    httpClientBuilder.b(timeoutSeconds, TimeUnit.SECONDS);
    httpClientBuilder.c(timeoutSeconds, TimeUnit.SECONDS);
    // This is applied after the timeouts, in the same order as ApiClientProvider, so both clients
    // receive the same module-level changes.
    module.configureHttpClient(httpClientBuilder);
    i1.f0.b retrofitBuilder = new i1.f0.b();
    retrofitBuilder.a("https://www.bank.example/api/v2/");
    i1.l0.a.a converterFactory = i1.l0.a.a.a(new com.google.gson.Gson());
    // Objects.requireNonNull throws NullPointerException with "factory == null" if the converter
    // factory is null, before anything is added.
    retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
    retrofitBuilder.a(new d1.a0(httpClientBuilder));
    // Every get() builds a new HTTP client and service, and nothing is cached here.
    CmsApi cmsApi = (CmsApi) retrofitBuilder.a().a(CmsApi.class);
    CollectionUtils.requireNonNull(cmsApi, "Cannot return null from a non-@Nullable @Provides method");
    return cmsApi;
  }
}
