/*
 * Drives the profile edit screen. It loads countries, the customer profile and provinces together,
 * shows the customer when all three succeed, and sends an edited customer as a profile update
 * whose result ProfileErrorConsumer turns into a screen state. loadProfileData runs when a view is
 * attached with the first flag set, and it stores the country list that ProfileViewBinder later
 * reads. The presenter also holds the offer being answered and an OfferInteractor that gives offer
 * handling the presenter's offer repository, analytics manager and disposition loader. Each call
 * into the screen here first checks for a null view, so a result that arrives after detach is
 * dropped.
 */
package app.profile.edit.state;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.analytics.AnalyticsManager;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.account.cache.CountryRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProvinceStateListRepository;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.campaign.CampaignCommand;
import app.offers.loaders.DispositionLoader;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.LogoutCoordinator;
import app.session.SessionManager;

import com.google.gson.Gson;

import java.util.List;

public final class ProfileEditPresenter extends TwoFactorPresenter {
    public ContactSection addressType = ContactSection.PRIMARY_ADDRESS;
    public final AnalyticsManager analyticsManager;
    /**
     * Assigned in loadProfileData whenever the combined load finishes, even when the profile
     * failed to load; ProfileViewBinder reads it and throws while it is still null.
     */
    public List<? extends CountryReferenceJO> countryList;
    public final CountryRepository countryListRepository;
    public OfferJO cmeOffer;
    public final OfferRepository cmeOffersRepository;
    public final ProfileEditDependencies dependencies;
    /**
     * True only when the loaded customer's alternate phone has a non-empty number.
     */
    public boolean hasAlternatePhone;
    public final Gson gson;
    public final OfferInteractor offerListener;
    public final SettingsStore preferencesStore;
    public final ProvinceStateListRepository provinceStateListRepository;
    public final DispositionLoader postDispositionCommand;

