/*
 * Maps each Route to a fragment. navigate checks the route's type, builds the matching fragment,
 * packs the route's fields into its argument Bundle and hands it to the inherited navigateTo,
 * keyed by a Kotlin class. Tab-style routes use navigateTo with the shared tag
 * SELECTED_MAIN_FRAGMENT_TAG and no transition. Transaction routes use navigateTo$default, with a
 * shared-element transition when the route carries an extra. A route that matches no branch is
 * ignored.
 */
package app.home;

import android.os.Bundle;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.dashboard.Refreshable;
import app.dashboard.DashboardFragment;
import app.flags.FlagSource;
import app.mvp.view.Navigator;
import app.dashboard.model.GoalTransition;
import app.account.summary.CreditAccountItem;
import app.account.summary.AccountSummary;
import app.transactions.chequing.detail.ChequingTransactionsFragment;
import app.transactions.credit2.AccountTransactionsFragment;
import app.pco.transactions.view.PcoTransactionsFragment;
import app.goals.list.GoalTransactionsFragment;
import app.insights.adapters.InsightsFragment;
import app.main.core.accountsandcards.AccountsAndCardsFragment;
import e.a.a.more.MoreFragment;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public class MainNavigator extends Navigator<Route> {
    /**
     * Reports true for any non-null class without touching navigator state; a null class throws
     * from the Kotlin null check.
     */
    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        Intrinsics.checkNotNullParameter(routeClass, "routeClass");
        return true;
    }

    /**
     * The flag source must be non-null; the constructor only checks it and keeps no field for it.
     */
    public MainNavigator(FlagSource localFeatureToggleConfig) {
        Intrinsics.checkNotNullParameter(localFeatureToggleConfig, "localFeatureToggleConfig");
    }

    public void navigate(Route route) {
        // Branches are tested in order and at most one runs, so the first matching type wins.
        if (route instanceof Route.HomeTab) {
            KClass routeClass = Reflection.getOrCreateKotlinClass(Route.HomeTab.class);
            Route.HomeTab homeTab = (Route.HomeTab) route;
            // A null listener throws at the check below, before any fragment is built. The
            // listener is set directly on the fragment's field, while the deep-link flag travels
            // in the argument Bundle.
            Refreshable listener = homeTab.listener;
            boolean didStartFromDeepLink = homeTab.didStartFromDeepLink;
            Intrinsics.checkNotNullParameter(listener, "listener");
            DashboardFragment dashboardFragment = new DashboardFragment();
            dashboardFragment.listener = listener;
            Bundle args = new Bundle();
            args.putBoolean("DID_START_FROM_DEEP_LINK_BUNDLE_KEY", didStartFromDeepLink);
            dashboardFragment.setArguments(args);
            navigateTo(routeClass, dashboardFragment, true, GoalTransition.NONE, null, "SELECTED_MAIN_FRAGMENT_TAG");
        } else if (route instanceof Route.InsightsTab) {
            KClass routeClass2 = Reflection.getOrCreateKotlinClass(Route.InsightsTab.class);
            // A null accountId is stored as-is under the pre-selection key.
            String accountId = ((Route.InsightsTab) route).accountId;
            InsightsFragment insightsFragment = new InsightsFragment();
            Bundle args = new Bundle();
            args.putString("PRE_SELECTED_ACCOUNT_ID_BUNDLE_KEY", accountId);
            insightsFragment.setArguments(args);
            navigateTo(routeClass2, insightsFragment, true, GoalTransition.NONE, null, "SELECTED_MAIN_FRAGMENT_TAG");
        } else if (Intrinsics.areEqual(route, Route.Close.INSTANCE)) {
            navigateTo(Reflection.getOrCreateKotlinClass(Route.Empty.class), new AccountsAndCardsFragment(), true, GoalTransition.NONE, null, "SELECTED_MAIN_FRAGMENT_TAG");
        } else if (route == Route.Reload.INSTANCE) {
            navigateTo(Reflection.getOrCreateKotlinClass(Route.MoreScreen.class), new MoreFragment(), true, GoalTransition.NONE, null, "SELECTED_MAIN_FRAGMENT_TAG");
        } else if (route instanceof Route.ChequingTransactions) {
            KClass routeClass3 = Reflection.getOrCreateKotlinClass(Route.ChequingTransactions.class);
            Route.ChequingTransactions chequingRoute = (Route.ChequingTransactions) route;
            CreditAccountItem data = chequingRoute.data;
            ChequingTransactionsFragment chequingFragment = new ChequingTransactionsFragment();
            Bundle args = new Bundle();
            args.putParcelable("intent_extra_key_account_transaction_data", data);
            chequingFragment.setArguments(args);
            // The trailing 32 is the Kotlin default-argument mask. Bit 5 (32 = 1 << 5) leaves the
            // sixth parameter, the tag, at its default, while the extra is passed explicitly. A
            // non-null extra selects SHARED_ELEMENT, and a null extra falls back to NONE.
            Navigator.navigateTo$default(this, routeClass3, chequingFragment, false, chequingRoute.extra != null ? GoalTransition.SHARED_ELEMENT : GoalTransition.NONE, chequingRoute.extra, null, 32, null);
        } else if (route instanceof Route.CreditTransactions) {
            KClass routeClass4 = Reflection.getOrCreateKotlinClass(Route.CreditTransactions.class);
            Route.CreditTransactions creditRoute = (Route.CreditTransactions) route;
            AccountSummary data = creditRoute.data;
            AccountTransactionsFragment creditFragment = new AccountTransactionsFragment();
            Bundle args = new Bundle();
            args.putParcelable("intent_extra_key_account_transaction_data", data);
            creditFragment.setArguments(args);
            Navigator.navigateTo$default(this, routeClass4, creditFragment, false, creditRoute.extra != null ? GoalTransition.SHARED_ELEMENT : GoalTransition.NONE, creditRoute.extra, null, 32, null);
        } else if (route instanceof Route.OptimumPointTransactions) {
            KClass routeClass5 = Reflection.getOrCreateKotlinClass(Route.OptimumPointTransactions.class);
            Route.OptimumPointTransactions pointsRoute = (Route.OptimumPointTransactions) route;
            // A null totalPoints is sent as 0. redeemableAmount must be non-null or the check
            // below throws. This route always uses SHARED_ELEMENT, even when extra is null.
            Integer num = pointsRoute.totalPoints;
            String redeemableAmount = pointsRoute.redeemableAmount;
            Intrinsics.checkNotNullParameter(redeemableAmount, "redeemableAmount");
            PcoTransactionsFragment pcoFragment = new PcoTransactionsFragment();
            Bundle args = new Bundle();
            args.putInt("bundle_key_total_points", num != null ? num.intValue() : 0);
            args.putString("bundle_key_redeemable_amount", redeemableAmount);
            pcoFragment.setArguments(args);
            Navigator.navigateTo$default(this, routeClass5, pcoFragment, false, GoalTransition.SHARED_ELEMENT, pointsRoute.extra, null, 32, null);
        } else if (route instanceof Route.GoalTransactions) {
            KClass routeClass6 = Reflection.getOrCreateKotlinClass(Route.GoalTransactions.class);
            GoalTransactionsFragment.Companion companion = GoalTransactionsFragment.Companion;
            Route.GoalTransactions goalRoute = (Route.GoalTransactions) route;
            BigDecimal balance = goalRoute.balance;
            Number goalsCount = goalRoute.goalsCount;
            GoalTransactionsFragment goalFragment = new GoalTransactionsFragment();
            GoalTransactionsFragment.Companion companion2 = GoalTransactionsFragment.Companion;
            Bundle args = new Bundle();
            // Each key is written only when its value is non-null, so the fragment sees an absent
            // key rather than a placeholder. The balance goes as its BigDecimal string, e.g. 12.50
            // becomes "12.50". goalsCount is truncated by intValue, e.g. a Double of 3.7 becomes
            // 3.
            if (balance != null) {
                args.putString("INTENT_KEY_GOAL_BALANCE", balance.toString());
            }
            if (goalsCount != null) {
                args.putInt("INTENT_KEY_GOALS_COUNT", goalsCount.intValue());
            }
            goalFragment.setArguments(args);
            Navigator.navigateTo$default(this, routeClass6, goalFragment, false, GoalTransition.SHARED_ELEMENT, goalRoute.extra, null, 32, null);
        } else if ((route instanceof Route.MoreScreen) && ((Route.MoreScreen) route).next.ordinal() == 1) {
            Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(Route.MoreScreen.class), new AccountsAndCardsFragment(), false, GoalTransition.ADD_LEFT, null, null, 48, null);
        }
    }
}
