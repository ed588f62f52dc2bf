/*
 * Presenter for choosing the bank to link. It holds a fixed array of nine Institution values. When
 * attachView runs with z true, it records a screen-appear event and adds each institution to the
 * view in array order.
 */
package app.eft.ui;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import kotlin.jvm.internal.Intrinsics;

public final class EftBankSelectPresenter extends TwoFactorPresenter<EftBankSelectView> {
    public final AnalyticsManager analyticsHelper;
    /**
     * The list shows institutions in this array's order, because attachView appends them one at a
     * time.
     */
    public final Institution[] institutions;

    public EftBankSelectPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        this.analyticsHelper = analyticsManager;
        this.institutions = new Institution[]{Institution.BANK_OF_MONTREAL, Institution.CIBC, Institution.DESJARDINS, Institution.HSBC, Institution.NATIONAL_BANK_OF_CANADA, Institution.ROYAL_BANK_OF_CANADA, Institution.SCOTIABANK, Institution.TANGERINE, Institution.TD_CANADA_TRUST};
    }

    @Override
    public void attachView(EftBankSelectView eftBankSelectView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(eftBankSelectView, "view");
        super.attachView(eftBankSelectView, z, z2);
        // Both the analytics event and the list fill depend on z; with z false the view is
        // attached but receives nothing.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsHelper;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackScreenData(new ScreenAppearAnalyticsData("android:card management:add eft", "android:card management:add eft", "card management", "add eft", "add eft", null, 32));
            // No duplicate check is made here; each pass with z true appends all nine entries
            // again to whatever the view already holds.
            for (Institution institution : this.institutions) {
                eftBankSelectView.addInstitution(institution);
            }
        }
    }
}
