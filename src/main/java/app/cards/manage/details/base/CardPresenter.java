package app.cards.manage.details.base;

import com.google.gson.Gson;

import app.card.activate.flow.CvcValidationPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

/**
 * A card screen's presenter: the CVC check of the card it was opened with (cardData, taken from the
 * screen data when the screen first shows; the screen data itself is shown by the base on attach)
 * and the screen's results.
 */
public abstract class CardPresenter<V extends CardView> extends CvcValidationPresenter<V> {
    public CardData cardData;

    public CardPresenter(Gson gson, SettingsStore preferencesStore, CvcRequester interactor,
            TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(gson, preferencesStore, interactor, twoFAInterceptor, sessionInteractor);
    }

    @Override
    public void onViewAttached(V view, boolean firstAttach, boolean recreated) {
        super.onViewAttached(view, firstAttach, recreated);
        if (cardData == null && screenData != null) {
            cardData = CardData.of(screenData);
        }
    }

    /**
     * Checks the CVC (and the expiry date) of the screen's card; cardId is that card's id, as the
     * screen shows it.
     */
    public void submitCvc(String cvc, String cardId, String expiryDate) {
        validateCvc(cvc, cardData != null ? cardData.reducedCardInfo : null, expiryDate);
    }

    /** A CVC or expiry date that does not match the card. */
    public void showIncorrectInfoError() {
        V view = getView();
        if (view != null) {
            view.showErrorDialog();
        }
    }

    /** The result of a screen that this screen opened. */
    public void onActivityResult(int requestCode, int resultCode) {
    }

    /** The screen hands its results to onActivityResult itself. */
    @Override
    public void onResult(int requestCode, int resultCode) {
        handleActivityResult(requestCode, resultCode);
    }
}
