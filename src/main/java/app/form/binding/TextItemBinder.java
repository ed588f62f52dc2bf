/*
 * Renders TextItem rows into TextInputViewHolders and decides when validation errors appear. bind
 * first shows the error at once for a non-empty invalid value. It then builds a focus listener
 * that records editing, hides the error while the field has focus and shows it again when focus is
 * lost. Finally it passes the label, value, helper, input type and field flags to holder.bind. The
 * item's errorShown flag carries the display state across rebinds, and a TextValidatedItem whose
 * showError flag is off never has its error shown here.
 */
package app.form.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import app.resources.editor.FormLifecycle;
import app.form.header.TextItem;
import app.form.ui.text.TextInputViewHolder;
import text.filter.InputRules;
import ui.group.FormIds;
import ui.group.LabelProvider;
import ui.group.ViewIds;

public class TextItemBinder extends BaseRenderer {
    public final int layoutResId;
    public final int holderLayoutResId;
    public final LabelProvider stringProvider;
    public final FormLifecycle onDoneListener;

    /**
     * Uses the standard text item layouts; the four-argument form lets a caller choose others.
     */
    public TextItemBinder(LabelProvider labelProvider, FormLifecycle formLifecycle) {
        this(FormIds.secretariat_form_text_item, ViewIds.secretariat_form_text_item, labelProvider, formLifecycle);
    }

    public TextItemBinder(int layoutResId, int holderLayoutResId, LabelProvider labelProvider, FormLifecycle formLifecycle) {
        super(TextItem.class);
        this.layoutResId = layoutResId;
        this.holderLayoutResId = holderLayoutResId;
        this.stringProvider = labelProvider;
        this.onDoneListener = formLifecycle;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        return new TextInputViewHolder(this.holderLayoutResId, view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        TextItem textItem = (TextItem) item;
        TextInputViewHolder textInputViewHolder = (TextInputViewHolder) holder;
        if (textItem != null) {
            Object currentValue = textItem.valueBox.value;
            // A value already typed in and invalid shows its message as soon as the row is bound,
            // without waiting for a focus change, while an empty or null value stays quiet. For
            // example, value "ab" with valid false and errorCode 5 shows the text labelAt(5)
            // returns, but value "" shows nothing.
            if (currentValue != null && !((String) currentValue).isEmpty() && !textItem.valid && textItem.errorCode != null && showsErrors(textItem)) {
                Integer errorCode = textItem.errorCode;
                if (errorCode == null || errorCode.intValue() != 0) {
                    textItem.errorShown = true;
                    textInputViewHolder.showError(this.stringProvider.labelAt(textItem.errorCode.intValue()));
                }
            }
        }
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
                // Records focus on the item, which reads it back through isEditing.
                textItem.editing = hasFocus;
                if (hasFocus) {
                    textItem.errorShown = false;
                    textInputViewHolder.showError(null);
                } else if (!textItem.valid && textItem.errorCode != null && textItem.errorCode.intValue() != 0 && showsErrors(textItem)) {
                    textItem.errorShown = true;
                    textInputViewHolder.showError(this.stringProvider.labelAt(textItem.errorCode.intValue()));
                }
        };
        // Only the row flagged as last gets the done listener; the others get null.
        FormLifecycle formLifecycle = textItem.isLastItem().booleanValue() ? this.onDoneListener : null;
        InputRules inputRules = textItem.converter;
        boolean isMultiline = textItem.isMultiline();
        int labelResId = textItem.labelResId;
        String labelAt = labelResId != 0 ? this.stringProvider.labelAt(labelResId) : textItem.labelString;
        String value = textItem.getValue();
        String errorText = null;
        // errorShown is read after the eager check above, so an error shown there is also passed
        // to holder.bind.
        if (textItem.errorShown && textItem.errorCode != null) {
            Integer errorCode = textItem.errorCode;
            if (errorCode == null || errorCode.intValue() != 0) {
                errorText = this.stringProvider.labelAt(textItem.errorCode);
            }
        }
        Integer helperResId = textItem.helperResId;
        String helperText = textItem.helperText;
        boolean required = textItem.required;
        int inputTypeResId = textItem.inputTypeResId;
        // An input type resource of 0 falls back to inputTypeString, the same rule as for the
        // label.
        textInputViewHolder.bind(textItem, listener, formLifecycle, inputRules, isMultiline, labelAt, value, errorText, helperResId, helperText, textItem, required, inputTypeResId != 0 ? this.stringProvider.labelAt(inputTypeResId) : textItem.inputTypeString, textItem.enabled, textItem.secure, textItem.maxLength);
    }

    /** A TextValidatedItem built with showError(false) keeps its error text hidden. */
    static boolean showsErrors(TextItem item) {
        return !(item instanceof app.form.header.TextValidatedItem) || ((app.form.header.TextValidatedItem) item).showError;
    }
}
