/*
 * An int Property named outlineRadius that animators can drive. Each set installs a new rounded
 * outline provider, while get always reports 0.
 */
package app.common.ui;

import android.util.Property;
import android.view.View;

public final class OutlineRadiusProperty extends Property<View, Integer> {
    public static final OutlineRadiusProperty instance = new OutlineRadiusProperty();

    public OutlineRadiusProperty() {
        super(Integer.TYPE, "outlineRadius");
    }

    public Integer get(View view) {
        return 0;
    }

    public void set(View view, Integer radius) {
        view.setOutlineProvider(new OutlineRadiusProvider(radius.intValue()));
    }
}
