/*
 * Runs against the application's dependency graph, with SignedInApp.serve called once before all
 * the tests. The search test signs in, takes the history presenter from a new credit component and
 * casts it to SearchTransactionsPresenter. It sets the account id on both the presenter and its
 * search interactor's command, sets the query and resets the list. It then awaits the interactor's
 * single and checks the page. The second test only builds a presenter, sets two filters and counts
 * them.
 */
package app.dashboard.accounts.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO;

import app.network.result.ApiResult;
import app.transactions.list.base.SearchTransactionsPresenter;
import app.jobs.SignedInApp;

/**
 * Job: search a credit card's transactions. The application graph's credit list presenter copies
 * the typed query into its request on reset, and the server answers with the matching ones only.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditTransactionSearchTest {
    @BeforeClass
    public static void serve() {
        SignedInApp.serve();
    }

    @Test
    public void theQueryReachesTheServerAndOnlyMatchingTransactionsComeBack() {
        SignedInApp.signIn();
        SearchTransactionsPresenter presenter = (SearchTransactionsPresenter)
                App.component.new CreditComponentImpl(new CreditModule()).historyPresenter.get();
        presenter.accountId = "ACC-CC-1";
        // Both the presenter and the interactor's command get the same account id before the
        // reset.
        presenter.searchInteractor.command.setAccountId("ACC-CC-1");
        presenter.setQuery("fuel");
        // Comes after setQuery, so the reset request carries "fuel".
        presenter.onListReset();

        // The answer comes on the main looper (blocking this thread for it never ends).
        ApiResult<?, TransactionListChequingCreditJO> page = SignedInApp.await(presenter.searchInteractor.getTransactionsSingle());
        TransactionListChequingCreditJO list = (TransactionListChequingCreditJO) ((ApiResult.Success) page).value;
        // One transaction comes back, and its description contains "fuel" once lowercased.
        assertEquals(1, list.getTransactions().size());
        TransactionChequingCreditJO found = list.getTransactions().get(0);
        assertTrue(found.getDescription().toLowerCase().contains("fuel"));
    }

    @Test
    public void theFilterCountLeavesTheDateRangeOut() {
        SearchTransactionsPresenter presenter = (SearchTransactionsPresenter)
                App.component.new CreditComponentImpl(new CreditModule()).historyPresenter.get();
        // A type filter counts 1 and the date range adds 0, so the total expected is 1.
        presenter.sortAndFilterData.type = app.dashboard.model.TransactionType.PURCHASE;
        presenter.sortAndFilterData.dateFilter = new kotlin.Pair<>(java.util.Calendar.getInstance(), java.util.Calendar.getInstance());
        assertEquals(1, presenter.getFilterCount());
    }
}