    public ProfileEditPresenter(ProfileEditDependencies profileEditDependencies, CountryRepository countryRepository, DispositionLoader dispositionLoader, OfferRepository offerRepository, ProvinceStateListRepository provinceStateListRepository2, AnalyticsManager analyticsManager2, SessionManager sessionManager, SettingsStore settingsStore, Gson gson2, TwoFactorInterceptor twoFactorInterceptor, LogoutCoordinator logoutCoordinator) {
        // The two-factor interceptor, settings store and logout coordinator go to the base
        // TwoFactorPresenter; the settings store is also kept here for the pending phone number
        // that ProfileErrorConsumer reads.
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(profileEditDependencies, "kycEditInteractor");
        Intrinsics.checkNotNullParameter(countryRepository, "countryListRepository");
        Intrinsics.checkNotNullParameter(dispositionLoader, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(offerRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(provinceStateListRepository2, "provinceStateListRepository");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        Intrinsics.checkNotNullParameter(sessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.dependencies = profileEditDependencies;
        this.countryListRepository = countryRepository;
        this.postDispositionCommand = dispositionLoader;
        this.cmeOffersRepository = offerRepository;
        this.provinceStateListRepository = provinceStateListRepository2;
        this.analyticsManager = analyticsManager2;
        this.preferencesStore = settingsStore;
        this.gson = gson2;
        // Each of the four offer events rejects a null offer and then passes this interactor, the
        // offer and the callback on; the getters return the presenter's own repository, analytics
        // manager and disposition loader.
        this.offerListener = new OfferInteractor() {
            @Override
            public void onOfferViewed(OfferJO offer, OfferCallback callback) {
                Intrinsics.checkNotNullParameter(offer, "offer");
                e.f.a.b.e.s.d.d(this, offer, callback);
            }

            @Override
            public void onOfferAccepted(OfferJO offer, OfferCallback callback) {
                Intrinsics.checkNotNullParameter(offer, "offer");
                e.f.a.b.e.s.d.b(this, offer, callback);
            }

            @Override
            public void onOfferDeclined(OfferJO offer, OfferCallback callback) {
                Intrinsics.checkNotNullParameter(offer, "offer");
                e.f.a.b.e.s.d.c(this, offer, callback);
            }

            @Override
            public void onOfferDismissed(OfferJO offer, OfferCallback callback) {
                Intrinsics.checkNotNullParameter(offer, "offer");
                e.f.a.b.e.s.d.a(this, offer, callback);
            }

            @Override
            public OfferRepository getOffersRepository() {
                return ProfileEditPresenter.this.cmeOffersRepository;
            }

            @Override
            public AnalyticsManager getAnalyticsManager() {
                return ProfileEditPresenter.this.analyticsManager;
            }

            @Override
            public DispositionLoader getDispositionCommand() {
                return ProfileEditPresenter.this.postDispositionCommand;
            }

            @Override
            public CampaignCommand getCampaignCommand() {
                // No campaign command is supplied.
                return null;
            }

            // The interface's own names, handed to the ones above.

            @Override
            public void showOffer(OfferJO offer, OfferCallback callback) {
                // The aliases map show to viewed, hide to declined, activate to accepted and
                // dismiss to dismissed, so overriding a primary method changes both of its names.
                onOfferViewed(offer, callback);
            }

            @Override
            public void hideOffer(OfferJO offer, OfferCallback callback) {
                onOfferDeclined(offer, callback);
            }

            @Override
            public void activateOffer(OfferJO offer, OfferCallback callback) {
                onOfferAccepted(offer, callback);
            }

            @Override
            public void dismissOffer(OfferJO offer, OfferCallback callback) {
                onOfferDismissed(offer, callback);
            }

            @Override
            public OfferRepository getCmeOffersRepository() {
                return getOffersRepository();
            }

            @Override
            public DispositionLoader getPostDispositionCommand() {
                return getDispositionCommand();
            }

            @Override
            public app.api.uniqueid.GetCardInsuranceStatusCall getDispositionStatus() {
                // No disposition status call is supplied either.
                return null;
            }
        };
    }

    @SuppressLint({"CheckResult"})
    public final void loadProfileData() {
        ProfileEditScreen profileEditScreen = (ProfileEditScreen) getView();
        if (profileEditScreen != null) {
            profileEditScreen.showLoading();
        }
        // Countries, profile and provinces are loaded together before the form is shown
        io.reactivex.Single.zip(this.countryListRepository.fetchCountries(CountryRepository.CountryRequestType.EMPLOYMENT), this.dependencies.getProfileInformationCommand.toSingle(), this.provinceStateListRepository.fetchProvinces(), new io.reactivex.functions.Function3() {
            @Override
            public Object apply(Object obj, Object obj2, Object obj3) {
                List list = (List) obj;
                ApiResult apiResult = (ApiResult) obj2;
                // The third source reports only whether the provinces loaded, not the list itself.
                Boolean provinceStatesLoaded = (Boolean) obj3;
                Intrinsics.checkNotNullParameter(list, "countryResponse");
                Intrinsics.checkNotNullParameter(apiResult, "profileInfoResponse");
                Intrinsics.checkNotNullParameter(provinceStatesLoaded, "provinceStateResponse");
                ProfileEditScreen screen = (ProfileEditScreen) ProfileEditPresenter.this.getView();
                if (screen != null) {
                    screen.hideLoading();
                }
                ProfileEditPresenter presenter = ProfileEditPresenter.this;
                // Stored before the profile result is checked, so a later ProfileViewBinder call
                // finds a list even after a failed profile load.
                presenter.countryList = list;
                if (apiResult instanceof ApiResult.Success) {
                    // A successful profile load with the provinces not loaded shows the error
                    // screen instead of the form.
                    if (provinceStatesLoaded) {
                        CustomerJO customer = (CustomerJO) ((ApiResult.Success) apiResult).value;
                        // A success with a null customer shows nothing beyond hiding the loading
                        // state.
                        if (customer != null) {
                            PhoneContactJO alternatePhone = customer.getAlternatePhone();
                            CharSequence number;
                            if (alternatePhone != null) {
                                number = alternatePhone.getNumber();
                            } else {
                                number = null;
                            }
                            // For example, a missing alternate phone or one whose number is ""
                            // gives false, and a number "5551234" gives true.
                            presenter.hasAlternatePhone = !(number == null || number.length() == 0);
                            ProfileEditScreen customerScreen = (ProfileEditScreen) ProfileEditPresenter.this.getView();
                            if (customerScreen != null) {
                                customerScreen.showEditCustomer(customer);
                            }
                        }
                    } else {
                        ProfileEditScreen errorScreen = (ProfileEditScreen) ProfileEditPresenter.this.getView();
                        if (errorScreen != null) {
                            errorScreen.showError();
                        }
                    }
                } else if (apiResult instanceof ApiResult.Failure) {
                    ProfileEditScreen errorScreen = (ProfileEditScreen) presenter.getView();
                    if (errorScreen != null) {
                        errorScreen.showError();
                    }
                }
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    @Override
    public void attachView(BaseView baseView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(baseView, "view");
        super.attachView(baseView, z, z2);
        if (z) {
            loadProfileData();
        }
    }

    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(presenterHost, "view");
        // as a BaseView: TwoFactorPresenter's own attach (a PresenterHost would reach it through
        // the overload above, which loads the profile a second time)
        super.attachView((BaseView) presenterHost, z, z2);
        if (z) {
            loadProfileData();
        }
    }

    @Override
    public ProfileEditScreen getView() {
        return (ProfileEditScreen) super.getView();
    }

    /** The KYC offer the edit answers (cmeOffer). */
    public final OfferJO getOffer() {
        return this.cmeOffer;
    }

    public final void setOffer(OfferJO offer) {
        this.cmeOffer = offer;
    }

    /** Runs the step with this presenter (the KYC screen's per-section submits). */
    public final void dispatch(kotlin.jvm.functions.Function1<? super ProfileEditPresenter, Unit> step) {
        step.invoke(this);
    }

    // Each section's submit: the customer, with that section edited, is sent as the profile update,
    // and its result is handled as every save is (ProfileErrorConsumer).

    public final void validateEmailCustomer(CustomerJO customerJO) {
        submitCustomer(customerJO);
    }

    public final void validatePhoneCustomer(CustomerJO customerJO) {
        submitCustomer(customerJO);
    }

    public final void validateMailingCustomer(CustomerJO customerJO) {
        submitCustomer(customerJO);
    }

    public final void validateAltPhoneCustomer(CustomerJO customerJO) {
        submitCustomer(customerJO);
    }

    @SuppressLint({"CheckResult"})
    public final void submitCustomer(CustomerJO customerJO) {
        ProfileEditScreen view = getView();
        if (view != null) {
            view.setSubmitState(app.ui.common.ButtonState.LOADING);
        }
        // The customer is placed on the shared update task before subscribing;
        // getTwoFACompletionCommand returns the same task, so it holds this customer until the
        // next submit.
        this.dependencies.updateProfileInformationCommand.setCustomer(customerJO);
        // Only a result handler is passed, so ProfileErrorConsumer alone handles the outcome.
        this.dependencies.updateProfileInformationCommand.toSingle().subscribe(new ProfileErrorConsumer(this));
    }
}
