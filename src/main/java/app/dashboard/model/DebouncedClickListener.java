/*
 * Runs an action on click, then makes the stored view unclickable for delayMillis and posts a
 * runnable that makes it clickable again.
 */
package app.dashboard.model;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

    public final long delayMillis;
    public final View view;
    public final Function0 action;

    @Override
    public void onClick(View view) {
        // Clickability is turned off before the action runs, so taps during the action or the
        // delay are ignored. The listener changes the view it stores, not the clicked view passed
        // in.
        this.view.setClickable(false);this.view.postDelayed((Runnable) (
                new Runnable() {
                    @Override
                    public final void run() {
                        DebouncedClickListener.this.view.setClickable(true);
                    }
                }),
                this.delayMillis);
        this.action.invoke();
    }

    public DebouncedClickListener(View v, long delayMillis, Function0 action) {
        this.view = v;
        this.delayMillis = delayMillis;
        this.action = action;
    }
}
