/*
 * Drives a TwoFaView from one stored ErrorStateData, which must be assigned to the public result
 * field before attachView for anything to render. On first attach, a result that asks for logout
 * shows loading, cancels session timeouts and logs out, rendering through ResultConsumer once the
 * logout completes or fails; every other attach renders the result at once. applyResult is the
 * follow-up action, and buildLabel assembles the details text from string resources.
 */
package app.twofa.presenter;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.errorstate.ErrorStates;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaPresenter extends TwoFactorPresenter<TwoFaView> {
    public ErrorStates.ErrorStateData result;
    public final AnalyticsManager analytics;
    public final SessionManager apiSession;
    public final ResourceProvider resources;
    public final LogoutCoordinator session;

    public TwoFaPresenter(AnalyticsManager analyticsManager, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, SessionManager apiSessionManager) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.analytics = analyticsManager;
        this.resources = resourceProvider;
        this.session = sessionInteractor;
        this.apiSession = apiSessionManager;
    }

    /**
     * Does nothing with a null result. The analytics event fires only when a self-serve name is
     * present, and it is sent before the view update either way.
     */
    public final void applyResult() {
        ErrorStates.ErrorStateData errorStateData = this.result;
        String selfServeName;
        if (!(errorStateData == null || (selfServeName = errorStateData.analyticsSelfserveName) == null)) {
            this.analytics.trackSelfServeCompletion(selfServeName);
        }
        ErrorStates.ErrorStateData errorStateData2 = this.result;
        if (errorStateData2 != null) {
            // A logout result had its logout started in attachView, so here only the loading
            // indicator is turned off; any other result makes the view show its not-logged-in
            // state.
            if (errorStateData2.shouldLogUserOut) {
                TwoFaView twoFaView = (TwoFaView) getView();
                if (twoFaView != null) {
                    twoFaView.setLoading(false);
                    return;
                }
                return;
            }
            TwoFaView twoFaView2 = (TwoFaView) getView();
            if (twoFaView2 != null) {
                twoFaView2.showNotLoggedIn();
            }
        }
    }

    public final void showResult(ErrorStates.ErrorStateData errorStateData) {
        // The errorState constant with ordinal 3 renders as a failure and every other constant as
        // content, so reordering that enum changes which results are shown as failures.
        if (errorStateData.errorState.ordinal() != 3) {
            TwoFaView twoFaView = (TwoFaView) getView();
            if (twoFaView != null) {
                twoFaView.showContent(errorStateData);
            }
            // Zero means no resource id; a non-zero buttonText2 is shown as a message after the
            // content.
            if (errorStateData.buttonText2 != 0) {
                TwoFaView twoFaView2 = (TwoFaView) getView();
                if (twoFaView2 != null) {
                    twoFaView2.showMessageRes(errorStateData.buttonText2);
                }
            }
        } else {
            TwoFaView twoFaView3 = (TwoFaView) getView();
            if (twoFaView3 != null) {
                twoFaView3.showFailure(errorStateData);
            }
        }
    }

    @Override
    public void attachView(TwoFaView twoFaView, boolean isFirstAttach, boolean isRecreated) {
        TwoFaView view = twoFaView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, isFirstAttach, isRecreated);
        if (isFirstAttach) {
            ErrorStates.ErrorStateData errorStateData = this.result;
            // The logout path runs only on first attach; a later attach, such as after recreation,
            // falls through and renders the result directly without logging out again.
            if (errorStateData != null && errorStateData.shouldLogUserOut) {
                TwoFaView twoFaView2 = (TwoFaView) getView();
                if (twoFaView2 != null) {
                    twoFaView2.showLoading();
                }
                this.apiSession.cancelTimeouts();
                // A failed logout renders the stored result as a completed one does, ending the loading.
                this.session.logout().subscribe(new ResultConsumer(this), new ResultConsumer(this));
                return;
            }
        }
        ErrorStates.ErrorStateData errorStateData2 = this.result;
        if (errorStateData2 != null) {
            showResult(errorStateData2);
            // Uses the passed view directly, whereas showResult fetches the view through
            // getView().
            view.showDetails(errorStateData2, buildLabel(errorStateData2));
            view.showTitle(errorStateData2);
        }
    }

    /**
     * Joins the body1, body2 and refNum strings, skipping any id of zero. The space before body2
     * and refNum is added regardless of body1, so body1 = 0 with body2 set gives a label starting
     * with a space; all three zero gives an empty string.
     */
    public final String buildLabel(ErrorStates.ErrorStateData errorStateData) {
        StringBuilder sb = new StringBuilder();
        if (errorStateData.body1 != 0) {
            sb.append(this.resources.getString2(errorStateData.body1));
        }
        if (errorStateData.body2 != 0) {
            sb.append(" ");
            sb.append(this.resources.getString2(errorStateData.body2));
        }
        if (errorStateData.refNum != 0) {
            sb.append(" ");
            sb.append(this.resources.getString2(errorStateData.refNum));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
