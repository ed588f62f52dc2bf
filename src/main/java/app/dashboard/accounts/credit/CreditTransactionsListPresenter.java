package app.dashboard.accounts.credit;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.profile.ProductCategory;
import app.sortfilter.options.SortAndFilterData;
import app.transaction.details.TransactionType;
import app.transactions.list.base.ChequingCreditPresenter;
import app.transactions.list.base.TransactionListPresenter;
import app.transactions.list.base.TransactionListView;
import app.transactions.list2.TransactionListItem;
import app.transactions.model.ChequingCreditTransactionLocalModel;
import app.transactions.model.DatedTransaction;
import app.transactions.model.TransactionLocalModel;

/**
 * The credit sub-graph's transaction list: the account's posted credit transactions through the
 * chequing/credit list, searched by query, each row opening the transaction's details.
 */
public final class CreditTransactionsListPresenter extends TransactionListPresenter<TransactionListView> {

    public CreditTransactionsListPresenter(AnalyticsManager analyticsManager, ResourceProvider resourceProvider,
            ChequingCreditPresenter interactor) {
        super(interactor, analyticsManager, new SortAndFilterData("", null, null, null, null, null, 32), interactor,
                resourceProvider);
        this.accountType = ProductCategory.CREDIT;
    }

    /** The first page is fetched as the view attaches (the next-page fetch of an empty list). */
    @Override
    public void loadInitialPage() {
    }

    @Override
    public void bindView() {
    }

    /** A changed query starts the list again from its first page. */
    @Override
    public void search() {
        resetList();
        reloadList();
    }

    @Override
    public void onTransactionClicked(TransactionListItem.TransactionItem transaction, int adapterPosition) {
        ChequingCreditTransactionLocalModel localModel = (ChequingCreditTransactionLocalModel)
                ((TransactionListItem.TransactionItem.MonetaryTransaction) transaction).localModel;
        TransactionListView view = getView();
        if (view != null) {
            view.openTransactionDetails(accountId, localModel.originalApiResponse.getAccountCustomerId(),
                    localModel.getId(), TransactionType.resolveType(ProductCategory.CREDIT, !localModel.isPending()),
                    ProductCategory.CREDIT, localModel.originalApiResponse);
        }
    }

    @Override
    public TransactionListItem.TransactionItem createListItem(DatedTransaction transaction) {
        return new TransactionListItem.TransactionItem.MonetaryTransaction((TransactionLocalModel) transaction);
    }
}
