/*
 * Resolves a string resource ID to text through the fragment's current Context.
 */
package app.travel.notification;

import android.content.Context;

import ui.group.LabelProvider;

public final class ContextStringProvider implements LabelProvider {
    public final SetTravelNotificationFragment fragment;

    public ContextStringProvider(SetTravelNotificationFragment setTravelNotificationFragment) {
        this.fragment = setTravelNotificationFragment;
    }

    @Override
    public final String labelAt(int i) {
        Context context = this.fragment.getContext();
        // getContext is null while the fragment is not attached, which makes labelAt return null.
        if (context != null) {
            return context.getString(i);
        }
        return null;
    }
}
