/*
 * Logs the user out by running the server logout call and then wiping every local trace of the
 * session. logout chains the LogoutTask result into clearSessionData through flatMap and passes
 * the original ApiResult on, so callers still see success or failure. clearSessionData fans out to
 * the session manager, three caches, the local and file stores, the settings store and the refresh
 * call. It can also be called on its own without contacting the server.
 */
package app.session;

import com.garvolia.phoenix.api.swagger.models.RefreshRequest;

import app.account.cache.AccountRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.network.error.ApiError;
import app.network.request.LogoutTask;
import app.network.request.RefreshCall;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session2.LocalStore;
import app.storage.InsightsStore;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutCoordinator
{

    public final RefreshCall refreshCommand;

    public final LogoutTask logoutCommand;

    public final SettingsStore preferencesStore;

    public final LocalStore localStore;

    public final InsightsStore fileStore;

    public final SessionManager apiSessionManager;

    public final AccountRepository accountSummaryRepository;

    public final EntitlementsRepository entitlementsRepository;

    public final OfferRepository cmeOffersRepository;

    public final io.reactivex.Single<ApiResult<ApiError, Void>> logout()
    {
        // Both branches clear local data, so a failed server logout still signs the user out on
        // the device. If the Single ends with an RxJava error instead of emitting an ApiResult,
        // flatMap never runs and nothing is cleared.
        io.reactivex.Single logoutResponse = this.logoutCommand.execute().flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object value)
            {
                ApiResult response = (ApiResult) value;
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof ApiResult.Success)
                {
                    LogoutCoordinator.this.clearSessionData();
                } else
                {
                    LogoutCoordinator.this.clearSessionData();
                }

                // Re-emits the same result object rather than mapping it, so the subscriber
                // receives success or failure unchanged.
                return io.reactivex.Single.just(response);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(logoutResponse, "logoutResponse.flatMap {\u2026rLogoutError(response)) }");
        return logoutResponse;
    }

    public final void clearSessionData()
    {
        // The timers are cancelled before anything is wiped, so a queued warning or logout task is
        // not left to fire once the session is gone.
        this.apiSessionManager.cancelTimeouts();
        this.entitlementsRepository.clear();
        this.accountSummaryRepository.clearCache();
        this.cmeOffersRepository.clearOffers();
        this.localStore.clearUserSession();
        this.fileStore.clearAll();
        this.preferencesStore.clear();
        // Drops the tokens, request id and cookies held by the session manager.
        this.apiSessionManager.clearSession();
        // A fresh RefreshRequest replaces the one held by the refresh call, so the next refresh
        // carries nothing from the old session.
        this.refreshCommand.refreshRequest = new RefreshRequest();
        // Asks the runtime to run the finalizers of objects already pending finalization.
        Runtime.getRuntime().runFinalization();
    }

    /**
     * All nine collaborators are required, and checkNotNullParameter throws on a null one before
     * any field is set.
     */
    public LogoutCoordinator(RefreshCall refreshCommand,
                             LogoutTask logoutCommand,
                             SettingsStore preferencesStore,
                             LocalStore localStore,
                             InsightsStore fileStore,
                             SessionManager apiSessionManager,
                             AccountRepository accountSummaryRepository,
                             EntitlementsRepository entitlementsRepository,
                             OfferRepository cmeOffersRepository)
    {
        Intrinsics.checkNotNullParameter(refreshCommand, "refreshCommand");
        Intrinsics.checkNotNullParameter(logoutCommand, "logoutCommand");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(fileStore, "fileStore");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(entitlementsRepository, "entitlementsRepository");
        Intrinsics.checkNotNullParameter(cmeOffersRepository, "cmeOffersRepository");
        this.refreshCommand = refreshCommand;
        this.logoutCommand = logoutCommand;
        this.preferencesStore = preferencesStore;
        this.localStore = localStore;
        this.fileStore = fileStore;
        this.apiSessionManager = apiSessionManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.entitlementsRepository = entitlementsRepository;
        this.cmeOffersRepository = cmeOffersRepository;
    }
}
