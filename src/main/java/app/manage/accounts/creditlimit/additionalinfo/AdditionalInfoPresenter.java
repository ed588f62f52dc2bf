/*
 * Holds the answers of the additional-info step of a credit limit request and pushes them to the
 * attached AdditionalInfoView. On first attach it records a screen-appear analytics event, sets
 * the title from the requested amount snapshot, fills the form fields and shows or hides the
 * other-income field. After that, callers update the public fields and call refreshOtherIncome or
 * refreshSubmitState so the view reflects them. confirmData must be set before the first attach,
 * because attaching throws an uninitialized-property exception while it is null.
 * ConfirmClickListener later reads the same fields to build the submitted data.
 */
package app.manage.accounts.creditlimit.additionalinfo;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.creditlimit.confirmchange.ConfirmCreditChangeData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.math.BigDecimal;

public final class AdditionalInfoPresenter extends TwoFactorPresenter<AdditionalInfoView> {
    /**
     * Shared request data. The first attach and the confirm click both read it, and both throw if
     * it is still null.
     */
    public ConfirmCreditChangeData confirmData;
    public boolean hasAnnualIncome;
    /**
     * Null means no amount was entered. The field listeners pass null for blank text rather than
     * zero.
     */
    public BigDecimal annualIncome;
    public BigDecimal otherIncome;
    public CreditLimitIncreaseJO.OtherIncomeFrequencyEnum otherIncomeFrequency;
    public BigDecimal monthlyRentMortgage;
    /**
     * While this is false, submit stays disabled whatever the income fields hold.
     */
    public boolean rentRequired;
    public final AnalyticsManager analyticsManager;

    /**
     * Only the first attach tracks the screen and fills the form. A later attach after recreation
     * leaves the view's current contents alone.
     */
    @Override
    public void attachView(AdditionalInfoView additionalInfoView, boolean firstAttach, boolean recreated) {
        Intrinsics.checkNotNullParameter(additionalInfoView, "view");
        super.attachView(additionalInfoView, firstAttach, recreated);
        if (firstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            String pageName = "android:card management:credit limit:additional info request";
            // The same page name is passed as both the first and the second argument of the
            // analytics data.
            analyticsManager.trackState(new ScreenAppearAnalyticsData(pageName, pageName, "card management", "credit limit", "credit limit", null));
            AdditionalInfoView titleView = (AdditionalInfoView) getView();
            if (titleView != null) {
                ConfirmCreditChangeData confirmCreditChangeData = this.confirmData;
                // A null confirmData throws instead of skipping the title, so the caller must set
                // it before attaching.
                if (confirmCreditChangeData != null) {
                    titleView.setTitle(e.f.a.b.e.s.d.a(Integer.valueOf(confirmCreditChangeData.requestedAmountSnapshot), false, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmCreditChangeData");
                    throw null;
                }
            }
            AdditionalInfoView valuesView = (AdditionalInfoView) getView();
            if (valuesView != null) {
                valuesView.populateValues(this.hasAnnualIncome, this.annualIncome, this.otherIncome, this.monthlyRentMortgage);
            }
            // This runs after populateValues so that other-income visibility matches the restored
            // value.
            refreshOtherIncome();
        }
    }

    public AdditionalInfoPresenter(AnalyticsManager analyticsManager, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.analyticsManager = analyticsManager;
    }

    /**
     * The other-income field is visible only while an amount is held, so a null otherIncome hides
     * it.
     */
    public final void refreshOtherIncome() {
        AdditionalInfoView additionalInfoView = (AdditionalInfoView) getView();
        if (additionalInfoView != null) {
            additionalInfoView.setOtherIncomeVisible(this.otherIncome != null);
        }
    }

    /**
     * Worked cases: with rentRequired true, otherIncome 500 and no frequency, submit is disabled.
     * Choosing a frequency enables it. With otherIncome null, submit is enabled whatever the
     * frequency is.
     */
    public final void refreshSubmitState() {
        AdditionalInfoView additionalInfoView = (AdditionalInfoView) getView();
        if (additionalInfoView != null) {
            // Entered other income also needs a frequency before submitting.
            additionalInfoView.setSubmitEnabled(this.rentRequired && (this.otherIncome == null || this.otherIncomeFrequency != null));
        }
    }
}
