/*
 * Presenter for the single-entry TIN form. A caller must set taxResidentType before the first
 * attach, and also data for the US path, or attachView throws. On the first attach it logs a
 * screen view for the residency type. It then either fetches the TIN country list and hands the
 * result to CountryListConsumer (other countries), or shows data at once with no country names
 * (US). doOnSaveClick builds a new TaxInformation from the form values and returns it through the
 * view.
 */
package app.insights.analysis;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import app.account.cache.CountryRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.util.List;

public final class TinPresenter extends TwoFactorPresenter<TinView> {

    /**
     * Only read in doOnSaveClick, which uses data's code instead while this is null.
     */
    public List<? extends CountryReferenceJO> countryList;

    public TaxInformation data;

    public TaxResidentType taxResidentType;

    public List<String> countryCodes;

    public final AnalyticsManager analyticsManager;

    public final CountryRepository countryListRepository;

    public TinPresenter(TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator, AnalyticsManager analyticsManager2, CountryRepository countryRepository) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(countryRepository, "countryListRepository");
        this.analyticsManager = analyticsManager2;
        this.countryListRepository = countryRepository;
    }

    @Override
    public void attachView(TinView tinView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(tinView, "view");
        super.attachView(tinView, z, z2);
        // Only on the first attach; a later attach leaves the earlier fetch or the already-shown
        // data alone.
        if (z) {
            if (this.taxResidentType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxResidentType");
                throw null;
            } else if (this.taxResidentType == TaxResidentType.US) {
                AnalyticsManager analyticsManager2 = this.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
                // The screen name sent to analytics differs by residency type.
                analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:profile management:update tin:usa", "android:profile management:update tin:usa", "profile management", null, null, null, 24));
            } else {
                AnalyticsManager analyticsManager3 = this.analyticsManager;
                Intrinsics.checkParameterIsNotNull(analyticsManager3, "analyticsManager");
                analyticsManager3.trackState(new ScreenAppearAnalyticsData("android:profile management:update tin:other", "android:profile management:update tin:other", "profile management", null, null, null, 24));
            }
            TaxResidentType taxResidentType = this.taxResidentType;
            if (taxResidentType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxResidentType");
                throw null;
            } else if (taxResidentType == TaxResidentType.OTHERS) {
                // For other countries, the fetch result goes to CountryListConsumer with this
                // presenter rather than being shown here.
                this.countryListRepository.fetchCountries(CountryRepository.CountryRequestType.TIN).subscribe(new CountryListConsumer(this));
            } else {
                TaxInformation taxInformation = this.data;
                if (taxInformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // An empty array, so the US path passes no country names to the view.
                String[] strArr = new String[0];
                if (taxResidentType != null) {
                    tinView.showTaxInformationWithCountries(taxInformation, strArr, taxResidentType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("taxResidentType");
                    throw null;
                }
            }
        }
    }

    /**
     * Save on the form: the entry goes back to the caller through TinView.showTaxInformation. A
     * country picked by name is sent as its code; without one (the US form) the entry keeps the
     * country it was opened with.
     */
    public final void doOnSaveClick(char[] tin, boolean noTinNow, com.garvolia.phoenix.api.swagger.models.TaxInformationJO.NoTINReasonEnum reason,
                                    String otherComments, String countryName) {
        String countryCode;
        // A code lookup needs both a picked name and a loaded country list. If either is missing,
        // data's code is used, or null when data is unset.
        if (countryName != null && this.countryList != null) {
            countryCode = app.util2.ExtensionsKt.getCountryCodeFromCountry((List<CountryReferenceJO>) this.countryList, countryName);
        } else {
            countryCode = this.data != null ? this.data.countryCode : null;
        }
        TinView view = getView();
        if (view != null) {
            // Mask 0 keeps every argument as given.
            view.showTaxInformation(new TaxInformation(countryCode, tin, noTinNow, reason, otherComments, 0));
        }
    }
}
