package app.network.request;

import app.api.service.AuthService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class CustomerLoginCall {
    public final CommonParams commonParams;
    public final AuthService authService;
    public final SessionManager sessionManager;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;

    public CustomerLoginCall(CommonParams commonParams, AuthService authService, SessionManager sessionManager, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor) {
        this.commonParams = commonParams;
        this.authService = authService;
        this.sessionManager = sessionManager;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
    }
}
