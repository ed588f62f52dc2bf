/*
 * Bundles the dependencies that ReferAFriendPresenter passes to each new ReferralCodeCall: the API
 * service, session manager, session header interceptor, Gson and common params. It makes no calls
 * itself; the constructor fails fast on any null argument.
 */
package app.referral;

import kotlin.jvm.internal.Intrinsics;

import app.api.service.InsightsView;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.session.SessionManager;
import com.google.gson.Gson;

public final class ReferAFriendInteractor {

    public final InsightsView api;
    public final SessionManager sessionManager;
    public final SessionHeaderInterceptor networkInterceptor;
    public final Gson gson;
    public final CommonParams commonParams;

    /**
     * All five references are kept as given, so every call built from this interactor shares the
     * same instances.
     */
    public ReferAFriendInteractor(InsightsView api, SessionManager sessionManager, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        Intrinsics.checkParameterIsNotNull(networkInterceptor, "networkInterceptor");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(commonParams, "commonParams");
        this.api = api;
        this.sessionManager = sessionManager;
        this.networkInterceptor = networkInterceptor;
        this.gson = gson;
        this.commonParams = commonParams;
    }
}
