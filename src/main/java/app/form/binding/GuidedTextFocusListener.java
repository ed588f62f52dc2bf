/*
 * Shows or hides a guided text field's validation error as its focus changes. It writes errorShown
 * back on the item so that GuidedTextItemBinder.bind can restore the same state when the row is
 * bound again. One instance is made per bind, and it holds the binder only for its LabelProvider.
 */
package app.form.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.form.header.GuidedTextItem;
import app.form.ui.text.GuidedTextViewHolder;
import app.form.ui.text.TextInputViewHolder;
import ui.group.LabelProvider;

public final class GuidedTextFocusListener implements View.OnFocusChangeListener {
    public final GuidedTextItemBinder binder;
    public final GuidedTextItem item;
    public final GuidedTextViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus hides the error while the user edits, and the flag is cleared too so a
            // rebind does not bring it back.
            this.item.errorShown = false;
            this.holder.showError(null);
        } else if (!this.item.valid && this.item.errorCode != null) {
            Integer errorCode = this.item.errorCode;
            // An error code of 0 counts as no message, so an invalid item with code 0 shows
            // nothing.
            if (errorCode == null || errorCode.intValue() != 0) {
                this.item.errorShown = true;
                TextInputViewHolder textInputViewHolder = this.holder;
                LabelProvider stringProvider = this.binder.stringProvider;
                Integer errorCode2 = this.item.errorCode;
                if (errorCode2 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(errorCode2, "item.currentErrorMessageResId!!");
                    textInputViewHolder.showError(stringProvider.labelAt(errorCode2.intValue()));
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public GuidedTextFocusListener(GuidedTextItemBinder binder, GuidedTextItem item, GuidedTextViewHolder guidedTextViewHolder) {
        this.binder = binder;
        this.item = item;
        this.holder = guidedTextViewHolder;
    }
}
