/*
 * Drives the refer-a-friend screen. When attachView gets isRecreated true it tracks the screen
 * state and calls fetchReferralCode, which shows loading, sends a fresh ReferralCodeCall built
 * from the interactor's dependencies and routes the result through runOnView: ViewActionLambda
 * action 0 for every result, action 1 on failure, and ReferralCodeHandler on success, which stores
 * and shows the code.
 */
package app.referral;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.ReferralCodeCall;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;
import estatement.enrollment.terms.EnrollmentTermsRepository;

import unnamed.ViewActionLambda;

public final class ReferAFriendPresenter extends TwoFactorPresenter<ReferAFriendView> {
    public final AnalyticsManager analytics;
    public final ReferAFriendInteractor referAFriendInteractor;
    /**
     * Null until a successful fetch; ReferralCodeHandler then sets it, using an empty string when
     * the response has no code.
     */
    public String referralCode;
    public final EnrollmentTermsRepository termsInteractor;

    @SuppressLint("CheckResult")
    public final void fetchReferralCode() {
        ReferAFriendView view = getView();
        if (view != null) {
            view.showLoading();
        }
        ReferAFriendInteractor interactor = this.referAFriendInteractor;
        // Only an onSuccess consumer is attached, so a stream error never reaches the view actions
        // below.
        new ReferralCodeCall(interactor.api, interactor.networkInterceptor, interactor.gson, interactor.commonParams, interactor.sessionManager).execute().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                ApiResult result = (ApiResult) o;
                // Runs before the result is inspected, for every result kind.
                ReferAFriendPresenter.this.runOnView(new ViewActionLambda(0, this));
                if (result instanceof ApiResult.Failure) {
                    ReferAFriendPresenter.this.runOnView(new ViewActionLambda(1, this));
                } else if (result instanceof ApiResult.Success) {
                    // Receives the raw result, which the handler casts to Success.
                    ReferAFriendPresenter.this.runOnView(new ReferralCodeHandler(ReferAFriendPresenter.this, result));
                }
            }
        });
    }

    public ReferAFriendPresenter(AnalyticsManager analyticsManager, ReferAFriendInteractor referAFriendInteractor, EnrollmentTermsRepository termsAndConditionsInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(referAFriendInteractor, "referAFriendInteractor");
        Intrinsics.checkParameterIsNotNull(termsAndConditionsInteractor, "termsAndConditionsInteractor");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
        this.referAFriendInteractor = referAFriendInteractor;
        this.termsInteractor = termsAndConditionsInteractor;
    }

    @Override
    public void attachView(ReferAFriendView view, boolean isRecreated, boolean isViewDestroyed) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isRecreated, isViewDestroyed);
        // Both tracking and the fetch happen only when isRecreated is true; other attaches do
        // neither.
        if (isRecreated) {
            ExtensionsKt.trackStateWithDefaults$default(this.analytics, AnalyticsState.REFER_A_FRIEND, null, null, 6, null);
            fetchReferralCode();
        }
    }

    /**
     * Reports a tap on the referral screen (share, copy code) to analytics.
     */
    public final void trackAction(app.analytics.AnalyticsAction action) {
        app.util2.d.a(this.analytics, action, null, 2, null);
    }
}
