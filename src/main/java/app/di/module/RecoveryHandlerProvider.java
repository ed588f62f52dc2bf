/*
 * Dagger factory that constructs a new z0.a.a.a instance on each get() call, provided the service
 * module is present.
 */
package app.di.module;

import app.util.AppUtils;

public final class RecoveryHandlerProvider implements dagger.internal.Factory {
    public final ServiceModule serviceModule;

    public RecoveryHandlerProvider(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public Object get() {
        // The module is only null-checked and never otherwise read; a null module leads to throw
        // null and a NullPointerException.
        if (this.serviceModule != null) {
            z0.a.a.a recoveryHandler = new z0.a.a.a();
            AppUtils.requireNonNullReturn(recoveryHandler, "Cannot return null from a non-@Nullable @Provides method");
            return recoveryHandler;
        }
        throw null;
    }
}
