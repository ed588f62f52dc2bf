/*
 * Offer callback that continues the PSP signup with the captured consent whatever the offer
 * outcome, because failure and success both call submitConsent.
 */
package card.management.psp.signup;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import app.profile.offer.OfferCallback;

public final class ConsentCallback implements OfferCallback {

  public final ConsentJO consent;

  public final SignupPresenter presenter;

  public ConsentCallback(SignupPresenter signupPresenter, ConsentJO consentJO) {
    this.presenter = signupPresenter;
    this.consent = consentJO;
  }

  /**
   * A failed offer update does not block enrollment; the consent is still submitted.
   */
  @Override public void onFailure() {
    this.presenter.submitConsent(this.consent);
  }

  @Override public void onSuccess() {
    this.presenter.submitConsent(this.consent);
  }
}
