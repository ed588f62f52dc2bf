package app.form.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleTextItem {
    public final int titleResId;
    public final Function1<SimpleTextItem, Unit> onClick;
    public final String title;

    public SimpleTextItem(int titleResId, Function1<SimpleTextItem, Unit> onClick, String title, int mask) {
        this.titleResId = titleResId;
        // Bit value 2 clears onClick and bit value 4 clears title; both can be set together.
        onClick = (mask & 2) != 0 ? null : onClick;
        title = (mask & 4) != 0 ? null : title;
        this.onClick = onClick;
        this.title = title;
    }

    /** A title row from the string resource, without a click action or literal title. */
    public SimpleTextItem(int titleResId) {
        this(titleResId, null, null, 6);
    }
}
