/*
 * Contract between TransferConfirmPresenter and its screens. Setters fill the confirmation fields.
 * Show and hide calls toggle the bill pay, balance transfer, end date, frequency and notice
 * sections. The remaining calls report outcomes such as success, network or card guard errors, or
 * close the screen.
 */
package app.moneytransfer.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface TransferConfirmView extends BaseView {
    /**
     * A null code finishes without setting a result.
     */
    void finishWithResult(Integer num);

    void hideBillFromTo();

    void hideBalanceTransferFromTo();

    void hideNotice();

    /**
     * Receives the id string and bitmap loaded by AccountImageLoadTask.
     */
    void setAccountData(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void setAmount(String str);

    void setBodyText(String str);

    void setCtaState(ButtonState buttonState);

    void setCtaText(String str);

    void setDate(String str);

    void setDateLabel(String str);

    void setFromAccountData(AccountImageAndDataView.AccountData accountData);

    void setFromAccountDetails(String str, String str2);

    void setHeaderText(String str);

    void setToAccountData(AccountImageAndDataView.AccountData accountData);

    void setToAccountDetails(String str, String str2);

    void setToolbarTitle(String str);

    void showAlert(Function0<Unit> function0);

    void showBalanceTransferFromTo();

    void showBillFromTo();

    void showCardGuardError();

    void showDialog();

    void showEndDate(String str);

    /**
     * Takes a string resource id, not text.
     */
    void showFrequency(int i);

    void showNetworkError();

    void showNotice(String str);

    void showSuccessMessage();
}
