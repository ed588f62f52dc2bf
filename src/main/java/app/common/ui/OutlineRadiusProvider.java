/*
 * Gives a view a rounded-rectangle outline covering its whole current width and height, read at
 * each query, with a fixed corner radius.
 */
package app.common.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineRadiusProvider extends ViewOutlineProvider {

    public final int radius;

    public OutlineRadiusProvider(int radius) {
        this.radius = radius;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) this.radius);
    }
}
