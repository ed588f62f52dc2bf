/*
 * Forwards a header row's click to the item's own onClickListener function, passing the item
 * itself; with no function set, the click does nothing, and any result is dropped.
 */
package app.form.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.form.header.SimpleTextHeaderItem;

public final class SimpleTextHeaderClickListener implements View.OnClickListener {
    public final SimpleTextHeaderItem item;

    @Override
    public final void onClick(View view) {
        SimpleTextHeaderItem item = this.item;
        Function1<SimpleTextHeaderItem, Unit> listener = item.onClickListener;
        if (listener != null) {
            Unit unit = listener.invoke(item);
        }
    }

    public SimpleTextHeaderClickListener(SimpleTextHeaderItem item) {
        this.item = item;
    }
}
