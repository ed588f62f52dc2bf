/*
 * One click listener shared by SmartTravelNotificationFragment's CTA button and reminder switch,
 * with behaviour chosen by mode. Mode 0 records self-serve completion and routes to ContinueRoute.
 * Mode 1 stores the switch's checked state as the smart travel notice preference.
 */
package app.travel.notification;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class TravelNotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * In both modes target must be a SmartTravelNotificationFragment, because it is cast on every
     * click.
     */
    public TravelNotificationClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Any other mode throws a NullPointerException when clicked.
                throw null;
            }
            TravelNotificationRequestPresenter presenter = ((SmartTravelNotificationFragment) this.target).presenter();
            SwitchCompat switchCompat = (SwitchCompat) ((SmartTravelNotificationFragment) this.target).getCachedView(ViewIds.reminderSwitch);
            Intrinsics.checkExpressionValueIsNotNull(switchCompat, "reminderSwitch");
            // A switch toggles before its click listener runs, so the stored value matches the
            // state the user sees.
            if (switchCompat.isChecked()) {
                presenter.sharedPreferences.setSmartTravelNotice(true);
            } else {
                presenter.sharedPreferences.setSmartTravelNotice(false);
            }
        } else {
            TravelNotificationRequestPresenter presenter2 = ((SmartTravelNotificationFragment) this.target).presenter();
            AnalyticsManager analyticsManager = presenter2.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackSelfServeCompletion("travel notifications");
            presenter2.navigator.handleRoute(TravelNotificationRoute.ContinueRoute.INSTANCE);
        }
    }
}
