/*
 * Click listener on a MoneyTransferHomeView that forwards to the view's own listener. Kind 0
 * reports a link-external-account click and kind 1 a pending-view click. With no listener set the
 * click is ignored, and other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

public final class MoneyTransferClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            MoneyTransferHomeView.Listener listener = ((MoneyTransferHomeView) this.target).getClickListener();
            if (listener != null) {
                listener.onPendingViewClicked();
            }
            return;
        }
        MoneyTransferHomeView.Listener listener2 = ((MoneyTransferHomeView) this.target).getClickListener();
        if (listener2 != null) {
            listener2.onLinkExternalAccountClicked();
        }
    }

    public MoneyTransferClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
