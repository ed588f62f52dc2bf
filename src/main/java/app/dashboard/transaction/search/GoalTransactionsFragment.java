/*
 * Hosts the goal transaction search list. It builds a TransactionSearchPresenter backed by a
 * GoalTransactionsPager that is wired with three goal requests, seeds the presenter with the goal
 * id from its arguments, and routes presenter callbacks to other screens. Goal and sort choices go
 * through a filter activity started for result with request code 131. On return, the chosen goal
 * and sort are written back into the presenter, which reloads only when something changed.
 * Looked-up views are cached per id until the view is destroyed.
 */
package app.dashboard.transaction.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.di.markers.AppComponent;
import app.goals.presenter.SortOrder;
import app.goals.request.GoalAccountActivityRequest;
import app.goals.request.GoalTransactionListRequest;
import app.goals.request.GoalTransactionListRequest2;
import app.goals.request.SortDirection;
import app.goals.request.TransactionSortField;
import app.profile.ProductCategory;
import app.transaction.details.TransactionType;
import app.transactions.list.base.SearchTransactionsFragment;
import app.transactions.list.base.TransactionListBaseAdapter;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;
import com.garvolia.phoenix.dashboard.transaction.details.TransactionDetailsActivity;
import com.garvolia.phoenix.goals.transactions.search.filter.GoalTransactionsSearchSortAndFilterActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalTransactionsFragment extends SearchTransactionsFragment<GoalTransactionsView, TransactionSearchPresenter> implements GoalTransactionsView {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;

    @Override
    public TransactionListBaseAdapter createTransactionsAdapter() {
        return new TransactionSearchAdapter(this);
    }

    /**
     * Starts the sort-and-filter screen with the current goal id and the sort passed as its enum
     * ordinal, which is left out when the sort is null. Request code 131 is the one
     * onActivityResult waits for.
     */
    @Override
    public void openSearchFilter(String str, SortOrder sortOrder) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "context");
        Intent intent = new Intent(requireActivity, GoalTransactionsSearchSortAndFilterActivity.class);
        if (sortOrder != null) {
            intent.putExtra("INTENT_KEY_SORT_TYPE", sortOrder.ordinal());
        }
        intent.putExtra("INTENT_KEY_GOAL_ID", str);
        startActivityForResult(intent, 131);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only result code 3 with data, for request 131, is handled. Cancels and any other results
        // leave the presenter untouched.
        if (i == 131 && i2 == 3 && intent != null) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            String stringExtra = intent.getStringExtra("INTENT_KEY_GOAL_ID");
            SortOrder selectedSort = GoalTransactionsSearchSortAndFilterActivity.getSortOrder(intent);
            TransactionSearchPresenter presenter = (TransactionSearchPresenter) getPresenter();
            // True when the goal changed, including a switch between null and an id; areEqual
            // treats two nulls as equal.
            boolean z = !Intrinsics.areEqual((Object) presenter.selectedGoalId, (Object) stringExtra);
            presenter.selectedGoalId = stringExtra;
            // The previous sort is kept so the reload check below can compare against it.
            TransactionSortField sortKey = presenter.sortKey;
            SortDirection sortDirection = presenter.sortOrder;
            // Ordinals map as 0 to date ascending, 1 to amount ascending and 2 to amount
            // descending. Any other ordinal, or no sort, clears both fields. For example, ordinal
            // 2 after amount ascending keeps the key but flips the direction, which triggers a
            // reload.
            if (selectedSort != null) {
                int ordinal = selectedSort.ordinal();
                if (ordinal == 0) {
                    presenter.sortKey = TransactionSortField.TRANSACTION_DATE;
                    presenter.sortOrder = SortDirection.ASCENDING;
                } else if (ordinal == 1) {
                    presenter.sortKey = TransactionSortField.AMOUNT;
                    presenter.sortOrder = SortDirection.ASCENDING;
                } else if (ordinal != 2) {
                    presenter.sortKey = null;
                    presenter.sortOrder = null;
                } else {
                    presenter.sortKey = TransactionSortField.AMOUNT;
                    presenter.sortOrder = SortDirection.DESCENDING;
                }
            } else {
                presenter.sortKey = null;
                presenter.sortOrder = null;
            }
            // Enum constants compare exactly by identity. Nothing is refetched when both the goal
            // and the sort are unchanged.
            if (z || presenter.sortKey != sortKey || presenter.sortOrder != sortDirection) {
                presenter.updateFilterLabel();
                presenter.reloadList();
            }
        }
    }

    @Override
    public void goBack() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void loadInitialData() {
        // A missing arguments bundle yields a null goal id, which the presenter and the interactor
        // receive as is.
        String str;
        TransactionSearchPresenter presenter = (TransactionSearchPresenter) getPresenter();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNullExpressionValue(arguments, "it");
            str = arguments.getString("INTENT_KEY_GOAL_ID");
        } else {
            str = null;
        }
        presenter.selectedGoalId = str;
        presenter.searchInteractor.setGoalId(str);
    }

    @Override
    public TransactionSearchPresenter createPresenter() {
        // The component is reached through the static App.biometricLock field cast to
        // AccountDetailsFactory. Each of the three requests is built from its own get() calls on
        // the same component providers.
        AppComponent.AccountDetailsFactory accountDetailsFactory = (AppComponent.AccountDetailsFactory) App.biometricLock;
        AppComponent appComponent = accountDetailsFactory.appComponent;
        return new TransactionSearchPresenter(appComponent.featureFlags.get(), appComponent.sessionManager.get(),
                new GoalTransactionsPager(new GoalTransactionListRequest(appComponent.chatUseCase.get(), appComponent.appConfig.get(), appComponent.clockProvider.get(), appComponent.gson.get(),
                appComponent.loggerProvider.get()),
                new GoalTransactionListRequest2(appComponent.chatUseCase.get(), appComponent.appConfig.get(), appComponent.clockProvider.get(), appComponent.gson.get(), appComponent.loggerProvider.get()),
                new GoalAccountActivityRequest(appComponent.chatUseCase.get(), appComponent.appConfig.get(), appComponent.clockProvider.get(), appComponent.gson.get(), appComponent.loggerProvider.get())));
    }

    /**
     * Checks every argument except accountName, which may be null, then opens the goal variant of
     * the transaction details screen.
     */
    @Override
    public void openTransactionDetails(String accountId, String accountName, String transactionId, TransactionType transactionType, ProductCategory accountType, TransactionGoalJO goalTransaction) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(goalTransaction, "goalTransaction");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        startActivity(TransactionDetailsActivity.createGoalIntent(requireContext, accountId, transactionId, transactionType, accountType, goalTransaction, accountName));
    }

    /**
     * Returns a view from this fragment's hierarchy by id and caches the lookup. It returns null
     * while the fragment has no view. A null lookup result is stored, but because it reads back as
     * null it is looked up again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void releaseResources() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Clears the view cache once the view is destroyed, so a later view hierarchy never receives
     * views from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
