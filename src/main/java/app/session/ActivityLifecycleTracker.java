/*
 * Turns Android's per-activity lifecycle callbacks into app-level events for one
 * ActivityLifecycleListener. Started and stopped activities are counted. When the count rises from
 * 0, a flag is set so the next resume reports the app coming to the foreground. When the count
 * drops back to 0, the app is reported as going to the background. Creations pass straight through
 * to the listener, and the remaining callbacks only check their arguments.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{

    public final ActivityLifecycleListener listener;

    // Number of activities currently started; 0 means the app is in the background
    public int startedCount;

    // Set when the count rises from zero, so the next resume reports a return to the foreground
    private boolean foregroundPending;

    public ActivityLifecycleTracker(final ActivityLifecycleListener applicationLifeCycleListener)
    {
        Intrinsics.checkNotNullParameter(applicationLifeCycleListener, "applicationLifeCycleListener");
        this.listener = applicationLifeCycleListener;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener.onActivityCreated(activity);
    }

    @Override
    public void onActivityResumed(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Fires only on the first resume after the app returns from the background.
        if (this.foregroundPending)
        {
            this.foregroundPending = false;
            this.listener.onAppForegrounded(activity);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Switching from activity A to activity B runs B's start before A's stop, so the count
        // goes 1, 2, 1 and no app-level event fires. On a cold launch the count goes from 0 to 1,
        // so the first resume is also reported as a foreground event.
        this.startedCount += 1;
        if (this.startedCount == 1)
        {
            this.foregroundPending = true;
        }
    }

    @Override
    public void onActivityStopped(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the stop that brings the count to 0 reports backgrounding, and the activity passed
        // on is the one that stopped last.
        this.startedCount -= 1;
        if (this.startedCount != 0)
        {
            return;
        }
        this.listener.onAppBackgrounded(activity);
    }

    @Override
    public void onActivityDestroyed(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity,
                                            final Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }
}
