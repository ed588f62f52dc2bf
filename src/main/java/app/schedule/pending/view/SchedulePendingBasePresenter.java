/*
 * Base presenter for a schedule-pending list screen: subclasses load items, handle popup-menu
 * clicks and retry, while this class switches the view between a loading state and a content
 * state. searchQuery is written by the fragment just before it calls loadPendingItems. On a
 * recreated attach, the view is told it is ready.
 */
package app.schedule.pending.view;

import app.transaction.data.PopupItemType;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.PresenterHost;
import app.schedule.pending.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class SchedulePendingBasePresenter<V extends SchedulePendingBaseView> extends BasePresenter<V> {
    /**
     * Null until a query arrives; the fragment's onSearchQueryChanged sets it and then calls
     * loadPendingItems.
     */
    public String searchQuery;

    public abstract void loadPendingItems();

    public abstract void onItemClicked(ListItem.TransactionItem transactionItem, PopupItemType popupItemType);

    public abstract void retryLoad();

    /**
     * Hides the empty, loading and error views before showing the list; does nothing without an
     * attached view.
     */
    public final void showContentState() {
        SchedulePendingBaseView schedulePendingBaseView = (SchedulePendingBaseView) getAttachedView();
        if (schedulePendingBaseView != null) {
            schedulePendingBaseView.hideEmptyView();
            schedulePendingBaseView.hideLoadingView();
            schedulePendingBaseView.hideErrorView();
            schedulePendingBaseView.showRecyclerView();
        }
    }

    public final void showLoadingState() {
        SchedulePendingBaseView schedulePendingBaseView = (SchedulePendingBaseView) getAttachedView();
        if (schedulePendingBaseView != null) {
            schedulePendingBaseView.hideEmptyView();
            schedulePendingBaseView.hideErrorView();
            schedulePendingBaseView.hideRecyclerView();
            schedulePendingBaseView.showLoadingView();
        }
    }

    @Override
    public void onViewAttached(V presenterHost, boolean isRecreation, boolean isLifecycleRecreation) {
        SchedulePendingBaseView schedulePendingBaseView = (SchedulePendingBaseView) presenterHost;
        Intrinsics.checkNotNullParameter(schedulePendingBaseView, "view");
        if (isRecreation) {
            schedulePendingBaseView.onScreenReady();
        }
    }
}
