package app.interac.fulfill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.errorstate.ErrorStates.ErrorState;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import e.a.a.f.accountslist.AccountsListItem;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.torvidex.BaseDepositView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Screen contract for the fulfill flow, built on the deposit view base.
 */
public interface FulfillRallaRenView extends BaseDepositView {
    void clearPendingState();

    void hideKeyboard();

    void runWhenReady(Function0<Unit> action);

    void setButtonState(app.ui.common.ButtonState buttonState);

    /**
     * onAccountSelected receives the chosen account. imageLoader receives an account plus a
     * callback that delivers that account's image data.
     */
    void showAccountList(List<AccountsListItem> accounts, Function1<? super AccountImageAndDataView.AccountData, Unit> onAccountSelected, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);

    void showAccountsEmpty();

    void showCloseAction();

    void showError(ErrorState errorState);

    void showImageResponse(ImageApiResponse imageApiResponse);

    void showRequestAccount(AccountImageAndDataView.AccountData accountData, String amount);

    void showRetry();

    void showSelectedAccount(AccountImageAndDataView.AccountData accountData);

    void showTransferDetails(String name, String handle, String message, BigDecimal amount, String date, int status);

    void showTransferFailed();

    void showTransferAccepted();

    /** The from-account holder's image, once loaded. */
    void setProfileImage(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    /*
     * What FulfillRallaRenPresenter and its helpers show on the fulfill-request form.
     */
    void showAccountDetails();

    void onAccountDetailsLoaded();

    /** The from account's holder image is asked for through this action. */
    void setProfileImageLoader(Function0<Unit> loader);

    void setSubmitButtonState(app.ui.common.ButtonState buttonState);

    void showCreateBlocked();

    void hideCreateBlocked();

    void hideInfoContainer();

    void hideErrorView();

    /** Opens the confirmation screen for paying the request (result under requestCode). */
    void openConfirmation(String incomingMoneyDemandId, String registrationName, String notificationHandle,
            BigDecimal amount, String accountId, int requestCode);

    /** The chosen from account, with its balance as subtitle. */
    void setFromAccount(AccountImageAndDataView.AccountData accountData);

    /*
     * What FulfillRallaRenActivity shows under its own names: the details container, the continue
     * button, the from-account sheet, the blocked-sending label, the message field, the request's
     * account and amount, the from-account image and its loader, and the error view.
     */
    void showInfoContainer();

    void setCtaState(app.ui.common.ButtonState state);

    void showAccounts(List<AccountsListItem> list, Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener);

    void hideFromError();

    void showFromError();

    void setupMessageField();

    void setToAccount(AccountImageAndDataView.AccountData data, String amount);

    void setFromAccountImage(AccountImageAndDataView.ImageApiResponse imageResponse);

    void setFromImageFetchListener(Function0<Unit> listener);

    void showErrorView();
}
