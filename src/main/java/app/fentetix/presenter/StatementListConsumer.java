/*
 * Receives the account summary fetch started on the first attach. On a Success with a non-null
 * list, it stores the list as the presenter's statements. When accountId is already set, it then
 * loads accountInfo for that id and runs loadAccountData. A null list, an unset accountId or a
 * Failure shows the single error row instead, and any other result type is ignored.
 */
package app.fentetix.presenter;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class StatementListConsumer<T> implements Consumer {
    public final FenteTixPresenter presenter;

    public StatementListConsumer(FenteTixPresenter fenteTixPresenter) {
        this.presenter = fenteTixPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Success) {
            List list = (List) ((ApiResult.Success) result).value;
            if (list != null) {
                FenteTixPresenter fenteTixPresenter = this.presenter;
                // The list is stored before the id check, so it is kept even when the error row is
                // shown.
                fenteTixPresenter.statements = list;
                String accountId = fenteTixPresenter.accountId;
                if (accountId != null) {
                    // accountInfo must be replaced before loadAccountData runs, because that
                    // method derives accountId and the category from it.
                    fenteTixPresenter.accountInfo = fenteTixPresenter.accountSummaryRepository.getAccountImageAndData(accountId);
                    this.presenter.loadAccountData();
                    return;
                }
                FenteTixView view = this.presenter.getView();
                if (view != null) {
                    ArrayList createErrorItems = FenteTixPresenter.createErrorItems(this.presenter);
                    view.showStatementItems(createErrorItems);
                    return;
                }
                return;
            }
            FenteTixView view2 = this.presenter.getView();
            if (view2 != null) {
                ArrayList createErrorItems2 = FenteTixPresenter.createErrorItems(this.presenter);
                view2.showStatementItems(createErrorItems2);
                return;
            }
            return;
        } else if (result instanceof ApiResult.Failure) {
            FenteTixView view3 = this.presenter.getView();
            if (view3 != null) {
                ArrayList createErrorItems3 = FenteTixPresenter.createErrorItems(this.presenter);
                view3.showStatementItems(createErrorItems3);
                return;
            }
            return;
        } else {
            // A result that is neither Success nor Failure changes nothing on screen.
            return;
        }
    }
}
