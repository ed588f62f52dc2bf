/*
 * Hands a tapped search row's SearchItem to that item's own click callback; when the item has no
 * callback, the tap is ignored.
 */
package app.form.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class SearchItemClickListener implements View.OnClickListener {
    public final SearchItem item;

    @Override
    public final void onClick(View view) {
        Function1<SearchItem, Unit> clickListener = this.item.clickListener;
        if (clickListener != null) {
            clickListener.invoke(this.item);
        }
    }

    public SearchItemClickListener(SearchItem item) {
        this.item = item;
    }
}
