/*
 * Dagger factory that builds a DashboardLoader from twenty-four injected providers. The
 * constructor only stores the providers, and nothing is resolved until get() runs. Each get() then
 * asks every provider once and passes the results in the order the loader's constructor takes
 * them. Every call yields a new loader, and whether its dependencies are shared or fresh depends
 * on how each provider is scoped.
 */
package app.dashboard;

import app.analytics.AnalyticsManager;
import app.core.api.network.service.ApiService;
import app.common.ui.ResourceProvider;
import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.flags.FlagSource;
import app.session2.LocalStore;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.EStatementSummaryCall;
import app.network.request.GetCustomerCall;
import app.network.request.PcoSummaryCall;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import notification.UnreadCountFetch;
import app.offers.loaders.DispositionLoader;
import app.funds.statements.EStatementChequingSummaryCall;
import app.payments.requests.PostedPendingTransactionsQuery;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardDataFactory implements Factory {
  /**
   * Field names do not describe what they supply: each holds the provider for its generic type,
   * such as LocalStore here and ApiService below, so match fields to constructor arguments by type
   * and position, not by name.
   */
  public final Provider<LocalStore> cardsProvider;
  public final Provider<ApiService> cardStateProvider;
  public final Provider<ProfileImageRepository> goalsProvider;
  public final Provider<SessionManager> accountProvider;
  public final Provider<SessionHeaderInterceptor> transactionsProvider;
  /**
   * This is the only field whose name matches the type it provides.
   */
  public final Provider<com.google.gson.Gson> gsonProvider;
  public final Provider<CommonParams> offersProvider;
  public final Provider<UnreadCountFetch> accountNameProvider;
  public final Provider<GetCardInsuranceStatusCall> chequingProvider;
  public final Provider<GetCustomerCall> cardStateFlowProvider;
  public final Provider<AccountDetailsRequest> optimumProvider;
  public final Provider<DispositionLoader> notificationsProvider;
  public final Provider<EStatementSummaryCall> userProvider;
  public final Provider<EStatementChequingSummaryCall> balanceProvider;
  public final Provider<AccountsCall> profileProvider;
  public final Provider<PostedPendingTransactionsQuery> partnerProvider;
  public final Provider<AccountRepository> otherUsersProvider;
  public final Provider<OfferRepository> roleProvider;
  public final Provider<AgeOfMajorityRepository> pointsProvider;
  public final Provider<EntitlementsRepository> pendingProvider;
  public final Provider<AnalyticsManager> goalProvider;
  public final Provider<FlagSource> transactionHistoryProvider;
  public final Provider<ResourceProvider> offerProvider;
  public final Provider<PcoSummaryCall> unreadProvider;
  /**
   * Stores each provider in the field of the same name without calling it, so building the factory
   * constructs no dependency; a null provider only shows up as a NullPointerException once get()
   * runs.
   */
  public CardDataFactory(
      Provider<LocalStore> cardsProvider,
      Provider<ApiService> cardStateProvider,
      Provider<ProfileImageRepository> goalsProvider,
      Provider<SessionManager> accountProvider,
      Provider<SessionHeaderInterceptor> transactionsProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<CommonParams> offersProvider,
      Provider<UnreadCountFetch> accountNameProvider,
      Provider<GetCardInsuranceStatusCall> chequingProvider,
      Provider<GetCustomerCall> cardStateFlowProvider,
      Provider<AccountDetailsRequest> optimumProvider,
      Provider<DispositionLoader> notificationsProvider,
      Provider<EStatementSummaryCall> userProvider,
      Provider<EStatementChequingSummaryCall> balanceProvider,
      Provider<AccountsCall> profileProvider,
      Provider<PostedPendingTransactionsQuery> partnerProvider,
      Provider<AccountRepository> otherUsersProvider,
      Provider<OfferRepository> roleProvider,
      Provider<AgeOfMajorityRepository> pointsProvider,
      Provider<EntitlementsRepository> pendingProvider,
      Provider<AnalyticsManager> goalProvider,
      Provider<FlagSource> transactionHistoryProvider,
      Provider<ResourceProvider> offerProvider,
      Provider<PcoSummaryCall> unreadProvider) {
    this.cardsProvider = cardsProvider;
    this.cardStateProvider = cardStateProvider;
    this.goalsProvider = goalsProvider;
    this.accountProvider = accountProvider;
    this.transactionsProvider = transactionsProvider;
    this.gsonProvider = gsonProvider;
    this.offersProvider = offersProvider;
    this.accountNameProvider = accountNameProvider;
    this.chequingProvider = chequingProvider;
    this.cardStateFlowProvider = cardStateFlowProvider;
    this.optimumProvider = optimumProvider;
    this.notificationsProvider = notificationsProvider;
    this.userProvider = userProvider;
    this.balanceProvider = balanceProvider;
    this.profileProvider = profileProvider;
    this.partnerProvider = partnerProvider;
    this.otherUsersProvider = otherUsersProvider;
    this.roleProvider = roleProvider;
    this.pointsProvider = pointsProvider;
    this.pendingProvider = pendingProvider;
    this.goalProvider = goalProvider;
    this.transactionHistoryProvider = transactionHistoryProvider;
    this.offerProvider = offerProvider;
    this.unreadProvider = unreadProvider;
  }

  /**
   * Resolves every provider and passes the results positionally to the DashboardLoader
   * constructor. Adding or reordering a dependency means changing the fields, this constructor and
   * this call together. The return type is Object because Factory is used here without a type
   * argument.
   */
  @Override
  public Object get() {
    // Providers are resolved left to right, so any construction work they do happens in this
    // order; if one throws, no loader is returned.
    return new DashboardLoader(cardsProvider.get(), cardStateProvider.get(), goalsProvider.get(), accountProvider.get(), transactionsProvider.get(), gsonProvider.get(), offersProvider.get(), accountNameProvider.get(), chequingProvider.get(), cardStateFlowProvider.get(), optimumProvider.get(), notificationsProvider.get(), userProvider.get(), balanceProvider.get(), profileProvider.get(), partnerProvider.get(), otherUsersProvider.get(), roleProvider.get(), pointsProvider.get(), pendingProvider.get(), goalProvider.get(), transactionHistoryProvider.get(), offerProvider.get(), unreadProvider.get());
  }
}
