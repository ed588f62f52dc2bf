/*
 * Renders GuidedTextItem rows into GuidedTextViewHolders. bind resolves everything the holder
 * shows from the item and the LabelProvider: the label, the current value, the helper and any
 * error already marked shown. It hands all of it over in one holder.bind call, together with a
 * fresh GuidedTextFocusListener that later toggles the error on focus changes. The constructor
 * fixes the layout ids rather than taking them as arguments.
 */
package app.form.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseRenderer;
import app.resources.editor.FormLifecycle;
import app.form.header.GuidedTextItem;
import app.form.ui.text.GuidedTextViewHolder;
import text.filter.InputRules;
import ui.group.FormIds;
import ui.group.LabelProvider;
import ui.group.ViewIds;

public class GuidedTextItemBinder extends BaseRenderer {
    /**
     * Layout the adapter inflates for this row type; holderLayoutResId is the separate id handed
     * to each GuidedTextViewHolder.
     */
    public int layoutResId;
    public int holderLayoutResId;
    public LabelProvider stringProvider;
    public FormLifecycle onDoneListener;

    public GuidedTextItemBinder(LabelProvider labelProvider, FormLifecycle listener) {
        super(GuidedTextItem.class);
        Intrinsics.checkParameterIsNotNull(labelProvider, "stringProvider");
        Intrinsics.checkParameterIsNotNull(listener, "onDoneListener");
        this.layoutResId = FormIds.secretariat_form_guided_text_item;
        this.holderLayoutResId = ViewIds.secretariat_form_guided_text_item;
        this.stringProvider = labelProvider;
        this.onDoneListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        return new GuidedTextViewHolder(this.holderLayoutResId, view);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        GuidedTextItem guidedTextItem = (GuidedTextItem) item;
        GuidedTextViewHolder guidedTextViewHolder = (GuidedTextViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(guidedTextItem, "item");
        Intrinsics.checkParameterIsNotNull(guidedTextViewHolder, "holder");
        // A new listener per bind ties focus handling to this item and holder, so a recycled
        // holder never acts on its previous item.
        GuidedTextFocusListener focusListener = new GuidedTextFocusListener(this, guidedTextItem, guidedTextViewHolder);
        Boolean isLastItem = guidedTextItem.isLastItem();
        Intrinsics.checkExpressionValueIsNotNull(isLastItem, "item.isLastItem");
        InputRules inputRules = guidedTextItem.converter;
        boolean isMultiline = guidedTextItem.isMultiline();
        int labelResId = guidedTextItem.labelResId;
        // A non-zero label resource wins over labelString; with labelResId 0 the plain string is
        // used as it is.
        String labelAt = labelResId != 0 ? this.stringProvider.labelAt(labelResId) : guidedTextItem.labelString;
        Intrinsics.checkExpressionValueIsNotNull(labelAt, "if (item.labelResId != 0…         item.labelString");
        String value = guidedTextItem.getValue();
        String errorText = null;
        // Only an error that the focus listener already marked shown is restored, so a field that
        // has not lost focus since its value became invalid binds without error text; code 0
        // counts as none.
        if (guidedTextItem.errorShown && guidedTextItem.errorCode != null) {
            Integer errorCode = guidedTextItem.errorCode;
            if (errorCode == null || errorCode.intValue() != 0) {
                errorText = this.stringProvider.labelAt(guidedTextItem.errorCode);
            }
        }
        Integer helperResId = guidedTextItem.helperResId;
        String helperText = guidedTextItem.helperText;
        Intrinsics.checkExpressionValueIsNotNull(guidedTextItem, "guidedText");
        // Only the row flagged as the last item gets the FormLifecycle listener; every other row
        // gets null.
        guidedTextViewHolder.bind(guidedTextItem, focusListener, (isLastItem.booleanValue() ? this.onDoneListener : null), inputRules, isMultiline, labelAt, value, errorText, helperResId, guidedTextItem, helperText, null);
    }
}
