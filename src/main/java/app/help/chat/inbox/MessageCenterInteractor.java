/*
 * Holds the six collaborators it is built with as public final fields: the in-app message list
 * request, the enrollment messages call, the content API, Gson, the session header interceptor and
 * the session manager. It has no behaviour of its own.
 */
package app.help.chat.inbox;

import app.network.content.ContentApi;
import app.network.content.cms.requests.InAppMessageListRequest;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.EnrollmentMessagesCall;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class MessageCenterInteractor {
    public final InAppMessageListRequest inAppMessageListRequest;
    public final EnrollmentMessagesCall enrollmentMessagesCall;
    public final ContentApi contentApi;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;

    /**
     * Stores each argument exactly as passed, with no checks, so a null argument stays null in its
     * field.
     */
    public MessageCenterInteractor(InAppMessageListRequest inAppMessageListRequest, EnrollmentMessagesCall enrollmentMessagesCall, ContentApi contentApi, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager) {
        this.inAppMessageListRequest = inAppMessageListRequest;
        this.enrollmentMessagesCall = enrollmentMessagesCall;
        this.contentApi = contentApi;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
    }
}
