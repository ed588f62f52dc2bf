/*
 * Contract that the presenter and its helpers drive: show and hide pairs for the overlay,
 * submitting and retry; account, balance and date display; instruction and status outcomes; and
 * setCurrentStep, which the presenter moves to 3 on finished outcomes.
 */
package app.cbr.refund;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.presenter.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public interface CbrRefundView extends BaseView {
    void showSubmitting();
    void hideConfirmButton();
    void setCurrentStep(int step);
    void setFromAccount(AccountImageAndDataView.AccountData accountData);
    void setMaxSteps(int steps);
    void setToAccount(AccountImageAndDataView.AccountData accountData);
    void showAccountDetails(AccountDetailsJO accountDetailsJO, AccountImageAndDataView.AccountData accountData);
    /**
     * Receives the destination account's image; showAccountViewLoaded receives the source's.
     */
    void showAccountView(AccountImageAndDataView.ImageApiResponse imageApiResponse);
    void showAccountViewLoaded(AccountImageAndDataView.ImageApiResponse imageApiResponse);
    void showBalance(String str);
    void showCsrInstruction(String str);
    void showDate(String str);
    void showEftInstruction(String str);
    void showGenericError();
    void showMoveMoneyInstruction(String str);
    void showOverlay();
    void hideSubmitting();
    void showTimestamp(String str);
    void hideOverlay();
    void showRetry();
    void hideRetry();

    /**
     * Defers an action until the screen is shown; the destination image load uses this, and the
     * source load uses runWhenReady.
     */
    void runWhenShown(Function0<Unit> action);

    void showStatus(ErrorState errorState);

    void showStatusWithEvent(ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String eventLabel);

    void runWhenReady(Function0<Unit> action);
}
