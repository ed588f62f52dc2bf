/*
 * Shows or hides a decimal field's error as focus moves. Gaining focus clears item.errorShown and
 * the holder's error. Losing focus shows the error only if the item is not valid and its errorCode
 * is neither null nor 0. In that case it also sets errorShown, so DecimalFieldDelegate.bind draws
 * the same error on the next rebind.
 */
package amountinput;

import android.view.View;

import ui.group.LabelProvider;
import app.form.model.ObservableValue;
import app.form.ui.text.TextInputViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorOnFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Kept only to reach the delegate's stringProvider when errorCode is turned into text.
     */
    public final DecimalFieldDelegate delegate;
    public final DecimalFieldItem item;
    public final AmountInputHolder holderDelegate;

    public ErrorOnFocusChangeListener(DecimalFieldDelegate delegate2, DecimalFieldItem decimalFieldItem, AmountInputHolder amountInputHolder) {
        this.delegate = delegate2;
        this.item = decimalFieldItem;
        this.holderDelegate = amountInputHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.item.errorShown = false;
            this.holderDelegate.showError(null);
            return;
        }
        ObservableValue observableValue = this.item;
        // A valid item on blur changes nothing, so the error that focus gain removed stays hidden.
        if (!observableValue.valid) {
            Integer errorResId = observableValue.errorCode;
            if (errorResId != null && (errorResId == null || errorResId.intValue() != 0)) {
                DecimalFieldItem decimalFieldItem = this.item;
                decimalFieldItem.errorShown = true;
                TextInputViewHolder textInputViewHolder = this.holderDelegate;
                LabelProvider labelProvider = this.delegate.stringProvider;
                Integer currentErrorMessageResId = decimalFieldItem.errorCode;
                if (currentErrorMessageResId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(currentErrorMessageResId, "item.currentErrorMessageResId!!");
                textInputViewHolder.showError(labelProvider.labelAt(currentErrorMessageResId.intValue()));
            }
        }
    }
}
