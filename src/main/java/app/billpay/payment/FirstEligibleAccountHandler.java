/*
 * Handles the account-summary list fetched by loadAccounts when no from-account is set. It scans
 * the list in order for the first chequing account and stores its id as fromAccountId. It then
 * shows the account with the stored balance or starts the entitlement check. A failure, null data,
 * or a list without a chequing account resets the view to its blocked state.
 */
package app.billpay.payment;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.network.result.ApiResult;
import app.util2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class FirstEligibleAccountHandler<T> implements io.reactivex.functions.Consumer {
    public final BillPayPresenter presenter;

    public FirstEligibleAccountHandler(BillPayPresenter billPayPresenter) {
        this.presenter = billPayPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        Object data = result instanceof ApiResult.Success ? ((ApiResult.Success) result).data : null;
        if (data == null) {
            BillPayPresenter.resetView(this.presenter);
            return;
        }
        // The first chequing account becomes the account to pay from.
        Iterator iterator = ((Iterable) data).iterator();
        AccountSummaryJO accountSummaryJO = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            AccountSummaryJO next = (AccountSummaryJO) iterator.next();
            // For [savings, chequing A, chequing B] the loop stops at A. An empty list leaves
            // accountSummaryJO null and leads to the reset.
            if (ExtensionsKt.isChequing(ExtensionsKt.getAccountType(next))) {
                accountSummaryJO = next;
                break;
            }
        }
        AccountSummaryJO accountSummaryJO2 = accountSummaryJO;
        if (accountSummaryJO2 != null) {
            BillPayPresenter billPayPresenter = this.presenter;
            String accountId = accountSummaryJO2.getAccountId();
            // A null account id throws here rather than later, in the presenter's checks.
            Intrinsics.checkExpressionValueIsNotNull(accountId, "it.accountId");
            billPayPresenter.fromAccountId = accountId;
            BillPayPresenter billPayPresenter2 = this.presenter;
            String str = billPayPresenter2.pendingAccountId;
            if (str != null) {
                billPayPresenter2.showAccount(str);
            } else {
                billPayPresenter2.checkEntitlements();
            }
        } else {
            BillPayPresenter.resetView(this.presenter);
        }
    }
}
