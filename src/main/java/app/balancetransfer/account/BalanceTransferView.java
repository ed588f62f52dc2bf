/*
 * Calls the balance transfer presenter makes on its screen: loading, error and content flags,
 * setters that fill the transfer form and from-account, the account click handler and profile
 * image, the summary, and transfer details with a request code.
 */
package app.balancetransfer.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.presenter.BaseView;

import java.math.BigDecimal;

public interface BalanceTransferView extends BaseView {
    void setContentVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void setLoading(boolean loading);

    void setAccountNumber(String accountNumber);

    void setTitleResId(Integer titleResId);


    void setFromAccountName(String name);

    void setFromAccountId(String fromAccountId);

    void resetForm();

    /**
     * The presenter passes an AccountImageLoadAction, which fetches profile images when invoked.
     */
    void setOnAccountClick(Function0<Unit> onAccountClick);

    void showAccountImage(AccountImageAndDataView.ImageApiResponse response);

    void showError();

    void showAccountSummary(AccountImageAndDataView.AccountData accountData);

    void showTransferDetails(BigDecimal amount, String nickname, String fromAccountId, String fromAccountName, String toAccountId, ConsentJO consent, String accountNumber, int requestCode);

}
