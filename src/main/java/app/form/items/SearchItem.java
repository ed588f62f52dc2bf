/*
 * Carries a search row's title as a resource id or literal text, along with its supporting text
 * resource and its tap callback.
 */
package app.form.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class SearchItem {
    public final int stringResId;
    public final Function1<SearchItem, Unit> clickListener;
    public final String text;
    public final int supportingResId;

    public SearchItem(int stringResId, Function1 clickListener, String text, int supportingResId, int defaultsMask) {
        // Bit 4 of the mask means the text argument was left out
        if ((defaultsMask & 4) != 0) {
            text = null;
        }

        this.stringResId = stringResId;
        this.clickListener = clickListener;
        this.text = text;
        this.supportingResId = supportingResId;
    }
}
