package app.torvidex;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Interac confirmation screen (InteracConfirmBaseActivity): the summary shown, the two
 * accounts' images, the confirm button and the result handed back to the screen that opened it.
 * MoneyFlowPresenter drives it.
 */
public interface ConfirmationView extends BaseView {
    void setData(InteracConfirmationViewData interacConfirmationViewData);

    void setAccount1Image(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void setAccount2Image(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void setPositiveCTAState(ButtonState buttonState);

    /** The views ask for each account's image through these when they are shown. */
    void setImageFetchListeners(Function0<Unit> account1Listener, Function0<Unit> account2Listener);

    void showLoading();

    void hideLoading();

    void finishWithResult(int resultCode);
}
