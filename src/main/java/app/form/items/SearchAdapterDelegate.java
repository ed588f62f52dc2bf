/*
 * Renders SearchItem rows in the layout given to the constructor, filling a title, a supporting
 * text and a tappable search area. The title comes from the string resource when its id is
 * non-zero, else from the item's text. Taps on the search area reach the item's callback through
 * SearchItemClickListener.
 */
package app.form.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import kotlin.jvm.internal.Intrinsics;

final public class SearchAdapterDelegate extends BaseRenderer {
    public final int headerTextResId;
    public final int layoutRes;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public SearchAdapterDelegate(int layoutRes, int headerTextResId) {
        super(SearchItem.class);
        this.layoutRes = layoutRes;
        this.headerTextResId = headerTextResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (RecyclerView.ViewHolder)(new SearchViewHolder(view, this.headerTextResId));
    }

    @Override
    public void bind(Object o1, RecyclerView.ViewHolder d) {

        SearchItem itemSearch = (SearchItem)o1;
        SearchViewHolder viewholder = (SearchViewHolder)d;
        Intrinsics.checkNotNullParameter(itemSearch, "itemSearch");
        Intrinsics.checkNotNullParameter(viewholder, "viewholder");
        String title = itemSearch.stringResId != 0 ? viewholder.itemView.getContext().getString(itemSearch.stringResId) : itemSearch.text;
        viewholder.searchView.setOnClickListener((View.OnClickListener)(new SearchItemClickListener(itemSearch)));
        // There is no fallback here: supportingResId has to name an existing string resource,
        // because getString is called whatever its value.
        String supportingText = viewholder.itemView.getContext().getString(itemSearch.supportingResId);
        // A null title leaves the header text as the holder last showed it.
        if (title != null) {
            viewholder.headerText.setText((CharSequence)title);
        }

        if (supportingText != null) {
            viewholder.supportingText.setText((CharSequence)supportingText);
        }

    }
}
