/*
 * Both accepted kinds behave identically. Each casts the stored object to
 * ChangeNotifPrefsValuesActivity and its host's presenter to NotificationPrefsPresenter, then sets
 * edit mode.
 */
package unnamed;

import app.notifications.prefs.changevalues.NotificationPrefsPresenter;
import com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues.ChangeNotifPrefsValuesActivity;
import app.form.model.EnabledListener;

// Passes the enabled state straight on to the presenter's edit mode.
public final class PrefsToggleCallback implements EnabledListener {
    /**
     * Only 0 and 1 are accepted; other values throw a NullPointerException.
     */
    public final int kind;

    /**
     * Its presenter host must hold a NotificationPrefsPresenter, or the cast fails.
     */
    public final Object activity;

    @Override
    public final void onEnabledChanged(boolean z) {
        switch (kind) {
            case 0:
                NotificationPrefsPresenter notificationPrefsPresenter = (NotificationPrefsPresenter) ((ChangeNotifPrefsValuesActivity) activity).presenterHost.presenter;
                notificationPrefsPresenter.setEditMode(z);
                return;
            case 1:
                NotificationPrefsPresenter notificationPrefsPresenter2 = (NotificationPrefsPresenter) ((ChangeNotifPrefsValuesActivity) activity).presenterHost.presenter;
                notificationPrefsPresenter2.setEditMode(z);
                return;
            default:
                throw null;
        }
    }

    public PrefsToggleCallback(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
