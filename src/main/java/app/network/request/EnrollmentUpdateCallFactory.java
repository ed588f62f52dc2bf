package app.network.request;

import app.api.service.EnrollmentApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EnrollmentUpdateCallFactory implements Factory<EnrollmentUpdateCall> {
    public final Provider<EnrollmentApi> enrollmentApiProvider;
    public final Provider<com.google.gson.Gson> gsonProvider;
    public final Provider<CommonParams> commonParamsProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

    public EnrollmentUpdateCallFactory(Provider<EnrollmentApi> enrollmentApiProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<CommonParams> commonParamsProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider) {
        this.enrollmentApiProvider = enrollmentApiProvider;
        this.gsonProvider = gsonProvider;
        this.commonParamsProvider = commonParamsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
    }

    @Override
    public EnrollmentUpdateCall get() {
        return new EnrollmentUpdateCall(enrollmentApiProvider.get(), gsonProvider.get(), commonParamsProvider.get(), sessionManagerProvider.get(), sessionHeaderInterceptorProvider.get());
    }
}
