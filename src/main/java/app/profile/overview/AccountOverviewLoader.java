/*
 * Builds the data for an account overview and forwards offer actions to shared helpers.
 * loadAccountOverview starts three requests (account summaries, customer profile and
 * age-of-majority list) and zips their results into a single ApiResult. That result succeeds only
 * when the account summaries succeed with a non-null value. The four offer methods pass this
 * object to functions in ExtensionsKt as an OfferInteractor. Its getters then return the stored
 * offer repository, analytics manager, disposition loader and card insurance call.
 */
package app.profile.overview;

import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.flags.FlagSet;
import app.analytics.AnalyticsManager;
import app.network.error.ApiError;
import app.network.error.model.EmptyResponse;
import app.network.request.GetCustomerCall;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.network.result.ApiResult;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

import io.reactivex.Single;
import io.reactivex.functions.Function3;

import java.util.List;

import app.util2.ExtensionsKt;

public final class AccountOverviewLoader implements OfferInteractor {

    /**
     * Each collaborator field is public and final, assigned once in the constructor and never
     * reassigned.
     */
    public final GetCustomerCall profileInformationCommand;
    public final AccountRepository accountSummaryRepository;
    public final ProfileImageRepository profileImageRepository;
    public final OfferRepository cmeOffersRepository;
    public final DispositionLoader postDispositionCommand;
    public final GetCardInsuranceStatusCall getCardInsuranceCommand;
    public final AgeOfMajorityRepository ageOfMajorityRepository;
    public final AnalyticsManager analyticsManager;
  public AccountOverviewLoader(
          GetCustomerCall profileInformationCommand,
          AccountRepository accountSummaryRepository,
          ProfileImageRepository profileImageRepository,
          OfferRepository cmeOffersRepository,
          DispositionLoader postDispositionCommand,
          GetCardInsuranceStatusCall getCardInsuranceCommand,
          AgeOfMajorityRepository ageOfMajorityRepository,
          FlagSet serverFeatureToggleConfig,
          AnalyticsManager analyticsManager
  ) {
    this.profileInformationCommand = profileInformationCommand;
    this.accountSummaryRepository = accountSummaryRepository;
    this.profileImageRepository = profileImageRepository;

    this.cmeOffersRepository = cmeOffersRepository;
    this.postDispositionCommand = postDispositionCommand;
    this.getCardInsuranceCommand = getCardInsuranceCommand;
    this.ageOfMajorityRepository = ageOfMajorityRepository;
    this.analyticsManager = analyticsManager;
  }

  /**
   * Every offer action passes this loader, the offer and the callback unchanged to the matching
   * ExtensionsKt function; no state is kept here between calls.
   */
  @Override
  public void showOffer(OfferJO offer, OfferCallback callback) {
      ExtensionsKt.recordOfferImpression(this, offer, callback);
  }

  @Override
  public void hideOffer(OfferJO offer, OfferCallback callback) {
      ExtensionsKt.declineOffer(this, offer, callback);
  }

  @Override
  public void dismissOffer(OfferJO offer, OfferCallback callback) {
      ExtensionsKt.deferOffer(this, offer, callback);
  }

  @Override
  public void activateOffer(OfferJO offer, OfferCallback callback) {
      ExtensionsKt.acceptOffer(this, offer, callback);
  }

  /**
   * Single.zip subscribes to all three sources and runs the combiner once each has emitted. If any
   * source signals an error instead of emitting an ApiResult, the zipped Single errors and the
   * combiner never runs.
   */
  public final Single<ApiResult<ApiError, AccountSummaryAndAomData>> loadAccountOverview() {

    Single result = Single.zip(
        accountSummaryRepository.fetchAccountSummaries(new String[0]),
        profileInformationCommand.execute(),
        ageOfMajorityRepository.fetchAgeOfMajority(),
        new Function3<ApiResult, ApiResult, ApiResult, ApiResult>() {
          // Account summaries are required; customer and age-of-majority data are optional.
          @Override
          public ApiResult apply(ApiResult accountApiResult, ApiResult customerApiResult, ApiResult aomApiResult) {

            AccountSummaryAndAomData accountSummaryAndAomData;

            // A non-Success account result goes straight to the EmptyResponse failure, and the
            // customer and age-of-majority results are then ignored.
            if (accountApiResult instanceof ApiResult.Success) {

              ApiResult.Success accountResponse = ((ApiResult.Success) accountApiResult);
              CustomerJO customerResponse;

              // A customer Failure and a Success carrying null both leave customerResponse null,
              // so the overview can still succeed without profile data.
              if (customerApiResult instanceof ApiResult.Success && ((ApiResult.Success) customerApiResult).value != null) {
                customerResponse = (CustomerJO) ((ApiResult.Success) customerApiResult).value;
              } else {
                customerResponse = null;
              }

              ListAgeOfMajorityJO aomResponse;

              // A Success with a null value also casts to null here, so a missing age-of-majority
              // list never blocks the overview.
              if (aomApiResult instanceof ApiResult.Success) {
                aomResponse = (ListAgeOfMajorityJO) ((ApiResult.Success) aomApiResult).value;
              } else {
                aomResponse = null;
              }

              // Example: accounts Success([a]), customer Failure and AOM Success(x) give
              // Success(AccountSummaryAndAomData([a], null, x)). The raw List cast is unchecked,
              // so element types are not verified at this point.
              if (accountResponse.value != null) {
                accountSummaryAndAomData = new AccountSummaryAndAomData((List) accountResponse.value, customerResponse, aomResponse);

                return new ApiResult.Success<>(accountSummaryAndAomData);
              }
            }

            // Reached when the account result is not a Success, or when it is a Success whose
            // value is null.
            return new ApiResult.Failure<>(EmptyResponse.INSTANCE);
          }

        });

    return result;
    }

  @Override
  public OfferRepository getCmeOffersRepository() {
      return cmeOffersRepository;
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
      return analyticsManager;
  }

  @Override
  public DispositionLoader getPostDispositionCommand() {
      return postDispositionCommand;
  }

  /**
   * Unlike the other getters, this one's name does not match the field it returns: it hands back
   * the card insurance status call.
   */
  @Override
  public GetCardInsuranceStatusCall getDispositionStatus() {
    return getCardInsuranceCommand;
  }

}
