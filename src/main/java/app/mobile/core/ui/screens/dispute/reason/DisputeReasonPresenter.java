/*
 * Drives the dispute-reason screen. On the first attach it records a screen-appear analytics
 * event, loads the reasons and registers a listener that stores the reason the user picks. Loading
 * clears the view, then takes reasons from the local store when it holds a list, or otherwise from
 * a network request mapped by DisputeReasonsMapper. The result goes through withView to
 * DisputeReasonLoadedCallback on Success or DisputeReasonSuccessCallback on Failure. The
 * selectedReason field is shared with the loaded callback, which hands it back to the view, so a
 * reload keeps the pick.
 */
package app.mobile.core.ui.screens.dispute.reason;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.api.swagger.models.DisputeReason;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.DisputeReasonsRequest;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.mobile.core.ui.screens.dispute.DisputeReasonsMapper;
import dispute.transactions.DisputeTransactionsDependencies;

import java.util.List;

public final  class DisputeReasonPresenter extends TwoFactorPresenter<DisputeReasonView> {
    /**
     * Null until the user picks a reason; it is set by the listener registered in attachView and
     * read whenever the reasons are shown.
     */
    public DisputeReason selectedReason;
    public final AnalyticsManager analyticsManager;
    public final DisputeTransactionsDependencies disputeTransactionsInteractor;

    @SuppressLint({"CheckResult"})
    public final void loadDisputeReasons() {
        // Before loading, the view is reset, any error is hidden and the content is hidden; each
        // call is skipped when no view is attached.
        DisputeReasonView attachedView = (DisputeReasonView)this.getView();
        if(attachedView != null)
            attachedView.resetState();

        attachedView = (DisputeReasonView)this.getView();
        if(attachedView != null)
            attachedView.hideError();

        attachedView = (DisputeReasonView)this.getView();
        if(attachedView != null)
            attachedView.hideContent();

        DisputeTransactionsDependencies interactor = this.disputeTransactionsInteractor;
        io.reactivex.Single reasons;
        // Cached reasons are used when present, otherwise they are requested
        if (interactor.localStore.getDisputeReasons() != null) {
            List cachedReasons = interactor.localStore.getDisputeReasons();
            reasons = io.reactivex.Single.just(new ApiResult.Success(cachedReasons));
            Intrinsics.checkExpressionValueIsNotNull(reasons, "Single.just(value(localStore.getDisputeReasons()))");
        } else {
            // The request's reply is mapped by a DisputeReasonsMapper built from the same
            // dependencies, giving the ApiResult that the subscriber below casts to.
            reasons = new DisputeReasonsRequest(interactor.configurationApi, interactor.gson, interactor.networkInterceptor, interactor.sessionManager, interactor.commonParams).execute().map(new DisputeReasonsMapper(interactor));
            Intrinsics.checkExpressionValueIsNotNull(reasons, "reasonsResponse.flatMap \u2026          )\n            }");
        }

        // Outcomes arrive as ApiResult values: a Failure shows the error state, a Success shows
        // the list, and any other ApiResult subtype is ignored.
        reasons.subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object p1) {
                        ApiResult result = (ApiResult)p1;
                        if (result instanceof ApiResult.Failure) {
                            DisputeReasonPresenter.this.withView(new DisputeReasonSuccessCallback(DisputeReasonPresenter.this));
                        } else if (result instanceof ApiResult.Success) {
                            DisputeReasonPresenter.this.withView(new DisputeReasonLoadedCallback(DisputeReasonPresenter.this, result));
                        }

                    }
                });
    }

    @Override
    public void attachView(DisputeReasonView view, boolean isFirstAttach, boolean isRecreated) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isFirstAttach, isRecreated);
        // Analytics, the load and the listener registration run only on the first attach, so a
        // re-attach after recreation keeps the current state without reloading.
        if (isFirstAttach) {
            AnalyticsManager $receiver = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull($receiver, "analyticsManager");
            $receiver.trackState(new ScreenAppearAnalyticsData("android:transactions:dispute transaction:dispute reason", "android:transactions:dispute transaction:dispute reason", "transactions", "dispute transaction", "dispute transaction", null, 32));
            this.loadDisputeReasons();
            final class ReasonSelectedListener extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    DisputeReason reason = (DisputeReason) o;
                    Intrinsics.checkParameterIsNotNull(reason, "reason");
                    DisputeReasonPresenter presenter = DisputeReasonPresenter.this;
                    // The pick is stored before the view is told, so a later reload passes it to
                    // showReasons and marks it again.
                    presenter.selectedReason = reason;
                    DisputeReasonView reasonView = (DisputeReasonView) presenter.getView();
                    if (reasonView != null) {
                        reasonView.showSelectedReason();
                    }
                    return Unit.INSTANCE;
                }

                public ReasonSelectedListener() {
                    super(1);
                }
            }
            view.setOnReasonSelectedListener(new ReasonSelectedListener());
        }

    }

    public DisputeReasonPresenter(AnalyticsManager analyticsManager, DisputeTransactionsDependencies disputeTransactionsInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.disputeTransactionsInteractor = disputeTransactionsInteractor;
    }
}
