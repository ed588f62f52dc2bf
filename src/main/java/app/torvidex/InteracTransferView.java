/*
 * Declares the view calls that AcceptRallaRenPresenter's consumers make on top of BaseDepositView.
 * These cover account choices and images, the confirmation after a successful accept, and separate
 * outcomes for a reached limit, an authentication lock and a generic network error.
 * AccountsLoadConsumer, AccountInfoConsumer and TransferAcceptConsumer all reach this view through
 * the presenter's getView, and each skips the call when that returns null.
 */
package app.torvidex;

import app.analytics.AnalyticsEvent;
import app.errorstate.ErrorStates.ErrorState;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.math.BigDecimal;
import java.util.List;

public interface InteracTransferView extends BaseDepositView {
    void clearErrors();

    void dismiss();

    void hideProgress();

    void setOnRetry(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    void showAcceptedTransfer();

    void showAccountChoices(List<AccountsListItem> list, kotlin.jvm.functions.Function1<? super AccountData, kotlin.Unit> function1,
            kotlin.jvm.functions.Function2<? super AccountData, ? super kotlin.jvm.functions.Function1<? super ImageData, kotlin.Unit>, kotlin.Unit> pVar);

    void showAccountInfo(ImageApiResponse imageApiResponse);

    void showAccountInfo(AccountData accountData);

    void showEmptyState();

    void showInfo(String str);

    /**
     * Shown by TransferAcceptConsumer when an accept fails with a LimitReached error.
     */
    void showInteracLimit();

    void showProgress();

    /**
     * The fallback for any accept failure whose error matches none of the specific types checked.
     */
    void showNetworkError();

    void hideHeaderAndSecurityQuestion();

    void showRetry();

    void showSelectedAccount(AccountData accountData);

    void showSuccess();

    /**
     * TransferAcceptConsumer passes, in this order: toAccountId, transferId, transferAmount,
     * toAccountData, interacAccountData, its memo and an int. Both account parameters share one
     * type, so swapping them would still compile.
     */
    void showTransferConfirmation(String str, String str2, BigDecimal bigDecimal, AccountData accountData,
            AccountData accountData2, String str3, int i);

    void showTransferError(ErrorState errorState, app.analytics.ScreenAppearAnalyticsData analyticsEvent);

    /**
     * The accept flow passes the authentication-locked error state, false, an int and its own
     * analytics data for the lock screen.
     */
    void showTransferLock(ErrorState errorState, boolean z, int i, app.analytics.ScreenAppearAnalyticsData analyticsEvent);

    void showTransferStatus(String str);

    /**
     * TransferAcceptConsumer resets this to NORMAL on every accept result, before it looks at the
     * outcome.
     */
    void showTransferType(ButtonState buttonState);

    /*
     * What AcceptRallaRenPresenter shows while an incoming transfer is accepted.
     */
    void showTransferAmount(String amount);

    void showSecurityQuestion(String question);

    void hideSecurityQuestion();

    void showAccountNotEligible();

    void hideAccountNotEligible();

    /** Tapping the deposit account asks for its holder's image through this action. */
    void setToAccountAction(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    void showSenderAccount(AccountData accountData);

    void showToAccount(AccountData accountData);

    /*
     * What ReceiveMoneyActivity shows under its own names: the input part of the screen, the
     * amount, the sender's account and the deposit account's image loader.
     */
    void showInputView();

    void hideInputView();

    void showAmount(String amount);

    void showFromAccount(AccountData accountData);

    void setImageFetchListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener);
}
