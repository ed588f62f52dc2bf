/*
 * Handles the answer to a contact-list request. On success it finds the contact whose
 * getInteracRecipientId equals the presenter's transactionDescription and builds a CONTACT account
 * entry from the contact's name and the contact method from ExtensionsKt.getContactMethod. It
 * shows that entry with the title, account id and absolute amount through showAccountDetail. No
 * match or no attached view leads to the retry state, and a failure passes its ApiError to the
 * presenter's onTransactionResult.
 */
package app.transaction.details;

import com.garvolia.phoenix.api.swagger.models.ContactCustomerInteracResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeContactCustomerInteracResponseJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.common.ui.AccountNameData;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InteracContactConsumer<T> implements Consumer<ApiResult<?, ? extends ListEnvelopeContactCustomerInteracResponseJO>> {
    public final TransactionDetailsPresenter2 presenter;

    public InteracContactConsumer(final TransactionDetailsPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ApiResult<?, ? extends ListEnvelopeContactCustomerInteracResponseJO> value) {
        if(value instanceof ApiResult.Success) {
            ListEnvelopeContactCustomerInteracResponseJO envelope = (ListEnvelopeContactCustomerInteracResponseJO)((ApiResult.Success)value).data;
            ContactCustomerInteracResponseJO accountVerified = null;
            if(envelope != null) {
                Iterable contacts = (Iterable)envelope.getData();
                if(contacts != null) {
                    Iterator iterator = contacts.iterator();

                    // First-match search; a null envelope, a null list or an empty list leaves
                    // accountVerified null and leads to showRetry.
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        ContactCustomerInteracResponseJO interacContact = (ContactCustomerInteracResponseJO)next;
                        Intrinsics.checkNotNullExpressionValue(interacContact, "it");
                        String recipientId = interacContact.getInteracRecipientId();
                        if(Intrinsics.areEqual(recipientId, this.presenter.transactionDescription)) {
                            accountVerified = (ContactCustomerInteracResponseJO)next;
                            break;
                        }
                    }
                }

            }

            if(accountVerified != null) {

                String contactName = accountVerified.getContactName();
                // A matched contact with a null name makes this check throw instead of building an
                // entry.
                Intrinsics.checkNotNullExpressionValue(contactName, "it.contactName");
                String contactMethod = ExtensionsKt.getContactMethod(accountVerified);
                AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(new AccountNameData(contactName, contactMethod), ProductCategory.CONTACT, null, null, null, 28);
                Unit itt = null;
                TransactionDetailsView view = this.presenter.getView();
                if(view != null) {
                    String title;
                    if(this.presenter.transactionDescription == null) {
                        title = "";
                    } else {
                        title = this.presenter.transactionDescription;
                    }

                    String accountName = TransactionDetailsPresenter2.getAccountId(this.presenter);
                    BigDecimal amount = null;
                    BigDecimal amount1 = TransactionDetailsPresenter2.getTransactionDetails(this.presenter).amount;
                    if(amount1 != null) {
                        amount = amount1.abs();
                    }

                    // Unlike the other consumers, this call takes the title before the account
                    // data.
                    view.showAccountDetail(title, accountData, accountName, amount, 87);
                    itt = Unit.INSTANCE;
                }

                // itt stays null only when getView returned null, which then falls through to the
                // retry path below.
                if(itt != null) {
                    return;
                }
            }

            // Reached when nothing matched or the view was detached; if there is still no view at
            // this point, nothing is shown.
            TransactionDetailsView retryView = this.presenter.getView();
            if(retryView != null) {
                retryView.showRetry();
                Unit unit = Unit.INSTANCE;
            }
        } else if(value instanceof ApiResult.Failure) {
            // Error handling is delegated to the presenter rather than shown here.
            TransactionDetailsPresenter2.onTransactionResult(this.presenter, (ApiError)((ApiResult.Failure)value).error);
        }

    }
}
