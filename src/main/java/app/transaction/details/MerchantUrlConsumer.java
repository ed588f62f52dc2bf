/*
 * Handles the result of a merchant information request. A successful response that carries a
 * location URL shows that URL as a message on the current view. Any other success, such as a null
 * body, a missing result or a missing URL, shows the error state instead, as does a failure.
 * Result kinds other than success and failure do nothing.
 */
package app.transaction.details;

import app.network.result.ApiResult;
import com.garvolia.phoenix.api.swagger.models.MerchantInformationJO;
import com.garvolia.phoenix.api.swagger.models.MerchantLocationJO;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class MerchantUrlConsumer<T> implements Consumer {
    public final TransactionDetailsPresenter2 view;

    @Override
    public final void accept(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            MerchantInformationJO merchantInformation = (MerchantInformationJO) ((ApiResult.Success) apiResult).value;
            if (merchantInformation != null) {
                MerchantLocationJO result = merchantInformation.getResult();
                if (result != null) {
                    String url = result.getUrl();
                    if (url != null) {
                        TransactionDetailsView transactionDetailsView = this.view.getView();
                        Unit shown;
                        if (transactionDetailsView != null) {
                            transactionDetailsView.showMessage(url);
                            shown = Unit.INSTANCE;
                        } else {
                            shown = null;
                        }
                        // shown is null only when the view is detached. Control then falls through
                        // to the error-state call, which fetches the view again.
                        if (shown != null) {
                            return;
                        }
                    }
                }
            }
            TransactionDetailsView transactionDetailsView2 = this.view.getView();
            if (transactionDetailsView2 != null) {
                transactionDetailsView2.showErrorState();
            }
        } else if (apiResult instanceof ApiResult.Failure) {
            // A failed request shows the same error state as an incomplete success.
            TransactionDetailsView transactionDetailsView3 = this.view.getView();
            if (transactionDetailsView3 != null) {
                transactionDetailsView3.showErrorState();
            }
        }
    }

    public MerchantUrlConsumer(TransactionDetailsPresenter2 transactionDetailsPresenter2) {
        this.view = transactionDetailsPresenter2;
    }
}
