/*
 * Handles the answer to an account-summary request for the transaction details screen. On success
 * it looks for the summary whose account id equals accountId. If one is found and the presenter's
 * repository has image-and-name data for that id, it shows the summary on the presenter's view.
 * Every other success outcome goes to the presenter's handleMissingEft, and a failure shows the
 * view's error state.
 */
package app.transaction.details;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummaryConsumer<T> implements Consumer<ApiResult<?, ? extends ListEnvelopeAccountSummaryJO>> {
    public final TransactionDetailsPresenter2 presenter;
    /**
     * Id matched against each summary's getAccountId; Intrinsics.areEqual treats two nulls as
     * equal, so a null id matches only a summary whose id is also null.
     */
    public final String accountId;

    public AccountSummaryConsumer(final TransactionDetailsPresenter2 presenter, String accountId) {
        this.presenter = presenter;
        this.accountId = accountId;
    }

    @Override
    public final void accept(ApiResult<?, ? extends ListEnvelopeAccountSummaryJO> value) {
        if(value instanceof ApiResult.Success) {
            ListEnvelopeAccountSummaryJO envelope = (ListEnvelopeAccountSummaryJO)((ApiResult.Success)value).data;
            AccountSummaryJO summary = null;
            if(envelope != null) {
                Iterable summaries = (Iterable)envelope.getData();
                if(summaries != null) {
                    Iterator iterator = summaries.iterator();

                    // Linear search that keeps the first match and stops; a null envelope, a null
                    // list or an empty list leaves summary null and ends in handleMissingEft.
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        AccountSummaryJO it = (AccountSummaryJO)next;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        String summaryAccountId = it.getAccountId();
                        if(Intrinsics.areEqual(summaryAccountId, this.accountId)) {
                            summary = (AccountSummaryJO)next;
                            break;
                        }
                    }
                }

            }

            if(summary != null) {
                String id = this.accountId;
                // The repository is queried with accountId, not with the matched summary, and a
                // null id is looked up as an empty string.
                AccountImageAndDataView.AccountData accountData = this.presenter.accountSummaryRepository.getAccountImageAndData(id == null ? "" : id);
                if(accountData != null) {
                    TransactionDetailsView view = this.presenter.getView();
                    if(view != null) {
                        String title;
                        // A missing description is shown as an empty title rather than null.
                        if(this.presenter.transactionDescription == null) {
                            title = "";
                        } else {
                            title = this.presenter.transactionDescription;
                        }

                        BigDecimal amount = null;
                        BigDecimal amount1 = TransactionDetailsPresenter2.getTransactionDetails(this.presenter).amount;
                        if(amount1 != null) {
                            // abs() drops the sign, so an amount of -12.50 is shown as 12.50; a
                            // missing amount is passed on as null.
                            amount = amount1.abs();
                        }

                        view.showAccountSummary(accountData, title, amount, 75);
                        Unit unit = Unit.INSTANCE;
                        return;
                    }
                }

                // Reached when the repository has no data for the id or getView returns null, so a
                // detached view is treated the same as a missing account.
                TransactionDetailsPresenter2.handleMissingEft(this.presenter);
            } else {
                TransactionDetailsPresenter2.handleMissingEft(this.presenter);
            }
        } else if(value instanceof ApiResult.Failure) {

            // A failure that arrives while no view is attached is dropped without any other
            // action.
            TransactionDetailsView view = this.presenter.getView();
            if(view != null) {
                view.showErrorState();
                Unit unit = Unit.INSTANCE;
            }
        }

    }
}
