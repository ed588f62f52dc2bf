package app.network.request.account.card;

import app.api.service.CardApi;
import app.network.interceptor.AuthorizationInterceptor;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it; it
 * holds what AppComponent hands it, as CardAccountCall does.
 */
public final class CardScheduleCall extends CardAccountCall {
    public CardScheduleCall(CardApi cardApi, com.google.gson.Gson gson, SessionHeaderInterceptor sessionHeaderInterceptor, SessionManager sessionManager, CommonParams commonParams, AuthorizationInterceptor authorizationInterceptor) {
        super(cardApi, gson, sessionHeaderInterceptor, sessionManager, commonParams, authorizationInterceptor);
    }
}
