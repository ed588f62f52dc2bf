/*
 * Stand-in for the showcase library's rectangle highlight (see Shape): the target's bounds, or the
 * full width at the target's height.
 */
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Rect;

public class RectangleShape implements Shape {
    private final Rect bounds;
    private final boolean fullWidth;
    private int padding;

    public RectangleShape(Rect bounds, boolean fullWidth) {
        this.bounds = bounds;
        this.fullWidth = fullWidth;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }
}
