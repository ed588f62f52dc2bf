/*
 * Callbacks a confirmation screen implements on top of ConfirmationView: cancel and decline
 * notices, a confirm dialog built from two callbacks, status and error messages, sender and
 * recipient images, button state, network errors and a loading indicator.
 */
package app.torvidex;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RecipientView extends ConfirmationView {
    void showTransferCancelled();

    void showTransferDeclined();

    /**
     * Both actions are passed as Kotlin functions, so the view only holds them and calls whichever
     * one applies.
     */
    void showConfirmDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel);

    void showStatusMessage(String message, int iconRes);

    void showConfirmation(InteracConfirmationViewData interacConfirmationViewData);

    void showErrorMessage(int error);

    void showSenderImage(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void showRecipientImage(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void setButtonState(ButtonState buttonState);

    void showNetworkError();

    void showLoading();

    void hideLoading();
}
