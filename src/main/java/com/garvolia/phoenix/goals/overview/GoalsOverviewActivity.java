/*
 * Shows the user's goals and switches between the list, empty, error and loading views through the
 * GoalsOverviewView methods that this activity implements for GoalsOverviewPresenter.
 * createPresenter builds the presenter from the component held in App.documentStore, and finish
 * clears that field. User input is routed to the presenter or to listener objects created in
 * onCreate: back, the toolbar close and add items, the empty-state add button, the retry button
 * and taps on list rows. Screens opened for a result come back through onActivityResult, which
 * either reloads one goal or refetches them all. A single GoalsOverviewAdapter holds the goal
 * list, a per-goal bitmap cache and a running total that is shown ahead of the goals.
 */
package com.garvolia.phoenix.goals.overview;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.goals.create.CreateGoalActivity;
import com.garvolia.phoenix.goals.detail.GoalDetailsActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.goals.GoalsEmptyStateView;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.goal.overview.GoalClickHandler;
import app.goal.overview.GoalsOverviewAdapter;
import app.goal.overview.GoalsOverviewPresenter;
import app.goal.overview.GoalsOverviewView;
import app.goal.overview.GoalsRepository;
import app.goal.overview.OverviewClickListener;
import app.goal.overview.RefreshAction;
import e.a.a.f.goal.GoalData;
import e.a.a.f.goal.GoalListData;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountsCall;

import java.util.HashMap;
import java.util.List;

