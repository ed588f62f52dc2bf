/*
 * Declares what a view that lists the user's accounts must support on top of BaseView. This covers
 * errors, progress, refresh, a confirmation with three strings, the selected-account button state,
 * and the account list with its pick and image-load callbacks.
 */
package app.torvidex;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.util.List;

public interface AccountsView extends BaseView {
    void showEntitlementsError();

    void showErrorView();

    void refresh();

    void setOnAccept(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    void setSelectedAccount(ButtonState buttonState);

    void showAccountDetail(ImageApiResponse imageApiResponse);

    void showAccountInfo(AccountData accountData);

    /**
     * The first callback receives the picked account. The second receives an account plus a
     * callback through which that account's ImageData is returned.
     */
    void showAccounts(List<AccountsListItem> list, kotlin.jvm.functions.Function1<? super AccountData, kotlin.Unit> function1,
            kotlin.jvm.functions.Function2<? super AccountData, ? super kotlin.jvm.functions.Function1<? super ImageData, kotlin.Unit>, kotlin.Unit> pVar);

    void showConfirmation(String str, String str2, String str3);

    void hideErrorView();

    void showMessage(int i);

    void showNetworkError();

    void hideProgress();

    /** The register button's state, under the name the add-contact screen gives it. */
    void showAccountType(ButtonState buttonState);
}
