/*
 * Hands a tapped header's InfoItem to that item's own click callback; when the item has no
 * callback, the tap is ignored.
 */
package app.form.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class InfoItemClickListener implements View.OnClickListener {
    public final InfoItem infoItem;

    @Override
    public final void onClick(View view) {
        Function1<InfoItem, Unit> clickListener = this.infoItem.clickListener;
        if (clickListener != null) {
            clickListener.invoke(this.infoItem);
        }
    }

    public InfoItemClickListener(InfoItem infoItem) {
        this.infoItem = infoItem;
    }
}
