package app.profile.offer;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(offerActions, "interactor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.interactor = offerActions;
    }
}
