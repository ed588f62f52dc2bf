/*
 * Drives the PSP standard protection signup. On attach it tracks the screen and puts the view into
 * a busy state. submitConsent builds a PSP card insurance request, sends it through the
 * interactor's shared create call, and reports the result to analytics and the view. The accountId
 * and offer fields are read only at submit time, so they must be set before consent is submitted.
 * ConsentCallback is the shown caller that starts submission after an offer action.
 */
package card.management.psp.signup;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.CardInsuranceRequestJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.DispositionRefJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.network.interceptor.TwoFactorInterceptor;
import e.a.a.f0.i.cardinsurance.create.CreateCardInsuranceCall;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import unnamed.FontLoader;

public final class SignupPresenter extends TwoFactorPresenter<SignupView> {

  public final AnalyticsManager analyticsManager;

  /**
   * Copied into the create command on each submit; a null value is assigned as is.
   */
  public String accountId;

  /**
   * Optional; when null, the request is sent without a disposition.
   */
  public OfferJO offer;

  public final CardInsuranceInteractor interactor;

  public SignupPresenter(AnalyticsManager analyticsManager, CardInsuranceInteractor interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
    super(twoFAInterceptor, preferencesStore, sessionInteractor);
    this.analyticsManager = analyticsManager;
    this.interactor = interactor;
  }

  /**
   * Busy state: form hidden, button disabled, progress shown. Each step fetches and null-checks
   * the view separately, so with no view attached the method does nothing.
   */
  public final void resetLoading() {
    SignupView view = getView();
    if (view != null) {
      view.setFormVisible(false);
    }
    SignupView view2 = getView();
    if (view2 != null) {
      view2.setButtonEnabled(false);
    }
    SignupView view3 = getView();
    if (view3 != null) {
      view3.setProgressVisible(true);
    }
  }

  @Override public void attachView(SignupView view, boolean firstLoad, boolean rebound) {
    super.attachView(view, firstLoad, rebound);
    if (firstLoad) {
      AnalyticsManager analyticsManager = this.analyticsManager;
      analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:psp:standard protection", "android:card management:psp:standard protection", "card management", "psp", "psp", null, 32));
    }
    // Runs on every attach, including rebinds, so the view starts in the busy state whatever the
    // value of firstLoad.
    resetLoading();
  }

  @SuppressLint({"CheckResult"})
  public final void submitConsent(ConsentJO consentJO) {
    CardInsuranceInteractor cardInsuranceInteractor = this.interactor;
    String accountId = this.accountId;
    OfferJO offer = this.offer;
    // This command instance is shared through the interactor, so both accountId and the request
    // must be assigned before execute below or the previous submit's values would be sent.
    CreateCardInsuranceCall command = cardInsuranceInteractor.createCardInsuranceCommand;
    command.accountId = accountId;
    CardInsuranceRequestJO request = new CardInsuranceRequestJO();
    request.setType(CardInsuranceRequestJO.TypeEnum.PSP);
    request.setConsent(consentJO);
    // Attach the offer disposition when the signup came from an offer
    if (offer != null) {
      DispositionRefJO disposition = new DispositionRefJO();
      OfferJO.CampaignTypeEnum campaignType = offer.getCampaignType();
      // setCampaignType takes the enum's value rather than the enum itself.
      disposition.setCampaignType(campaignType.getValue());
      disposition.setCmeId(offer.getCmeId());
      disposition.setPresentationPoint(FontLoader.getPresentationPoint(offer));
      request.setDisposition(disposition);
    }
    command.cardInsuranceRequest = request;
    // Only emitted results are handled. Each one is cast to ApiResult and then branched on its
    // subtype.
    command.execute().subscribe(new io.reactivex.functions.Consumer() {
      @Override
      public void accept(Object o) {
        ApiResult response = (ApiResult) o;
        SignupPresenter presenter = SignupPresenter.this;
        // Runs for every result before the Failure and Success checks; a result of any other
        // ApiResult type gets only this step.
        presenter.resetLoading();
        if (response instanceof ApiResult.Failure) {
          AnalyticsManager analyticsManager = presenter.analyticsManager;
          // Failure records the failed screen state, and shows the error only if a view is
          // attached.
          analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:psp:failed", "android:card management:psp:failed", "card management", "psp", "psp", null, 32));
          SignupView view = presenter.getView();
          if (view != null) {
            view.showError();
          }
        } else if (response instanceof ApiResult.Success) {
          AnalyticsManager analyticsManager2 = presenter.analyticsManager;
          // Success records a self-serve completion keyed "psp" as well as the success screen
          // state, then hands the view its success destination.
          analyticsManager2.trackSelfServeCompletion("psp");
          AnalyticsManager analyticsManager3 = presenter.analyticsManager;
          analyticsManager3.trackState(new ScreenAppearAnalyticsData("android:card management:psp:success", "android:card management:psp:success", "card management", "psp", "psp", null, 32));
          SignupView view2 = presenter.getView();
          if (view2 != null) {
            view2.showSuccess(132);
          }
        }
      }
    });
  }
}
