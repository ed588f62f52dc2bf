package app.profile.offer;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import java.math.BigDecimal;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;

/**
 * Offer and both limits start null and must be assigned before the view binder or consent callback
 * runs; the constructor sets only the interactor.
 */
public final class CreditLimitPresenter extends TwoFactorPresenter<CreditLimitView> {
    public BigDecimal currentLimit;
    public final OfferActions interactor;
    public OfferJO offer;
    public BigDecimal newLimit;

    public CreditLimitPresenter(OfferActions offerActions, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(offerActions, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.interactor = offerActions;
    }

    /** Accept puts the button in loading and asks the view for the credit limit offer's terms. */
    public void onAcceptClicked() {
        CreditLimitView view = getView();
        if (view != null) {
            view.showStatus(ButtonState.LOADING);
            view.showConsentCode(ConsentJO.CodeEnum.CLI_OFFER);
        }
    }

    /**
     * The terms screen's answer: with a consent the offer's acceptance is posted and, once taken,
     * the increase is submitted (CreditLimitConsentCallback); without one the button goes back to
     * normal.
     */
    public void processConsentFragmentResult(ConsentJO consent) {
        if (consent == null) {
            CreditLimitView view = getView();
            if (view != null) {
                view.showStatus(ButtonState.NORMAL);
            }
            return;
        }
        OfferJO offer = this.offer;
        if (offer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offer");
            throw null;
        }
        interactor.onOfferAccepted(offer, new CreditLimitConsentCallback(this, consent));
    }

    /** Runs the listener on the view now, or once the view is attached. */
    public void attachView(Presenter.NavigationListener<CreditLimitView> listener) {
        withView(listener);
    }
}
