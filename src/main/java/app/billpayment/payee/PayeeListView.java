/*
 * Screen contract for the bill payee list: opening pay bills, adding a payee, and editing a payee
 * with a request code.
 */
package app.billpayment.payee;

import app.moneytransfer.payees.list.PayeeView;

public interface PayeeListView extends PayeeView {
    void navigateToPayBills();

    void showEditPayee(String accountId, String accountNumber, String nickname, int requestCode, String customerBillerId);

    void showAddPayee();
}
