package app.common.ui;

import android.graphics.drawable.Drawable;

/**
 * Lets callers look up resources by id without holding a Context.
 */
public interface ResourceProvider {
    int getColor(int id);

    Drawable getDrawable2(int id);

    String getString2(int id);

    /**
     * The same string as getString2, under the name most callers use.
     */
    default String getString(int id) {
        return getString2(id);
    }

    /**
     * The same drawable as getDrawable2, under the name the goal image consumer uses.
     */
    default Drawable getDrawable(int id) {
        return getDrawable2(id);
    }
}
