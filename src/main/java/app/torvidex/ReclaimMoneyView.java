/*
 * Declares the screen operations that ReclaimMoneyPresenter and ReclaimMoneyResultConsumer call.
 * Loading and access-restricted states come from BaseDepositView or its parents.
 */
package app.torvidex;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ReclaimMoneyView extends BaseDepositView {
    void hideSuccessContent();

    void setTransferMode(ButtonState buttonState);

    void showAccountHeader(AccountImageAndDataView.ImageApiResponse accountHeader);

    void hideErrorMessage();

    /**
     * The presenter passes an AccountSelectionAction as transferAction.
     */
    void showDialog(InteracConfirmationViewData interactViewData, Function0<Unit> transferAction);

    void showErrorMessage();

    void showReclaimSuccess();

    void showReclaimFailure();

    void showSuccessContent();
}
