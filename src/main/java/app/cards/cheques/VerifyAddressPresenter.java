/*
 * Drives the verify-address step of ordering convenience cheques. loadAccountProfile stores the
 * account id and registers a navigation listener; that listener shows loading and fetches the
 * customer profile, and ProfileLoadConsumer handles the result. notifyFailure is the shared
 * fallback: it hides loading and shows the verify-address form. requestCheques then sends the
 * cheque order for the stored account id through the ChequesInteractor command, and
 * ProfileStatusConsumer handles that result. Because of this, loadAccountProfile must run before
 * requestCheques, or the order goes out with a null account id.
 */
package app.cards.cheques;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.profile.information.ProfileInformationInteractor;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class VerifyAddressPresenter extends TwoFactorPresenter<VerifyAddressView> {
  /**
   * Written by loadAccountProfile and read by requestCheques; it stays null until
   * loadAccountProfile is called.
   */
  public String accountId;
  public final AnalyticsManager analytics;
  public final ProfileInformationInteractor profileInteractor;
  public final ChequesInteractor chequesInteractor;

  public VerifyAddressPresenter(AnalyticsManager analyticsManager, ProfileInformationInteractor profileInformationInteractor, ChequesInteractor chequesInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
    Intrinsics.checkNotNullParameter(chequesInteractor, "chequesInteractor");
    Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
    Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
    Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    this.analytics = analyticsManager;
    this.profileInteractor = profileInformationInteractor;
    this.chequesInteractor = chequesInteractor;
  }

  @SuppressLint({"CheckResult"})
  public final void loadAccountProfile(String accountId) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    // Stored before navigating, so requestCheques can use it whenever the listener's fetch
    // completes.
    this.accountId = accountId;
    navigate(new Presenter.NavigationListener() {
      @Override
      public void onNavigate(PresenterHost host, boolean restored, boolean animated) {
        VerifyAddressView view = (VerifyAddressView) host;
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoading();
        // The returned Disposable is not kept, hence the CheckResult suppression; only a success
        // consumer is passed to subscribe.
        VerifyAddressPresenter.this.profileInteractor.getProfileInformationCommand.toSingle().subscribe(new ProfileLoadConsumer(VerifyAddressPresenter.this, view));
      }
    });
  }

  @Override
  public void attachView(VerifyAddressView view, boolean restored, boolean animated) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view, restored, animated);
    // The screen-appear event is recorded only for restored attaches.
    if (restored) {
      AnalyticsManager analyticsManager = this.analytics;
      Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:convenience cheques:verify address", "android:card management:convenience cheques:verify address", "card management", "convenience cheques", "convenience cheques", null, 32));
    }
  }

  /**
   * Static so that ProfileLoadConsumer can call it with the presenter. Each view call looks up the
   * view again and is skipped when none is attached.
   */
  public static final void notifyFailure(VerifyAddressPresenter presenter) {
    VerifyAddressView view = presenter.getView();
    if (view != null) {
      view.hideLoading();
    }
    VerifyAddressView view2 = presenter.getView();
    if (view2 != null) {
      view2.showVerifyAddressForm();
    }
  }

  /**
   * Orders the cheques for the account whose mailing address was shown (loadAccountProfile): its
   * result goes to ProfileStatusConsumer.
   */
  @SuppressLint({"CheckResult"})
  public final void requestCheques() {
    VerifyAddressView view = getView();
    if (view != null) {
      view.showLoading();
    }
    // The interactor's single command object is reused, so both fields are overwritten before
    // every send.
    app.account.request.RequestConvenienceCheck command = this.chequesInteractor.requestChequeCommand;
    command.accountId = this.accountId;
    // A new ConvenienceCheck is created on each call, so nothing from an earlier order carries
    // over.
    command.convenienceCheck = new com.garvolia.phoenix.api.swagger.models.ConvenienceCheck();
    command.toSingle().subscribe(new ProfileStatusConsumer(this));
  }
}
