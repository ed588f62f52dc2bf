/*
 * Gathers the services the insights screen needs and exposes them through the OfferInteractor and
 * ProfileSource interfaces. Offer actions are forwarded with this repository as the first
 * argument, and the getters hand back the held collaborators for code that works against those
 * interfaces. Other insights classes read fields directly: FilterLoadConsumer uses localStore and
 * transactionFilterOptionsCommand, TransactionSummaryMapper writes the cached summary filter into
 * localStore, and LoadProfileImageAction calls fetchInfo.
 */
package app.insights.adapters;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.analytics.AnalyticsManager;
import app.api.service.TransactionApi;
import app.session2.LocalStore;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImage;
import app.account.cache.ProfileImageRepository;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.TransactionSummaryCall;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import app.profile.ProductCategory;
import app.profile.ProfileSource;
import app.profile.UserRole;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.session.SessionManager;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsRepository implements OfferInteractor, ProfileSource {
    public final TransactionApi api;
    public final AnalyticsManager analyticsManager;
    public final OfferRepository cmeOffersRepository;
    public final CommonParams commonParams;
    public final Gson gson;
    public final GetCardInsuranceStatusCall getCardInsuranceCommand;
    public final LocalStore localStore;
    public final ProfileImageRepository profileImageRepository;
    public final DispositionLoader postDispositionCommand;
    public final SessionHeaderInterceptor networkInterceptor;
    public final SessionManager sessionManager;
    public final TransactionSummaryCall transactionFilterOptionsCommand;

    /**
     * Each of the twelve arguments is null-checked before any field is set. A missing dependency
     * therefore fails construction with an exception that names the parameter.
     */
    public InsightsRepository(TransactionSummaryCall transactionFilterOptionsCommand, LocalStore localStore, TransactionApi api, SessionManager sessionManager, SessionHeaderInterceptor networkInterceptor, Gson gson, GetCardInsuranceStatusCall getCardInsuranceCommand, DispositionLoader postDispositionCommand, CommonParams commonParams, ProfileImageRepository profileImageRepository, OfferRepository cmeOffersRepository, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(transactionFilterOptionsCommand, "transactionFilterOptionsCommand");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(getCardInsuranceCommand, "getCardInsuranceCommand");
        Intrinsics.checkNotNullParameter(postDispositionCommand, "postDispositionCommand");
        Intrinsics.checkNotNullParameter(commonParams, "commonParams");
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.transactionFilterOptionsCommand = transactionFilterOptionsCommand;
        this.localStore = localStore;
        this.api = api;
        this.sessionManager = sessionManager;
        this.networkInterceptor = networkInterceptor;
        this.gson = gson;
        this.getCardInsuranceCommand = getCardInsuranceCommand;
        this.postDispositionCommand = postDispositionCommand;
        this.commonParams = commonParams;
        this.profileImageRepository = profileImageRepository;
        this.cmeOffersRepository = cmeOffersRepository;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void showOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        e.f.a.b.e.s.d.d(this, offer, callback);
    }

    @Override
    public void hideOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        e.f.a.b.e.s.d.a(this, offer, callback);
    }

    @Override
    public void dismissOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        e.f.a.b.e.s.d.c(this, offer, callback);
    }

    @Override
    public void activateOffer(OfferJO offer, OfferCallback callback) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        e.f.a.b.e.s.d.b(this, offer, callback);
    }

    @Override
    public ProfileImageRepository getRepository() {
        return this.profileImageRepository;
    }

    @Override
    public io.reactivex.Observable<Pair<String, ProfileImage>> fetchInfo(ProductCategory accountType, String firstCustomerId, String str, UserRole role) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(firstCustomerId, "firstCustomerId");
        Intrinsics.checkNotNullParameter(role, "role");
        return app.util2.ExtensionsKt.fetchAccountEntitlements(this, accountType, firstCustomerId, str, role);
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return this.postDispositionCommand;
    }

    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return this.getCardInsuranceCommand;
    }

    @Override
    public OfferRepository getCmeOffersRepository() {
        return this.cmeOffersRepository;
    }
}
