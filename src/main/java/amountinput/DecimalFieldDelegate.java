/*
 * Renders DecimalFieldItem rows in a RecyclerView. newHolder builds an AmountInputHolder with the
 * delegate's maxLength, and bind copies the item's label, text, error, helper and input-type text
 * into that holder. Each string comes from a resource id resolved through stringProvider, or from
 * the item's own string when the id is 0. Each bind also attaches a new ErrorOnFocusChangeListener
 * that shares the item's errorShown flag with bind, so an error shown on focus loss is drawn again
 * when the row is rebound.
 */
package amountinput;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRenderer;
import ui.group.LabelProvider;
import text.filter.InputRules;
import app.resources.editor.FormLifecycle;
import kotlin.jvm.internal.Intrinsics;

public final class DecimalFieldDelegate extends BaseRenderer {
    public final int layoutResId;
    public final int maxLength;
    /**
     * Handed to the holder only for the item whose isLastItem is true; every other row gets null.
     */
    public final FormLifecycle onDoneListener;
    /**
     * Resolves label, error and input-type resource ids here, and ErrorOnFocusChangeListener
     * reaches it through its delegate field to resolve errorCode.
     */
    public final LabelProvider stringProvider;

    public DecimalFieldDelegate(int layoutResId2, int maxLength2, LabelProvider labelProvider, FormLifecycle formLifecycle) {
        super(DecimalFieldItem.class);
        Intrinsics.checkNotNullParameter(labelProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(formLifecycle, "onDoneListener");
        this.layoutResId = layoutResId2;
        this.maxLength = maxLength2;
        this.stringProvider = labelProvider;
        this.onDoneListener = formLifecycle;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The holder gets the delegate-wide maxLength, while bind later also passes the item's own
        // maxLength.
        return new AmountInputHolder(this.maxLength, view);
    }

    @Override
    public void bind(Object obj, RecyclerView.ViewHolder viewHolder) {
        String str;
        String errorText;
        FormLifecycle formLifecycle;
        DecimalFieldItem decimalFieldItem = (DecimalFieldItem) obj;
        AmountInputHolder amountInputHolder = (AmountInputHolder) viewHolder;
        Intrinsics.checkNotNullParameter(decimalFieldItem, "item");
        Intrinsics.checkNotNullParameter(amountInputHolder, "holder");
        // A new listener is made on every bind, so a recycled holder reports to the item it
        // currently shows.
        ErrorOnFocusChangeListener errorOnFocusChangeListener = new ErrorOnFocusChangeListener(this, decimalFieldItem, amountInputHolder);
        if (decimalFieldItem.isLastItem().booleanValue()) {
            formLifecycle = this.onDoneListener;
        } else {
            formLifecycle = null;
        }
        InputRules converter = decimalFieldItem.converter;
        // A labelResId of 0 means no resource, so labelString is used instead; labelString must
        // then be non-null, or the check below fails.
        if (decimalFieldItem.labelResId != 0) {
            str = this.stringProvider.labelAt(decimalFieldItem.labelResId);
        } else {
            str = decimalFieldItem.labelString;
        }
        Intrinsics.checkNotNullExpressionValue(str, "if (item.labelResId != 0\u2026         item.labelString");
        String text = decimalFieldItem.getText();
        // Error text is filled only when errorShown is set and errorCode is neither null nor 0; in
        // every other case null is passed.
        if (decimalFieldItem.errorShown) {
            Integer currentErrorMessageResId = decimalFieldItem.errorCode;
            if (currentErrorMessageResId != null && currentErrorMessageResId.intValue() != 0) {
                LabelProvider labelProvider = this.stringProvider;
                Integer currentErrorMessageResId2 = decimalFieldItem.errorCode;
                if (currentErrorMessageResId2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(currentErrorMessageResId2, "item.currentErrorMessageResId!!");
                errorText = labelProvider.labelAt(currentErrorMessageResId2.intValue());
            } else {
                errorText = null;
            }
        } else {
            errorText = null;
        }
        Integer helperResId = decimalFieldItem.helperResId;
        String helperText = decimalFieldItem.helperText;
        boolean required = decimalFieldItem.required;
        int inputTypeResId = decimalFieldItem.inputTypeResId;
        // The input-type text follows the same rule as the label: a nonzero inputTypeResId wins
        // over inputTypeString.
        amountInputHolder.bind(decimalFieldItem, errorOnFocusChangeListener, formLifecycle, converter, true, str, text, errorText, helperResId, helperText, decimalFieldItem, required, inputTypeResId != 0 ? this.stringProvider.labelAt(inputTypeResId) : decimalFieldItem.inputTypeString, decimalFieldItem.showCounter, decimalFieldItem.maxLength);
        int decimalPlaces = decimalFieldItem.decimalPlaces;
        // Set on every bind, after the holder's own bind, because the same holder may be reused
        // for an item with a different decimalPlaces.
        amountInputHolder.getSeparatorFilter().maxDigits = decimalPlaces;
    }
}
