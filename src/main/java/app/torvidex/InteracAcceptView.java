/*
 * Declares the view calls used on top of BaseDepositView by MoneyRequestPresenter and the
 * consumers working for it. These include progress and spinner control, retry and accept
 * callbacks, account choices and images, a nine-value transfer confirmation, restriction notices,
 * and button enabling. In this package, the refresh and update consumers push account images here,
 * and PendingTransfersConsumer offers its filtered accounts through showAccountChoices.
 */
package app.torvidex;

import app.profile.AccountAction;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request-screen contract. It adds showCount and a showMessage with no argument, unlike
 * showMessage(int) in TorviDexView.
 */
public interface InteracAcceptView extends BaseDepositView {
    void clearErrors();

    void dismiss();

    void hideProgress();

    void setOnAccept(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    void setOnRetry(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    /**
     * The first callback gets the picked account; the second gets an account and a callback
     * through which its ImageData comes back.
     */
    void showAccountChoices(List<AccountsListItem> list, kotlin.jvm.functions.Function1<? super AccountData, kotlin.Unit> function1,
            kotlin.jvm.functions.Function2<? super AccountData, ? super kotlin.jvm.functions.Function1<? super ImageData, kotlin.Unit>, kotlin.Unit> pVar);

    /**
     * AccountInfoUpdateConsumer delivers its images here, while AccountInfoRefreshConsumer uses
     * the showAccountInfo overload that takes an ImageApiResponse.
     */
    void showAccountDetailInfo(ImageApiResponse imageApiResponse);

    void showAccountInfo(ImageApiResponse imageApiResponse);

    /**
     * An overload: the argument's static type alone decides whether the image response or the raw
     * account data version runs.
     */
    void showAccountInfo(AccountData accountData);

    void showCount(int i);

    void showEmptyState();

    void showError();

    void showProgress();

    void showMessage();

    void showNetworkError();

    void showRetry();

    void showSelectedAccount(AccountData accountData);

    void showSuccess();

    void showTransferConfirmation(String str, String str2, BigDecimal bigDecimal, AccountData accountData,
            AccountData accountData2, String str3, AccountAction accountAction, String str4, int i);

    void showTransferType(ButtonState buttonState);

    /*
     * What MoneyRequestPresenter shows while a money request is filled in.
     */
    void setButtonState(ButtonState buttonState);

    void enableButtons();

    void disableButtons();

    void showSpinner();

    void hideSpinner();

    /** The account may not request money (entitlements block it). */
    void showRequestRestricted();

    void hideRequestRestricted();

    void showFromAccount(AccountData accountData);
}
