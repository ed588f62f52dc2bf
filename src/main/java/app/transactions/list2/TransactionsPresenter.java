/*
 * Base presenter for paged transaction lists: it loads the first page on the first view attach,
 * turns DatedTransactions into list rows with date headers, and decides when a fetch should start.
 * buildListItems appends to the presenter-wide transactionListItems and returns only the rows
 * added in that call, so headers stay correct across pages. Subclasses supply the row type through
 * createListItem, along with click and back navigation. attemptNextPageFetch consults the
 * BalanceState interactor and tells the view to show an empty or loading state.
 */
package app.transactions.list2;

import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

import com.garvolia.phoenix.App;

import app.presenter.BasePresenter;
import app.transactions.list2.TransactionListItem.DateHeader;
import app.transactions.list2.TransactionListItem.TransactionItem;
import app.transactions.model.DatedTransaction;

import app.dashboard.model.DateFormattingKt;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @param <VC> the view that this presenter interacts with
 */
public abstract class TransactionsPresenter<VC extends TransactionsView> extends BasePresenter<VC> {

    /**
     * Source of the emptiness, in-flight, count and load-more checks made by attemptNextPageFetch.
     */
    public final BalanceState interactor;
    /**
     * Every row built so far, across all calls to buildListItems; its last row decides whether the
     * next transaction needs a new date header.
     */
    public final ArrayList<TransactionListItem> transactionListItems = new ArrayList<>();

    public TransactionsPresenter(BalanceState interactor) {
        this.interactor = interactor;
    }

    public abstract void loadInitialPage();

    public abstract void navigateBack();

    public abstract void onTransactionClicked(TransactionItem transaction, int position);

    public abstract TransactionItem createListItem(DatedTransaction transaction);

    @Override
    public void onViewAttached(@NonNull VC view, boolean isFirstAttach, boolean bind) {
        // Only the first attach loads; later attaches keep the rows already built.
        if (isFirstAttach) {
            loadInitialPage();
        }
    }

    public final ArrayList<TransactionListItem> buildListItems(List<? extends DatedTransaction> transactionsFromLocal) {
        ArrayList<TransactionListItem> listItems = new ArrayList<>();

        String dateHeader;
        for (DatedTransaction localTransaction : transactionsFromLocal) {
            org.threeten.bp.OffsetDateTime transactionTimeStamp = localTransaction.getDate();
            boolean needsDateHeader;
            // An empty history always starts with a date header.
            if (transactionListItems.isEmpty()) {
                needsDateHeader = true;
            } else {
                TransactionListItem lastItem =
                        transactionListItems.get(transactionListItems.size() - 1);
                // A header already ends the list, so no second header is added.
                if (lastItem instanceof DateHeader) {
                    needsDateHeader = false;
                } else {
                    // The last row must be a DateHeader or a TransactionItem here; a
                    // TransactionTypeHeader at the end would fail this cast.
                    TransactionItem lastTransaction = (TransactionItem) lastItem;
                    LocalDate lastTransactionTimeStampEST =
                            DateFormattingKt.toESTLocalDate(lastTransaction.getTransaction().getDate());
                    LocalDate transactionTimeStampEST =
                            DateFormattingKt.toESTLocalDate(transactionTimeStamp);
                    int year = lastTransactionTimeStampEST.getYear();
                    // Year, month and day are compared on the dates from toESTLocalDate, so
                    // transactions on the same such day share one header, and a difference in any
                    // of the three starts a new one.
                    needsDateHeader =
                            year != transactionTimeStampEST.getYear()
                                    || lastTransactionTimeStampEST.getMonth()
                                    != transactionTimeStampEST.getMonth()
                                    || lastTransactionTimeStampEST.getDayOfMonth()
                                    != transactionTimeStampEST.getDayOfMonth();
                }
            }

            if (needsDateHeader) {
                LocalDate headerDate = DateFormattingKt.toESTLocalDate(localTransaction.getDate());

                // the locale of the app resources picks the label pattern and formats the date
                Configuration configuration =
                        App.component.getApplicationContext().getResources().getConfiguration();
                Locale locale;
                // API 24 and up reads the first entry of the locale list; older releases use the
                // single configuration.locale field.
                if (Build.VERSION.SDK_INT >= 24) {
                    locale = configuration.getLocales().get(0);
                } else {
                    locale = configuration.locale;
                }
                // Only Canadian French gets the day-before-month pattern; every other locale,
                // plain French included, uses month first with a comma before the year.
                String pattern = Intrinsics.areEqual(locale, Locale.CANADA_FRENCH) ? "E dd MMM yyyy" : "E MMM dd, yyyy";

                // The locale is read again for the formatter with the same version switch, so the
                // label's language follows the same resources configuration.
                Configuration formatConfiguration =
                        App.component.getApplicationContext().getResources().getConfiguration();
                Locale formatLocale;
                if (Build.VERSION.SDK_INT >= 24) {
                    formatLocale = formatConfiguration.getLocales().get(0);
                } else {
                    formatLocale = formatConfiguration.locale;
                }
                dateHeader = headerDate.format(DateTimeFormatter.ofPattern(pattern, formatLocale));

                DateHeader header = new DateHeader(dateHeader);
                // The header goes into both the full history and this call's result, just before
                // its transaction.
                transactionListItems.add(header);
                listItems.add(header);
            }

            // Subclasses decide the concrete row type for each transaction.
            TransactionItem listItem = createListItem(localTransaction);
            transactionListItems.add(listItem);
            listItems.add(listItem);
        }

        return listItems;
    }

    /**
     * attemptNextPageFetch with Kotlin's default-argument mask: bit 1 leaves loadNextPage at its
     * default, false.
     */
    public static void attemptNextPageFetch$default(TransactionsPresenter presenter, boolean loadNextPage, int mask, Object marker) {
        presenter.attemptNextPageFetch((mask & 1) != 0 ? false : loadNextPage);
    }

    public final void attemptNextPageFetch(boolean loadNextPage) {
        // An empty interactor shows the empty state and starts no fetch, even when loadNextPage is
        // true.
        if (interactor.isEmpty()) {
            VC view = getView();
            if (view != null) {
                view.showEmptyState();
            }
            return;
        }
        // A fetch starts only when nothing is in flight and either there is no positive count yet,
        // or a next page was asked for and more can be loaded; for example not in flight, a
        // positive count and loadNextPage false gives no fetch.
        boolean callInteractor =
                !interactor.getState().isInFlight()
                        && (!interactor.hasPositiveCount() ||
                        (loadNextPage && interactor.canLoadMore()));

        if (callInteractor) {
            VC view = getView();
            if (view != null) {
                view.showLoadingState();
            }

            // Runs after the loading state is shown; a null view skips only the UI call, not this
            // reset.
            interactor.reset();
        }
    }

}
