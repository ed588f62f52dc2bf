package app.network.request.support;

import app.api.service.CustomerServiceApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class SupportRequest {
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final CustomerServiceApi customerServiceApi;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;

    public SupportRequest(com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, CustomerServiceApi customerServiceApi, SessionManager sessionManager, CommonParams commonParams) {
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.customerServiceApi = customerServiceApi;
        this.sessionManager = sessionManager;
        this.commonParams = commonParams;
    }
}
