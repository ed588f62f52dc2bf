/*
 * Callbacks that the account information presenter and result consumer use to drive the screen.
 */
package app.accountinfo;

import app.presenter.BaseView;

public interface BankInfoView extends BaseView {
    void showAccountInformation();

    void showBankInfo(String fullName, String address, String accountNumber, String transitNumber, String institutionNumber, String bankAddress);

    void hideLoading();

    void showLoading();
}
