/*
 * Click handler for SelectContactActivity that passes every click, whatever the clicked view, to
 * onTransferAccepted on the presenter in the activity's view cache.
 */
package app.torvidex;

import android.view.View;

import com.garvolia.phoenix.interac.SelectContactActivity;

public final class SelectContactClickListener implements View.OnClickListener {
    public final SelectContactActivity activity;

    public SelectContactClickListener(SelectContactActivity selectContactActivity) {
        this.activity = selectContactActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.viewCache.presenter.onTransferAccepted();
    }
}
