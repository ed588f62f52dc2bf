/*
 * Handles the result of a customer payee-list request for the transaction details screen. On
 * success it looks for the payee whose biller id equals the presenter's transaction description.
 * When it finds one, it shows a detail row built from the shared biller and account holders plus
 * the transaction's account id and amount; otherwise it offers the dispute option. A failed result
 * goes to the presenter's transaction error handling, and any other result kind is ignored.
 */
package app.transaction.details;

import app.network.error.ApiError;
import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoTo;
import com.garvolia.phoenix.api.swagger.models.CustomerDalnoToList;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;
import java.util.Iterator;

public final class DalnoToConsumer<T> implements Consumer {
    public final TransactionDetailsPresenter2 view;
    /**
     * These are shared mutable holders read at accept time, so values stored in them by their
     * creator after construction are still seen here.
     */
    public final Ref.ObjectRef accountNumber;
    public final Ref.ObjectRef billerName;

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            CustomerDalnoToList customerDalnoToList = (CustomerDalnoToList) ((ApiResult.Success) apiResult).value;
            BigDecimal absoluteAmount = null;
            Object outcome = null;
            // A null list and null data both leave payee null, which leads to the dispute option.
            Iterable data = customerDalnoToList != null ? customerDalnoToList.getData() : null;
            CustomerDalnoTo payee;
            if (data != null) {
                Iterator it = data.iterator();
                Object element;
                while (true) {
                    if (!it.hasNext()) {
                        element = null;
                        break;
                    }
                    element = it.next();
                    CustomerDalnoTo customerDalnoTo = (CustomerDalnoTo) element;
                    Intrinsics.checkExpressionValueIsNotNull(customerDalnoTo, "it");
                    // The first match wins. areEqual is null-aware, so an entry with no biller id
                    // matches when the description is also null.
                    if (Intrinsics.areEqual((Object) customerDalnoTo.getCustomerBillerId(), (Object) this.view.transactionDescription)) {
                        break;
                    }
                }
                payee = (CustomerDalnoTo) element;
            } else {
                payee = null;
            }
            if (payee != null) {
                TransactionDetailsView transactionDetailsView = this.view.getView();
                if (transactionDetailsView != null) {
                    String biller = (String) this.billerName.element;
                    String account = (String) this.accountNumber.element;
                    String accountId = TransactionDetailsPresenter2.getAccountId(this.view);
                    String description = this.view.transactionDescription;
                    if (description == null) {
                        description = "";
                    }
                    BigDecimal amount = TransactionDetailsPresenter2.getTransactionDetails(this.view).amount;
                    if (amount != null) {
                        // The row shows only the magnitude: an amount of -25.00 is shown as 25.00.
                        // A null amount is passed on as null.
                        absoluteAmount = amount.abs();
                        outcome = absoluteAmount;
                    }
                    transactionDetailsView.showDetailRow(biller, account, accountId, description, absoluteAmount, 68);
                    // Once the row has been handed to an attached view the method returns. Only a
                    // detached view leaves outcome null, and then control falls through to the
                    // dispute branch below.
                    outcome = Unit.INSTANCE;
                }
                if (outcome != null) {
                    return;
                }
            }
            TransactionDetailsView transactionDetailsView2 = this.view.getView();
            if (transactionDetailsView2 != null) {
                transactionDetailsView2.showDisputeOption();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            TransactionDetailsPresenter2.onTransactionResult(this.view, (ApiError) ((ApiResult.Failure) apiResult).value);
        }
    }

    public DalnoToConsumer(TransactionDetailsPresenter2 transactionDetailsPresenter2, Ref.ObjectRef billerNameRef, Ref.ObjectRef accountNumberRef) {
        this.view = transactionDetailsPresenter2;
        this.billerName = billerNameRef;
        this.accountNumber = accountNumberRef;
    }
}
