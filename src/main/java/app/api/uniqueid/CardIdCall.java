/*
 * Base for calls that address a single card by id. Subclasses read cardId through getCardId while
 * building their request, so a caller must set it before the request is built.
 */
package app.api.uniqueid;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.ApiCall;
import app.session.SessionManager;
import com.google.gson.Gson;

public abstract class CardIdCall<RESPONSE> extends ApiCall<RESPONSE> {
    /**
     * The field is public, so it can be set to null directly, bypassing the setter's check;
     * getCardId then throws.
     */
    public String cardId;

    public CardIdCall(SessionHeaderInterceptor sessionHeaderInterceptor, Gson gson, SessionManager sessionManager) {
        super(sessionHeaderInterceptor, gson, sessionManager);
        Intrinsics.checkParameterIsNotNull(sessionHeaderInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(sessionManager, "apiSessionManager");
    }

    /**
     * Returns the id, or throws UninitializedPropertyAccessException naming cardId when it was
     * never set.
     */
    public final String getCardId() {
        String cardId = this.cardId;
        if (cardId != null) {
            return cardId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardId");
        throw null;
    }

    public final void setCardId(String cardId) {
        // Rejects null, so the setter alone can never clear an id.
        Intrinsics.checkParameterIsNotNull(cardId, "<set-?>");
        this.cardId = cardId;
    }
}
