/*
 * Drives the personal-information screen. When attached with its first flag true, it logs a screen
 * view and calls loadProfileInformation, which waits for countries, the customer record, the
 * account summary and the province flag together. Only when all four succeed does it cache the
 * country list and customer, store an account kind if none is saved yet, and call renderCustomer.
 * renderCustomer pushes the address, phones, masked email, temporary and mailing addresses,
 * employment details and a banner to the view. ProfileInformationListener reuses renderCustomer
 * later to repaint the cached customer.
 */
package app.profile.information;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.EmailContactJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;
import com.garvolia.phoenix.api.swagger.models.TemporaryAddressContactJO;

import app.account.cache.AccountRepository;
import app.account.cache.CountryRepository;
import app.account.cache.ProvinceStateListRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.AccountKind;
import app.errorstate.ErrorStates.ErrorState;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session2.LocalStore;
import app.util2.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function4;

import java.util.List;

import kotlin.Unit;

public final class ProfileInformationPresenter extends TwoFactorPresenter<ProfileInformationView> {
    /**
     * Starts true. While it is false, handleErrorState returns false and leaves the view alone.
     */
    public boolean active = true;
    public final AnalyticsManager analyticsManager;
    /**
     * Null until a load succeeds. ProfileInformationListener reads it to repaint the screen.
     */
    public CustomerJO customer;
    public final AccountRepository accountSummaryRepository;
    public final CountryRepository countryListRepository;
    /**
     * Must be assigned before handleErrorState runs with a view attached, or that method throws.
     */
    public ErrorState errorState;
    public final ProfileInformationInteractor profileInformationInteractor;
    public final ProvinceStateListRepository provinceStateListRepository;
    public final LocalStore localStore;
    /**
     * Each call to loadProfileInformation adds its zip subscription here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only on a successful load, right before the first renderCustomer call. renderCustomer
     * reads it to format addresses and to pass to employment details.
     */
    public List<? extends CountryReferenceJO> countryList;

