/*
 * Lists the calls a presenter makes on the account-selection screen view: header title and
 * subtitle, profile image, tab label and header state, loading and error indicators, and pickers
 * and dialogs driven by callbacks. SchedulePendingPresenter drives the header, image, action,
 * loading and error calls.
 */
package app.accounts.selection;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import e.a.a.f.accountslist.AccountsListItem;
import app.presenter.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public interface SchedulePendingView2 extends BaseView {

    void showProfileImage();

    void hideLoading();

    void setAccountTitle(String accountTitle, String accountSubtitle);

    void setHeaderState(int headerState);

    void setScheduledTabLabel(int position);

    void setSubtitle(String subtitle);

    void showAccountDetails(AccountImageAndDataView.AccountData accountData);

    void showAccountItem(AccountImageAndDataView.ImageData imageData);

    /**
     * The second callback receives the chosen accounts; the third loads an image for one account's
     * data and reports it through the callback it is given.
     */
    void showAccountPicker(List<AccountsListItem> list, Function1<? super List<AccountsListItem>, Unit> onAccountsSelected, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);

    void showAction(Function0<Unit> action);

    void showConfirmation(Function0<Unit> firstAction, Function0<Unit> secondAction, int mode);

    void hideError();

    void showLoading();

    void showDialog(Function0<Unit> firstAction, Function0<Unit> secondAction, int mode);

    void showErrorState();

    void hideProfileImage();

    void setCountRange(int pageSize, int remaining);

    void setProgress(int progress, int total);
}
