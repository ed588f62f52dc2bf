/*
 * Clears the stored session and cached settings and the dashboard presenter's session data when
 * the app's task is removed, then stops itself.
 */
package com.garvolia.phoenix.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garvolia.phoenix.App;

import app.secure.prefs.SettingsStore;

public final class ExitDetectService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only works when started.
        return null;
    }

    // Called when the app's task is removed from the recent tasks list
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        SettingsStore settingsStore = App.component.settingsStore();
        settingsStore.clearSessionState();
        settingsStore.clearCachedState();
        App.component.dashboardPresenter.get().clearSessionData();
        stopSelf();
    }
}
