/*
 * Renders ResourceHeaderItem rows as a date field in a fixed layout, using a TextInputViewHolder
 * built with the text input and calendar icon ids. bind first strips the holder of watchers and
 * listeners left from its previous item. It then fills label, helper, counter, text and error,
 * attaches a fresh InputTextWatcher and ErrorCallback for the item, and picks the keyboard action
 * from whether the item is the last one. Finally it blocks typing and sends taps on the field or
 * the icon to SelectionClickListener.
 */
package app.form.items;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;
import ca.lormelix.ui_components.textinputfield.TextInputField;

import app.resources.editor.FormLifecycle;
import app.adapter.BaseRenderer;
import ui.group.LabelProvider;
import app.form.model.ErrorListener;
import text.filter.InputRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SelectionClickListener;

final public class DatePickerDelegate extends BaseRenderer {
    public LabelProvider stringProvider;
    /**
     * This callback is passed to each holder the delegate creates; bind itself never invokes it.
     */
    public final Function1<ResourceHeaderItem, Unit> infoClickListener;
    /**
     * Only the last item's field gets this listener, and only together with the Done action.
     */
    public FormLifecycle onDoneListener;

    public DatePickerDelegate(LabelProvider stringProvider, FormLifecycle onDoneListener, Function1<? super ResourceHeaderItem, Unit> infoClickListener) {
        super(ResourceHeaderItem.class);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(onDoneListener, "onDoneListener");
        Intrinsics.checkNotNullParameter(infoClickListener, "infoClickListener");
        this.stringProvider = stringProvider;
        this.infoClickListener = (Function1<ResourceHeaderItem, Unit>) infoClickListener;
        this.onDoneListener = onDoneListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_date_picker_item;
    }

