/*
 * Shows a credit account's transaction list and turns presenter callbacks into navigation.
 * onViewCreated reads the AccountSummary from the fragment arguments and copies its accountId into
 * the presenter's posted and pending loaders, so later loads target that account; createPresenter
 * builds those loaders from the app component. showHeaderAndItems builds a new
 * GroupedTransactionListAdapter on each call and moves the scroll listener from the old adapter to
 * the new one. The other callbacks start the error screen, CbrHomeActivity or FenteTixActivity, or
 * broadcast a tab switch. Views looked up by id are cached in viewCache22 until onDestroyView
 * clears it.
 */
package app.transactions.credit2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.account.summary.AccountSummary;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.ui.common.NavigationTab;
import app.payments.requests.ChequingCreditListLoader;
import app.payments.requests.TransactionListAuthLoader;
import app.transactions.list2.TransactionsListFragment;
import app.transactions.list2.TransactionsListView;
import app.transactions.viewholder.HeaderViewHolder.HeaderData;
import app.transactions.viewholder.InfoItemViewHolder.LabelItem;
import app.errorstate.ErrorStates;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.CbrHomeActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix.FenteTixActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class AccountTransactionsFragment extends TransactionsListFragment<TransactionsListView, CreditTransactionPresenter> {
    /**
     * Views by resource id, created lazily by findCachedView and emptied by releaseResources; a
     * null lookup result is stored too, but a null hit is looked up again on the next call.
     */
    public HashMap viewCache22;

    @Override
    public void onAccountChanged(String str) {
        // Asks the main screen to switch to the insights tab filtered by this account
        LocalBroadcastManager broadcastManager;
        Intrinsics.checkNotNullParameter(str, "accountId");
        broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        MainActivity.IntentFactory companion = MainActivity.IntentFactory;
        NavigationTab tab = NavigationTab.INSIGHTS;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The broadcast goes through LocalBroadcastManager, so it stays inside the app process;
        // the tab and the account id travel as extras under these keys.
        Intent intent = new Intent("SELECT_INSIGHTS_TAB_FILTER");
        intent.putExtra("SWITCH_TAB_INTENT_KEY", tab);
        intent.putExtra("INSIGHTS_ACCOUNT_ID_INTENT_KEY", str);
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public void showHeaderAndItems(HeaderData headerData, List<LabelItem> list, String str, boolean showPendingInfo) {
        Intrinsics.checkNotNullParameter(headerData, "headerData");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(str, "accountId");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        // With no item animator, changes to the list are drawn without add, remove or change
        // animations.
        recyclerView.setItemAnimator(null);
        // Vertical orientation (1), not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        GroupedTransactionListAdapter groupedTransactionListAdapter = new GroupedTransactionListAdapter(headerData, list, str, showPendingInfo, this);
        // The new adapter starts with its loading-more row shown.
        groupedTransactionListAdapter.setLoadingMoreVisible(true);
        // The previous adapter's scroll listener is removed before the adapter is replaced;
        // without this, each call would leave one more listener attached to the RecyclerView.
        if (recyclerViewAdapter != null) {
            recyclerView.removeOnScrollListener(recyclerViewAdapter.scrollListener);
        }
        setRecyclerViewAdapter(groupedTransactionListAdapter);
        recyclerView.setAdapter(getRecyclerViewAdapter());
        // The listener attached is the one belonging to the adapter just installed, so scroll
        // events reach only the current adapter.
        recyclerView.addOnScrollListener(getRecyclerViewAdapter().scrollListener);
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        ErrorStates.Navigator navigator = ErrorStates.instance;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Opens the error screen with the fragment's context, passing the analytics data and the
        // extra string through unchanged.
        ErrorStates.Navigator.startErrorActivity(navigator, requireContext, errorState, false, screenAppearAnalyticsData, str, 4);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CreditTransactionPresenter presenter = getTypedPresenter();
        Bundle arguments = getArguments();
        AccountSummary accountSummary = null;
        // The account summary is optional: with no arguments, or nothing under this key, the
        // presenter's account data and loaders are left as they were.
        if (arguments != null) {
            accountSummary = (AccountSummary) arguments.getParcelable("intent_extra_key_account_transaction_data");
        }
        presenter.getClass();
        if (accountSummary != null) {
            // Stores the summary on the presenter, then sets the same accountId on both the
            // pending (auth) loader and the posted loader, so both requests fetch this account.
            presenter.accountData = accountSummary;
            TransactionsPresenter transactionsPresenter = presenter.creditInteractor;
            String str = accountSummary.accountId;
            transactionsPresenter.getClass();
            Intrinsics.checkNotNullParameter(str, "accountId");
            TransactionListAuthLoader transactionListAuthLoader = transactionsPresenter.pendingCommand;
            transactionListAuthLoader.getClass();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            transactionListAuthLoader.accountId = str;
            ChequingCreditListLoader chequingCreditListLoader = transactionsPresenter.postedCommand;
            chequingCreditListLoader.getClass();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            chequingCreditListLoader.accountId = str;
        }
    }


    @Override
    public int getAdapterItemCount() {
        // Always reports a single item to the base list class.
        return 1;
    }

    @Override
    public Presenter getPresenter() {
        // Builds a new presenter on every call instead of returning a stored one, so two calls
        // give two different instances.
        return createPresenter();
    }

    @Override
    public CreditTransactionPresenter createPresenter() {
        // Wires the presenter graph by hand from the app component: the posted loader reads
        // account details, the pending loader uses the sync use case, and both get the app config,
        // Gson, logger and clock.
        AppComponent component = App.component;
        return new CreditTransactionPresenter(component.analyticsManagerProvider.get(), component.securityCheck.get(), component.featureFlags.get(),
                new TransactionsPresenter(new ChequingCreditListLoader(component.accountDetailsRepository.get(), component.appConfig.get(), component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get()),
                new TransactionListAuthLoader(component.syncUseCase.get(), component.appConfig.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get()),
                component.createGetEntitlementsCall()), component.networkConfig.get());
    }

    /**
     * Starts CbrHomeActivity for the account. Both enabled and the error state are passed to that
     * screen.
     */
    @Override
    public void openCreditBalanceRefund(String str, ErrorStates.ErrorState errorState, boolean enabled) {
        Intrinsics.checkNotNullParameter(str, "accountId");
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        startActivity(CbrHomeActivity.createIntent(requireContext, str, enabled, errorState));
    }

    @Override
    public void onTransactionsLoaded(String str, boolean enrollBlocked, boolean unenrollBlocked, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        Intrinsics.checkNotNullParameter(str, "accountId");
        FenteTixActivity.Companion intentHelper = FenteTixActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Starts FenteTixActivity with the enroll and unenroll blocked flags that
        // EStatementClickListener works out; the remaining null and number are passed through as
        // they stand.
        startActivity(FenteTixActivity.Companion.createIntent(intentHelper, requireContext, str, enrollBlocked, unenrollBlocked, productAndAccountAnalyticsData, null, 32));
    }

    @Override
    public View findCachedView(int i) {
        // The cache is created on first use, so lookups after releaseResources fill it again from
        // the current view.
        if (this.viewCache22 == null) {
            this.viewCache22 = new HashMap();
        }
        View view = (View) this.viewCache22.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists or after it is destroyed, getView() is null and the method
        // returns null without caching anything.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache22.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Cached views are cleared after the base teardown, so none keeps pointing into the
        // destroyed view hierarchy.
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap hashMap = this.viewCache22;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
