/*
 * Renders SwitchItem rows as a labelled CheckBox. bind resolves the label, shows the item's
 * current Boolean value and then attaches a CheckedChangeListener for that item. The listener is
 * detached while the box is updated, so that bind itself is not reported as a user change.
 */
package app.form.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseRenderer;
import app.form.toggle.SwitchItem;
import app.form.ui.checkbox.CheckBoxViewHolder;
import app.form.ui.checkbox.CheckedChangeListener;
import ui.group.LabelProvider;

public final class SwitchItemBinder extends BaseRenderer {
    public int layoutResId;
    public int holderLayoutResId;
    public LabelProvider stringProvider;

    public SwitchItemBinder(int layoutResId, int holderLayoutResId, LabelProvider labelProvider) {
        super(SwitchItem.class);
        Intrinsics.checkParameterIsNotNull(labelProvider, "stringProvider");
        this.layoutResId = layoutResId;
        this.holderLayoutResId = holderLayoutResId;
        this.stringProvider = labelProvider;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        return new CheckBoxViewHolder(this.holderLayoutResId, view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        SwitchItem switchItem = (SwitchItem) item;
        CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(switchItem, "item");
        Intrinsics.checkParameterIsNotNull(checkBoxViewHolder, "holder");
        String str = switchItem.label;
        // An explicit label string wins; only when it is null is labelResId looked up through the
        // LabelProvider.
        if (switchItem.label == null) {
            str = this.stringProvider.labelAt(switchItem.labelResId);
        }
        // The item must hold a non-null value here; a null fails the not-null check below before
        // any unboxing.
        Boolean value = (Boolean) switchItem.valueBox.value;
        Intrinsics.checkExpressionValueIsNotNull(value, "item.value");
        boolean isChecked = value.booleanValue();
        Intrinsics.checkParameterIsNotNull(switchItem, "onRawValueChangedListener");
        // CheckBox.setChecked fires the attached listener, which on a recycled holder may belong
        // to another item. So the old listener is removed before the checked state is set, and a
        // new one is attached after.
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener(null);
        CheckBox checkBox = checkBoxViewHolder.checkBox;
        if (str == null) {
            str = "";
        }
        checkBox.setText(str);
        checkBoxViewHolder.checkBox.setChecked(isChecked);
        checkBoxViewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(switchItem));
    }
}
