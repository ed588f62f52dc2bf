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
    default void showHandle(String directDepositHandle) {
        showEmailPhone(directDepositHandle);
    }

    default void setContactMethod(ContactMethod contactMethod) {
        setMethodType(contactMethod);
    }

    /** The selected account's header asks for its holder's image through this action. */
    default void setAccountAction(Function0<Unit> loadAccountImage) {
        setImageFetchListener(loadAccountImage);
    }

    default void showSelectedAccount(AccountImageAndDataView.AccountData accountData) {
        setAccountData(accountData);
    }

    default void showError() {
        showErrorView();
    }

    default void hideError() {
        hideErrorView();
    }

    void showGenericError();

    /** The account may not receive auto-deposits (entitlements block CREATE). */
    default void showBlockedMessage() {
        showEntitlementError();
    }

    default void hideBlockedMessage() {
        hideEntitlementError();
    }

    default void finishFlow(int resultCode) {
        finishWithResult(resultCode);
    }

    /** The selected account's holder image, once loaded. */
    default void showAccountHeader(AccountImageAndDataView.ImageApiResponse accountHeader) {
        setImageResponse(accountHeader);
    }

    /** The server says the change is not allowed (access restricted or invalid handle). */
    default void showRestrictedError() {
        showEntitlementBlock();
    }

    /** Ends the flow with this result for the screen that opened it. */
    default void showResult(int resultCode) {
        finishWithResult(resultCode);
    }

    /** The auto-deposit edit screen's own names for its parts. */
    void showEmailPhone(String handle);

    void setMethodType(ContactMethod contactMethod);

    void setImageFetchListener(Function0<Unit> listener);

    void setAccountData(AccountImageAndDataView.AccountData accountData);

    void setImageResponse(AccountImageAndDataView.ImageApiResponse imageApiResponse);

    void showErrorView();

    void hideErrorView();

    void showEntitlementError();

    void hideEntitlementError();

    void showEntitlementBlock();

    void finishWithResult(int resultCode);

    void disableSave();

    void enableSave();

    void showAccountSelector(List<AccountsListItem> accounts, Function1<? super AccountImageAndDataView.AccountData, Unit> onAccountSelected, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);
}
