/*
 * Dagger factory that builds a new SessionEncryptionInterceptor around the injected feature flag
 * set each time get() is called.
 */
package app.di.module;

import app.util.AppUtils;
import app.flags.FlagSet;
import app.network.interceptor.SessionEncryptionInterceptor;

public final class FeatureToggleConfigProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<FlagSet> serverFeatureToggleConfigProvider;

    public FeatureToggleConfigProvider(NetworkModule module, javax.inject.Provider<FlagSet> provider) {
        this.module = module;
        this.serverFeatureToggleConfigProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The flag set is obtained before the module check, so it is resolved even when a null
        // module leads to throw null.
        FlagSet serverFeatureToggleConfig = this.serverFeatureToggleConfigProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverFeatureToggleConfig, "serverFeatureToggleConfig");
            // The interceptor receives the FlagSet object itself, not a snapshot of its values, so
            // what it later sees depends on that object.
            SessionEncryptionInterceptor interceptor = new SessionEncryptionInterceptor(serverFeatureToggleConfig);
            AppUtils.requireNonNullReturn(interceptor, "Cannot return null from a non-@Nullable @Provides method");
            return interceptor;
        }
        throw null;
    }
}
