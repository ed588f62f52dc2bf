/*
 * Click handler for a SimpleTextItem row; it passes the clicked item to the item's optional
 * onClick callback.
 */
package app.form.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleTextClickListener implements View.OnClickListener {
    public final SimpleTextItem item;

    @Override
    public final void onClick(View it) {
        Function1<SimpleTextItem, Unit> onClick = this.item.onClick;
        // Items built without a callback have a null onClick, so the click does nothing.
        if (onClick != null) {
            onClick.invoke(this.item);
        }

    }

    public SimpleTextClickListener(SimpleTextItem item) {
        this.item = item;
    }
}
