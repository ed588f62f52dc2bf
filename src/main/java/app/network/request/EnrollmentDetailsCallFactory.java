package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; each
 * get() builds a new EnrollmentDetailsCall from what AppComponent hands it.
 */
public final class EnrollmentDetailsCallFactory extends CallFactory<EnrollmentApi, SessionHeaderInterceptor, com.google.gson.Gson, CommonParams, SessionManager, EnrollmentDetailsCall> {
    public EnrollmentDetailsCallFactory(Provider<EnrollmentApi> enrollmentApiProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider) {
        super(EnrollmentDetailsCall::new, enrollmentApiProvider, sessionHeaderInterceptorProvider, gsonProvider, commonParamsProvider, sessionManagerProvider);
    }
}
