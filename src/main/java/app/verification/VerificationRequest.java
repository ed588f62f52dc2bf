/*
 * Bundles six collaborators into one holder: the auth service, two request interceptors, the
 * shared Gson instance, common request parameters and the session manager. Every field is final
 * and set once in the constructor, so its reference cannot be reassigned. The constructor stores
 * each argument as given, with no checks, so a null passed in stays null.
 */
package app.verification;

import app.api.service.AuthService;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class VerificationRequest {
    public final AuthService authService;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final com.google.gson.Gson gson;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;
    public final AuthorizationInterceptor authorizationInterceptor;

    public VerificationRequest(AuthService authService, SessionHeaderInterceptor sessionHeaderInterceptor, com.google.gson.Gson gson, CommonParams commonParams, SessionManager sessionManager, AuthorizationInterceptor authorizationInterceptor) {
        this.authService = authService;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
        this.sessionManager = sessionManager;
        this.authorizationInterceptor = authorizationInterceptor;
    }
}
