/*
 * Adapts a Kotlin function to an Android click listener. Each click passes the clicked View to the
 * stored callback, and the callback's return value is dropped.
 */
package dispute.transactions.search;

import android.view.View;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import kotlin.jvm.functions.Function1;

public final class DisputeTransactionClickListener implements View.OnClickListener {
    public final Function1 callback;

    @Override
    public final void onClick(View it) {
        Function1 clickCallback = callback;
        clickCallback.invoke(it);
    }

    public DisputeTransactionClickListener(AccountImageAndDataView.AccountData accountData, Function1 callback) {
        this.callback = callback;
    }
}
