/*
 * A single text-field view that inflates a layout holding a TextInputLayout and an edit text into
 * itself, and exposes the hint and input type as properties. Each setter stores the value and
 * pushes it to the matching view. The getters return the stored value, not one read back from the
 * views, so changes made directly on editText do not show up in them.
 */
package app.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import ca.pcfinancial.bank.R;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SingleInputView extends FrameLayout {
    public final AppCompatEditText editText;
    public String hint;
    public int inputType;
    public final TextInputLayout textInputLayout;

    // Bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults.
    public SingleInputView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot true, so the layout becomes this frame's child; both ids must
        // be present or the null checks throw.
        View view = LayoutInflater.from(context).inflate(R.layout.view_single_input_dialog, this, true);
        View findViewById = view.findViewById(R.id.editText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.editText)");
        this.editText = (AppCompatEditText) findViewById;
        View findViewById2 = view.findViewById(R.id.text_input_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.text_input_layout)");
        this.textInputLayout = (TextInputLayout) findViewById2;
        // The hint starts empty and inputType starts at 0, but neither is pushed to the views
        // here, so the layout's own hint and input type hold until a setter runs.
        this.hint = "";
    }

    public final AppCompatEditText getEditText() {
        return this.editText;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.hint = value;
        this.textInputLayout.setHint(value);
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final void setInputType(int value) {
        this.inputType = value;
        this.editText.setInputType(value);
    }
}
