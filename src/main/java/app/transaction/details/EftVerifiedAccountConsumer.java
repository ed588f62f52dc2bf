/*
 * Handles the answer to an EFT external-account request. On success it looks for the verified
 * account whose external account id equals the presenter's transactionDescription. When one is
 * found, it builds an EXTERNAL account entry from the name and description held in the shared refs
 * and shows it on the presenter's view. The FundsMoveType in typeRef chooses between
 * showAccountHeader and showAccountRow. A success with no match or no attached view goes to
 * handleMissingEft, and a failure passes its ApiError to the presenter's onTransactionResult.
 */
package app.transaction.details;

import com.garvolia.phoenix.api.swagger.models.EftExternalAccountList;
import com.garvolia.phoenix.api.swagger.models.EftVerifiedAccounts;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.common.ui.AccountNameData;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.profile.ProductCategory;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EftVerifiedAccountConsumer<T> implements Consumer<ApiResult<?, ? extends EftExternalAccountList>> {
    public final TransactionDetailsPresenter2 presenter;
    /**
     * Boxes shared with the caller whose element is read only when accept runs, so whatever they
     * hold at that moment is used; nameRef and descriptionRef must hold strings and typeRef a
     * FundsMoveType, or the casts throw ClassCastException.
     */
    public final Ref.ObjectRef nameRef;
    public final Ref.ObjectRef descriptionRef;
    public final Ref.ObjectRef typeRef;

    public EftVerifiedAccountConsumer(final TransactionDetailsPresenter2 presenter, Ref.ObjectRef nameRef, Ref.ObjectRef descriptionRef, Ref.ObjectRef typeRef) {
        this.presenter = presenter;
        this.nameRef = nameRef;
        this.descriptionRef = descriptionRef;
        this.typeRef = typeRef;
    }

    @Override
    public final void accept(ApiResult<?, ? extends EftExternalAccountList> value) {
        if(value instanceof ApiResult.Success) {
            EftExternalAccountList accountList = (EftExternalAccountList)((ApiResult.Success)value).data;
            EftVerifiedAccounts verifiedAccount = null;
            if(accountList != null) {
                Iterable verifiedList = (Iterable)accountList.getVerifiedlist();
                if(verifiedList != null) {
                    Iterator iterator = verifiedList.iterator();

                    // First-match search; a null list or an empty list leaves verifiedAccount null
                    // and ends in handleMissingEft.
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        EftVerifiedAccounts it = (EftVerifiedAccounts)next;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        String externalAccountId = it.getEftExternalAccountId();
                        if(Intrinsics.areEqual(externalAccountId, this.presenter.transactionDescription)) {
                            verifiedAccount = (EftVerifiedAccounts)next;
                            break;
                        }
                    }
                }

            }

            if(verifiedAccount != null) {
                // The displayed name and description come from the refs, not from the matched
                // verified account, which serves only as proof that a match exists.
                AccountNameData accountNameData = new AccountNameData((String)this.nameRef.element, (String)this.descriptionRef.element);
                ProductCategory category = ProductCategory.EXTERNAL;
                AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(accountNameData, category, null, null, null, 28);
                Unit result = null;
                // Only EPSH selects the header layout; any other type, including a null element,
                // takes the row layout.
                if((FundsMoveType)this.typeRef.element == FundsMoveType.EPSH) {
                    String description = this.presenter.transactionDescription;
                    String title;
                    if(description == null) {
                        title = "";
                    } else {
                        title = description;
                    }

                    TransactionDetailsView view = this.presenter.getView();
                    if(view != null) {
                        // The account id from the presenter is passed as the account name in both
                        // branches.
                        String accountName = TransactionDetailsPresenter2.getAccountId(this.presenter);
                        BigDecimal amount = null;
                        BigDecimal amount1 = TransactionDetailsPresenter2.getTransactionDetails(this.presenter).amount;
                        if(amount1 != null) {
                            amount = amount1.abs();
                        }

                        view.showAccountHeader(accountData, title, accountName, amount, 75);
                        result = Unit.INSTANCE;
                    }
                } else {
                    TransactionDetailsView view = this.presenter.getView();
                    if(view != null) {
                        String accountName = TransactionDetailsPresenter2.getAccountId(this.presenter);
                        String description = this.presenter.transactionDescription;
                        String title;
                        if(description == null) {
                            title = "";
                        } else {
                            title = description;
                        }

                        BigDecimal amount = null;
                        BigDecimal amount2 = TransactionDetailsPresenter2.getTransactionDetails(this.presenter).amount;
                        if(amount2 != null) {
                            amount = amount2.abs();
                        }

                        // Gets the same values as the header branch, but with a different view
                        // method and argument order.
                        view.showAccountRow(accountName, accountData, title, amount, 75);
                        result = Unit.INSTANCE;
                    }
                }

                // result stays null only when getView returned null, and that case falls through
                // to handleMissingEft just like a missing match.
                if(result != null) {
                    return;
                }
            }

            TransactionDetailsPresenter2.handleMissingEft(this.presenter);
        } else if(value instanceof ApiResult.Failure) {
            // Error handling is delegated to the presenter rather than shown here.
            TransactionDetailsPresenter2.onTransactionResult(this.presenter, (ApiError)((ApiResult.Failure)value).error);
        }

    }

}
