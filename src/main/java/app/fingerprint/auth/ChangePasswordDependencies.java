/*
 * Bundles the six collaborators a password change needs (the API service, session manager, two
 * interceptors, common request parameters and a Gson instance) into one immutable holder. Each
 * value is null-checked once in the constructor and then exposed through public final fields, so
 * consumers read them directly without checking again.
 */
package app.fingerprint.auth;

import kotlin.jvm.internal.Intrinsics;

import app.api.service.InsightsView;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

import com.google.gson.Gson;

public final class ChangePasswordDependencies {
    public final CommonParams commonParams;
    public final InsightsView api;
    public final SessionHeaderInterceptor networkInterceptor;
    public final SessionManager sessionManager;
    public final Gson gson;
    public final AuthorizationInterceptor unauthorizedInterceptor;

    /**
     * All six checks run before any field is assigned. A null argument throws from Kotlin's
     * Intrinsics with the field's name, so a null sessionHeaderInterceptor is reported as
     * networkInterceptor.
     */
    public ChangePasswordDependencies(InsightsView api, SessionManager sessionManager, SessionHeaderInterceptor sessionHeaderInterceptor, Gson gson, CommonParams commonParams, AuthorizationInterceptor authorizationInterceptor) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        Intrinsics.checkParameterIsNotNull(authorizationInterceptor, "unauthorizedInterceptor");
        this.api = api;
        this.sessionManager = sessionManager;
        this.networkInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
        this.unauthorizedInterceptor = authorizationInterceptor;
    }
}
