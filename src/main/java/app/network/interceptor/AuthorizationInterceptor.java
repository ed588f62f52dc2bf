/*
 * Watches responses and publishes an event on authorizationNeededObservable when the session
 * manager reports a valid session and the e.f.a.b.e.s.d.a check on the response holds. No event is
 * published if setAuthorizationRequested(true) was called first.
 */
package app.network.interceptor;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {

    public final io.reactivex.subjects.PublishSubject<Object> authorizationNeededObservable;

    public final SessionManager apiSessionManager;

    /**
     * Suppresses the event for one response only: intercept clears it after each response it
     * handles. If proceed throws, the flag stays set for the next call.
     */
    public  boolean authorizationRequested;

    public AuthorizationInterceptor(io.reactivex.subjects.PublishSubject<Object> authorizationNeededObservable, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(authorizationNeededObservable, "authorizationNeededObservable");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        this.authorizationNeededObservable = authorizationNeededObservable;
        this.apiSessionManager = sessionManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        this.apiSessionManager.isSessionValid();
        e.f.a.b.e.s.d.a(response);
        if (this.apiSessionManager.isSessionValid() && e.f.a.b.e.s.d.a(response)) {
            if (!this.authorizationRequested) {
                // Emits a bare Object, so subscribers learn only that authorization is needed.
                this.authorizationNeededObservable.onNext(new Object());
            }

        }
        this.authorizationRequested = false;
        return response;
    }

    /** Marks the next response as one whose 401 the caller handles itself (no authorization event). */
    public void setAuthorizationRequested(boolean authorizationRequested) {
        this.authorizationRequested = authorizationRequested;
    }
}
