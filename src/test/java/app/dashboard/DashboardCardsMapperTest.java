/*
 * Feeds the mapper an ApiResult of account summaries, then blocks on the Single it returns to get
 * either the card list or the failure. The mapper's DashboardLoader is built from nulls apart from
 * a SessionState and an in-memory AccountRepository, so only the mapping from summaries to cards
 * and the session's user precedence are exercised. Each success case checks the number, order and
 * type of the cards. The failure case checks that the error is passed through unchanged.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.cache.AccountRepository;
import app.common.ui.AccountNameData;
import app.dashboard.model.AccountKind;
import app.network.result.ApiResult;
import app.session2.SessionState;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import e.a.a.f.accountslist.AccountsListItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account summaries become one card each, in product-type groups, then the PC Optimum card; a
 * chequing customer without a goal account also gets the empty goals card.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardCardsMapperTest {

    private static AccountSummaryJO summary(String id, AccountSummaryJO.ProductTypeEnum type) {
        // Only the id and the product type are set; every other summary field keeps its default.
        AccountSummaryJO summary = new AccountSummaryJO();
        summary.setAccountId(id);
        summary.setProductType(type);
        return summary;
    }

    private static DashboardLoader loader(SessionState session) {
        // Answers getAccountById with a fixed masked name and getAccountSummaryList with an empty
        // list; every other method returns null or does nothing.
        AccountRepository names = new AccountRepository() {
            public Single<ApiResult<app.network.error.ApiError, List<AccountsListItem>>> fetchAccountSummaries(String... ids) { return null; }
            public List<AccountSummaryJO> getAccountSummaryList() { return new ArrayList<>(); }
            public Single<ApiResult<app.network.error.ApiError, List<AccountSummaryJO>>> fetchAccountSummaryList() { return null; }
            public void refreshAccounts() { }
            public AccountImageAndDataView.AccountData getAccountImageAndData(String accountId) { return null; }
            public AccountNameData getAccountById(String accountId) { return new AccountNameData(accountId, "****"); }
            public void clearCache() { }
            public AccountSummaryJO updateAccountNickname(String accountId, String nickname) { return null; }
        };
        // The repository is the seventeenth of the loader's 24 arguments, and the session is the
        // first.
        return new DashboardLoader(session, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, names, null, null, null, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static List<DashboardCard> cards(Object single) {
        // Casts through raw types: blockingGet waits on this thread, and the Success value is the
        // card list. A Failure here would make the cast throw ClassCastException.
        return (List<DashboardCard>) ((ApiResult.Success) ((Single) single).blockingGet()).value;
    }

    @Test
    public void chequingCustomerGetsAccountCardsOptimumAndEmptyGoals() {
        SessionState session = new SessionState();
        // PHX_PRIMARY precedence is set only in this test; the credit-only test uses a fresh
        // SessionState.
        session.setUserInfoPrecedence(AccountKind.PHX_PRIMARY);
        List<DashboardCard> cards = cards(new DashboardCardsMapper(loader(session)).apply(new ApiResult.Success<>(Arrays.asList(
                summary("C1", AccountSummaryJO.ProductTypeEnum.CREDIT_CARD),
                summary("D1", AccountSummaryJO.ProductTypeEnum.INDIVIDUAL)))));
        // There is one card for C1 and one for D1, making 2; the optimum card makes 3; the empty
        // goals card makes 4, since no summary is a goal account.
        assertEquals(4, cards.size());
        assertTrue(cards.get(0) instanceof DashboardCreditCardData);
        assertTrue(cards.get(1) instanceof DashboardIndividualDebitCardData);
        // The individual account's card starts in the LOADING state.
        assertEquals(CardState.LOADING, cards.get(1).getCardState());
        assertTrue(cards.get(2) instanceof OptimumCardData);
        assertTrue(cards.get(3) instanceof DashboardEmptyGoalStateCardData);
    }

    @Test
    public void creditOnlyCustomerGetsNoGoalsCard() {
        List<DashboardCard> cards = cards(new DashboardCardsMapper(loader(new SessionState())).apply(new ApiResult.Success<>(
                Arrays.asList(summary("C1", AccountSummaryJO.ProductTypeEnum.CREDIT_CARD)))));
        // The 2 cards are C1's credit card and the optimum card, with no goals card after them.
        assertEquals(2, cards.size());
        assertTrue(cards.get(1) instanceof OptimumCardData);
    }

    @Test
    public void aFailureKeepsItsError() {
        // The error here is a plain string, and it is expected back unchanged in the Failure's
        // error field.
        Object result = ((Single) new DashboardCardsMapper(loader(new SessionState())).apply(new ApiResult.Failure<>("down"))).blockingGet();
        assertEquals("down", ((ApiResult.Failure) result).error);
    }
}
