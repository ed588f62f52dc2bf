/*
 * Defines the screen contract for a transactions list. It covers callbacks for account changes,
 * loaded transactions and errors, and navigation to search, bill payment, move money and credit
 * balance refund. It also has setters for the title, search and list visibility and the header
 * block. TransactionsListFragment implements it and starts the target activities with the given
 * request codes.
 */
package app.transactions.list2;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ProductAndAccountAnalyticsData;
import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ErrorStateListener;
import app.profile.ProductCategory;
import app.transactions.viewholder.HeaderViewHolder;
import app.transactions.viewholder.InfoItemViewHolder;
import app.ui.common.ImageCtaButtonType;

import java.util.List;

public interface TransactionsListView extends TransactionsView, ErrorStateListener {

    void onAccountChanged(String accountId);

    void onTransactionsLoaded(String accountId,
                              boolean blockTitleAnimation,
                              boolean scrollToTop,
                              ProductAndAccountAnalyticsData pageAnalyticsData);

    void openTransactionSearch(ProductCategory accountType, String accountId);
    void openBillPayment(String accountId, int requestCode);
    void openCreditBalanceRefund(String accountId, ErrorState errorState, boolean isSelectable);
    void openMoveMoney(AccountImageAndDataView.AccountData accountData, int requestCode);
    /**
     * TransactionsListFragment stores these on the adapter for the dual call-to-action row.
     */
    void bindHeaderData(ImageCtaButtonType headerData, ImageCtaButtonType footerData);
    void setTitle(String title);
    void openMoveMoneyEnterAmount(AccountImageAndDataView.AccountData accountData, int requestCode);
    void setSearchVisible(boolean isVisible);
    /**
     * Shows the transaction list, or takes it away while there is nothing (or only an error) to show.
     */
    void setTransactionsVisible(boolean visible);
    /**
     * Takes the same values as TransactionsListAdapter's constructor, apart from the listener.
     */
    void showHeaderAndItems(HeaderViewHolder.HeaderData headerData,
                            List<InfoItemViewHolder.LabelItem> labelItems,
                            String accountId,
                            boolean showExtraRow);
}
