/*
 * Holds the text input field and calendar icon of a date row, found by the ids DatePickerDelegate
 * passes in. showError treats null and empty messages alike and clears the error for both.
 * InputTextWatcher turns each rewrite of the text into a value change for a listener. It reports
 * either the stripped or the formatted text, and it remembers the last pair so it can pass the
 * previous value first.
 */
package app.form.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ca.lormelix.ui_components.textinputfield.TextInputField;

import app.form.model.ValueListener;
import text.filter.InputRules;
import text.filter.LengthLimitWatcher;
import formkit.core.text.rules.BaseInputRules;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for a {@link TextInputField} with a calendar icon.
 *
 */


final public class TextInputViewHolder extends RecyclerView.ViewHolder {
    public final TextInputField textInputField;
    public final ImageView calendarIcon;
    public final Function1<ResourceHeaderItem, Unit> infoClickListener;



    public TextInputViewHolder(int textLayout
            /* R.id.text_input_layout */
            , int calendarIcon
            /* R.id.date_picker_calendar_icon */
            , View itemView
            , Function1<? super ResourceHeaderItem, Unit> itemClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        this.infoClickListener = (Function1<ResourceHeaderItem, Unit>) itemClickListener;
        // Both lookups throw when the layout lacks the view, and the casts fail for the wrong view
        // type.
        View view = itemView.findViewById(textLayout);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(textLayout)");
        this.textInputField = (TextInputField) view;

        View calendarIconView = itemView.findViewById(calendarIcon);
        Intrinsics.checkNotNullExpressionValue(calendarIconView, "itemView.findViewById(calendarIcon)");
        this.calendarIcon = (ImageView) calendarIconView;
    }

    public final void showError(String errorString) {
        // Example: "" and null both call setError with null; any other text is shown as the error.
        if (errorString != null && !(errorString.length() == 0)) {
            this.textInputField.setError(errorString);
        } else {
            this.textInputField.setError((String) null);
        }
    }


    public static final class InputTextWatcher extends LengthLimitWatcher {
        public final ValueListener<String> rawValueListener;
        public final boolean isRawValue;
        public String lastStrippedText;
        public String lastFormattedText;

        public InputTextWatcher(ValueListener<String> rawValueListener, InputRules inputRules, boolean isRawValue) {
            // When no rules are given, a BaseInputRules instance is used.
            super(inputRules == null ? new BaseInputRules() : inputRules);
            Intrinsics.checkNotNullParameter(rawValueListener, "mOnRawValueChangedListener");
            this.rawValueListener = rawValueListener;
            this.isRawValue = isRawValue;
            // The empty start values make the previous value in the first report the empty string.
            this.lastStrippedText = "";
            this.lastFormattedText = "";
        }

        @Override
        public void onRewritten(String strippedText, String formattedText) {
            Intrinsics.checkNotNullParameter(strippedText, "strippedText");
            Intrinsics.checkNotNullParameter(formattedText, "formattedText");
            // Example: with isRawValue true, a first rewrite to stripped "12" reports ("", "12"),
            // and a next rewrite to "123" reports ("12", "123"). With isRawValue false, the
            // formatted texts are reported the same way.
            this.rawValueListener.onValueChanged(this.isRawValue ? this.lastStrippedText : this.lastFormattedText, this.isRawValue ? strippedText : formattedText);
            // These are updated only after the listener call, so the call still sees the previous
            // values.
            this.lastStrippedText = strippedText;
            this.lastFormattedText = formattedText;
        }


    }
}
