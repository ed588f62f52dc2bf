/*
 * Renders InfoItem rows as a header in the layout given to the constructor, with the header text
 * view found by the given id and a fixed info image. bind takes the title from the string resource
 * when its id is non-zero, else from the item's text. Taps on the info image go through
 * InfoItemClickListener to the item's own callback.
 */
package app.form.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import kotlin.jvm.internal.Intrinsics;

final public class HeaderAdapterDelegate extends BaseRenderer {
    public final int headerTextResId;
    public final int layoutRes;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public HeaderAdapterDelegate(int layoutRes, int headerTextResId) {
        super(InfoItem.class);

        this.layoutRes = layoutRes;
        this.headerTextResId = headerTextResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (RecyclerView.ViewHolder)(new HeaderViewHolder(view, this.headerTextResId));
    }

    @Override
    public void bind( Object o1,  RecyclerView.ViewHolder d) {
        InfoItem itemInfo = (InfoItem)o1;
        HeaderViewHolder viewholder = (HeaderViewHolder)d;
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        Intrinsics.checkNotNullParameter(viewholder, "viewholder");
         String title = itemInfo.stringResId != 0 ? viewholder.itemView.getContext().getString(itemInfo.stringResId) : itemInfo.text;
        // The click listener is replaced on each bind, so a recycled holder only reports its
        // current item.
        viewholder.infoImage.setOnClickListener((View.OnClickListener)(new InfoItemClickListener(itemInfo)));
        // With a null title, the header text is cleared so a recycled holder shows nothing stale.
        if (title != null)
            viewholder.headerText.setText((CharSequence)title);
        else
            viewholder.headerText.setText((CharSequence)null);
    }
}
