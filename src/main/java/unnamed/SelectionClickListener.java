/*
 * Click listener that passes the ResourceHeaderItem held in extra to a TextInputViewHolder's
 * infoClickListener. Kinds 0 and 1 behave the same.
 */
package unnamed;

import android.view.View;

import app.form.items.ResourceHeaderItem;
import app.form.items.TextInputViewHolder;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((TextInputViewHolder) this.target).infoClickListener.invoke((ResourceHeaderItem) this.extra);
            return;
        }
        ((TextInputViewHolder) this.target).infoClickListener.invoke((ResourceHeaderItem) this.extra);
    }

    public SelectionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
