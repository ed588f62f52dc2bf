package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new EnrollmentUpdateCall from what AppComponent hands it.
 */
public final class EnrollmentUpdateCallFactory extends CallFactory<EnrollmentApi, com.google.gson.Gson, CommonParams, SessionManager, SessionHeaderInterceptor, EnrollmentUpdateCall> {
    public EnrollmentUpdateCallFactory(Provider<EnrollmentApi> enrollmentApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider) {
        super(EnrollmentUpdateCall::new, enrollmentApiProvider, gsonProvider, commonParamsProvider, sessionManagerProvider, sessionHeaderInterceptorProvider);
    }
}