    @Override
    public RecyclerView.ViewHolder newHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return (new TextInputViewHolder(R.id.text_input_layout
                , R.id.date_picker_calendar_icon, itemView, infoClickListener));
    }

    @Override
    public void bind(Object o1, RecyclerView.ViewHolder d) {
        final ResourceHeaderItem item = (ResourceHeaderItem) o1;
        final TextInputViewHolder holder = (TextInputViewHolder) d;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Boolean isLast = item.isLastItem();
        Intrinsics.checkNotNullExpressionValue(isLast, "item.isLastItem");
        FormLifecycle finalDoneListener = null;
        // Items other than the last keep a null listener, which later selects the Next action
        // instead of Done.
        if (isLast) {
            finalDoneListener = onDoneListener;
        }
        InputRules inputRules = item.inputRules;
        boolean isRawValue = item.rawValue;
        int labelResId = item.labelResId;
        // A non-zero label resource id wins over the literal label string, and the check below
        // throws if the chosen label is null.
        String label = labelResId != 0 ? stringProvider.labelAt(labelResId) : item.labelString;
        Intrinsics.checkNotNullExpressionValue(label, "if (item.labelResId != 0\u2026         item.labelString");
        String charSequence = item.getInputText();
        CharSequence value = (CharSequence) item.valueBox.value;
        String errorString = null;
        // An error is shown only for a non-empty value that is not suppressed and has a non-zero
        // error resource id. A null or empty value leaves errorString null, so showError clears
        // any earlier error.
        if (!(value != null && value.length() != 0 ? false : true)
                && !item.suppressError) {
            Integer errorMessageResId = item.currentErrorMessageResId;
            if (errorMessageResId != null && errorMessageResId != 0) {
                LabelProvider labels = stringProvider;
                Integer errResId = item.currentErrorMessageResId;
                if (errResId != null) {
                    Intrinsics.checkNotNullExpressionValue(errResId, "item.currentErrorMessageResId!!");
                    errorString = labels.labelAt(errResId);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        Integer inputType = item.inputType;
        String acceptableCharacters = item.acceptableCharacters;
        boolean helperEnabled = item.helperEnabled;

        // Same rule as the label: a non-zero helper resource id wins over helperText.
        String helperText = item.helperResId != 0 ? stringProvider.labelAt(item.helperResId) : item.helperText;
        boolean counterEnabled = item.counterEnabled;
        int counterMax = item.counterMaxLength;
        Intrinsics.checkNotNullParameter(item, "onRawValueChangedListener");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(item, "item");
        // These three clears drop what a previous binding of this recycled holder attached, so the
        // setText calls below cannot reach a watcher or listener tied to another item.
        holder.textInputField.removeTextWatchers();
        holder.textInputField.editText.getTextChangedListeners().clear();
        holder.textInputField.listeners.clear();
        if (holder.textInputField.getEditText() != null) {
            holder.textInputField.getEditText().setText((CharSequence) item.valueBox.value);
        }
        holder.textInputField.setHint(label);
        holder.textInputField.setHintAnimationEnabled(false);
        holder.textInputField.setHelperTextEnabled(helperEnabled);
        holder.textInputField.setHelperText(helperText);
        holder.textInputField.setCounterEnabled(counterEnabled);
        holder.textInputField.setCounterMaxLength(counterMax);
        String text = charSequence == null ? "" : charSequence;
        // Hint animation stays off while the input text is inserted and is turned back on only
        // afterwards.
        holder.textInputField.setHintAnimationEnabled(false);
        holder.textInputField.setInputText(text);
        holder.textInputField.setHintAnimationEnabled(true);
        holder.showError(errorString);
        // When the item has no input type, a fixed default type is used.
        holder.textInputField.setInputType(inputType != null ? inputType.intValue() : 524288);
        if (acceptableCharacters != null) {
            holder.textInputField.setAcceptableCharacters(acceptableCharacters);
        }
        TextInputField inputField = holder.textInputField;
        // The item itself receives the text changes. The watcher is added both to the edit text
        // and to the field's textWatchers list.
        TextInputViewHolder.InputTextWatcher textWatcher = new TextInputViewHolder.InputTextWatcher(item, inputRules, isRawValue);
        inputField.editText.addTextChangedListener(textWatcher);
        inputField.textWatchers.add(textWatcher);
        item.setErrorListener((ErrorListener) null);
        // The item's error listener is replaced by one bound to this holder, so later errors for
        // this item show on this row.
        ErrorListener errorCallback = new ErrorCallback(holder);
        item.errorListener = errorCallback;
        // An error message already stored on the item is shown right away, after showError above
        // may have cleared the field.
        String error = item.errorMessage;
        if (error != null) {
            item.errorMessage = error;
            if (errorCallback != null) {
                errorCallback.onError(error);
            }
        }

        // Example: the last item gets IME_ACTION_DONE (6), and its done listener is added below.
        // Any other item gets IME_ACTION_NEXT (5); since 5 & 6 is 4, the Done test fails and
        // nothing is added.
        int i = finalDoneListener != null ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
        holder.textInputField.setImeOptions(i);
        if ((i & EditorInfo.IME_ACTION_DONE) == EditorInfo.IME_ACTION_DONE
                && holder.textInputField.getEditText() != null
                && finalDoneListener != null) {
            holder.textInputField.listeners.add(finalDoneListener);
        }

        // The field only opens the date picker, so typing is disabled.
        EditText pickerEditText = holder.textInputField.getEditText();
        if (pickerEditText != null) {
            // This setText runs after the new watcher is attached, unlike the one near the top of
            // bind.
            pickerEditText.setText((CharSequence) item.valueBox.value);
        }
        pickerEditText = holder.textInputField.getEditText();
        if (pickerEditText != null) {
            pickerEditText.setClickable(true);
        }
        pickerEditText = holder.textInputField.getEditText();
        if (pickerEditText != null) {
            pickerEditText.setFocusable(false);
        }
        pickerEditText = holder.textInputField.getEditText();
        if (pickerEditText != null) {
            pickerEditText.setInputType(0);
        }
        pickerEditText = holder.textInputField.getEditText();
        if (pickerEditText != null) {
            // Taps on the field and on the calendar icon both go to SelectionClickListener with
            // the same holder and item, told apart only by the first argument.
            pickerEditText.setOnClickListener(new SelectionClickListener(0, holder, item));
        }
        holder.calendarIcon.setOnClickListener(new SelectionClickListener(1, holder, item));
    }
}
