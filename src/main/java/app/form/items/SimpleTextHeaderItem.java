/*
 * Immutable model for a header row: a title resource id, an optional literal title and a click
 * callback.
 */
package app.form.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleTextHeaderItem {
    public final int titleResId;
    public final Function1<SimpleTextHeaderItem, Unit> onClick;
    public final String title;

    public SimpleTextHeaderItem(int titleResId, Function1<SimpleTextHeaderItem, Unit> onClick,
                                String title, int mask) {
        this.titleResId = titleResId;
        // When mask has the 4 bit set, the passed title is discarded and null is stored instead;
        // onClick is kept whatever the mask.
        title = (mask & 4) != 0 ? null : title;
        this.onClick = onClick;
        this.title = title;
    }
}
