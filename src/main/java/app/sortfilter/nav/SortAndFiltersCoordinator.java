/*
 * Turns a navigation route into a fragment and shows it through the inherited
 * Navigator.navigateTo$default. A SortAndFilters route opens a TransactionFilterFragment that
 * carries the account id and the filters-applied callback. A Start route opens CreditFragment or
 * ChequingFragment, chosen by the ordinal of its account type. Each of those two gets an arguments
 * Bundle with the account id and type, under the same keys that
 * TransactionListFragment.createArguments writes. The KClass-taking overload only checks its
 * argument and returns true.
 */
package app.sortfilter.nav;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.dashboard.model.GoalTransition;
import app.mvp.view.Navigator;
import app.profile.ProductCategory;
import app.sortfilter.options.SortAndFilterFragment;
import app.transactions.chequing.ChequingFragment;
import app.transactions.credit.CreditFragment;
import app.transactions.filter.ui.TransactionFilterFragment;

public final class SortAndFiltersCoordinator extends Navigator<SortAndFiltersRoute> {

    /**
     * Dispatches on the concrete route subclass and pushes one new fragment; a route of any other
     * subclass does nothing.
     */
    public void removeRoute(SortAndFiltersRoute route) {
        if (route instanceof SortAndFiltersRoute.SortAndFilters) {
            SortAndFiltersRoute.SortAndFilters sortAndFilters = (SortAndFiltersRoute.SortAndFilters) route;
            KClass routeClass = Reflection.getOrCreateKotlinClass(SortAndFiltersRoute.SortAndFilters.class);
            String accountId = sortAndFilters.accountId;
            Function0<Unit> filterAppliedListener = sortAndFilters.filterAppliedListener;
            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
            Intrinsics.checkParameterIsNotNull(filterAppliedListener, "onFiltersAppliedListener");
            SortAndFilterFragment sortAndFilterFragment = new TransactionFilterFragment();
            // The account id goes into the fragment's screenName field. The route's callback
            // becomes onFiltersAppliedListener, so the filter screen can signal when filters are
            // applied.
            sortAndFilterFragment.screenName = accountId;
            Intrinsics.checkParameterIsNotNull(filterAppliedListener, "<set-?>");
            sortAndFilterFragment.onFiltersAppliedListener = filterAppliedListener;
            Navigator.navigateTo$default(this, routeClass, sortAndFilterFragment, false, GoalTransition.ADD_UP, null, null, 48, null);
        } else if (route instanceof SortAndFiltersRoute.Start) {
            SortAndFiltersRoute.Start start = (SortAndFiltersRoute.Start) route;
            // Only the enum ordinal picks the screen. Ordinal 1 opens CreditFragment, 0, 3 and 4
            // fall through to ChequingFragment, and any other ordinal returns with no navigation;
            // for example, ordinal 2 reaches the return below.
            int ordinal = start.accountType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Credit accounts open with a shared element transition
                    KClass routeClass = Reflection.getOrCreateKotlinClass(SortAndFiltersRoute.Start.class);
                    String accountId = start.accountId;
                    Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                    CreditFragment creditFragment = new CreditFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_extra_account_id", accountId);
                    // This branch always writes ProductCategory.CREDIT rather than the route's own
                    // type.
                    bundle.putSerializable("intent_extra_account_type", ProductCategory.CREDIT);
                    creditFragment.setArguments(bundle);
                    Navigator.navigateTo$default(this, routeClass, creditFragment, true, GoalTransition.SHARED_ELEMENT, null, null, 48, null);
                    return;
                }
                if (ordinal != 3 && ordinal != 4) {
                    return;
                }
            }
            // Reached only for ordinals 0, 3 and 4.
            KClass routeClass = Reflection.getOrCreateKotlinClass(SortAndFiltersRoute.Start.class);
            String accountId = start.accountId;
            ProductCategory accountType = start.accountType;
            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
            Intrinsics.checkParameterIsNotNull(accountType, "accountType");
            ChequingFragment chequingFragment = new ChequingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_extra_account_id", accountId);
            // Here the route's own account type is stored, so the chequing screen learns which of
            // the three ordinals opened it.
            bundle.putSerializable("intent_extra_account_type", accountType);
            chequingFragment.setArguments(bundle);
            // No transition is passed here, unlike the SHARED_ELEMENT transition of the credit
            // branch.
            Navigator.navigateTo$default(this, routeClass, chequingFragment, true, null, null, null, 56, null);
        }
    }

    @Override
    public boolean removeRoute(KClass<?> routeClass) {
        Intrinsics.checkParameterIsNotNull(routeClass, "routeClass");
        return true;
    }
}
