/*
 * Holds the five collaborators a notification-settings request uses: the NotificationApi service,
 * the common parameters, the session header interceptor, Gson and the SessionManager. The fields
 * are final and set once by the constructor, which NotificationSettingsCallFactory calls.
 */
package app.network.request.notifications;

import app.api.service.NotificationApi;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class NotificationSettingsCall {
    public final NotificationApi notificationApi;
    public final CommonParams commonParams;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final com.google.gson.Gson gson;
    public final SessionManager sessionManager;

    /**
     * No argument is checked, so a null is stored as is and shows up only when that field is used.
     */
    public NotificationSettingsCall(NotificationApi notificationApi, CommonParams commonParams, SessionHeaderInterceptor sessionHeaderInterceptor, com.google.gson.Gson gson, SessionManager sessionManager) {
        this.notificationApi = notificationApi;
        this.commonParams = commonParams;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.gson = gson;
        this.sessionManager = sessionManager;
    }
}
