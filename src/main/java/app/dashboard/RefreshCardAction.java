/*
 * View action queued through the presenter's runWhenReady that asks the view to refresh the status
 * of one card position.
 */
package app.dashboard;

import app.mvp.lifecycle.Presenter;

public final class RefreshCardAction<V extends GoalsView> implements Presenter.ViewAttachListener<V> {
    public final int index;

    public RefreshCardAction(int index) {
        this.index = index;
    }

    @Override
    public void onAttach(V view) {
        view.showStatusRes(this.index);
    }
}
