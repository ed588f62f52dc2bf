/*
 * Provides the base fragment for a transactions list screen. It implements the list view and
 * action callbacks by starting other activities or updating its own views. Views are found by id
 * through a lazily created cache, which is cleared when the view is destroyed so later lookups
 * reach the new view tree. onViewCreated wires the back and search buttons to ClickListener, which
 * routes through the presenter, and sets a shared-element move transition. Several callbacks at
 * the end do nothing here beyond checking their arguments for null.
 */
package app.transactions.list2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.billpayment.home.BillPaymentHomeActivity;
import com.garvolia.phoenix.dashboard.transaction.search.searchactivity.TransactionsSearchActivity;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.ids.ViewIds;
import app.profile.AccountAction;
import app.profile.ProductCategory;
import app.transactions.list3.TransactionListAdapter;
import app.ui.common.ImageCtaButtonType;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TransactionsListFragment<VIEW_CONTROLLER extends TransactionsListView,
        PRESENTER extends TransactionListPresenter<VIEW_CONTROLLER>>
        extends BaseTransactionsFragment<VIEW_CONTROLLER, PRESENTER>
        implements TransactionsListView, TransactionActionsListener {

    /**
     * Maps a view id to its View, and is filled by findCachedView and emptied by releaseResources.
     */
    public HashMap _$_findViewCache;

    /**
     * Gives the adapter position that bindHeaderData refreshes after setting the messages.
     */
    public abstract int getAdapterItemCount();

    @Override
    public void bindHeaderData(ImageCtaButtonType headerMessage, ImageCtaButtonType footerMessage) {
        TransactionListAdapter adapter = getRecyclerViewAdapter();
        adapter.headerMessage = headerMessage;
        adapter.footerMessage = footerMessage;
        // Only the row at getAdapterItemCount() is refreshed, so the new messages appear only if
        // that is the dual call-to-action row.
        adapter.notifyItemChanged(getAdapterItemCount());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transactions_list;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Index 0 pops the route and index 1 opens search, as dispatched in ClickListener.
        findCachedView(ViewIds.back).setOnClickListener(new ClickListener(0, this));
        findCachedView(ViewIds.search_field).setOnClickListener(new ClickListener(1, this));
        ConstraintLayout transactionContainer = (ConstraintLayout) findCachedView(ViewIds.transaction_container);
        Intrinsics.checkExpressionValueIsNotNull(transactionContainer, "transaction_container");
        // This transition name pairs the container with the shared element for the move transition
        // set below.
        transactionContainer.setTransitionName("share_element");
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the view is destroyed, so stale views from the old tree are
        // not returned later.
        releaseResources();
    }

    @Override
    public void openTransactionSearch(@NotNull ProductCategory accountType, @NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Activity activity = requireActivity();
        Intent intent = new Intent(activity, TransactionsSearchActivity.class);
        intent.putExtra("ACCOUNT_TYPE_KEY", accountType);
        intent.putExtra("ACCOUNT_ID_KEY", accountId);
        activity.startActivity(intent);
    }

    @Override
    public void openBillPayment(@NotNull String accountId, int requestCode) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Context context = requireContext();
        BillPaymentHomeActivity.Launcher launcher = BillPaymentHomeActivity.Launcher;
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = launcher.createIntent(context, accountId);
        // The result comes back to this fragment with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openMoveMoney(@NotNull AccountImageAndDataView.AccountData creditAccountData, int requestCode) {
        Intrinsics.checkNotNullParameter(creditAccountData, "creditAccountData");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        AccountImageAndDataView.CurrentUserData currentUserData = creditAccountData.currentUser;
        // With no current user the account id extra is null.
        String accountId = currentUserData != null ? currentUserData.accountId : null;
        Intent intent = new Intent(context, MoveMoneyHomeActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", creditAccountData);
        // 1 selects the credit payoff flow
        intent.putExtra("INTENT_KEY_FLOW", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openMoveMoneyEnterAmount(@NotNull AccountImageAndDataView.AccountData accountData, int requestCode) {
        Intrinsics.checkNotNullParameter(accountData, "accountData");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = new Intent(context, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY", accountData);
        // Opens the enter-amount screen in CREATE mode, with the given account as the source.
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.CREATE);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView cachedView = (TextView) findCachedView(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull(cachedView, "this.title");
        cachedView.setText(title);
    }

    @Override
    public void setSearchVisible(boolean searchVisibility) {
        // GONE, unlike INVISIBLE, also frees the icon's layout space.
        if (searchVisibility) {
            ImageView searchField = (ImageView) findCachedView(ViewIds.search_field);
            Intrinsics.checkExpressionValueIsNotNull(searchField, "search_field");
            searchField.setVisibility(View.VISIBLE);
            return;
        }
        ImageView searchField = (ImageView) findCachedView(ViewIds.search_field);
        Intrinsics.checkExpressionValueIsNotNull(searchField, "search_field");
        searchField.setVisibility(View.GONE);
    }

    @Override
    public void setTransactionsVisible(boolean visible) {
        View list = findCachedView(ViewIds.recyclerView);
        // The lookup is null when the fragment has no view, and then nothing changes.
        if (list != null) {
            list.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void releaseResources() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first and, on a miss, searches the fragment's root view and stores the
     * result. The map is created on the first call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, the lookup returns null. Callers such as
            // setTitle then fail their not-null check.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null result is stored too, but get returns null for it, so the search runs again
            // on the next call.
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Only the null check on the argument runs here, and the same holds for the callbacks below.
     */
    @Override
    public void onTransactionsLoaded(@NotNull String accountId, boolean blockTitleAnimation,
                                     boolean scrollToTop, @Nullable ProductAndAccountAnalyticsData pageAnalyticsData) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
    }

    @Override
    public void onError(@NotNull ErrorState errorState, @Nullable ScreenAppearAnalyticsData pageAnalyticsData,
                        @Nullable String accountId) {
        Intrinsics.checkNotNullParameter(errorState, "errorState");
    }

    @Override
    public void openCreditBalanceRefund(@NotNull String accountId, @NotNull ErrorState errorState, boolean isSelectable) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
    }

    @Override
    public void onAccountChanged(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
    }
}
