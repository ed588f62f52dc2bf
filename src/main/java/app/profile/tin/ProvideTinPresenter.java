/*
 * Drives the screen where the user enters tax identification numbers for countries that lack them.
 * Attaching a view requests the TIN country list; TaxCountriesLoadedHandler matches it against
 * taxInformation, stores the resulting name-to-code map here and shows the names. uploadTin then
 * pairs typed numbers with that map's codes by position and sends them one after another through
 * the interactor's single shared call, handing the outcome to TaxInformationErrorHandler.
 * taxInformation must be set before the country list arrives, and the list must arrive before
 * uploadTin.
 */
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

public final class ProvideTinPresenter extends TwoFactorPresenter<ProvideTinView> {
    public final AddTaxIdentificationNumberInteractor addTinInteractor;
    public final AnalyticsManager analytics;
    public final CountryRepository countryRepository;
    /**
     * Display name to country code, in the order of the missing-tax entries; uploadTin reads its
     * values by position, so that order must match the fields the view shows.
     */
    public Map<String, String> countryNameToCodeMap;
    public List<? extends CountryReferenceJO> countryReferenceList;
    /**
     * Must be assigned from outside before the country fetch completes, or
     * TaxCountriesLoadedHandler throws an uninitialized-property error.
     */
    public ListEnvelopeMissingTaxInformationJO taxInformation;

    public ProvideTinPresenter(CountryRepository countryListRepository, AddTaxIdentificationNumberInteractor profileProvideTinInteractor, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        // The 2FA interceptor, settings store and logout coordinator go only to the base
        // presenter; this class keeps the other three.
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
        // Screen-appear tracking runs only when isRecreated is true.
        if (isRecreated) {
            AnalyticsManager analytics = this.analytics;
            Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
            int defaultsMask = 4 & 4;
            analytics.trackState(new ScreenAppearAnalyticsData("android:profile management:provide tin", "android:profile management:provide tin",
                    "profile management", null, null, null, 24));
        }
        // Runs on every attach, so each re-attach fetches again and rebuilds the country map and
        // list.
        this.countryRepository.fetchCountries(CountryRepository.CountryRequestType.TIN).subscribe(new TaxCountriesLoadedHandler(this));
    }

    /**
     * Sends the numbers typed for the countries on screen, one request per country in the order
     * shown (tins line up with countryNameToCodeMap's entries). The first failure ends the chain;
     * TaxInformationErrorHandler shows the outcome. The button shows progress meanwhile.
     */
    @android.annotation.SuppressLint("CheckResult")
    public final void uploadTin(List<String> tins) {
        Intrinsics.checkParameterIsNotNull(tins, "tins");
        ProvideTinView view = getView();
        if (view != null) {
            view.showErrorState(app.ui.common.ButtonState.LOADING);
        }
        Map<String, String> countries = this.countryNameToCodeMap;
        if (countries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryNameToCodeMap");
            throw null;
        }
        // Values of the insertion-ordered map, so with {Germany=DE, France=FR} and tins ["123",
        // "456"] the requests are DE/123 then FR/456.
        List<String> countryCodes = new java.util.ArrayList<>(countries.values());
        // A Success seed lets the first step send; with no tins the chain emits this seed and the
        // view shows success without any request.
        io.reactivex.Single<app.network.result.ApiResult> chain = io.reactivex.Single.just((app.network.result.ApiResult) new app.network.result.ApiResult.Success(null));
        // Stops at the shorter list, so extra numbers, or countries with no number typed, are
        // skipped without notice.
        for (int i = 0; i < tins.size() && i < countryCodes.size(); i++) {
            final String country = countryCodes.get(i);
            final String tin = tins.get(i);
            chain = chain.flatMap(new io.reactivex.functions.Function<app.network.result.ApiResult, io.reactivex.SingleSource<app.network.result.ApiResult>>() {
                @Override
                public io.reactivex.SingleSource<app.network.result.ApiResult> apply(app.network.result.ApiResult previous) {
                    // After a failure the rest of the chain passes it through unsent, so only the
                    // first failure reaches the handler.
                    if (previous instanceof app.network.result.ApiResult.Failure) {
                        return io.reactivex.Single.just(previous);
                    }
                    com.garvolia.phoenix.api.swagger.models.TaxIdentificationNumberJO body = new com.garvolia.phoenix.api.swagger.models.TaxIdentificationNumberJO();
                    body.setCountry(country);
                    body.setTaxIdentificationNumber(tin);
                    // The shared call reads its body when the request is built, so it is set right before.
                    addTinInteractor.addTinCommand.taxIdentificationNumber = body;
                    return addTinInteractor.addTinCommand.toSingle();
                }
            });
        }
        // Only an onSuccess consumer is given, so a stream error is not routed to
        // TaxInformationErrorHandler.
        chain.subscribe(new TaxInformationErrorHandler(this));
    }
}
