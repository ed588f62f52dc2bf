/*
 * Receives a String and ProfileImage pair from an RxJava stream and forwards it to the search
 * view's loadImageData. It does nothing when the presenter has no view.
 */
package dispute.transactions.search;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDataConsumer<T> implements io.reactivex.functions.Consumer {
    public final SearchDisputeTransactionsNavigator presenter;

    @Override
    public void accept(Object o) {
        Pair response = (Pair) o;
        // The presenter is cast to DisputedTransactionsPresenter to reach disputeView.
        SearchDisputeTransactionsView view = ((DisputedTransactionsPresenter) presenter).disputeView();
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(response, "response");
            view.loadImageData(response);
        }
    }

    public ImageDataConsumer(SearchDisputeTransactionsNavigator presenter, AccountImageAndDataView.AccountData accountData) {
        this.presenter = presenter;
    }
}
