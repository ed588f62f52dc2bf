/*
 * Dagger factory that creates a TaxCertificationApi service from the injected ApiClient on each
 * get() call.
 */
package app.di.module;

import app.api.service.TaxCertificationApi;
import app.util.AppUtils;
import app.network.ApiClient;

public final class NotificationApiProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public NotificationApiProvider(NetworkModule networkModule, javax.inject.Provider<ApiClient> provider) {
        this.module = networkModule;
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The client is fetched before the module check, so it is resolved even when a null module
        // makes get() throw.
        ApiClient apiClient = this.apiClientProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiClient, "apiClient");
            // createService is typed to return Object, hence the null check and the cast to
            // TaxCertificationApi that follow.
            Object createService = apiClient.createService(TaxCertificationApi.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(createService, "apiClient.createService(…ificationApi::class.java)");
            // The service shares whatever base URL, converters and interceptors the ApiClient was
            // set up with; none are added here.
            TaxCertificationApi taxCertificationApi = (TaxCertificationApi) createService;
            AppUtils.requireNonNullReturn(taxCertificationApi, "Cannot return null from a non-@Nullable @Provides method");
            return taxCertificationApi;
        }
        throw null;
    }
}
