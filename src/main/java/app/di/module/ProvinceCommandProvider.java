/*
 * Dagger factory that builds a ProvinceStateRepository from two GetProvinceStatesCall commands,
 * one held in the Usa field and one in the Can field.
 */
package app.di.module;

import app.account.cache.ProvinceStateRepository;
import app.util.AppUtils;
import app.network.request.GetProvinceStatesCall;

public final class ProvinceCommandProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<GetProvinceStatesCall> provinceStateCanCommandProvider;
    public final javax.inject.Provider<GetProvinceStatesCall> provinceStateUsaCommandProvider;

    /**
     * Both providers have the same type, so the compiler cannot catch a swap: the first argument
     * always becomes the Usa provider and the second the Can provider.
     */
    public ProvinceCommandProvider(NetworkModule networkModule, javax.inject.Provider<GetProvinceStatesCall> provider, javax.inject.Provider<GetProvinceStatesCall> provider2) {
        this.module = networkModule;
        this.provinceStateUsaCommandProvider = provider;
        this.provinceStateCanCommandProvider = provider2;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // Both commands are resolved before the module check, so a null module still triggers both
        // lookups before throw null.
        GetProvinceStatesCall provinceStateUSACommand = this.provinceStateUsaCommandProvider.get();
        GetProvinceStatesCall provinceStateCANCommand = this.provinceStateCanCommandProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provinceStateUSACommand, "provinceStateUSACommand");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provinceStateCANCommand, "provinceStateCANCommand");
            // The repository takes the Usa command first and the Can command second; reversing
            // them here would compile but pair each country with the other's command.
            ProvinceStateRepository repository = new ProvinceStateRepository(provinceStateUSACommand, provinceStateCANCommand);
            AppUtils.requireNonNullReturn(repository, "Cannot return null from a non-@Nullable @Provides method");
            return repository;
        }
        throw null;
    }
}
