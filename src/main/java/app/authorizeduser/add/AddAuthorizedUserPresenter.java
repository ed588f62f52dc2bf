/*
 * Drives the add-authorized-user form: it loads the province list, validates the entered email,
 * records the chosen address and submits the new user for an account. Along the way it moves the
 * view between loading, normal and disabled button states. Provinces load on the first attach,
 * either from the repository cache or through a fetch handled by ProvinceLoadSubscriber.
 * Validation and submission results come back through RxJava subscribers and callback classes in
 * this package, which read and write this presenter's public fields. setUp should run before
 * submitAuthorizedUser so that accountId names the intended account.
 */
package app.authorizeduser.add;

import android.annotation.SuppressLint;

import app.account.cache.ProvinceStateListRepository;
import app.account.request.authorized.AddAuthorizedUser;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.error.DuplicateUserError;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.profile.information.ProfileInformationInteractor;
import app.profile.overview.OfferActionHandler;
import app.session2.LocalStore;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserCreationRequestJO;
import com.garvolia.phoenix.api.swagger.models.AuthorizedUserRequestJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddAuthorizedUserPresenter extends BasePresenter<AddAuthorizedUserView> {
    /**
     * Starts true. While it stays true, DisabledStateListener leaves the submit button state
     * alone.
     */
    public boolean isInitial = true;
    public final LocalStore localStore;
    public final AnalyticsManager analytics;
    /**
     * Although named for authorized users, this is an OfferActionHandler. It holds the shared
     * submit command and also receives the offer's accept disposition after a successful add.
     */
    public final OfferActionHandler authorizedUserInteractor;
    public boolean isSaving;
    public final AuthorizedUsersNavigator navigator;
    public final ProfileInformationInteractor profileInteractor;
    /**
     * When this is non-null after a phone passes validation, PhoneValidationCallback passes it to
     * loadProfile, but only if an account is stored.
     */
    public String pendingRequestId;
    public final ProvinceStateListRepository provinceRepository;
    /**
     * Must be assigned before an email validation succeeds; otherwise EmailValidationCallback
     * throws an uninitialized-property exception.
     */
    public AuthorizedUserCreationRequestJO userData;
    /**
     * Unset until provinces load, either from the cache in attachView or through
     * ProvinceLoadSubscriber.
     */
    public List<? extends ProvinceStateReferenceJO> provinceList;

  /**
   * Null until an address is picked. While it is null and isInitial is false,
   * DisabledStateListener forces the button to DISABLED.
   */
  public AddressContactJO selectedAddress;
  /**
   * Starts empty rather than null, so the non-null checks in submitAuthorizedUser pass even before
   * setUp runs.
   */
  public String accountId = "";

  /**
   * Optional. When it is set, a successful submission posts an accept disposition for this offer.
   */
  public OfferJO offer;

    public AddAuthorizedUserPresenter(AnalyticsManager analyticsManager, OfferActionHandler offerActionHandler, ProfileInformationInteractor profileInformationInteractor, ProvinceStateListRepository provinceStateListRepository, AuthorizedUsersNavigator authorizedUsersNavigator, LocalStore localStore2) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(offerActionHandler, "authorizedUserInteractor");
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(provinceStateListRepository, "provinceStateListRepository");
        Intrinsics.checkNotNullParameter(authorizedUsersNavigator, "navigator");
        Intrinsics.checkNotNullParameter(localStore2, "localStore");
        this.analytics = analyticsManager;
        this.authorizedUserInteractor = offerActionHandler;
        this.profileInteractor = profileInformationInteractor;
        this.provinceRepository = provinceStateListRepository;
        this.navigator = authorizedUsersNavigator;
        this.localStore = localStore2;
    }

    /**
     * Null-safe helper used by the callbacks; if no view is attached, the error is not shown.
     */
    public final void showGenericError() {
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.showGenericError();
        }
    }

    /**
     * PhoneValidationCallback uses this to choose between calling loadProfile and reporting that
     * validation passed.
     */
    public final boolean hasStoredAccount() {
        return this.localStore.isAccountStored();
    }

  @Override
  public void attachView(AddAuthorizedUserView presenterHost, boolean z, boolean z2) {
    AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) presenterHost;
    Intrinsics.checkNotNullParameter(addAuthorizedUserView, "view");
    if (z) {
      this.analytics.trackState(new ScreenAppearAnalyticsData(
          "android:card management:authorized cardholders:add user:more info",
          "android:card management:authorized cardholders:add user:more info",
          "card management", "authorized cardholders",
          "authorized cardholders", null, 32));
           // Cached provinces are used directly. Otherwise the overlay is shown, and
           // ProvinceLoadSubscriber receives the fetch result and hides the overlay again.
           if (this.provinceRepository.hasProvinces()) {
          this.provinceList = this.provinceRepository.getProvinces();
          addAuthorizedUserView.showProvincesLoaded();
        } else {
            setLoading(true);
            this.provinceRepository.fetchProvinces().subscribe(new ProvinceLoadSubscriber(this));
        }
    }
  }

    /**
     * Passing true shows the blocking overlay and false hides it; with no view attached, neither
     * does anything.
     */
    public final void setLoading(boolean z) {
        if (z) {
            AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
            if (addAuthorizedUserView != null) {
                addAuthorizedUserView.showLoadingOverlay();
            }
        } else {
            AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView) getView();
            if (addAuthorizedUserView2 != null) {
                addAuthorizedUserView2.hideLoadingOverlay();
            }
        }
    }

  @SuppressLint("CheckResult")
  public final void loadProfile(String str) {
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.setFieldState(ButtonState.LOADING);
        }
        if (str != null) {
            this.profileInteractor.validateEmail(str).subscribe(new Consumer() {

              @Override
              public void accept(Object o) {
                // The result is not applied here. It is wrapped in EmailValidationCallback and
                // handed to withView, which runs it against the view.
                AddAuthorizedUserPresenter.this.withView(new EmailValidationCallback(AddAuthorizedUserPresenter.this,
                    (ApiResult) o));
              }

            });
        }
    }

  /**
   * Controls the spinner, which is separate from the overlay that setLoading manages.
   */
  public final void toggleProgress(boolean z) {
        if (z) {
            AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
            if (addAuthorizedUserView != null) {
                addAuthorizedUserView.showSpinner();
            }
        } else {
            AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView) getView();
            if (addAuthorizedUserView2 != null) {
                addAuthorizedUserView2.hideSpinner();
            }
        }
    }

    /**
     * Stores the address, tells the view it changed and then asks the view to confirm it against
     * the loaded province list.
     */
    public final void onAddressSelected(AddressContactJO addressContactJO) {
        Intrinsics.checkNotNullParameter(addressContactJO, "address");
        this.selectedAddress = addressContactJO;
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.showAddressChanged();
        }
        this.selectedAddress = addressContactJO;
        AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView) getView();
        if (addAuthorizedUserView2 != null) {
           List<? extends ProvinceStateReferenceJO> provinceList2 = this.provinceList;
           // This check runs only when a view is attached. In that case, picking an address before
           // provinces have loaded throws UninitializedPropertyAccessException.
           if (provinceList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provinceList");
                throw null;
           }
           addAuthorizedUserView2.showAddressConfirmation(addressContactJO, provinceList2);
        }
    }

    @SuppressLint("CheckResult")
    public final void submitAuthorizedUser(AuthorizedUserCreationRequestJO authorizedUserCreationRequestJO, ConsentJO consentJO) {
        AuthorizedUserRequestJO authorizedUserRequestJO = new AuthorizedUserRequestJO();
        authorizedUserRequestJO.setConsent(consentJO);
        authorizedUserRequestJO.setAuthorizedUser(authorizedUserCreationRequestJO);
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.setFieldState(ButtonState.LOADING);
        }
        OfferActionHandler offerActionHandler = this.authorizedUserInteractor;
        String str = this.accountId;
        Intrinsics.checkNotNullParameter(str, "accountId");
        Intrinsics.checkNotNullParameter(authorizedUserRequestJO, "data");
        // The command object belongs to the handler and is changed in place, so its fields must be
        // assigned before toSingle is called.
        AddAuthorizedUser addAuthorizedUser = offerActionHandler.submitAuthorizedUserCommand;
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        addAuthorizedUser.accountId = str;
        AddAuthorizedUser addAuthorizedUser2 = offerActionHandler.submitAuthorizedUserCommand;
        addAuthorizedUser2.authorizedUserRequest = authorizedUserRequestJO;
        addAuthorizedUser2.toSingle().subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object obj) {
            ApiResult apiResult = (ApiResult)obj;
            AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView)AddAuthorizedUserPresenter.this.getView();
            if (addAuthorizedUserView != null) {
              // The button returns to NORMAL on every outcome, before the result is examined.
              addAuthorizedUserView.setFieldState(ButtonState.NORMAL);
            }
            // On success, the view shows the confirmation, the flow closes with CloseRoute, and
            // then, only if an offer was set, its accept disposition is posted.
            if(apiResult instanceof ApiResult.Success){
              AddAuthorizedUserView addAuthorizedUserView2 = (AddAuthorizedUserView)AddAuthorizedUserPresenter.this.getView();
              if(addAuthorizedUserView2!=null){
                  addAuthorizedUserView2.showAddedSuccessfully();
              }
              navigator.navigate(AuthorizedUsersRoute.CloseRoute.INSTANCE);
              AddAuthorizedUserPresenter addAuthorizedUserPresenter = AddAuthorizedUserPresenter.this;
              OfferJO offerJO = addAuthorizedUserPresenter.offer;
              if (offerJO != null) {
                ExtensionsKt.postAcceptDisposition(addAuthorizedUserPresenter.authorizedUserInteractor, offerJO, null, 2, null);
              }
            } else if(apiResult instanceof ApiResult.Failure) {
              AddAuthorizedUserPresenter addAuthorizedUserPresenter2 = AddAuthorizedUserPresenter.this;
              ApiError apiError = (ApiError)((ApiResult.Failure)apiResult).error;
              // A duplicate user shows its own error and also closes the flow. Any other failure
              // shows the generic error and leaves the form open.
              if(apiError instanceof DuplicateUserError){
                AddAuthorizedUserView addAuthorizedUserView3 = (AddAuthorizedUserView)addAuthorizedUserPresenter2.getView();
                if(addAuthorizedUserView3!=null){
                    addAuthorizedUserView3.showDuplicateError();
                }
                addAuthorizedUserPresenter2.navigator.navigate(AuthorizedUsersRoute.CloseRoute.INSTANCE);
              }else{
                AddAuthorizedUserView addAuthorizedUserView4 = (AddAuthorizedUserView)addAuthorizedUserPresenter2.getView();
                if(addAuthorizedUserView4!=null){
                    addAuthorizedUserView4.showGenericError();
                }
              }
            }
          }
        });
    }

    /** Whether the entered phone number is a mobile one; the form's mobile switch keeps it current. */
    public boolean isMobileNumber;

    /** The email entered on the form when it was last submitted. */
    public String emailAddress;

    /** Whether the general user information switch is on (it starts on). */
    public boolean userInfoChecked = true;

    /** The account the user is added to and the offer that led here (may be null). */
    public final void setUp(String accountId, OfferJO offer) {
        // The offer may be null; in that case a successful submission posts no disposition.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.offer = offer;
    }

    public final void onUserInfoCheckboxChanged(boolean checked) {
        this.userInfoChecked = checked;
    }

    /** The interactor that validates the phone number (and the email). */
    public final ProfileInformationInteractor getAuthInteractor() {
        return this.profileInteractor;
    }
}
