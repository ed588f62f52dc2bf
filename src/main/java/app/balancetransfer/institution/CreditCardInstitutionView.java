/*
 * Payee view with one more call, the confirmation the institution presenter makes once a payee is
 * accepted for transfer.
 */
package app.balancetransfer.institution;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import app.moneytransfer.payees.list.PayeeView;

public interface CreditCardInstitutionView extends PayeeView {

    void showTransferConfirmation(String fromAccountId, String accountNumber, String nickname, ConsentJO consent, int requestCode, String billerId);
}
