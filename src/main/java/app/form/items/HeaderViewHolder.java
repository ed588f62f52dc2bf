/*
 * Holds a header row's text view, found by the id the delegate passes in, and its info image,
 * found by a fixed id. Each lookup throws when the layout lacks that view, and the casts fail for
 * the wrong view type.
 */
package app.form.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;
import kotlin.jvm.internal.Intrinsics;

final public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;
    public final ImageView infoImage;

    public HeaderViewHolder(View itemView, int headerTextResId) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View foundView = itemView.findViewById(headerTextResId);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(simpleTextHeaderResId)");
        this.headerText = (TextView)foundView;
        foundView = itemView.findViewById(R.id.info_image);
        Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.info_image)");
        this.infoImage = (ImageView)foundView;
    }
}
