/*
 * Callbacks for reporting activity creation and the app moving to the foreground or background.
 */
package app.session;

import android.app.Activity;

public interface ActivityLifecycleListener
{

    void onActivityCreated(final Activity activity);

    void onAppForegrounded(final Activity activity);

    void onAppBackgrounded(final Activity activity);
}
