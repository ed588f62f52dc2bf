/*
 * Fragment that shows one chequing account's transactions. onViewCreated reads the account from
 * the fragment arguments and gives it to the presenter and its interactor. The presenter then
 * calls showHeaderAndItems to build a new RecyclerView adapter, followed by bindHeaderData to set
 * its two buttons. The open methods start other activities with the account data as an extra.
 * createPresenter builds the presenter from the App.component graph, with an interactor holding a
 * posted call and a pending request. Views found by id are kept in viewCache, which onDestroyView
 * clears so that a recreated view never gets references from the old one.
 */
package app.transactions.chequing.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.summary.CreditAccountItem;
import app.di.markers.AppComponent;
import e.a.a.moveMoney.home.MoveMoneyFlow;
import app.payments.requests.PendingChequeListRequest;
import app.payments.requests.TransactionListChequingCall;
import app.transactions.list2.TransactionsListFragment;
import app.transactions.list3.TransactionListAdapter;
import app.transactions.viewholder.HeaderViewHolder;
import app.transactions.viewholder.InfoItemViewHolder;
import app.ui.common.ImageCtaButtonType;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.fundaccount.FundAccountMainActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChequingTransactionsFragment extends TransactionsListFragment<ChequingView, ChequingTransactionsPresenter> implements ChequingView {
    /**
     * Maps boxed view ids to the View found in the current layout. findCachedView creates it on
     * first use, and releaseResources empties it but keeps the instance.
     */
    public HashMap viewCache;

    @Override
    public int getAdapterItemCount() {
        // Constant 2 returned to the base list fragment, whatever number of transactions has been
        // loaded.
        return 2;
    }

    @Override
    public void releaseResources() {
        // The null check covers a view destroyed before any lookup created the map.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showHeaderAndItems(@NotNull HeaderViewHolder.HeaderData headerData, @NotNull List<InfoItemViewHolder.LabelItem> items, @NotNull String accountId, boolean showBalanceItems) {
        Intrinsics.checkParameterIsNotNull(headerData, "headerData");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        // Skipped while the fragment is detached, since the LinearLayoutManager below needs a
        // Context.
        if (getContext() != null) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
            // A null item animator turns off the default change animations when the adapter is
            // replaced.
            recyclerView.setItemAnimator(null);
            // 1 is the vertical orientation constant, and false keeps items in normal rather than
            // reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            TransactionListAdapter adapter = new ChequingTransactionListAdapter(headerData, items, accountId, showBalanceItems, this);
            adapter.setLoadingMoreVisible(true);
            // The old adapter's scroll listener is removed first. Otherwise each call would add
            // another listener to the same RecyclerView.
            if (recyclerViewAdapter != null) {
                recyclerView.removeOnScrollListener(recyclerViewAdapter.scrollListener);
            }
            // The adapter is stored in the base fragment before it is attached, so
            // getRecyclerViewAdapter returns it on the next lines and later in bindHeaderData.
            setRecyclerViewAdapter(adapter);
            recyclerView.setAdapter(getRecyclerViewAdapter());
            recyclerView.addOnScrollListener(getRecyclerViewAdapter().scrollListener);
        }
    }

    @Override
    public void bindHeaderData(@Nullable ImageCtaButtonType imageCtaButtonType, @Nullable ImageCtaButtonType imageCtaButtonType2) {
        // Needs an adapter from an earlier showHeaderAndItems call; the presenter calls the two
        // methods in that order.
        getRecyclerViewAdapter().headerMessage = imageCtaButtonType;
        getRecyclerViewAdapter().footerMessage = imageCtaButtonType2;
        getRecyclerViewAdapter().notifyItemChanged(2);
    }

    @Override
    public void openMoveMoney(@NotNull AccountImageAndDataView.AccountData accountData, int requestCode) {
        Intrinsics.checkParameterIsNotNull(accountData, "accountData");
        MoveMoneyHomeActivity.Companion companion = MoveMoneyHomeActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(accountData, "creditAccountData");
        Intent intent = new Intent(activity, MoveMoneyHomeActivity.class);
        intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", accountData);
        MoveMoneyFlow flow = MoveMoneyFlow.OVERDRAFT_PAYOFF;
        intent.putExtra("INTENT_KEY_FLOW", 2);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openAccountDetails(@NotNull AccountImageAndDataView.AccountData accountData) {
        FundAccountMainActivity.Companion companion = FundAccountMainActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        Intrinsics.checkParameterIsNotNull(requireContext, "context");
        Intent intent = new Intent(requireContext, FundAccountMainActivity.class);
        intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", accountData);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ChequingTransactionsPresenter presenter = (ChequingTransactionsPresenter) getPresenter();
        Bundle arguments = getArguments();
        // If the arguments or the parcel are missing, the presenter's account and the interactor's
        // accountId stay unset. Later reads of either one then throw
        // UninitializedPropertyAccessException.
        CreditAccountItem accountData = arguments != null ? (CreditAccountItem) arguments.getParcelable("intent_extra_key_account_transaction_data") : null;
        if (accountData != null) {
            presenter.accountTransactionData = accountData;
            ChequingTransactionsInteractor interactor = presenter.interactor;
            String accountId = accountData.accountId;
            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
            // Both of the interactor's requests copy this id each time they are built, so it must
            // be set before any fetch.
            interactor.accountId = accountId;
        }
    }

    @Override
    @NotNull
    public ChequingTransactionsPresenter createPresenter() {
        // Arguments go to the presenter in its parameter order: analytics, securityCheck as the
        // navigator, deviceInfoProvider as the flag set, the resource provider, then the
        // interactor. The two requests each get their dependencies through separate get() calls.
        AppComponent component = App.component;
        return new ChequingTransactionsPresenter(component.analyticsManagerProvider.get(), component.securityCheck.get(), component.deviceInfoProvider.get(), component.resourceProviderProvider.get(),
                new ChequingTransactionsInteractor(new TransactionListChequingCall(component.accountDetailsRepository.get(), component.gson.get(), component.loggerProvider.get(),
                component.clockProvider.get(), component.appConfig.get()),
                new PendingChequeListRequest(component.accountDetailsRepository.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(),
                component.appConfig.get())));
    }

    @Override
    public View findCachedView(int i) {
        // Created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // On a cache miss the view is searched for in the fragment's root. Without a root view,
        // before the view exists or after it is destroyed, null is returned and nothing is cached.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result is stored too, but a stored null still counts as a miss at the get above,
        // so the id is searched for again next time.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Called after the base teardown so that lookups for the next view start empty.
        super.onDestroyView();
        releaseResources();
    }
}
