/*
 * Contract between the payee presenters and the activity that shows payees: message layouts, list
 * states, dialogs, navigation and closing with a result. The int passed to openPayeeDetails and
 * startAddPayee is a request code that comes back in onActivityResult.
 */
package app.moneytransfer.payees.list;

import app.inapp.handler.ErrorStateListener;
import app.balancetransfer.accountselect.ExternalAccountData;
import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;
import app.presenter.BaseView;

import java.util.List;

public interface PayeeView extends BaseView, ErrorStateListener {
    void finishWithResult(int i);

    void openPayeeDetails(PayeeAction payeeAction, PayeeType payeeType, PayeeDetailsData payeeDetailsData, int i);

    void showDeleteConfirmation(ExternalAccountData externalAccountData);

    void showError();

    void showErrorState();

    void showGenericError();

    void showLoading();

    void showLoadingState();

    void showPayees(List<ExternalAccountData> list);

    void showSessionExpired();

    void showContent();

    void startAddPayee(int i);
}
