/*
 * Supplies the offer actions for PSP signup and holds the create-insurance call that
 * SignupPresenter configures and executes. The disposition loader, offer repository and analytics
 * manager are returned through the OfferInteractor getters. Each of the four offer actions
 * forwards this interactor, the offer and the callback to a static helper method, one method per
 * action.
 */
package card.management.psp.signup;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.analytics.AnalyticsManager;
import e.a.a.f0.i.cardinsurance.create.CreateCardInsuranceCall;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.account.cache.OfferRepository;

public final class CardInsuranceInteractor implements OfferInteractor {
  /**
   * One shared, mutable command: SignupPresenter overwrites its accountId and request fields
   * before each execute. None of the getters below returns it.
   */
  public final CreateCardInsuranceCall createCardInsuranceCommand;
  public final AnalyticsManager analyticsManager;
  public final OfferRepository cmeOffersRepository;
  public final DispositionLoader postDispositionCommand;

  @Override
  public DispositionLoader getPostDispositionCommand() {
    return this.postDispositionCommand;
  }

  @Override
  public GetCardInsuranceStatusCall getDispositionStatus() {
    // Always returns null, so callers get no status call from this interactor.
    return null;
  }

  @Override
  public OfferRepository getCmeOffersRepository() {
    return this.cmeOffersRepository;
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return this.analyticsManager;
  }

  public CardInsuranceInteractor(CreateCardInsuranceCall createCardInsuranceCall, DispositionLoader dispositionLoader, OfferRepository offerRepository, AnalyticsManager analyticsManager) {
    this.createCardInsuranceCommand = createCardInsuranceCall;
    this.postDispositionCommand = dispositionLoader;
    this.cmeOffersRepository = offerRepository;
    this.analyticsManager = analyticsManager;
  }

  @Override
  public void showOffer(OfferJO offerJO, OfferCallback offerCallback) {
    // The offer actions differ only in which helper method receives the interactor, offer and
    // callback.
    e.f.a.b.e.s.d.d(this, offerJO, offerCallback);
  }

  @Override
  public void hideOffer(OfferJO offerJO, OfferCallback offerCallback) {
    e.f.a.b.e.s.d.a(this, offerJO, offerCallback);
  }

  @Override
  public void dismissOffer(OfferJO offerJO, OfferCallback offerCallback) {
    e.f.a.b.e.s.d.c(this, offerJO, offerCallback);
  }

  @Override
  public void activateOffer(OfferJO offerJO, OfferCallback offerCallback) {
    e.f.a.b.e.s.d.b(this, offerJO, offerCallback);
  }
}
