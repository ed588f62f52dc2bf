/*
 * Turns an account summary response into the list of dashboard cards. Summaries are grouped by
 * product type, and only the first goal account is kept. Each summary becomes one card whose kind
 * depends on its product type, with balances taken from the loader's account repository. On
 * success a loading footer card is appended, and the goals setting in the loader's local store
 * decides whether an empty goal state card follows it. A failure passes its error through
 * unchanged, and either result is returned inside a one-item Single.
 */
package app.dashboard;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.dashboard.model.CollectionUtils;
import app.network.result.ApiResult;
import app.account.cache.AccountRepository;
import app.util.AppUtils;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DashboardCardsMapper<T, U> implements Function {
    /**
     * Supplies the account repository used for balances and the local store read for the goals
     * setting.
     */
    public final DashboardLoader source;

    public DashboardCardsMapper(DashboardLoader dashboardLoader) {
        this.source = dashboardLoader;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        ApiResult accountSummaries = (ApiResult) obj;
        // A null response fails here with an exception before any mapping.
        Intrinsics.checkNotNullParameter(accountSummaries, "response");
        DashboardLoader loader = this.source;
        ApiResult result;
        if (accountSummaries instanceof ApiResult.Success) {
            List<AccountSummaryJO> summaries = (List<AccountSummaryJO>) ((ApiResult.Success) accountSummaries).value;
            ArrayList<AccountSummaryJO> ordered = new ArrayList<>();
            // Accounts grouped by product type, in the order the types first appear
            LinkedHashMap<AccountSummaryJO.ProductTypeEnum, List<AccountSummaryJO>> byProductType;
            // A null summary list yields no account cards, but the footer below is still added.
            if (summaries != null) {
                byProductType = new LinkedHashMap<>();
                // Grouping gathers accounts of the same type together: [A of type X, G1 GOAL, C of
                // type Y, G2 GOAL] gives groups X [A], GOAL [G1, G2], Y [C], in that order.
                for (AccountSummaryJO summary : summaries) {
                    AccountSummaryJO.ProductTypeEnum productType = summary.getProductType();
                    List<AccountSummaryJO> group = byProductType.get(productType);
                    if (group == null) {
                        group = new ArrayList<>();
                        byProductType.put(productType, group);
                    }
                    group.add(summary);
                }
            } else {
                byProductType = null;
            }
            if (byProductType != null) {
                for (Map.Entry<AccountSummaryJO.ProductTypeEnum, List<AccountSummaryJO>> entry : byProductType.entrySet()) {
                    // Only the first goal account survives, so the example above orders as A, G1,
                    // C and G2 gets no card.
                    if (entry.getKey() == AccountSummaryJO.ProductTypeEnum.GOAL) {
                        ordered.addAll(CollectionsKt.take((Iterable) entry.getValue(), 1));
                        continue;
                    }
                    ordered.addAll(entry.getValue());
                }
            }
            // The size argument only presizes the list; there is still exactly one card per
            // ordered summary.
            ArrayList<DashboardCard> cards = new ArrayList<>(CollectionUtils.sizeOrDefault(ordered, 10));
            for (AccountSummaryJO summary : ordered) {
                AccountRepository repository = loader.accountSummaryRepository;
                Intrinsics.checkNotNullParameter(summary, "$this$getDashboardCardData");
                Intrinsics.checkNotNullParameter(repository, "accountSummaryRepository");
                CardState state = CardState.LOADING;
                AccountSummaryJO.ProductTypeEnum productType = summary.getProductType();
                // A null product type maps to -1 so it falls to the default branch, as does any
                // ordinal without a case.
                int ordinal = productType != null ? productType.ordinal() : -1;
                DashboardCard card;
                switch (ordinal) {
                    // Each account-backed card starts in the LOADING state with the summary's
                    // account id and a balance looked up through AppUtils.loadBalance from the
                    // summary and the repository.
                    case 0: {
                        String accountId = summary.getAccountId();
                        card = new DashboardCreditCardData(accountId, state,
                                R.string.current_balance_label,
                                AppUtils.loadBalance(accountId, "this.accountId", summary, repository),
                                R.string.dashboard_card_credit_upsell_title, null, null, null,
                                null, 480);
                        break;
                    }
                    case 1: {
                        String accountId = summary.getAccountId();
                        card = new DashboardIndividualDebitCardData(accountId, state,
                                R.string.current_balance_phx_label,
                                AppUtils.loadBalance(accountId, "this.accountId", summary, repository), null,
                                R.string.dashboard_card_chequing_upsell_title, null, null, null,
                                464);
                        break;
                    }
                    // This case builds a goals card from string resources only, with no account id
                    // or balance.
                    case 2:
                        card = new DashboardGoalCardData(state, R.string.my_goals_title, null,
                                R.string.my_goals_label, null, 0, null, null, null, false, 1012);
                        break;
                    case 3: {
                        String accountId = summary.getAccountId();
                        card = new JointDebitCardData(accountId, state,
                                R.string.current_balance_phx_label,
                                AppUtils.loadBalance(accountId, "this.accountId", summary, repository), null,
                                R.string.dashboard_card_chequing_upsell_title, null, null, null,
                                null, null, null, null, 8144);
                        break;
                    }
                    case 4: {
                        String accountId = summary.getAccountId();
                        card = new DashboardAdditionalCardData(accountId, state,
                                R.string.current_balance_phx_label,
                                AppUtils.loadBalance(accountId, "this.accountId", summary, repository), null,
                                R.string.dashboard_card_chequing_upsell_title, null, null, null,
                                null, null, 2000);
                        break;
                    }
                    // Unmatched types become an empty goal state card in the NORMAL state rather
                    // than being dropped, so no ordered summary is lost.
                    default:
                        card = new DashboardEmptyGoalStateCardData(CardState.NORMAL);
                        break;
                }
                cards.add(card);
            }
            // Copied into a mutable list so the footer and the optional goal card can be appended;
            // the cast below relies on this copy being an ArrayList.
            List<DashboardCard> items = CollectionsKt.toMutableList((Collection) cards);
            OptimumCardData footer = new OptimumCardData(CardState.LOADING, 0, 0, null, null, null, 62);
            ArrayList<DashboardCard> itemList = (ArrayList<DashboardCard>) items;
            // The footer goes after every account card and before the optional empty goal state
            // card.
            itemList.add(footer);
            // With goals enabled, the search stops at the first DashboardGoalCardData. Only when none
            // exists is the empty goal state card appended after the footer.
            if (loader.localStore.isGoalsEnabled()) {
                DashboardCard goalsCard = null;
                for (DashboardCard item : itemList) {
                    if (item instanceof DashboardGoalCardData) {
                        goalsCard = item;
                        break;
                    }
                }
                // Without a goals card the empty goal state card is shown instead
                if (goalsCard == null) {
                    itemList.add(new DashboardEmptyGoalStateCardData(CardState.NORMAL));
                }
            }
            // itemList and items are the same list, so the cards appended above are part of this
            // result.
            result = new ApiResult.Success<>(items);
        } else {
            // Any ApiResult that is neither Success nor Failure throws
            // NoWhenBranchMatchedException.
            if (!(accountSummaries instanceof ApiResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Object error = ((ApiResult.Failure) accountSummaries).error;
            result = new ApiResult.Failure<>(error);
        }
        // Wrapped in a one-item Single so the mapper yields a stream rather than a plain value.
        return io.reactivex.Single.just(result);
    }
}
