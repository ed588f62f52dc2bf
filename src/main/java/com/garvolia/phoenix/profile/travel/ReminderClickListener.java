/*
 * Handles clicks on the two controls of the travel notice success page, and the int code picks
 * which one: code 0 logs a self-serve completion and closes the page, and code 1 turns the
 * reminder on or off. Both cases reach the page's SmartTravelNotificationPresenter through the
 * target. The target must be a TravelNotificationUpdateSuccessActivity, or the cast fails.
 */
package com.garvolia.phoenix.profile.travel;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.travel.notification.SmartTravelNotificationPresenter;
import app.travel.notification.SmartTravelNotificationView;

public final class ReminderClickListener implements View.OnClickListener {
    public final int $id;
    public final Object $this;

    public ReminderClickListener(int id, Object target) {
        this.$id = id;
        this.$this = target;
    }

    // 0: call-to-action button, 1: reminder switch
    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                SmartTravelNotificationPresenter presenter = (SmartTravelNotificationPresenter) ((TravelNotificationUpdateSuccessActivity) this.$this).presenterHolder.presenter;
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                analyticsManager.trackSelfServeCompletion("travel notifications");
                SmartTravelNotificationView view2 = presenter.getView();
                if (view2 != null) {
                    view2.close();
                    return;
                }
                return;
            case 1:
                SmartTravelNotificationPresenter presenter2 = (SmartTravelNotificationPresenter) ((TravelNotificationUpdateSuccessActivity) this.$this).presenterHolder.presenter;
                SwitchCompat switchCompat = (SwitchCompat) ((TravelNotificationUpdateSuccessActivity) this.$this)._$_findCachedViewById(ViewIds.reminderSwitch);
                // The switch has already toggled when this listener runs, so isChecked gives the
                // new state the user asked for.
                if (switchCompat.isChecked()) {
                    SmartTravelNotificationView view4 = presenter2.getView();
                    // Turning the reminder on without coarse location permission stores nothing
                    // yet. The permission callbacks in the success activity store true on a grant,
                    // or store false and uncheck the switch on a denial.
                    if (view4 != null && !view4.hasLocationPermission()) {
                        SmartTravelNotificationView view3 = presenter2.getView();
                        if (view3 != null) {
                            view3.requestLocationPermission();
                            return;
                        }
                        return;
                    }
                    presenter2.preferencesStore.setReminderEnabled(true);
                    return;
                }
                presenter2.preferencesStore.setReminderEnabled(false);
                return;
            default:
                throw null;
        }
    }
}
