/*
 * Contract for the funding blade screen. FundBladePresenter and FundAccountsConsumer call it to
 * list funding methods, report zero or several accounts, navigate to an account or close.
 */
package e.a.a.fund;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.torvidex.TransferType;
import app.presenter.BaseView;

import java.util.ArrayList;

public interface FundBladeView extends BaseView {
    void showAccountInfo(TransferType transferType, String accountNumber);

    void showFundingMethods(ArrayList<FundingMethod> list);

    void showAccountImage(AccountImageAndDataView.AccountData accountData);

    void close();

    void showMultipleAccounts();

    void showNoAccounts();

    void navigateToAccount(String accountNumber);
}
