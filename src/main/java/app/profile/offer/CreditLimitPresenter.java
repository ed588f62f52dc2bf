package app.profile.offer;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import c1.t.c.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import java.math.BigDecimal;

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
        Intrinsics.d(offerActions, "interactor");
        Intrinsics.d(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.d(settingsStore, "preferencesStore");
        Intrinsics.d(logoutCoordinator, "sessionInteractor");
        this.interactor = offerActions;
    }
}
