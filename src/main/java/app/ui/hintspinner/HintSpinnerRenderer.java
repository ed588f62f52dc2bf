package app.ui.hintspinner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import app.form.spinner.ChoiceItem;
import app.form.spinner.SpinnerItem;
import app.form.ui.spinner.HintSpinnerViewHolder;
import app.resources.editor.FormLifecycle;
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner;
import ui.group.LabelProvider;

/**
 * Binds ChoiceItem rows (SpinnerItem among them) to a LabeledHintSpinner, the spinner counterpart
 * of TextItemBinder: the spinner lists the item's options under its hint, shows the value already
 * chosen, and a pick becomes the item's value (so its observers and validators run).
 */
public class HintSpinnerRenderer extends BaseRenderer {
    public final int layoutResId;
    public final int holderLayoutResId;
    public final LabelProvider stringProvider;
    public final FormLifecycle onDoneListener;

    public HintSpinnerRenderer(int layoutResId, int holderLayoutResId, LabelProvider labelProvider, FormLifecycle formLifecycle) {
        super(ChoiceItem.class);
        this.layoutResId = layoutResId;
        this.holderLayoutResId = holderLayoutResId;
        this.stringProvider = labelProvider;
        this.onDoneListener = formLifecycle;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        return new HintSpinnerViewHolder(this.holderLayoutResId, view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        final ChoiceItem choiceItem = (ChoiceItem) item;
        LabeledHintSpinner labeledSpinner = ((HintSpinnerViewHolder) holder).getHintSpinner();
        // The listener goes first so that setting the items below reports nothing to the item.
        labeledSpinner.setOnHintSpinnerItemSelectedListener(null);
        labeledSpinner.spinner.setSpinnerHint(choiceItem.hintString);
        // a reused row may have dropped its hint at an earlier pick: the list takes it back
        labeledSpinner.spinner.setShouldShowSpinnerHint(true);
        labeledSpinner.spinner.setItems(choiceItem.items);
        // ChoiceItem.enabled is not a view state: the forms pass false for lists a user must pick
        // from (the travel notice's country, the profile's country and province), so the spinner
        // stays enabled.
        if (choiceItem instanceof SpinnerItem && !((SpinnerItem) choiceItem).labelString.isEmpty()) {
            labeledSpinner.labelView.setText(((SpinnerItem) choiceItem).labelString);
        } else if (choiceItem instanceof SpinnerItem && ((SpinnerItem) choiceItem).selectedIndex >>> 24 == 0x7f) {
            // the forms' builders pass the label as a string resource in that third number
            // (R.string.province_label, employment_status_label ...), which nothing reads as an index
            labeledSpinner.labelView.setText(((SpinnerItem) choiceItem).selectedIndex);
        }
        String value = choiceItem.getSelectedValue();
        if (value != null && !value.isEmpty() && !value.equals(choiceItem.hintString)) {
            labeledSpinner.setSelection(value);
        } else {
            // nothing picked yet: the field shows the hint, not the entry the reused row showed
            labeledSpinner.spinner.selectHint();
        }
        labeledSpinner.setOnHintSpinnerItemSelectedListener((itemId, picked) -> {
            if (!picked.equals(choiceItem.getSelectedValue())) {
                choiceItem.updateValue(picked, false);
            }
        });
    }
}
