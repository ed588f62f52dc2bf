/*
 * Drives the confirm-amount step of a credit limit change. It renders the requested and current
 * limits from a ConfirmCreditChangeData snapshot, reports a screen-appear analytics event and
 * switches the view between a loading state and an editable state. The changeCreditLimitData field
 * must be assigned before attachView or openCreditLimitDialog runs, because each access checks it
 * and throws UninitializedPropertyAccessException while it is still null. Two-factor handling,
 * preferences and logout are passed straight to TwoFactorPresenter.
 */
package app.creditlimit.confirmchange;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChangeCreditLimitPresenter extends TwoFactorPresenter<ChangeCreditLimitView> {

    public final AnalyticsManager analyticsManager;

    public final CreditLimitChangeInteractor interactor;

    /**
     * Snapshot of the requested and current limits. It is set from outside after construction and
     * read on every attach, so it has to be in place before the view attaches.
     */
    public ConfirmCreditChangeData changeCreditLimitData;

    public ChangeCreditLimitPresenter(@NotNull AnalyticsManager analyticsManager,
            @NotNull CreditLimitChangeInteractor interactor,
            @NotNull TwoFactorInterceptor twoFAInterceptor,
            @NotNull SettingsStore preferencesStore,
            @NotNull LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);

        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
    }

    /**
     * Opens the amount-picking dialog seeded with the requested amount and request code 16. Does
     * nothing when no view is attached.
     */
    public final void openCreditLimitDialog() {
        ChangeCreditLimitView view = getView();
        if (view != null) {
            ConfirmCreditChangeData changeData = this.changeCreditLimitData;
            if (changeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
            }
            view.openCreditLimitDialog(changeData.requestedAmountSnapshot, 16);
        }
    }

    /**
     * Hides the spinner before showing content. This and showLoadingState are the only places here
     * that set the two visibility flags, and each step is a no-op for a detached view.
     */
    public final void showEditableState() {
        ChangeCreditLimitView view = getView();
        if (view != null) {
            view.setLoadingVisible(false);
        }
        ChangeCreditLimitView view2 = getView();
        if (view2 != null) {
            view2.setContentVisible(true);
        }
    }

    /**
     * Reverse order of showEditableState: the content is hidden first, then the spinner is shown.
     */
    public final void showLoadingState() {
        ChangeCreditLimitView view = getView();
        if (view != null) {
            view.setContentVisible(false);
        }
        ChangeCreditLimitView view2 = getView();
        if (view2 != null) {
            view2.setLoadingVisible(true);
        }
    }

    @Override
    public void attachView(@NotNull ChangeCreditLimitView view, boolean afterCreation, boolean afterRestore) {
        super.attachView(view, afterCreation, afterRestore);

        // Analytics fire only on first creation, so reattaching an existing view does not count a
        // second appearance. The requested amount goes in as a plain int string, e.g. 7500 becomes
        // "7500".
        if (afterCreation) {
            ConfirmCreditChangeData changeData = this.changeCreditLimitData;
            if (changeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
            }
            int requestedAmount = changeData.requestedAmountSnapshot;
            Intrinsics.checkNotNullParameter(this.analyticsManager, "analyticsManager");
            HashMap<String, String> contextData = new HashMap<>();
            contextData.put("cd:requestedcreditLimit", String.valueOf(requestedAmount));
            this.analyticsManager.trackScreenAppear(new ScreenAppearAnalyticsData(
                    "android:card management:credit limit:confirm amount",
                    "android:card management:credit limit:confirm amount", "card management", "credit limit",
                    "credit limit", contextData));
        }

        // Runs on every attach. Both limits are formatted by formatAsCurrencyCAD with false as the
        // second argument, and submit is enabled. The editable state is shown last, so content
        // replaces any spinner left by showLoadingState.
        ChangeCreditLimitView changeCreditLimitView = getView();
        if (changeCreditLimitView != null) {
            ConfirmCreditChangeData changeData = this.changeCreditLimitData;
            if (changeData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
            }
            String formattedCreditLimit = ExtensionsKt.formatAsCurrencyCAD(changeData.requestedAmountSnapshot, false);
            changeCreditLimitView.showRequestedLimit(formattedCreditLimit);

            ConfirmCreditChangeData changeData2 = this.changeCreditLimitData;
            if (changeData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeCreditLimitData");
            }
            String creditLimit = ExtensionsKt.formatAsCurrencyCAD(changeData2.currentCreditLimitSnapshot, false);
            changeCreditLimitView.showCurrentLimit(creditLimit);

            changeCreditLimitView.setSubmitEnabled(true);
        }

        showEditableState();
    }
}
