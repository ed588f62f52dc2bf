/*
 * Presenter for the tax-residency questionnaire. It keeps the three yes/no answers, the US entry
 * and an ordered list of other-country entries, and the radio listeners, row listeners and
 * AnalysisView screens call into it. On the first attach it logs the screen and loads the TIN
 * country list into countryList, storing an empty list on error. refreshCountries and
 * selectCountry throw if that list is still unset when they need it. The nested actions go through
 * withView to push the country rows, the selected country or the cleared state to the view.
 */
package app.insights.analysis;

import android.annotation.SuppressLint;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;

import app.account.cache.CountryRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TinViewModel extends TwoFactorPresenter<AnalysisView> {

    /**
     * Written directly by CanadianTaxQuestionListener; no view update follows.
     */
    public boolean canadianTaxAnswer;

    public boolean usTaxAnswer;

    public boolean othersTaxAnswer;

    /**
     * Null means there is no US entry yet. setUsTaxAnswer(true) opens the detail screen only in
     * that case, and selectCountry replaces this value.
     */
    public TaxInformation usTaxInformation;

    /**
     * Unset until the first-attach fetch completes.
     */
    public List<? extends CountryReferenceJO> countryList;

    public final LocalStore localStore;

    public final AnalyticsManager analyticsManager;

    public final CountryRepository countryListRepository;

    public final AddTaxCertificationUseCase tinInteractor;

    /**
     * Its order matches the rows built by refreshCountries, so a row position indexes this list
     * directly.
     */
    public final List<TaxInformation> taxInformationList = new ArrayList();

    /**
     * -1, set in the constructor, means no entry is selected; TinCountryListener sets it when a
     * row is chosen.
     */
    public int selectedIndex;

    /**
     * Hides the header and shows the error state; selectCountry uses it when given null.
     */
    public static final class ClearCountryAction<V extends PresenterHost> implements Presenter.NavigationListener {
        public static final ClearCountryAction INSTANCE = new ClearCountryAction();

        @Override
        public void onNavigate(PresenterHost presenterHost, boolean isFirst, boolean animate) {
            AnalysisView analysisView = (AnalysisView) presenterHost;
            Intrinsics.checkParameterIsNotNull(analysisView, "view");
            analysisView.setHeaderVisible(false);
            analysisView.showError();
        }
    }

    public static final class ShowSelectedCountryAction<V extends PresenterHost> implements Presenter.NavigationListener {

        public final Country country;

        public ShowSelectedCountryAction(Country country) {
            this.country = country;
        }

        @Override
        public void onNavigate(PresenterHost presenterHost, boolean isFirst, boolean animate) {
            AnalysisView analysisView = (AnalysisView) presenterHost;
            Intrinsics.checkParameterIsNotNull(analysisView, "view");
            analysisView.showItem(this.country);
        }
    }

    /**
     * Shows the rows and shows the other-countries section only when the list is non-empty. When
     * the list is empty, it also calls showLoading.
     */
    public static final class ShowCountriesAction<V extends PresenterHost> implements Presenter.NavigationListener {

        public final List countries;

        public ShowCountriesAction(List list) {
            this.countries = list;
        }

        @Override
        public void onNavigate(PresenterHost presenterHost, boolean isFirst, boolean animate) {
            AnalysisView analysisView = (AnalysisView) presenterHost;
            Intrinsics.checkParameterIsNotNull(analysisView, "view");
            analysisView.showItems(this.countries);
            analysisView.setOtherCountriesVisible(!this.countries.isEmpty());
            if (this.countries.isEmpty()) {
                analysisView.showLoading();
            }
        }
    }

    public final List<String> getCountryCodes() {
        List<TaxInformation> list = this.taxInformationList;
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) list, 10));
        for (TaxInformation taxInformation : list) {
            String str = taxInformation.countryCode;
            // A null code becomes an empty string, so the result has one entry per list element in
            // the same order. For example, entries with codes FRA and null give [FRA, ""].
            if (str == null) {
                str = "";
            }
            arrayList.add(str);
        }
        return CollectionsKt.toList((Collection) arrayList);
    }

    public final void setUsTaxAnswer(boolean z) {
        this.usTaxAnswer = z;
        // Yes with no US entry opens the detail screen prefilled with the code USA (mask 30 keeps
        // only the code) and returns without touching the header. Yes with an existing entry shows
        // the header, and no hides it. Without an attached view, nothing is shown.
        if (z) {
            if (this.usTaxInformation == null) {
                AnalysisView view = getView();
                if (view != null) {
                    view.showDetails(new TaxInformation("USA", null, false, null, null, 30));
                    return;
                }
                return;
            }
            AnalysisView view2 = getView();
            if (view2 != null) {
                view2.setHeaderVisible(true);
            }
        } else {
            AnalysisView view3 = getView();
            if (view3 != null) {
                view3.setHeaderVisible(false);
            }
        }
    }

    public final void refreshCountries() {
        List<TaxInformation> taxInformationList = this.taxInformationList;
        int sizeOrDefault = CollectionUtils.collectionSizeOrDefault((Iterable) taxInformationList, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        for (TaxInformation taxInformation : taxInformationList) {
            List<? extends CountryReferenceJO> countryList = this.countryList;
            String str = null;
            if (countryList != null) {
                // The string this call returns, or an empty string when it returns null, becomes
                // the row name. The row's TIN flag is the inverse of noTinNow.
                String countryFromCountryCode = e.f.a.b.e.s.d.c(countryList, taxInformation.countryCode);
                if (countryFromCountryCode != null) {
                    str = countryFromCountryCode;
                }
                if (str == null) {
                    str = "";
                }
                arrayList.add(new Country(str, !taxInformation.noTinNow));
            } else {
                // Throws on the first entry if countryList is unset. With an empty
                // taxInformationList nothing throws, and an empty row list is pushed.
                Intrinsics.throwUninitializedPropertyAccessException("countryList");
                throw null;
            }
        }
        List d = CollectionsKt.toList((Collection) arrayList);
        withView(new ShowCountriesAction(d));
    }

    public final void selectCountry(TaxInformation taxInformation) {
        // Stored before the null check, so passing null clears the US entry as well as the view.
        this.usTaxInformation = taxInformation;
        if (taxInformation == null) {
            withView(ClearCountryAction.INSTANCE);
            return;
        }

        List<? extends CountryReferenceJO> list = this.countryList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryList");
            throw null;
        }
        String countryFromCountryCode = e.f.a.b.e.s.d.c(list, taxInformation.countryCode);

        // If the call returns null, the raw code is shown instead, and an empty string if the code
        // is null too.
        if (countryFromCountryCode == null) {
            countryFromCountryCode = taxInformation.countryCode;
        }
        String naturalLanguage = countryFromCountryCode == null ? "" : countryFromCountryCode;
        Country country = new Country(naturalLanguage, !taxInformation.noTinNow);
        withView(new ShowSelectedCountryAction(country));
    }

    public TinViewModel(LocalStore localStore, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator, AnalyticsManager analyticsManager, CountryRepository countryRepository, AddTaxCertificationUseCase addTaxCertificationUseCase) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(countryRepository, "countryListRepository");
        Intrinsics.checkParameterIsNotNull(addTaxCertificationUseCase, "tinInteractor");
        this.localStore = localStore;
        this.analyticsManager = analyticsManager;
        this.countryListRepository = countryRepository;
        this.tinInteractor = addTaxCertificationUseCase;
        this.selectedIndex = -1;
    }

    public final void setOthersTaxAnswer(boolean z) {
        this.othersTaxAnswer = z;
        // Yes with no entries yet opens the category screen with a blank entry (mask 31) and no
        // existing codes. Yes with entries shows the other-countries section, and no hides it.
        if (z) {
            if (this.taxInformationList.isEmpty()) {
                AnalysisView view = getView();
                if (view != null) {
                    view.showCategories(new TaxInformation(null, null, false, null, null, 31), kotlin.collections.EmptyList.INSTANCE);
                    return;
                }
                return;
            }
            AnalysisView view2 = getView();
            if (view2 != null) {
                view2.setOtherCountriesVisible(true);
            }
        } else {
            AnalysisView view3 = getView();
            if (view3 != null) {
                view3.setOtherCountriesVisible(false);
            }
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void attachView(AnalysisView view, boolean firstAttach, boolean restored) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, firstAttach, restored);
        // Only on the first attach, so a later attach reuses the list already loaded.
        if (firstAttach) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:update tin", "android:profile management:update tin", "profile management", null, null, null, 24));
            // The subscription result is not kept, which is why the CheckResult lint warning is
            // suppressed.
            this.countryListRepository.fetchCountries(CountryRepository.CountryRequestType.TIN).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object obj) {
                    List countries = (List) obj;
                    TinViewModel tinViewModel = TinViewModel.this;
                    Intrinsics.checkExpressionValueIsNotNull(countries, "response");
                    tinViewModel.countryList = countries;
                }
            }, new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object obj) {
                    // On error an empty list is stored, so later calls that need countryList no
                    // longer throw.
                    TinViewModel.this.countryList = new ArrayList<CountryReferenceJO>();
                }
            });
        }
    }
}
