package app.transactions.list2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.presenter.BaseFragment;
import app.profile.ProductCategory;
import app.transaction.details.TransactionType;
import app.transactions.list2.TransactionListItem.TransactionItem;
import app.transactions.list3.TransactionListAdapter;
import app.ui.common.TooltipBottomSheet;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.dashboard.transaction.details.TransactionDetailsActivity;
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @param <V> the type of the MVP View of the Fragment
 * @param <P> the type of the MVP Presenter of the Fragment
 */
public abstract class BaseTransactionsFragment<V extends TransactionsView, P extends TransactionsPresenter<V>>
        extends BaseFragment<P>
        implements
        TransactionsView,
        TransactionActionsListener {

    /**
     * Set through setRecyclerViewAdapter. Until then getRecyclerViewAdapter throws, while
     * showProgress skips its call without throwing.
     */
    public TransactionListAdapter recyclerViewAdapter;

    /**
     * Called when the transaction list should be reloaded
     */
    @Override
    public void reloadTransactions() {
        // Passes true, so a further page may be requested when more can be loaded, not only a
        // first load.
        getTypedPresenter().attemptNextPageFetch(true);
    }

    /**
     * Makes the same request as reloadTransactions when the screen resumes.
     */
    @Override
    public void refreshOnResume() {
        getTypedPresenter().attemptNextPageFetch(true);
    }

    /**
     * Called when onDestroyView is called for this Fragment
     */
    public void releaseResources() {
    }

    @Override
    public void showProgress() {
        // This checks for null instead of calling getRecyclerViewAdapter, so a call before the
        // adapter is set does not throw.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.setPaginationErrorVisible(true);
        }
    }

    /**
     * A page that failed to load shows the pagination error row (with its try-again button).
     */
    @Override
    public void showError() {
        showProgress();
    }

    @Override
    public void replaceTransactions(@NonNull ArrayList<TransactionListItem> transactions) {
        // reset the list for data refresh scenario
        getRecyclerViewAdapter().reset(transactions);
    }

    @Override
    public void showDialog(@NotNull String title,
                           @NotNull String message) {
        TooltipBottomSheet.show(title, message, getChildFragmentManager());
    }

    @Override
    public void showLoadingState() {
        getRecyclerViewAdapter().setLoadingMoreVisible(true);
    }

    @Override
    public void showEmptyState() {
        getRecyclerViewAdapter().setEmptyStateVisible(true);
    }

    @Override
    public void openScheduledPending(@NonNull String accountId) {
        Context requiredContext = requireContext();
        startActivity(
                ScheduledPendingActivity.Companion.createIntent(requiredContext, accountId));
    }

    @Override
    public void appendTransactions(@NonNull List<? extends TransactionListItem> transactions) {
        getRecyclerViewAdapter().addTransactions(transactions);
    }

    @Override
    public void resetTransactions() {
        // The list is cleared first, then the loading row is shown on the emptied list.
        getRecyclerViewAdapter().reset();
        getRecyclerViewAdapter().setLoadingMoreVisible(true);
    }

    @Override
    public void openTransactionDetails(@NonNull String accountId,
                                       @NonNull String accountCustomerId,
                                       @NonNull String transactionId,
                                       @NonNull TransactionType transactionType,
                                       @NonNull ProductCategory accountType,
                                       @NonNull TransactionChequingCreditJO transaction) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context requiredContext = requireContext();
        // accountCustomerId goes last to createIntent, not in the position it has in this method's
        // parameters.
        Intent intent = TransactionDetailsActivity.createIntent(
                requiredContext,
                accountId,
                transactionId,
                transactionType,
                accountType,
                accountCustomerId);
        // The whole transaction travels as an extra under TRANSACTION_KEY, so whatever reads it
        // must use the same key.
        intent.putExtra("TRANSACTION_KEY", transaction);
        startActivity(intent);
    }

    /**
     * The screen's presenter with its own type (the bound one, or a new one before binding).
     */
    @SuppressWarnings("unchecked")
    public final P getTypedPresenter() {
        // A screen whose getPresenter builds a new one (the credit list) still reads the bound one.
        Object bound = presenter();
        return bound != null ? (P) bound : (P) getPresenter();
    }

    public final TransactionListAdapter getRecyclerViewAdapter() {
        TransactionListAdapter transactionListAdapter = this.recyclerViewAdapter;
        if (transactionListAdapter != null) {
            return transactionListAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
            // Never reached, because the call above always throws. This line only satisfies the
            // compiler's return check.
            throw null;
        }
    }

    public final void setRecyclerViewAdapter(@NotNull TransactionListAdapter transactionListAdapter) {
        recyclerViewAdapter = transactionListAdapter;
    }

    @Override
    public void onTransactionClicked(TransactionItem transaction, int position) {
        getTypedPresenter().onTransactionClicked(transaction, position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView, so the subclass hook sees the view already torn down.
        releaseResources();
    }

    /** Empties the screen's view cache (the points screen overrides it). */
    public void clearFindViewByIdCache() {
    }

    /** Moves the focus to the results (the dispute search lists override it). */
    public void scrollToResults() {
    }
}
