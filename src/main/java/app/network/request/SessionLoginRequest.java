/*
 * Holds seven collaborators as public final fields: Gson, the session header interceptor, the
 * session manager, the local and settings stores, ApiService and CommonParams.
 */
package app.network.request;

import app.core.api.network.service.ApiService;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.SessionManager;
import app.session2.LocalStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class SessionLoginRequest {
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;
    public final LocalStore localStore;
    public final SettingsStore settingsStore;
    /**
     * ApiService is the only request service held, and no call is built from it in this class.
     */
    public final ApiService apiService;
    public final CommonParams commonParams;

    /**
     * Stores each argument as given, with no null checks, so a null passed here stays null in the
     * matching field.
     */
    public SessionLoginRequest(com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, LocalStore localStore, SettingsStore settingsStore, ApiService apiService, CommonParams commonParams) {
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
        this.localStore = localStore;
        this.settingsStore = settingsStore;
        this.apiService = apiService;
        this.commonParams = commonParams;
    }
}