public final class GoalsOverviewActivity extends BaseActivity<GoalsOverviewView, GoalsOverviewPresenter> implements GoalsOverviewView {
    /**
     * Builds an explicit intent for this screen with no extras; nothing in this class reads extras
     * from its launching intent.
     */
    public static final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, GoalsOverviewActivity.class);
    }

    /**
     * Created once in the instance initializer at the end of the class, during construction. So it
     * already exists when onCreate attaches it, and when showGoals or updateGoalImageAt write into
     * its goals list, bitmapCache and totalAmount.
     */
    public final GoalsOverviewAdapter adapter;

    /**
     * Map from view id to the looked-up View, created on first use and filled only by
     * findCachedViewById.
     */
    public HashMap cachedViews;

    @Override
    public void finish() {
        // Drops the static component reference that createPresenter reads, so the field no longer
        // holds it once this screen is finishing.
        App.documentStore = null;
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goals_overview;
    }

    @Override
    public void hideList() {
        // Visibility 8 is View.GONE, so the hidden view takes no layout space; the other hide and
        // show methods use 8 and 0 (View.VISIBLE) the same way.
        RecyclerView goals_overview_rv = (RecyclerView) findCachedViewById(ViewIds.goals_overview_rv);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_rv, "goals_overview_rv");
        Intrinsics.checkNotNullParameter(goals_overview_rv, "$this$hide");
        goals_overview_rv.setVisibility(8);
    }

    @Override
    public void hideEmptyState() {
        GoalsEmptyStateView goals_overview_empty_view = (GoalsEmptyStateView) findCachedViewById(ViewIds.goals_overview_empty_view);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_empty_view, "goals_overview_empty_view");
        Intrinsics.checkNotNullParameter(goals_overview_empty_view, "$this$hide");
        goals_overview_empty_view.setVisibility(8);
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.goals_overview_loading_view)).hide();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 121 and result code 3 is handled; any other result leaves
        // the list as it is.
        if (requestCode == 121 && resultCode == 3) {
            final GoalsOverviewPresenter goalsOverviewPresenter = (GoalsOverviewPresenter) presenterHost.presenter;

            // A null data intent, or one without the INTENT_KEY_GOAL_ID extra, leaves firstOrNull
            // null and falls through to the full refetch below.
            Intent intent = data;
            String firstOrNull;
            if (intent != null) {
                Intrinsics.checkNotNullParameter(intent, "intent");
                firstOrNull = intent.getStringExtra("INTENT_KEY_GOAL_ID");
            } else {
                firstOrNull = null;
            }

            // unit stays null unless a listed goal was reloaded, and that decides between
            // returning early and refetching everything.
            Unit unit = null;
            if (firstOrNull != null) {
                // The index passed to loadGoalFunding is the id's position in the key iteration
                // order of goalIdToOverviewItem. For example, keys [a, b, c] and a returned id of
                // b give goal b with index 1.
                final GoalListData goal = goalsOverviewPresenter.goalIdToOverviewItem.get(firstOrNull);

                // Reload only the returned goal when it is already listed
                if (goal != null) {
                    goalsOverviewPresenter.loadGoalFunding(goal, CollectionsKt.indexOf((Iterable) goalsOverviewPresenter.goalIdToOverviewItem.keySet(), (Object) firstOrNull));
                    unit = Unit.INSTANCE;
                }
                if (unit != null) {
                    return;
                }
            }

            // Reached when no id came back or the id is not among the listed goals, so the whole
            // list is requested again.
            goalsOverviewPresenter.fetchGoals();
        }
    }

    @Override
    public void onBackPressed() {
        final GoalsOverviewPresenter presenter = (GoalsOverviewPresenter) presenterHost.presenter;
        GoalsOverviewView goalsOverviewView = (GoalsOverviewView) presenter.getView();

        // super.onBackPressed is never called. The screen closes only through closeScreen, so
        // back does nothing while the presenter has no view.
        if (goalsOverviewView != null) {
            goalsOverviewView.closeScreen();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throw null raises a NullPointerException, so setup stops here whenever
        // App.provideDocumentStore returns null.
        if ((AppComponent.GoalsManagerFactory) App.provideDocumentStore() == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.goals_overview_label, R.drawable.close_black, null);
        ((GoalsEmptyStateView) findCachedViewById(ViewIds.goals_overview_empty_view)).setAddGoalClickListener(new RefreshAction(this));
        ((Button) findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new OverviewClickListener(this));
        RecyclerView goals_overview_rv = (RecyclerView) findCachedViewById(ViewIds.goals_overview_rv);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_rv, "goals_overview_rv");
        // Assigns the GoalClickHandler to the adapter's clickListener field before setAdapter, so
        // the listener is in place before the RecyclerView first asks the adapter for rows.
        GoalsOverviewAdapter clickHandler = this.adapter;
        GoalClickHandler listener = new GoalClickHandler(this);
        if (clickHandler == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        clickHandler.clickListener = listener;
        goals_overview_rv.setAdapter((RecyclerView.Adapter) clickHandler);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goals_overview, menu);
        return true;
    }

    /**
     * The home button closes the screen through the presenter's view, the same way back does, and
     * does nothing while no view is attached. The add item asks the presenter to start goal
     * creation. In every case the result of super.onOptionsItemSelected is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId == R.id.menu_item_add_goal) {
                ((GoalsOverviewPresenter) presenterHost.presenter).onCreateGoalClicked();
            }
        } else {
            GoalsOverviewPresenter goalsOverviewPresenter = (GoalsOverviewPresenter) presenterHost.presenter;
            GoalsOverviewView goalsOverviewView = (GoalsOverviewView) goalsOverviewPresenter.getView();

            if (goalsOverviewView != null) {
                goalsOverviewView.closeScreen();
            }
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public Presenter createPresenter() {
        // App.documentStore is cast and dereferenced without a check, so it must already hold a
        // GoalsManagerFactory when the presenter is created. Each get() takes one dependency from
        // the app component, and AccountsCall together with bannerUseCase are wrapped into the
        // GoalsRepository passed first.
        AppComponent.GoalsManagerFactory documentStore = (AppComponent.GoalsManagerFactory) App.documentStore;
        return new GoalsOverviewPresenter(new GoalsRepository(new AccountsCall(documentStore.appComponent.accountDetailsRepository.get(), documentStore.appComponent.gson.get(), documentStore.appComponent.loggerProvider.get(), documentStore.appComponent.clockProvider.get(), documentStore.appComponent.appConfig.get()), documentStore.appComponent.bannerUseCase.get()), documentStore.appComponent.featureFlags.get(), documentStore.appModule.get(), documentStore.appComponent.applicationContextProvider.get(), documentStore.appComponent.httpClientProvider.get(), documentStore.appComponent.sessionStore.get(), documentStore.appComponent.dashboardPresenter.get());
    }

    @Override
    public void resetState() {
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.goals_overview_loading_view)).reset();
    }

    @Override
    public void showEmptyState() {
        GoalsEmptyStateView goals_overview_empty_view = (GoalsEmptyStateView) findCachedViewById(ViewIds.goals_overview_empty_view);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_empty_view, "goals_overview_empty_view");
        Intrinsics.checkNotNullParameter(goals_overview_empty_view, "$this$show");
        goals_overview_empty_view.setVisibility(0);
    }

    @Override
    public void showErrorState() {
        View goals_overview_error_view = findCachedViewById(ViewIds.goals_overview_error_view);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_error_view, "goals_overview_error_view");
        Intrinsics.checkNotNullParameter(goals_overview_error_view, "$this$show");
        goals_overview_error_view.setVisibility(0);
    }

    @Override
    public void showGoals(final List<GoalListData> goals) {
        Intrinsics.checkNotNullParameter(goals, "goals");
        final GoalsOverviewAdapter adapter = this.adapter;

        if (adapter == null) {
            throw null;
        }

        Intrinsics.checkNotNullParameter(goals, "newGoals");
        // Replaces the adapter's contents in place rather than swapping the list object, so an
        // empty input leaves an empty adapter. totalAmount is recomputed from the new list before
        // the full redraw, and the list then scrolls back to the top.
        adapter.goals.clear();
        adapter.goals.addAll(goals);
        adapter.totalAmount = e.f.a.b.e.s.d.a(e.f.a.b.e.s.d.i(adapter.goals), true);
        adapter.notifyDataSetChanged();
        ((RecyclerView) findCachedViewById(ViewIds.goals_overview_rv)).scrollToPosition(0);
    }

    @Override
    public void showGoalValueAt(final GoalData data, final Object sharedView, final int requestCode) {
        Intrinsics.checkNotNullParameter(data, "goal");
        Intrinsics.checkNotNullParameter(sharedView, "sharedView");
        View view = (View) sharedView;
        // sharedView arrives as Object and is cast to View, so the caller must pass a View or this
        // throws ClassCastException. Its transition name keys the scene-transition animation.
        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this, view, ViewCompat.getTransitionName(view));
        Intent intent = GoalDetailsActivity.createIntent(this, data, false);
        // The caller's requestCode is passed on unchanged so that the result can reach
        // onActivityResult.
        startActivityForResult(intent, requestCode, optionsCompat.toBundle());
    }

    @Override
    public void showGoalAt(final GoalData data, final int requestCode) {
        Intrinsics.checkNotNullParameter(data, "goalDetailsData");
        // Same destination and request code handling as showGoalValueAt, without the
        // shared-element animation.
        startActivityForResult(GoalDetailsActivity.createIntent(this, data, false), requestCode);
    }

    @Override
    public void hideErrorState() {
        View goals_overview_error_view = findCachedViewById(ViewIds.goals_overview_error_view);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_error_view, "goals_overview_error_view");
        Intrinsics.checkNotNullParameter(goals_overview_error_view, "$this$hide");
        goals_overview_error_view.setVisibility(8);
    }

    @Override
    public void showOverview() {
        RecyclerView goals_overview_rv = (RecyclerView) findCachedViewById(ViewIds.goals_overview_rv);
        Intrinsics.checkExpressionValueIsNotNull(goals_overview_rv, "goals_overview_rv");
        Intrinsics.checkNotNullParameter(goals_overview_rv, "$this$show");
        goals_overview_rv.setVisibility(0);
    }

    /** The presenter's create-goal request: the create-goal screen, for a result. */
    @Override
    public void startActivityForResult2(int requestCode) {
        openCreateGoal(requestCode);
    }

    @Override
    public void openCreateGoal(final int requestCode) {
        startActivityForResult(CreateGoalActivity.createIntent(this), requestCode);
    }

    /**
     * requestCode is used as the index of the goal in adapter.goals, not as an activity request
     * code.
     */
    @Override
    public void updateGoalImageAt(final GoalListData data, final String imagePath, final int requestCode) {
        Intrinsics.checkNotNullParameter(data, "goal");
        final GoalsOverviewAdapter adapter = this.adapter;

        Bitmap bitmap;
        // A null imagePath leaves the bitmap cache unchanged; only the goal data is replaced.
        if (imagePath != null)
            bitmap = e.f.a.b.e.s.d.a(imagePath);
        else {
            bitmap = null;
        }

        if (adapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        if (bitmap != null) {
            // The bitmap is cached under the goal id of the entry currently at that index, read
            // before set replaces the entry.
            final String key = adapter.goals.get(requestCode).goalId;
            adapter.bitmapCache.put(key, bitmap);
        }

        adapter.goals.set(requestCode, data);
        // The total is recomputed after the replacement, so it reflects the new goal data.
        adapter.totalAmount = e.f.a.b.e.s.d.a(e.f.a.b.e.s.d.i(adapter.goals), true);
        // Item positions are shifted by one, position 0 holds the total
        adapter.notifyItemChanged(requestCode + 1);
        // Position 0 is redrawn as well because the total changed; for example, requestCode 2
        // refreshes adapter positions 3 and 0.
        adapter.notifyItemChanged(0);
    }

    // Looks up views by id once and caches them
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        // A null result from findViewById is stored, but get then returns null again, so the
        // lookup is repeated on the next call.
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    {
        // Runs during construction, before any lifecycle callback can reach the adapter.
        this.adapter = new GoalsOverviewAdapter();
    }
}
