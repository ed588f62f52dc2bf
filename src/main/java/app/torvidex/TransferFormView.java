package app.torvidex;

import app.contact.form.ContactMethod;
import app.presenter.BaseView;
import e.a.a.f.accountslist.AccountsListItem;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Screen contract for the transfer form. showAccounts takes the account list, a selection
 * callback, and an image loader that gets account data plus a callback to deliver the loaded
 * image.
 */
public interface TransferFormView extends BaseView {
    void showFundsAvailable(String fundsAvailable);

    void showLoading();

    void hideLoading();

    void showContactMethod(ContactMethod contactMethod);

    void showAccounts(List<AccountsListItem> accounts, Function1<? super AccountImageAndDataView.AccountData, Unit> onAccountSelected, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);

    void showErrorMessage(int error);

    void showAccountImage(AccountImageAndDataView.ImageApiResponse response);

    void setOnConfirmListener(Function0<Unit> onConfirm);

    void showFromAccount(AccountImageAndDataView.AccountData accountData);

    void showNetworkError();

    void showNoAccounts();

    void enableContinue();

    void disableContinue();

    void clearForm();

    void close();

    void showSuccess();

    void showAmountError();

    /** The edit screen's form as TorviDexEditPresenter fills it: the handle and its kind. */
    void showHandle(String directDepositHandle);

    void setContactMethod(ContactMethod contactMethod);

    /** The selected account's header asks for its holder's image through this action. */
    void setAccountAction(Function0<Unit> loadAccountImage);

    void showSelectedAccount(AccountImageAndDataView.AccountData accountData);

    void showError();

    void hideError();

    void showGenericError();

    /** The account may not receive auto-deposits (entitlements block CREATE). */
    void showBlockedMessage();

    void hideBlockedMessage();

    void finishFlow(int resultCode);

    /** The selected account's holder image, once loaded. */
    void showAccountHeader(AccountImageAndDataView.ImageApiResponse accountHeader);

    /** The server says the change is not allowed (access restricted or invalid handle). */
    void showRestrictedError();

    /** Ends the flow with this result for the screen that opened it. */
    void showResult(int resultCode);
}
