/*
 * Presenter for the screen where an overdraft amount is chosen, built on the two-factor presenter
 * base that receives the interceptor, settings store and logout coordinator. Attaching the view
 * for the first time records a screen-appear analytics event. setEnteredAmount is the one path
 * here that refreshes the view: it stores the amount and shows the filtered entered and
 * recommended amounts. It then enables confirm, hides the keyboard and refreshes the button.
 * handleResult takes over result code 2 and hands every other code to the base class, and every
 * view call rechecks getView since no view may be attached.
 */
package app.overdraft.change;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.network.interceptor.TwoFactorInterceptor;
import app.overdraft.mode.OverdraftEditMode;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class ChangeOverdraftPresenter extends TwoFactorPresenter<ChangeOverdraftView> {

    public OverdraftEditMode mode;
    public ErrorState amountInput;
    /**
     * Last value passed to setEnteredAmount, kept even when it is null or below 1 and so not
     * shown.
     */
    public Integer enteredAmount;
    public String amountText;
    /**
     * Read by setEnteredAmount and passed to the view only when it is 1 or more; otherwise the
     * view gets null.
     */
    public Integer recommendedAmount;
    public ErrorState limitInput;
    public final RecommendedAmountHolder changeInteractor;
    public final AnalyticsManager analytics;

    public ChangeOverdraftPresenter(RecommendedAmountHolder changeOverdraftInteractor,
                                    TwoFactorInterceptor twoFAInterceptor,
                                    SettingsStore preferencesStore,
                                    LogoutCoordinator sessionInteractor,
                                    AnalyticsManager analyticsManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        // All five arguments are checked before any field is set, so a null dependency fails
        // construction at once.
        Intrinsics.checkParameterIsNotNull(changeOverdraftInteractor, "changeOverdraftInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        this.changeInteractor = changeOverdraftInteractor;
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(ChangeOverdraftView view, boolean creating, boolean destroyed) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, creating, destroyed);
        // Only the attach that creates the view logs the event, so a later attach of the same view
        // is not counted again.
        if (creating) {
            AnalyticsManager analytics = this.analytics;
            Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
            analytics.trackState(new ScreenAppearAnalyticsData("android:overdraft:enter amount", "android:overdraft:enter amount", "overdraft", null, null, null, 24));
        }
    }

    /**
     * Notifies the view about the entered and recommended amount
     */
    public final void setEnteredAmount(Integer amount) {
        this.enteredAmount = amount;
        ChangeOverdraftView view = getView();
        if (view != null) {
            Integer recommendedAmount = null;
            Integer enteredAmount = amount;
            // Amounts below 1 are hidden: 0 or -5 become null, while 250 passes unchanged.
            if (!(enteredAmount != null && enteredAmount.intValue() >= 1)) {
                enteredAmount = null;
            }
            // The stored recommendation follows the same rule, so the view may receive null for
            // either value, both or neither.
            Integer storedRecommendedAmount = this.recommendedAmount;
            if (storedRecommendedAmount != null) {
                if (storedRecommendedAmount.intValue() >= 1) {
                    recommendedAmount = storedRecommendedAmount;
                }
            }
            view.showAmounts(enteredAmount, recommendedAmount);
        }
        // These steps run whether or not amounts were shown, each behind its own null check of the
        // view.
        ChangeOverdraftView view2 = getView();
        if (view2 != null) {
            view2.enableConfirm();
        }
        ChangeOverdraftView view3 = getView();
        if (view3 != null) {
            view3.hideKeyboard();
        }
        ChangeOverdraftView view4 = getView();
        if (view4 != null) {
            view4.updateButtonState();
        }
    }


    @Override
    public void handleResult(int requestCode, int result) {
        // Code 2 shows that step and clears errors without calling the base class, even when no
        // view is attached; any other code goes to the base handling.
        switch (result) {
            case 2:
                ChangeOverdraftView view = getView();
                if (view != null) {
                    view.showStep(result);
                    view.clearErrors();
                    return;
                }
                return;
            default:
                super.handleResult(requestCode, result);
                return;
        }
    }
}
