/*
 * Sends the send-money confirm screen-view event when navigation reports the flag set. The event
 * records whether the sender wrote a message, as "TRUE" or "FALSE", taken from the memo length
 * captured when the listener was created.
 */
package app.torvidex;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.CollectionUtils;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SendMoneyConfirmTracker<V extends PresenterHost> implements Presenter.NavigationListener {
    public final String memoText;
    public final SendRallarenConfirmPresenter parentPresenter;

    public SendMoneyConfirmTracker(SendRallarenConfirmPresenter sendRallarenConfirmPresenter, String memoText) {
        this.parentPresenter = sendRallarenConfirmPresenter;
        this.memoText = memoText;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast to the send-money confirm view, so any other host type throws a
        // ClassCastException.
        Intrinsics.checkParameterIsNotNull((SendMoneyConfirmView) presenterHost, "<anonymous parameter 0>");
        // Nothing is tracked when the flag is false, which is the same first-attach guard the
        // request presenter uses.
        if (z) {
            AnalyticsManager analyticsManager = this.parentPresenter.analyticsManager;
            String memo = this.memoText;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            // The memo must not be null, since length() is called on it; an empty memo reports
            // "FALSE".
            analyticsManager.trackState(new ScreenAppearAnalyticsData("interac:send money:confirm", "android:interac:send money:confirm", "interac", "send money", "send money", CollectionUtils.mapOf(new Pair<>("cd.interacMsgPopulated", memo.length() > 0 ? "TRUE" : "FALSE"))));
        }
    }
}
