/*
 * Dagger factory that returns the injected RsaCipher unchanged, exposing it under this factory's
 * binding.
 */
package app.di.module;

import app.common.ui.RsaCipher;
import app.util.AppUtils;

public final class EncryptionProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<RsaCipher> defaultSingleValueEncryptionProvider;
    public final NetworkModule module;

    public EncryptionProvider(NetworkModule networkModule, javax.inject.Provider<RsaCipher> provider) {
        this.module = networkModule;
        this.defaultSingleValueEncryptionProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The cipher is resolved before the module check, so it is fetched even when get() then
        // throws because module is null.
        RsaCipher defaultSingleValueEncryption = this.defaultSingleValueEncryptionProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultSingleValueEncryption, "defaultSingleValueEncryption");
            // No wrapping or configuration happens here; the instance returned is exactly the one
            // the provider gave, so its scope decides whether callers share it.
            AppUtils.requireNonNullReturn(defaultSingleValueEncryption, "Cannot return null from a non-@Nullable @Provides method");
            return defaultSingleValueEncryption;
        }
        throw null;
    }
}
