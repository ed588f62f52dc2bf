/*
 * Forwards an info icon tap to the holder's callback, which is the one shared by all rows of its
 * delegate.
 */
package app.form.items;

import android.view.View;

final public class InfoClickHandler implements View.OnClickListener {
    public final CheckBoxViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.infoClickListener.invoke();
    }

    public InfoClickHandler(CheckBoxViewHolder viewHolder) {
        this.holder = viewHolder;

    }
}
