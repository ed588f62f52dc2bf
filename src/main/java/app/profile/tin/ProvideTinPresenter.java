package app.profile.tin;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;

import app.account.cache.CountryRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import java.util.List;
import java.util.Map;

/**
 * Drives the provide-TIN screen and keeps the country data shared with its handlers.
 */
public final class ProvideTinPresenter extends TwoFactorPresenter<ProvideTinView> {
    public final AddTaxIdentificationNumberInteractor addTinInteractor;
    public final AnalyticsManager analytics;
    public final CountryRepository countryRepository;
    public Map<String, String> countryNameToCodeMap;
    public List<? extends CountryReferenceJO> countryReferenceList;
    /**
     * Must be set before attachView's country fetch delivers its result, or
     * TaxCountriesLoadedHandler throws.
     */
    public ListEnvelopeMissingTaxInformationJO taxInformation;

    public ProvideTinPresenter(CountryRepository countryListRepository, AddTaxIdentificationNumberInteractor profileProvideTinInteractor, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(countryListRepository, "countryListRepository");
        Intrinsics.checkParameterIsNotNull(profileProvideTinInteractor, "profileProvideTinInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.countryRepository = countryListRepository;
        this.addTinInteractor = profileProvideTinInteractor;
        this.analytics = analyticsManager;
    }

    @Override
    public void attachView(ProvideTinView view, boolean isRecreated, boolean isViewDestroyed) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isRecreated, isViewDestroyed);
        // Analytics fire only on a recreated attach, but the countries below are fetched on every
        // attach.
        if (isRecreated) {
            AnalyticsManager analytics = this.analytics;
            Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
            int defaultsMask = 4 & 4;
            analytics.trackState(new ScreenAppearAnalyticsData("android:profile management:provide tin", "android:profile management:provide tin",
                    "profile management", null, null, null, 24));
        }
        // Only a success consumer is given, so a failed fetch goes to RxJava's global error
        // handler and loading is not hidden.
        this.countryRepository.fetchCountries(CountryRepository.CountryRequestType.TIN).subscribe(new TaxCountriesLoadedHandler(this));
    }
}
