package app.torvidex;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.util.List;

/**
 * Extends BaseView directly, so unlike the deposit views it has no close, showUnavailable or
 * hideLoading.
 */
public interface AccountsView extends BaseView {
    void clearErrors();

    void dismiss();

    void refresh();

    void setOnAccept(c1.t.b.a<c1.m> function0);

    /**
     * Takes a ButtonState here, not the AccountData the deposit views take.
     */
    void setSelectedAccount(ButtonState buttonState);

    void showAccountDetail(ImageApiResponse imageApiResponse);

    void showAccountInfo(AccountData accountData);

    void showAccounts(List<AccountsListItem> list, c1.t.b.l<? super AccountData, c1.m> function1,
            c1.t.b.p<? super AccountData, ? super c1.t.b.l<? super ImageData, c1.m>, c1.m> pVar);

    /**
     * Three strings in a fixed order; swapped arguments still compile.
     */
    void showConfirmation(String str, String str2, String str3);

    void showEmpty();

    void showMessage(int i);

    void showNetworkError();

    void showProgress();
}
