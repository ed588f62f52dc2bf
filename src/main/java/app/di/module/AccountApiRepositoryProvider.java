/*
 * Dagger factory that builds an AuthorizationInterceptor on each get() call from two inputs: the
 * module's shared event subject and a session manager from the injected provider.
 */
package app.di.module;

import app.util.AppUtils;
import app.network.interceptor.AuthorizationInterceptor;
import app.session.SessionManager;

public final class AccountApiRepositoryProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<SessionManager> apiSessionManagerProvider;
    public final NetworkModule module;

    public AccountApiRepositoryProvider(NetworkModule networkModule, javax.inject.Provider<SessionManager> provider) {
        this.module = networkModule;
        this.apiSessionManagerProvider = provider;
    }

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        // The session manager is fetched before the module check, so a null module still triggers
        // that lookup before throw null raises a NullPointerException.
        SessionManager apiSessionManager = this.apiSessionManagerProvider.get();
        if (networkModule != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
            // Reading networkModule.eventSubject gives this interceptor the same PublishSubject
            // that EventSubjectProvider returns, because both read one final field of the module.
            AuthorizationInterceptor interceptor = new AuthorizationInterceptor(networkModule.eventSubject, apiSessionManager);
            AppUtils.requireNonNullReturn(interceptor, "Cannot return null from a non-@Nullable @Provides method");
            return interceptor;
        }
        throw null;
    }
}
