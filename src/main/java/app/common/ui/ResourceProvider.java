package app.common.ui;

import android.graphics.drawable.Drawable;

/**
 * Lets callers look up resources by id without holding a Context.
 */
public interface ResourceProvider {
    int getColor(int id);

    Drawable getDrawable2(int id);

    String getString2(int id);

    /** The string under the name most presenters call. */
    default String getString(int id) {
        return getString2(id);
    }
}
