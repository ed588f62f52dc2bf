package app.di.module;

import app.util.AppUtils;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Supplies a new SessionHeaderInterceptor bound to the injected SessionManager on each get call.
 */
public final class ApiSessionProvider implements y0.a.b {
    public final NetworkModule module;
    public final b1.a.a<SessionManager> sessionManagerProvider;

    public ApiSessionProvider(NetworkModule networkModule, b1.a.a<SessionManager> provider) {
        this.module = networkModule;
        this.sessionManagerProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        SessionManager sessionManager = this.sessionManagerProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
            SessionHeaderInterceptor interceptor = new SessionHeaderInterceptor(sessionManager);
            AppUtils.requireNonNullReturn(interceptor, "Cannot return null from a non-@Nullable @Provides method");
            return interceptor;
        }
        // Reached only when the module is null; throwing null raises a NullPointerException.
        throw null;
    }
}
