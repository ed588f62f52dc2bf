/*
 * Dagger factory that creates a CardApi service from the injected ApiClient, so the service
 * inherits whatever configuration that client carries.
 */
package app.di.module;

import app.api.service.CardApi;
import app.util.AppUtils;
import app.network.ApiClient;

public final class ManagementApiProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<ApiClient> apiClientProvider;

    public ManagementApiProvider(NetworkModule networkModule, javax.inject.Provider<ApiClient> provider) {
        this.module = networkModule;
        this.apiClientProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        ApiClient apiClient = this.apiClientProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiClient, "apiClient");
            // createService returns Object here, so the result is checked for null and then cast
            // to CardApi.
            Object createService = apiClient.createService(CardApi.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(createService, "apiClient.createService(…anagementApi::class.java)");
            // The cast would fail with a ClassCastException only if createService returned
            // something other than a CardApi implementation.
            CardApi cardApi = (CardApi) createService;
            AppUtils.requireNonNullReturn(cardApi, "Cannot return null from a non-@Nullable @Provides method");
            return cardApi;
        }
        throw null;
    }
}
