/*
 * Renders SwitchItem rows as a check box with an info icon: newHolder builds a CheckBoxViewHolder
 * from the view ids given to the constructor, and bind fills it from one item. Checked changes go
 * through CheckedChangeListener to the item itself, which acts as the ValueListener. Info icon
 * taps go through InfoClickHandler to the single callback held here.
 */
package app.form.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import ui.group.LabelProvider;
import app.form.toggle.SwitchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final public class CheckBoxAdapterDelegate extends BaseRenderer {
    public final int checkBoxResId;
    public final int infoIconResId;
    public final LabelProvider stringProvider;
    /**
     * One callback is shared by every holder this delegate creates, and it is invoked with no
     * arguments, so it cannot tell which row was tapped.
     */
    public final Function0<Unit> infoClickListener;
    public final int layoutRes;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public CheckBoxAdapterDelegate(int layoutRes
            , int checkBoxResId
            , int infoIconResId
            , LabelProvider stringProvider
            , Function0<Unit> infoClickListener) {
        super(SwitchItem.class);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(infoClickListener, "infoClickListener");
        this.checkBoxResId = checkBoxResId;
        this.infoIconResId = infoIconResId;
        this.stringProvider = stringProvider;
        this.infoClickListener = infoClickListener;
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return (RecyclerView.ViewHolder)(new CheckBoxViewHolder(this.checkBoxResId, this.infoIconResId, itemView, this.infoClickListener));
    }

    @Override
    public void bind(final Object  o1, final RecyclerView.ViewHolder d) {
        final SwitchItem switchItem = (SwitchItem)o1;
        CheckBoxViewHolder holder = (CheckBoxViewHolder)d;
        Intrinsics.checkNotNullParameter(switchItem, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A literal label wins; only when it is null is the label resource id looked up through
        // the label provider.
        String labelText = switchItem.label != null ? switchItem.label : this.stringProvider.labelAt(switchItem.labelResId);
        boolean isSelected = switchItem.valueBox.value;
        Intrinsics.checkNotNullParameter(switchItem, "onRawValueChangedListener");
        // When both sources give a null label, the check box shows empty text.
        holder.checkBox.setText(labelText == null ? "" : labelText);
        holder.checkBox.setChecked(isSelected);
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(switchItem));
        holder.infoIcon.setOnClickListener((View.OnClickListener)(new InfoClickHandler(holder)));
    }
}
