/*
 * Analytics callback for the lost-or-damaged card flow on a CardWalletPresenter. Kind 0 records a
 * screen-appear state for the lost-or-damaged page, attaching the card's product and account
 * analytics map when one is available. Kind 1 records the start of the lost-or-damaged self-serve
 * flow, and other kinds throw a NullPointerException.
 */
package unnamed;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.card.submit.CardWalletPresenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LostOrDamagedCardAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        // Starts as null and stays null unless the card yields analytics data, in which case the
        // screen state carries that map instead of none.
        HashMap hashMap = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            AnalyticsManager analyticsManager = ((CardWalletPresenter) this.target).analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackSelfServeInitiation("lost or damaged");
            return Unit.INSTANCE;
        }
        // The card comes from requireCard, and the analytics data built from it may be null, which
        // the check below allows.
        ProductAndAccountAnalyticsData productAccountAnalyticsData = ExtensionsKt.getProductAccountAnalyticsData(CardWalletPresenter.requireCard((CardWalletPresenter) this.target));
        AnalyticsManager analyticsManager2 = ((CardWalletPresenter) this.target).analyticsManager;
        Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
        if (productAccountAnalyticsData != null) {
            hashMap = productAccountAnalyticsData.analyticsMap;
        }
        analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:card management:lost or damaged", "android:card management:lost or damaged", "card management", "lost or damaged", "lost or damaged", hashMap));
        return Unit.INSTANCE;
    }

    public LostOrDamagedCardAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
