/*
 * Screen contract that SchedulePresenter drives. On top of navigation and error display, it adds
 * calls that fill the schedule header, the account panels and their images, and the prompts tagged
 * with a request code.
 */
package app.transfer;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import app.transfer.confirm.TransferErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ScheduleView extends BaseView, ScheduleNavigator, TransferErrorView {
    void showAccountDetails(AccountImageAndDataView.AccountData accountData);

    void showAccountImage(AccountImageAndDataView.ImageData imageData);

    void showAccountImageUpdate(AccountImageAndDataView.ImageData imageData);

    void showAccountSummary(AccountImageAndDataView.AccountData accountData);

    void showAdvancedOptions();

    void showAmountField(String str, int retryCount, boolean isRecurring, int requestCode);

    void showCategoryField(String str, boolean isRecurring, int requestCode);

    void showDateField(int retryCount, boolean isRecurring, int requestCode);

    void showEndDate(String str);

    @Override
    void showErrorMessage(ButtonState buttonState);

    void showIcon(int i);

    /**
     * Receives a loader for a destination account's image, and nothing loads until the view
     * invokes it.
     */
    void showImageAction(Function0<Unit> action);

    void showLabel(int i);

    /**
     * Receives a loader for a source account's image, and the presenter never runs this action
     * itself.
     */
    void showLoadingDialog(Function0<Unit> action);

    void showRepeatOptions();

    /**
     * Receives the result code, 2 or 7, that SchedulePresenter.handleResult matched.
     */
    void showResultMessage(int i);

    void showStartDate(String str);

    void showTitle(String str);

    void showToggle(boolean isRecurring, int requestCode);
}
