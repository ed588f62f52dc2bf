/*
 * Contract a schedule-pending list view fulfils: paired show and hide calls for its empty, error,
 * loading and list views, item display, an error dialog, an entitlement block, and hooks for
 * readiness and item selection.
 */
package app.schedule.pending.view;

import app.mvp.lifecycle.PresenterHost;
import app.schedule.pending.list.ListItem;

import java.util.List;

public interface SchedulePendingBaseView extends PresenterHost {

    void hideEmptyView();

    void hideErrorView();

    void hideLoadingView();

    void hideRecyclerView();

    void onItemSelected(int itemId);

    void onScreenReady();

    void showEntitlementBlock();

    void showItems(List<? extends ListItem> listItems);

    void showEmptyView();

    void showErrorView();

    void showErrorDialog();

    void showLoadingView();

    void showRecyclerView();

    void initViews();
}
