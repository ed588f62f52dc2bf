/*
 * Stand-in for the showcase library's view target (see Target): the bounds of a view on screen.
 */
package uk.co.deanwild.materialshowcaseview.target;

import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    @Override
    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }
}
