/*
 * View contract for the next-steps screen. EftNextStepPresenter fills its three number fields, and
 * AddEftResultObserver uses its loading, error and analytics methods.
 */
package app.eft.ui;

import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface EftNextStepView extends BaseView {
    void hideKeyboard();

    void setLoading(ButtonState buttonState);

    void showAccountNumber(String str);

    void showDuplicateAccount();

    /**
     * AddEftResultObserver passes FAILED_CARD_GUARD, false and 33 here.
     */
    void showFailure(ErrorState errorState, boolean z, int i);

    void showGenericError();

    void showInstitutionNumber(String str);

    void showProgressText(int i);

    void showRetryPrompt();

    void showTooManyAccounts();

    void showTransitNumber(String str);

    void trackAnalytics(String str, ScreenAppearAnalyticsData screenAppearAnalyticsData, int i);
}
