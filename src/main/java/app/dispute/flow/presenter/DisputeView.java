/*
 * Contract for the dispute screen; it adds one callback that receives the transactions an End
 * route carries.
 */
package app.dispute.flow.presenter;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import app.mvp.view.MviView;

import java.util.ArrayList;

public interface DisputeView extends MviView {
    void showSelectedTransactions(
            ArrayList<TransactionChequingCreditJO> arrayList);
}
