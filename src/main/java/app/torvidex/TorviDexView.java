/*
 * Declares the send flow's view calls on top of BaseDepositView. These cover account choices and
 * images, status, progress, showing and hiding the input form, an eleven-value confirmation, and
 * several error messages.
 */
package app.torvidex;

import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.math.BigDecimal;
import java.util.List;

public interface TorviDexView extends BaseDepositView {
    void clearErrors();

    void dismiss();

    void hideProgress();

    void setOnAccept(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    void setOnRetry(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    void setSelectedAccount(AccountData accountData);

    /**
     * The first callback gets the picked account; the second gets an account and a callback
     * through which its ImageData is returned.
     */
    void showAccountChoices(List<AccountsListItem> list, kotlin.jvm.functions.Function1<? super AccountData, kotlin.Unit> function1,
            kotlin.jvm.functions.Function2<? super AccountData, ? super kotlin.jvm.functions.Function1<? super ImageData, kotlin.Unit>, kotlin.Unit> pVar);

    void showAccountChoicesStatus(ButtonState buttonState);

    void showAccountDetailInfo(ImageApiResponse imageApiResponse);

    /**
     * Overloaded with the ImageApiResponse version; the argument's static type selects which one
     * runs. showAccountDetailInfo and showAccountImage take the same response type as separate
     * calls.
     */
    void showAccountInfo(AccountData accountData);

    void showAccountInfo(ImageApiResponse imageApiResponse);

    void showTorviDexStatus(boolean z, String str, String str2);

    void showEmptyState();

    void showError();

    void showProgress();

    void showMessage(int i);

    void showNetworkError();

    void showRetry();

    void hideInputForm();

    /**
     * Takes eleven values in a fixed order: two strings, the amount, two accounts, four strings, a
     * boolean and an int. Neighbouring parameters share a type, so a swapped argument still
     * compiles.
     */
    void showTransferConfirmation(String str, String str2, BigDecimal bigDecimal, AccountData accountData,
            AccountData accountData2, String str3, String str4, String str5, String str6, boolean z, int i);

    /*
     * What RallarenSendPresenter shows on the send-money form.
     */
    void showTorviDexType(ButtonState buttonState);

    void showFromAccount(AccountData accountData);

    void showSelectedAccount(AccountData accountData);

    void showAccountImage(ImageApiResponse imageApiResponse);

    void showInvalidAmountError();

    /** The recipient contact could not be loaded. */
    void showContactError();

    /** The transfer could not be sent (the e-Transfer error dialog). */
    void showTransferError();

    /** Shows the send form. */
    void showInputForm();
}
