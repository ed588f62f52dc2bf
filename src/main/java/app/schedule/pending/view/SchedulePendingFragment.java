/*
 * Implements the schedule-pending list view as an abstract fragment over one shared layout. Each
 * show or hide call sets the visibility of a child view found by id through viewCache, which fills
 * lazily and empties when the fragment's view is destroyed. User input goes to the presenter: the
 * try-again button calls retryLoad, a search query is stored on the presenter before
 * loadPendingItems runs, and popup menu clicks reach onItemClicked. Readiness and item selection
 * go to the optional listener instead, and subclasses finish setup in initViews.
 */
package app.schedule.pending.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.errorstate.ErrorStates;
import app.transaction.data.PopupItemType;
import app.presenter.BaseFragment;
import app.schedule.pending.list.ListItem;
import app.schedule.pending.list.PendingListAdapter;

import java.util.HashMap;
import java.util.List;

public abstract class SchedulePendingFragment<V extends SchedulePendingBaseView, P extends SchedulePendingBasePresenter<V>> extends BaseFragment<P> implements SchedulePendingBaseView, QueryListener {
    /**
     * Maps a view id to the View found for it; findCachedView fills it and clearViewCache empties
     * it, so views from a destroyed layout are not handed out later.
     */
    public HashMap viewCache;
    /**
     * Optional; while null, onScreenReady and onItemSelected do nothing.
     */
    public PendingActionListener listener;

    @Override
    public void showEntitlementBlock() {
        ErrorStates.Navigator navigator = ErrorStates.instance;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context, so this only works while attached.
        ErrorStates.Navigator.startErrorActivity(navigator, requireContext, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, null, null, 28);
    }

    @Override
    public void hideEmptyView() {
        TextView textView = (TextView) findCachedView(ViewIds.schedule_pending_empty_view);
        // The null check throws if findCachedView returned null, which happens when the fragment
        // has no view yet or the id is not in the layout.
        Intrinsics.checkExpressionValueIsNotNull(textView, "schedule_pending_empty_view");
        Intrinsics.checkNotNullParameter(textView, "$this$hide");
        // 8 is View.GONE, so the hidden view takes no layout space; the show methods use 0,
        // View.VISIBLE.
        textView.setVisibility(8);
    }

    @Override
    public void showRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.schedule_pending_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "schedule_pending_recycler_view");
        Intrinsics.checkNotNullParameter(recyclerView, "$this$show");
        recyclerView.setVisibility(0);
    }

    @Override
    public void hideRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.schedule_pending_recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "schedule_pending_recycler_view");
        Intrinsics.checkNotNullParameter(recyclerView, "$this$hide");
        recyclerView.setVisibility(8);
    }

    @Override
    public void onScreenReady() {
        PendingActionListener pendingActionListener = listener;
        if (pendingActionListener != null) {
            // Called by the presenter after a recreated attach, this turns readiness into a
            // refresh request.
            pendingActionListener.onRefresh();
        }
    }

    @Override
    public void onSearchQueryChanged(String query) {
        // The query is stored before loadPendingItems, so a load started here can read the new
        // value; a null query is stored as is.
        SchedulePendingBasePresenter schedulePendingBasePresenter = (SchedulePendingBasePresenter) getPresenter();
        schedulePendingBasePresenter.searchQuery = query;
        schedulePendingBasePresenter.loadPendingItems();
    }

    @Override
    public void showEmptyView() {
        TextView textView = (TextView) findCachedView(ViewIds.schedule_pending_empty_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "schedule_pending_empty_view");
        Intrinsics.checkNotNullParameter(textView, "$this$show");
        textView.setVisibility(0);
    }

    @Override
    public void showErrorView() {
        View errorView = findCachedView(ViewIds.schedule_pending_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "schedule_pending_error_view");
        Intrinsics.checkNotNullParameter(errorView, "$this$show");
        errorView.setVisibility(0);
    }

    @Override
    public void showErrorDialog() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Shows DialogHelper's default error dialog in this fragment's context, leaving both
        // optional arguments null.
        DialogHelper.showError02DialogWithDefaults$default(dialogHelper, requireContext, null, null, 6);
    }

    @Override
    public void hideErrorView() {
        View errorView = findCachedView(ViewIds.schedule_pending_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "schedule_pending_error_view");
        Intrinsics.checkNotNullParameter(errorView, "$this$hide");
        errorView.setVisibility(8);
    }

    /**
     * Uses the spinner's own hide and show rather than setting visibility directly.
     */
    @Override
    public void hideLoadingView() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.schedule_pending_loading_view)).hide();
    }

    @Override
    public void showLoadingView() {
        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.schedule_pending_loading_view)).show();
    }

    @Override
    public void onItemSelected(int position) {
        // The int is forwarded unchanged as the listener's item id.
        PendingActionListener pendingActionListener = listener;
        if (pendingActionListener != null) {
            pendingActionListener.onItemSelected(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base fragment setup runs first; the retry button is wired next and initViews runs last,
        // so subclass setup can already reach views through findCachedView.
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(ViewIds.buttonTryAgain)).setOnClickListener(new View.OnClickListener() {
            // Every tap on the try-again button asks the presenter to retry the load.
            @Override
            public final void onClick(View view) {
                ((SchedulePendingBasePresenter) SchedulePendingFragment.this.getPresenter()).retryLoad();
            }
        });
        initViews();
    }

    @Override
    public void showItems(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "listItems");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.schedule_pending_recycler_view);
        // A new adapter is built on each call, so the shown list is replaced, not merged; the
        // items are added to it and notifyDataSetChanged is called before it is attached.
        PendingListAdapter pendingListAdapter = new PendingListAdapter();
        Intrinsics.checkNotNullParameter(list, "listItems");
        pendingListAdapter.listItems.addAll(list);
        pendingListAdapter.notifyDataSetChanged();
        // Popup menu choices go straight to the presenter's onItemClicked with the transaction
        // item and the chosen popup type.
        PendingListAdapter.OnMenuItemClickListener clickListener = new PendingListAdapter.OnMenuItemClickListener() {
            @Override
            public void onPopupItemClick(ListItem.TransactionItem transactionItem, PopupItemType popupItemType) {
                Intrinsics.checkNotNullParameter(transactionItem, "transaction");
                Intrinsics.checkNotNullParameter(popupItemType, "item");
                ((SchedulePendingBasePresenter) SchedulePendingFragment.this.getPresenter()).onItemClicked(transactionItem, popupItemType);
            }
        };
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        pendingListAdapter.listener = clickListener;
        recyclerView.setAdapter(pendingListAdapter);
    }

    /**
     * Returns null when the fragment has no view, and that miss is not cached. Example: the first
     * lookup of the recycler view id calls findViewById and stores the result, and later lookups
     * return the stored view without searching. A null found by findViewById is stored but reads
     * back as null, so that id is searched again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public int getLayoutResId() {
        // Every subclass inflates this same layout unless it overrides this method.
        return R.layout.fragment_base_schedule_pending;
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the view is destroyed so a later view does not get stale View
        // objects from the old layout.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Keeps the map but drops its entries; does nothing if the cache was never created.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
