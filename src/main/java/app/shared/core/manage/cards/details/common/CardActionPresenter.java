package app.shared.core.manage.cards.details.common;

import app.card.activate.flow.CvcValidationPresenterBase;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import io.reactivex.disposables.Disposable;

/**
 * The presenter of a card action screen: it keeps the request it has in flight (pendingRequest) so
 * that the screen can drop it when it pauses.
 */
public abstract class CardActionPresenter<V extends CardActionView> extends CvcValidationPresenterBase<V> {
    public Disposable pendingRequest;

    public CardActionPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
    }

    /** Drops the request in flight; its result then reaches no screen. */
    public void cancelPendingRequest() {
        Disposable request = pendingRequest;
        pendingRequest = null;
        if (request != null) {
            request.dispose();
        }
    }
}
