/*
 * Handles the primary and secondary actions of the manage-limit view for
 * ManageCreditLimitActivity, using the state its ManageCreditLimitPresenter holds. A primary tap
 * first records a self-serve initiation in every case. It then either opens the confirmed-limit
 * step with the account id and current limit or, when limitChangeBlocked is set, reports the
 * entitlement block as an error state.
 */
package e.a.a.e.a.h.manage;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.manage.accounts.creditlimit.manage.ManageCreditLimitActivity;
import com.garvolia.phoenix.ui.changelimit.manage.ManageLimitView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.inapp.handler.ErrorStateListener;

import java.math.BigDecimal;

public final class ManageLimitListener implements ManageLimitView.ManageLimitListener {
    public final ManageCreditLimitActivity activity;

    public ManageLimitListener(ManageCreditLimitActivity manageCreditLimitActivity) {
        this.activity = manageCreditLimitActivity;
    }

    @Override
    public void onPrimaryCtaClick() {
        ManageCreditLimitPresenter manageCreditLimitPresenter = (ManageCreditLimitPresenter) this.activity.presenterHost.presenter;
        AnalyticsManager analyticsManager = manageCreditLimitPresenter.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        analyticsManager.trackSelfServeInitiation("credit limit");
        // Both accountId and currentCreditLimit must already be set, meaning a load must have
        // succeeded; otherwise UninitializedPropertyAccessException is thrown. intValue drops any
        // fraction, so 2500.75 is passed as 2500, together with request code 48.
        if (!manageCreditLimitPresenter.limitChangeBlocked) {
            ManageCreditLimitView view = (ManageCreditLimitView) manageCreditLimitPresenter.getView();
            if (view != null) {
                String accountId = manageCreditLimitPresenter.accountId;
                if (accountId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
                BigDecimal currentCreditLimit = manageCreditLimitPresenter.currentCreditLimit;
                if (currentCreditLimit != null) {
                    view.showConfirmedLimit(accountId, currentCreditLimit.intValue(), 48);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCreditLimit");
                    throw null;
                }
            }
        } else {
            // The error carries its own screen-appear analytics data, with no context map, naming
            // the recently-changed screen.
            ErrorStateListener errorStateListener = (ManageCreditLimitView) manageCreditLimitPresenter.getView();
            if (errorStateListener != null) {
                errorStateListener.onError(ErrorStates.ErrorState.ENTITLEMENT_CREDIT_LIMIT_BLOCK,
                        new ScreenAppearAnalyticsData("android:card management:credit limit:recently changed",
                                "android:card management:credit limit:recently changed", "card management",
                                "credit limit", "credit limit", null), "credit limit");
            }
        }
    }

    /**
     * The secondary action has no effect here.
     */
    @Override
    public void onSecondaryCtaClick() {
    }
}
