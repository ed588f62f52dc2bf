/*
 * Loads a card's ABP status and drives the loading and content states of a CardInsuranceView.
 * Attaching a view with the first flag set calls loadAbpStatus. That method hides the content,
 * shows loading, points the interactor's call at accountId and subscribes
 * CardInsuranceStatusObserver to the result. The observer either shows a specific screen or calls
 * showEnrollmentOptions, which reverses the loading state.
 */
package app.card.insurance.status;

import kotlin.jvm.internal.Intrinsics;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class CardInsurancePresenter extends TwoFactorPresenter<CardInsuranceView> {

    public String accountId;

    /**
     * Starts true, which makes the observer report a recent-unenroll block instead of showing
     * enrollment options when the card has no outstanding claim and is not enrolled in ABP.
     */
    public boolean blockRecentUnenroll;

    public final GetAbpInteractor interactor;

    public CardInsurancePresenter(GetAbpInteractor getAbpInteractor, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(getAbpInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.interactor = getAbpInteractor;
        this.blockRecentUnenroll = true;
    }

    @Override
    public void attachView(CardInsuranceView cardInsuranceView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(cardInsuranceView, "view");
        super.attachView(cardInsuranceView, z, z2);
        if (z) {
            loadAbpStatus();
        }
    }

    public final void loadAbpStatus() {
        CardInsuranceView cardInsuranceView = (CardInsuranceView) getView();
        if (cardInsuranceView != null) {
            // Content is hidden and loading shown before the request. Of the observer's outcomes,
            // only those that call showEnrollmentOptions undo both.
            cardInsuranceView.setContentVisible(false);
        }
        CardInsuranceView cardInsuranceView2 = (CardInsuranceView) getView();
        if (cardInsuranceView2 != null) {
            cardInsuranceView2.setLoading(true);
        }
        GetAbpInteractor getAbpInteractor = this.interactor;
        String str = this.accountId;
        // accountId must be assigned before any load. If it is unset, an exception naming it is
        // thrown before the request, with the view already switched to loading.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
        getAbpInteractor.getAbpCommand.setAccountId(str);
        getAbpInteractor.getAbpCommand.toSingle().subscribe(new CardInsuranceStatusObserver<>(this));
    }

    public final void showEnrollmentOptions() {
        CardInsuranceView cardInsuranceView = (CardInsuranceView) getView();
        if (cardInsuranceView != null) {
            cardInsuranceView.setLoading(false);
        }
        CardInsuranceView cardInsuranceView2 = (CardInsuranceView) getView();
        if (cardInsuranceView2 != null) {
            cardInsuranceView2.setContentVisible(true);
        }
    }
}
