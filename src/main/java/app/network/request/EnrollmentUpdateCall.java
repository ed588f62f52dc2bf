package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EnrollmentUpdateCall {
    public final EnrollmentApi enrollmentApi;
    public final com.google.gson.Gson gson;
    public final CommonParams commonParams;
    public final SessionManager sessionManager;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;

    public EnrollmentUpdateCall(EnrollmentApi enrollmentApi, com.google.gson.Gson gson, CommonParams commonParams, SessionManager sessionManager, SessionHeaderInterceptor sessionHeaderInterceptor) {
        this.enrollmentApi = enrollmentApi;
        this.gson = gson;
        this.commonParams = commonParams;
        this.sessionManager = sessionManager;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
    }
}
