/*
 * Screen operations for the manage presenter: current limit, field error, summary and closing,
 * plus the error-state callbacks inherited from ErrorStateListener.
 */
package overdraft.manage;

import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;

public interface OverdraftManageView extends BaseView, ErrorStateListener {

    void showFieldError(String error);

    void showSummary(String title, int event, ErrorState flfChecked, ErrorState surveyChecked, int callbackChecked);

    void closeScreen();

    void showCurrentLimit(String limit);
}
