/*
 * Turns a chequing e-statement summary result into a dashboard debit card result for an RxJava
 * stream. A successful summary writes its overdraft due date, formatted as a label, into the
 * card's chequing item. Either way, the same card comes back wrapped as a Success in a one-item
 * Single, so a failed summary never fails the card.
 */
package app.dashboard;

import com.garvolia.phoenix.api.swagger.models.EStatementChequingSummaryJO;

import app.account.summary.CreditAccountItem;
import app.network.result.ApiResult;

import app.util2.ExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DebitCardBalanceMapper<T, R> implements Function {
    public final DashboardIndividualDebitCardData card;

    @Override
    public Object apply(Object o) {
        ApiResult response = (ApiResult) o;
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (response instanceof ApiResult.Success) {
            EStatementChequingSummaryJO result = (EStatementChequingSummaryJO) ((ApiResult.Success) response).value;
            if (result != null) {
                CreditAccountItem accountItem = this.card.chequingAccountTransactionData;
                if (accountItem != null) {
                    String overdraftDueDate = result.getOverdraftDueDate();
                    // A missing due date sets minimumPayment to null rather than leaving an older
                    // value in place.
                    accountItem.minimumPayment = overdraftDueDate != null ? ExtensionsKt.formatDateAsLabel(overdraftDueDate) : null;
                }
            }
            return io.reactivex.Single.just(new ApiResult.Success(this.card));
        } else if (response instanceof ApiResult.Failure) {
            return io.reactivex.Single.just(new ApiResult.Success(this.card));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public DebitCardBalanceMapper(DashboardLoader loader, DashboardIndividualDebitCardData card) {
        this.card = card;
    }
}
