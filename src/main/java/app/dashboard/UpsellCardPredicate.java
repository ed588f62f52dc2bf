/*
 * Kotlin function object that returns true only for DashboardUpSellCardData cards. INSTANCE is a
 * shared stateless instance, so one object serves every caller.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpsellCardPredicate extends Lambda<Boolean> implements Function1<DashboardCard, Boolean> {
    public static final UpsellCardPredicate INSTANCE = new UpsellCardPredicate();

    public UpsellCardPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(DashboardCard dashboardCard) {
        return dashboardCard instanceof DashboardUpSellCardData;
    }
}