    /**
     * Only the analytics manager, interactor, repositories and local store are kept here. The
     * interceptor, settings store and logout coordinator go to TwoFactorPresenter, and super runs
     * before these null checks.
     */
    public ProfileInformationPresenter(TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor, CountryRepository countryRepository, ProvinceStateListRepository provinceStateListRepository, LocalStore localStore, AccountRepository accountRepository, LogoutCoordinator sessionInteractor) {
        super(twoFactorInterceptor, settingsStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(countryRepository, "countryListRepository");
        Intrinsics.checkNotNullParameter(provinceStateListRepository, "provinceStateListRepository");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(accountRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsManager;
        this.profileInformationInteractor = profileInformationInteractor;
        this.countryListRepository = countryRepository;
        this.provinceStateListRepository = provinceStateListRepository;
        this.localStore = localStore;
        this.accountSummaryRepository = accountRepository;
    }

    /**
     * Shows progress, then combines four sources whose combiner runs once all four have emitted.
     * Each call subscribes again, so calling it while a load is still running starts a second load
     * alongside the first.
     */
    public final void loadProfileInformation() {
        setProgressVisible(true);
        Single countries = this.countryListRepository.fetchCountries(CountryRepository.CountryRequestType.EMPLOYMENT);
        Single profileInfo = this.profileInformationInteractor.getProfileInformationCommand.toSingle();
        Single accountSummary = this.accountSummaryRepository.fetchAccountSummaryList();
        Single provinceStates = this.provinceStateListRepository.fetchProvinces();
        this.disposables.add(Single.zip(countries, profileInfo, accountSummary, provinceStates, new Function4() {
            @Override // io.reactivex.functions.Function4
            public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
                List countryResponse = (List) obj;
                ApiResult profileInfoResponse = (ApiResult) obj2;
                ApiResult accountSummaryResponse = (ApiResult) obj3;
                Boolean provinceStateResponse = (Boolean) obj4;
                Intrinsics.checkNotNullParameter(countryResponse, "countryResponse");
                Intrinsics.checkNotNullParameter(profileInfoResponse, "profileInfoResponse");
                Intrinsics.checkNotNullParameter(accountSummaryResponse, "accountSummaryResponse");
                Intrinsics.checkNotNullParameter(provinceStateResponse, "provinceStateResponse");
                ProfileInformationPresenter presenter = ProfileInformationPresenter.this;
                // The province source emits a Boolean, and the load counts as successful only when
                // that value is true.
                boolean provinceStatesLoaded = provinceStateResponse;
                if (profileInfoResponse instanceof ApiResult.Success) {
                    ApiResult.Success profileInfoSuccess = (ApiResult.Success) profileInfoResponse;
                    if (profileInfoSuccess.value != null && accountSummaryResponse instanceof ApiResult.Success) {
                        ApiResult.Success accountSummarySuccess = (ApiResult.Success) accountSummaryResponse;
                        // Success needs all four conditions: profile and account summary as
                        // Success with non-null values, a non-empty country list, and a true
                        // province flag. For example, if every call succeeds but the country list
                        // is empty, the error view is shown and nothing is cached.
                        if (accountSummarySuccess.value != null && !countryResponse.isEmpty() && provinceStatesLoaded) {
                            presenter.setProgressVisible(false);
                            // countryList is assigned before renderCustomer is called, because
                            // renderCustomer reads it and throws if it is still null.
                            presenter.countryList = countryResponse;
                            presenter.customer = (CustomerJO) profileInfoSuccess.value;
                            // The account kind is derived from the summary list only when none is
                            // stored yet, so an already stored kind wins over a fresh summary.
                            if (presenter.localStore.getAccountKind() == null) {
                                presenter.localStore.setAccountKind(ExtensionsKt.toAccountKind((List) accountSummarySuccess.value));
                            }
                            CustomerJO customerJO = presenter.customer;
                            if (customerJO == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("customerJO");
                                throw null;
                            }
                            presenter.renderCustomer(customerJO);
                            ProfileInformationView view = presenter.getView();
                            if (view != null) {
                                view.showProfile();
                            }
                        } else {
                            presenter.setErrorVisible(true);
                        }
                    } else {
                        presenter.setErrorVisible(true);
                    }
                } else {
                    presenter.setErrorVisible(true);
                }
                // The zip emits Unit because all the effects happen inside this combiner. The bare
                // subscribe ignores that value.
                return Unit.INSTANCE;
            }
        }).subscribe());
    }

    /**
     * When active, asks the attached view, if there is one, to track errorState with its default
     * arguments, then returns true. When inactive, it returns false without touching the view.
     */
    public final boolean handleErrorState() {
        if (this.active) {
            ProfileInformationView view = getView();
            if (view != null) {
                ErrorState errorState2 = this.errorState;
                if (errorState2 != null) {
                    ExtensionsKt.trackStateWithDefaults(view, errorState2, null, null, 6, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorState");
                    throw null;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Shows error code 2 and then the full error screen on the view. No load is started here.
     */
    public final void retry() {
        ProfileInformationView view = getView();
        if (view != null) {
            view.showError(2);
        }
        ProfileInformationView view2 = getView();
        if (view2 != null) {
            view2.showErrorScreen();
        }
    }

    /**
     * Each branch calls the view only when one is attached. With no view attached, the call does
     * nothing.
     */
    public final void setErrorVisible(boolean visible) {
        if (visible) {
            ProfileInformationView view = getView();
            if (view != null) {
                view.showErrorView();
            }
        } else {
            ProfileInformationView view = getView();
            if (view != null) {
                view.hideErrorView();
            }
        }
    }

    /**
     * renderCustomer also hides progress itself at its end, separately from this method.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            ProfileInformationView view = getView();
            if (view != null) {
                view.showProgress();
            }
        } else {
            ProfileInformationView view = getView();
            if (view != null) {
                view.hideProgress();
            }
        }
    }

    @Override
    public void attachView(ProfileInformationView profileInformationView, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(profileInformationView, "view");
        super.attachView(profileInformationView, z, z2);
        if (z) {
            this.analyticsManager.trackScreen(new ScreenAppearAnalyticsData("android:profile management:personal information",
                    "android:profile management:personal information", "profile management", null, null, null, 48));
            loadProfileInformation();
        }
    }

    /**
     * countryList must be set when the customer has a primary or mailing address, or when an
     * account kind is stored, or this method throws. Each field is pushed separately, and missing
     * values reach the view as null. The one exception is the mailing address, which is sent as an
     * empty string.
     */
    public final void renderCustomer(CustomerJO customerJO) {
        AddressContactJO primaryAddress = customerJO.getPrimaryAddress();
        String address;
        if (primaryAddress != null) {
            List<? extends CountryReferenceJO> countries = this.countryList;
            if (countries == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countryList");
                throw null;
            }
            address = ExtensionsKt.formatAddress(primaryAddress, countries);
        } else {
            address = null;
        }
        ProfileInformationView view = getView();
        if (view != null) {
            view.showAddress(address);
        }
        PhoneContactJO primaryPhone = customerJO.getPrimaryPhone();
        String primaryPhoneNumber;
        if (primaryPhone != null) {
            // A primary phone with a null number throws here, whereas the alternate phone below
            // treats a null number like a missing phone.
            String number = primaryPhone.getNumber();
            Intrinsics.checkExpressionValueIsNotNull(number, "it.number");
            primaryPhoneNumber = ExtensionsKt.formatPhoneNumber(number);
        } else {
            primaryPhoneNumber = null;
        }
        ProfileInformationView view2 = getView();
        if (view2 != null) {
            view2.showPrimaryPhone(primaryPhoneNumber);
        }
        ProfileInformationView view3 = getView();
        if (view3 != null) {
            PhoneContactJO alternatePhone = customerJO.getAlternatePhone();
            String number;
            String alternatePhoneNumber;
            if (alternatePhone != null && (number = alternatePhone.getNumber()) != null) {
                alternatePhoneNumber = ExtensionsKt.formatPhoneNumber(number);
            } else {
                alternatePhoneNumber = null;
            }
            view3.showAlternatePhone(alternatePhoneNumber);
        }
        EmailContactJO email = customerJO.getEmail();
        String maskedEmail;
        if (email != null) {
            String emailAddress = email.getAddress();
            Intrinsics.checkExpressionValueIsNotNull(emailAddress, "it.address");
            Intrinsics.checkNotNullParameter(emailAddress, "$this$toMaskedEmailAddress");
            // Mask every character of the local part except the first
            maskedEmail = new Regex("(?<=.).(?=[^@]*?@)").replace(emailAddress, "\u2022");
        } else {
            maskedEmail = null;
        }
        ProfileInformationView view4 = getView();
        if (view4 != null) {
            view4.showEmail(maskedEmail);
        }
        TemporaryAddressContactJO temporaryMailingAddress = customerJO.getTemporaryMailingAddress();
        // Records whether showTemporaryAddress ran, so that hideTemporaryAddress is called exactly
        // when no temporary address was shown.
        boolean temporaryAddressShown = false;
        if (temporaryMailingAddress != null) {
            ProfileInformationView view5 = getView();
            if (view5 != null) {
                view5.showTemporaryAddress(temporaryMailingAddress);
                temporaryAddressShown = true;
            }
        }
        if (!temporaryAddressShown) {
            ProfileInformationView view5 = getView();
            if (view5 != null) {
                view5.hideTemporaryAddress();
            }
        }
        // With no stored account kind, the mailing address, employment details and authorized
        // banner are all skipped.
        AccountKind accountKind = this.localStore.getAccountKind();
        if (accountKind != null) {
            // Only the two primary kinds get a mailing address, and a missing one is sent as an
            // empty string.
            if (accountKind == AccountKind.PCMC_PRIMARY || accountKind == AccountKind.PHX_PRIMARY) {
                AddressContactJO mailingAddress = customerJO.getMailingAddress();
                String mailing;
                if (mailingAddress != null) {
                    List<? extends CountryReferenceJO> countries = this.countryList;
                    if (countries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryList");
                        throw null;
                    }
                    mailing = ExtensionsKt.formatAddress(mailingAddress, countries);
                } else {
                    mailing = null;
                }
                if (mailing == null) {
                    mailing = "";
                }
                ProfileInformationView view5 = getView();
                if (view5 != null) {
                    view5.showMailingAddress(mailing);
                }
                AddressContactJO mailingAddress1 = customerJO.getMailingAddress();
                if (mailingAddress1 != null) {
                    // If a mailing address exists but the primary address is null, this check
                    // throws.
                    AddressContactJO primaryAddress1 = customerJO.getPrimaryAddress();
                    Intrinsics.checkExpressionValueIsNotNull(primaryAddress1, "cstmrJO.primaryAddress");
                    // A mailing address equal to the primary one is not shown separately
                    if (ExtensionsKt.isSameAddress(mailingAddress1, primaryAddress1)) {
                        ProfileInformationView view6 = getView();
                        if (view6 != null) {
                            // This is sent after the formatted value above, so the view ends up
                            // with an empty mailing address whenever the two addresses match.
                            view6.showMailingAddress("");
                        }
                    }
                }
            }
            ProfileInformationView view5 = getView();
            if (view5 != null) {
                // Employment details are pushed for every non-null account kind. The detail object
                // is passed exactly as returned, with no null check.
                EmploymentDetailJO employmentDetail = customerJO.getEmploymentDetail();
                List<? extends CountryReferenceJO> countries = this.countryList;
                if (countries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countryList");
                    throw null;
                }
                view5.showEmploymentDetails(employmentDetail, accountKind, countries);
            }
            if (accountKind == AccountKind.PCMC_AUTHORIZED) {
                ProfileInformationView view6 = getView();
                if (view6 != null) {
                    view6.showAuthorizedBanner();
                }
            }
        }
        // Progress is hidden at the end of every render, including repaints triggered through
        // ProfileInformationListener.
        ProfileInformationView view5 = getView();
        if (view5 != null) {
            view5.hideProgress();
        }
    }

    /** The screen's close (back or up): the screen closes. */
    public final void onCloseClicked() {
        ProfileInformationView view = getView();
        if (view != null) {
            view.close();
        }
    }

    /** Runs the action with the view once one is attached (the screen's resume re-render). */
    public final void attachView(app.mvp.lifecycle.Presenter.NavigationListener action) {
        runAction(action);
    }
}
