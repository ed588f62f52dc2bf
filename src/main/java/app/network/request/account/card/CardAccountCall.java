/*
 * Holds the six dependencies that AppComponent passes in and has no behaviour of its own. Unlike
 * the sibling card calls, it is not final and also keeps an AuthorizationInterceptor.
 */
package app.network.request.account.card;

import app.api.service.CardApi;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public class CardAccountCall {
    public final CardApi cardApi;
    public final com.google.gson.Gson gson;
    public final SessionHeaderInterceptor sessionHeaderInterceptor;
    public final SessionManager sessionManager;
    public final CommonParams commonParams;
    public final AuthorizationInterceptor authorizationInterceptor;

    /**
     * CardScheduleCall calls this constructor with the same six arguments in the same order, so
     * changing the parameter list means changing that subclass too.
     */
    public CardAccountCall(CardApi cardApi, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams, AuthorizationInterceptor authorizationInterceptor) {
        this.cardApi = cardApi;
        this.gson = gson;
        this.sessionHeaderInterceptor = sessionHeaderInterceptor;
        this.sessionManager = sessionManager;
        this.commonParams = commonParams;
        this.authorizationInterceptor = authorizationInterceptor;
    }
}
