package app.form.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Header row data. A non-zero stringResId takes priority over text, and clickListener may be null.
 */
final public class InfoItem {
    public final int stringResId;
    public final Function1<InfoItem, Unit> clickListener;
    public final String text;

    public InfoItem(int stringResId, Function1 clickListener, String text, int defaultsMask) {
        // Bit 4 of the mask means the text argument was left out
        if ((defaultsMask & 4) != 0) {
            // When bit 4 is clear, text keeps the passed value, and other mask bits are ignored.
            text = null;
        }

        this.stringResId = stringResId;
        this.clickListener = clickListener;
        this.text = text;
    }

    /** A row showing the string resource, without a literal text. */
    public InfoItem(int stringResId, Function1 clickListener) {
        this(stringResId, clickListener, null, 4);
    }
}
