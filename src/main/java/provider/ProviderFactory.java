/*
 * javax.inject Provider that returns a new UsernameRecoveryRouter on every get call. The module is
 * only checked for null, and a null module makes get throw a NullPointerException.
 */
package provider;

import app.dashboard.model.CollectionUtils;
import app.login.forgotusername.UsernameRecoveryRouter;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final ProviderModule module;

    public ProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        final UsernameRecoveryRouter object =
                new UsernameRecoveryRouter();
        CollectionUtils.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
