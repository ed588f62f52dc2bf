/*
 * Dagger factory that wraps the injected session manager in a new SessionHeaderInterceptor each
 * time get() is called.
 */
package app.di.module;

import app.util.AppUtils;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

public final class ApiSessionProvider implements dagger.internal.Factory {
    public final NetworkModule module;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public ApiSessionProvider(NetworkModule networkModule, javax.inject.Provider<SessionManager> provider) {
        this.module = networkModule;
        this.sessionManagerProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The session manager is resolved before the module check, so it is fetched even when a
        // null module makes get() throw a NullPointerException via throw null.
        SessionManager sessionManager = this.sessionManagerProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
            SessionHeaderInterceptor interceptor = new SessionHeaderInterceptor(sessionManager);
            AppUtils.requireNonNullReturn(interceptor, "Cannot return null from a non-@Nullable @Provides method");
            return interceptor;
        }
        throw null;
    }
}
