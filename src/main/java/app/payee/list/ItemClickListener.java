/*
 * Click handler for a category row. Every click hands the stored CategoryItem to the callback,
 * which decides what the tap does; the clicked View is ignored.
 */
package app.payee.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1 callback;
    public final AddPayeeItem.CategoryItem item;

    public ItemClickListener(Function1 function1, AddPayeeItem.CategoryItem categoryItem) {
        this.callback = function1;
        this.item = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.item);
    }
}
