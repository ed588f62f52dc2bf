package app.torvidex;

import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageApiResponse;
import com.garvolia.phoenix.ui.AccountImageAndDataView.ImageData;

import java.math.BigDecimal;
import java.util.List;

/**
 * Auto-deposit screen contract. It inherits hideLoading, close and the other BaseDepositView
 * calls, alongside its own progress and error methods.
 */
public interface TorviDexView extends BaseDepositView {
    void clearErrors();

    void dismiss();

    void hideProgress();

    void setOnAccept(c1.t.b.a<c1.m> function0);

    void setOnRetry(c1.t.b.a<c1.m> function0);

    void setSelectedAccount(AccountData accountData);

    /**
     * Same parameter shape as showAccountChoices in the other views of this package.
     */
    void showAccountChoices(List<AccountsListItem> list, c1.t.b.l<? super AccountData, c1.m> function1,
            c1.t.b.p<? super AccountData, ? super c1.t.b.l<? super ImageData, c1.m>, c1.m> pVar);

    void showAccountChoicesStatus(ButtonState buttonState);

    void showAccountDetailInfo(ImageApiResponse imageApiResponse);

    void showAccountInfo(AccountData accountData);

    void showAccountInfo(ImageApiResponse imageApiResponse);

    void showTorviDexStatus(boolean z, String str, String str2);

    void showEmptyState();

    void showError();

    void showProgress();

    void showMessage(int i);

    void showNetworkError();

    void showRetry();

    void showSuccess();

    /**
     * Eleven positional values, several of them String or AccountData. Swapped arguments of the
     * same type still compile.
     */
    void showTransferConfirmation(String str, String str2, BigDecimal bigDecimal, AccountData accountData,
            AccountData accountData2, String str3, String str4, String str5, String str6, boolean z, int i);
}
