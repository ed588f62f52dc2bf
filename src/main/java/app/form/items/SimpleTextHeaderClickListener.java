/*
 * Click handler for a SimpleTextHeaderItem; it hands the item to the item's onClick callback.
 */
package app.form.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleTextHeaderClickListener implements View.OnClickListener {
    public final SimpleTextHeaderItem item;

    @Override
    public final void onClick(View it) {
        Function1<SimpleTextHeaderItem, Unit> onClick = this.item.onClick;
        // A null callback turns the click into a no-op instead of throwing.
        if (onClick != null) {
            onClick.invoke(this.item);
        }

    }

    public SimpleTextHeaderClickListener(SimpleTextHeaderItem item) {
        this.item = item;
    }
}
