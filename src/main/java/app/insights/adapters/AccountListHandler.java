/*
 * Reacts to a new account selection. It takes the chosen list of AccountsListItem, refreshes the
 * presenter's account header and keeps the transaction data of just those accounts. It then
 * rebuilds whichever graph was showing. It runs as a one-argument Kotlin function, and all of its
 * state lives on the shared InsightsPresenter, whose transactions and graphDisplay fields it
 * rewrites.
 */
package app.insights.adapters;

import com.garvolia.phoenix.insights.models.InsightsGraphDisplay;
import com.garvolia.phoenix.insights.models.InsightsTransactionData;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import e.a.a.f.accountslist.AccountsListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountListHandler extends Lambda implements Function1 {
    public final InsightsPresenter presenter;


    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        this.presenter.updateAccountHeader(list);
        InsightsPresenter insightsPresenter = this.presenter;
        ArrayList<InsightsTransactionData> arrayList = new ArrayList<>();
        // Each item is looked up in transactionsByAccount by its current user's account id. Items
        // with no account data or no current user look up a null key, and items with no match are
        // left out of the list.
        for (AccountsListItem accountsListItem : (List<AccountsListItem>) list) {
            Map<String, InsightsTransactionData> map = this.presenter.transactionsByAccount;
            AccountImageAndDataView.AccountData accountData = accountsListItem.accountData;
            AccountImageAndDataView.CurrentUserData currentUserData;
            InsightsTransactionData orNull = map.get((accountData == null || (currentUserData = accountData.currentUser) == null) ? null : currentUserData.accountId);
            if (orNull != null) {
                arrayList.add(orNull);
            }
        }
        insightsPresenter.transactions = arrayList;
        InsightsPresenter insightsPresenter2 = this.presenter;
        InsightsGraphDisplay show = insightsPresenter2.graphDisplay;
        // graphDisplay is reset to NONE before the rebuild, and the saved value picks the builder:
        // ordinal 1 runs buildMonthGraph, 2 runs buildWeekGraph and 3 runs buildDayGraph. Any
        // other ordinal builds nothing and leaves NONE in place.
        insightsPresenter2.graphDisplay = InsightsGraphDisplay.NONE;
        int ordinal = show.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    insightsPresenter2.buildDayGraph();
                }
            } else {
                insightsPresenter2.buildWeekGraph();
            }
        } else {
            insightsPresenter2.buildMonthGraph();
        }
        return Unit.INSTANCE;
    }

    public AccountListHandler(InsightsPresenter insightsPresenter) {
        super(1);
        this.presenter = insightsPresenter;
    }
}
