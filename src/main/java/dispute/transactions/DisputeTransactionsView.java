/*
 * Screen contract that the dispute presenter drives. It extends AttachmentView with methods for
 * listing transactions, picking a reason, showing required documents and comments, enabling
 * submit, and showing progress, error and success. The presenter calls setTransactions,
 * showCommentsForm, setSubmitButtonEnabled and hideProgress directly, and reaches showError and
 * showSuccess through the two action classes.
 */
package dispute.transactions;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import app.file.upload.AttachmentView;
import app.profile.ProductCategory;
import app.transactions.list2.TransactionListItem;

import java.util.ArrayList;
import java.util.List;

public interface DisputeTransactionsView extends AttachmentView {
    void showTransactions(ArrayList<TransactionListItem> monetaryTransactions);

    void showTransactionDetails(String accountId, ProductCategory accountType,
            ArrayList<TransactionChequingCreditJO> transactions);

    void hideSupportingDocs();

    void showDisputeReasonPicker(DisputeReason reason);

    void showSelectedReason(String reason);

    void showErrorMessage(int errorMessage);

    void setSubmitButtonEnabled(boolean enabled);

    void setTransactions(ArrayList<TransactionListItem> transactions);

    void showCommentsForm();

    void showProgress();

    void hideProgress();

    void showError();

    void setRequiredDocuments(List<String> requiredDocuments);

    void showSuccess();
}
