/*
 * LabelProvider that resolves each label id to a string through the activity, so labels come from
 * the app's string resources.
 */
package app.insights.analysis;

import com.garvolia.phoenix.tin.TinActivity;

public final class TinStringProvider implements ui.group.LabelProvider {

    public final TinActivity activity;

    public TinStringProvider(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final String labelAt(int i) {
        return this.activity.getString(i);
    }
}
