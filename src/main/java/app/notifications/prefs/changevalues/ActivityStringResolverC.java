/*
 * Resolves labels for a LabelProvider user through the activity's string resources.
 */
package app.notifications.prefs.changevalues;

import app.form.header.TextItem;
import ui.group.LabelProvider;

import com.garvolia.phoenix.more.notificationprefs.changenotifprefsvalues.ChangeNotifPrefsValuesActivity;

public final class ActivityStringResolverC implements LabelProvider {
    public final ChangeNotifPrefsValuesActivity activity;

    public ActivityStringResolverC(TextItem textItem, ChangeNotifPrefsValuesActivity changeNotifPrefsValuesActivity) {
        this.activity = changeNotifPrefsValuesActivity;
    }

    @Override
    public final String labelAt(int i) {
        // The index passed in is a string resource id, and Activity.getString throws
        // Resources.NotFoundException for an id with no string behind it.
        return this.activity.getString(i);
    }
}
