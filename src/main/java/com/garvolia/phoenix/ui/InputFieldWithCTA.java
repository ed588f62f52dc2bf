/*
 * A RelativeLayout text field that inflates a Material TextInputLayout beside a call-to-action
 * TextView and runs a list of string validators over the typed text. The constructor reads XML
 * attributes for text appearances, input type, IME options, focus order and font, and keeps the
 * chosen typeface in mTypeface so error messages can be drawn with it. After inflation,
 * onFinishInflate hooks text changes and the Done and Next keyboard actions to validate(true),
 * whose result goes to the ToggleListener set through setInputFieldListener. All child lookups go
 * through findCachedViewById, which memoizes them in viewCache.
 */
package com.garvolia.phoenix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.common.CustomTypefaceSpan;
import app.ui.common.ToggleListener;
import app.ui.common.LambdaClickListener;
import app.common.ui.TextWatcherAdapter;
import app.dashboard.model.CollectionUtils;
import app.ids.ViewIds;
import app.ids.StyleableIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FontLoader;

import app.form.model.Validator;

public final class InputFieldWithCTA extends RelativeLayout {

    /**
     * Checked in the order they were added; duplicates are kept and run again.
     */
    public final List<Validator<String>> validators;
    /**
     * Set only by the constructor when XML attributes are present, or by setTypeface. setError
     * with a message throws while it is still unset.
     */
    public Typeface mTypeface;
    public ToggleListener inputFieldListener;
    public HashMap viewCache;

    /**
     * A message is wrapped in a SpannableString that carries the field's typeface across its whole
     * length (flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE). Null is passed straight through, which clears
     * the error on the TextInputLayout.
     */
    private final void setError(CharSequence value) {
        if (value != null) {
            SpannableString spannableError = new SpannableString(value);
            Typeface typeface = this.mTypeface;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTypeface");
                throw null;
            }

            spannableError.setSpan(new CustomTypefaceSpan(typeface), 0, spannableError.length(), 33);
            TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
            layout.setError(spannableError);
        } else {
            TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
            layout.setError(value);
        }

    }

    private final void setErrorTextAppearance(int resId) {
        ((TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout)).setErrorTextAppearance(resId);
    }

    private final void setHintTextAppearance(int resId) {
        ((TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout)).setHintTextAppearance(resId);
    }

    private final void setImeOptions(int imeOptions) {
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setImeOptions(imeOptions);
        }

    }

    /**
     * The int-only setTextAppearance exists from API 23; older devices need the form that also
     * takes a Context.
     */
    private final void setInputTextAppearance(int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.setTextAppearance(resId);
            }
        } else {
            TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
            EditText editText = layout.getEditText();
            if (editText != null) {
                Context context = this.getContext();
                editText.setTextAppearance(context, resId);
            }
        }

    }

    private final void setInputType(int inputType) {
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setInputType(inputType);
        }

    }

    /**
     * Applies the stored typeface to the TextInputLayout, which styles its hint and error, and
     * separately to the inner EditText, whose text the layout's typeface does not change.
     */
    private final void setTypeface(Typeface value) {
        this.mTypeface = value;
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        if (layout != null) {
            Typeface typeface = this.mTypeface;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTypeface");
                throw null;
            }

            layout.setTypeface(typeface);
        }

        TextInputLayout inputLayout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "text_input_layout");
        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            Typeface typeface = this.mTypeface;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTypeface");
                throw null;
            }

            editText.setTypeface(typeface);
        }

    }

    /**
     * Both arguments are string resource ids, read from the button's resources. The first becomes
     * the button label and the second its accessibility description.
     */
    public final void setCtaButtonText(int text, int contentDescription) {
        TextView ctaButton = (TextView) this.findCachedViewById(ViewIds.cta_button);
        CollectionUtils.show(ctaButton);
        ctaButton.setText(ctaButton.getResources().getString(text));
        ctaButton.setContentDescription(ctaButton.getResources().getString(contentDescription));
    }

    @SuppressLint(value = {"WrongConstant"})
    public final void enablePasswordToggle() {
        // Mode 1 is TextInputLayout.END_ICON_PASSWORD_TOGGLE. The custom eye drawable is set after
        // the mode so that it replaces the icon the mode installs.
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        layout.setEndIconMode(1);
        TextInputLayout inputLayout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "text_input_layout");
        inputLayout.setEndIconDrawable(this.getContext().getDrawable(R.drawable.custom_password_eye));
    }

    public final void hideCtaButton() {
        TextView ctaButton = (TextView) this.findCachedViewById(ViewIds.cta_button);
        Intrinsics.checkExpressionValueIsNotNull(ctaButton, "cta_button");
        Intrinsics.checkParameterIsNotNull(ctaButton, "$this$hide");
        // 8 is View.GONE, so the button also gives up its space in the layout.
        ctaButton.setVisibility(8);
    }

    public final EditText getEditText() {
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        return layout.getEditText();
    }

    /**
     * Returns an empty string when there is no EditText or its text is null, so validators always
     * receive a non-null string.
     */
    public final CharSequence getInputField() {
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        EditText editText = layout.getEditText();
        if (editText != null) {
            CharSequence text = editText.getText();
            if (text != null) {
                return text;
            }
        }

        return "";
    }

    @Override
    public void onFinishInflate() {
        // Android calls this only after inflating the view from XML. Listeners are therefore
        // attached only to fields declared in layouts; a field built with new gets no watcher and
        // no action listener.
        super.onFinishInflate();
        TextWatcherAdapter inputTextWatcher = new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Every keystroke revalidates with errors shown, so the message updates while the
                // user types.
                Intrinsics.checkParameterIsNotNull(text, "text");
                ToggleListener listener = InputFieldWithCTA.this.inputFieldListener;
                if (listener != null) {
                    listener.onToggled(InputFieldWithCTA.this.validate(true));
                }

            }
        };
        TextView.OnEditorActionListener imeActionListener = new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE and 5 is IME_ACTION_NEXT. Returning false leaves
                // the action unconsumed, so the system still handles it, for example by moving
                // focus.
                if (actionId == 6 || actionId == 5) {
                    ToggleListener listener = InputFieldWithCTA.this.inputFieldListener;
                    if (listener != null) {
                        listener.onToggled(InputFieldWithCTA.this.validate(true));
                    }
                }

                return false;
            }
        };
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(inputTextWatcher);
        }

        TextInputLayout inputLayout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "text_input_layout");
        EditText inputEditText = inputLayout.getEditText();
        if (inputEditText != null) {
            inputEditText.setOnEditorActionListener(imeActionListener);
        }

    }

    public final void setCtaClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        ((TextView) this.findCachedViewById(ViewIds.cta_button)).setOnClickListener(new LambdaClickListener(listener));
    }

    /**
     * The same string resource is used for both the floating hint and the layout's content
     * description.
     */
    public final void setHintText(int value) {
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        layout.setHint(this.getResources().getString(value));
        TextInputLayout inputLayout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "text_input_layout");
        inputLayout.setContentDescription(this.getResources().getString(value));
    }

    /**
     * Replacing the text fires the watcher attached in onFinishInflate, so the listener is
     * notified with a fresh validate(true) result.
     */
    public final void setInputField(CharSequence value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setText(value);
        }

    }

    public final void setInputFieldListener(ToggleListener inputToggleListener) {
        this.inputFieldListener = inputToggleListener;
    }

    /**
     * The validators list is created before inflation. Everything from XML is applied only when
     * attrs is non-null; without attrs, mTypeface stays unset.
     */
    public InputFieldWithCTA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.validators = new ArrayList<>();
        // View.inflate attaches the layout to this view, giving it the TextInputLayout and CTA
        // button children that the setters below look up.
        View.inflate(context, R.layout.view_input_field_with_cta, this);
        if (attrs != null) {
            TypedArray setAttrs = this.getContext().obtainStyledAttributes(attrs, StyleableIds.InputFieldWithCTA);
            // These platform attributes are read by position. Index 0 is inputType and 1 is
            // imeOptions; 2 to 6 are the next-focus ids in the order down, forward, up, right,
            // left; 7 is fontFamily. This order matches the getInt and getResourceId calls below.
            TypedArray inputSetAttrs = this.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.inputType, android.R.attr.imeOptions, android.R.attr.nextFocusDown, android.R.attr.nextFocusForward, android.R.attr.nextFocusUp, android.R.attr.nextFocusRight, android.R.attr.nextFocusLeft, android.R.attr.fontFamily});
            // Indices 0, 1 and 2 of the custom styleable feed the input, error and hint text
            // appearances, each falling back to the AppCompat EditText style.
            this.setInputTextAppearance(setAttrs.getResourceId(0, com.talradex.R.style.Widget_AppCompat_EditText));
            this.setErrorTextAppearance(setAttrs.getResourceId(1, com.talradex.R.style.Widget_AppCompat_EditText));
            this.setHintTextAppearance(setAttrs.getResourceId(2, com.talradex.R.style.Widget_AppCompat_EditText));
            // When an attribute is absent, the defaults are 1 (InputType.TYPE_CLASS_TEXT) and 5
            // (EditorInfo.IME_ACTION_NEXT).
            this.setInputType(inputSetAttrs.getInt(0, 1));
            this.setImeOptions(inputSetAttrs.getInt(1, 5));
            // Each focus id defaults to the view's current value, so an unset attribute leaves the
            // focus chain unchanged.
            this.setNextFocusDownId(inputSetAttrs.getResourceId(2, this.getNextFocusDownId()));
            this.setNextFocusForwardId(inputSetAttrs.getResourceId(3, this.getNextFocusForwardId()));
            this.setNextFocusUpId(inputSetAttrs.getResourceId(4, this.getNextFocusUpId()));
            this.setNextFocusRightId(inputSetAttrs.getResourceId(5, this.getNextFocusRightId()));
            this.setNextFocusLeftId(inputSetAttrs.getResourceId(6, this.getNextFocusLeftId()));
            // -1 means no fontFamily was given. That case and a null FontLoader result both fall
            // back to Typeface.DEFAULT.
            int fontId = inputSetAttrs.getResourceId(7, -1);
            Typeface typeface;
            if (fontId != -1) {
                typeface = FontLoader.getFont(this.getContext(), fontId);
            } else {
                typeface = null;
            }

            if (typeface == null) {
                typeface = Typeface.DEFAULT;
                Intrinsics.checkExpressionValueIsNotNull(typeface, "Typeface.DEFAULT");
            }

            this.mTypeface = typeface;
            this.setTypeface(typeface);
            // Recycled only after every value has been read, because a TypedArray must not be read
            // after recycle.
            setAttrs.recycle();
            inputSetAttrs.recycle();
        }

    }

    // Replaces the arguments flagged in mask with their defaults.
    public InputFieldWithCTA(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InputFieldWithCTA(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public InputFieldWithCTA(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * Appends to the end of the list, so this validator runs after all earlier ones.
     */
    public final void addValidator(Validator<String> validator) {
        Intrinsics.checkParameterIsNotNull(validator, "validator");
        this.validators.add(validator);
    }

    // Uses false for showError when bit 1 of mask is set.
    public static boolean validate$default(InputFieldWithCTA field, boolean showError, int mask) {
        if ((mask & 1) != 0) {
            showError = false;
        }

        return field.validate(showError);
    }

    /**
     * Runs the validators in insertion order and stops at the first whose matches returns false;
     * when showError is true, that validator's errorCode string is shown. For example, with a
     * length rule that passes and a format rule that fails, the result is false and the format
     * message is shown. With no validators, or all passing, it returns true and, when showError is
     * set, clears any error.
     */
    public final boolean validate(boolean showError) {
        for (Validator<String> validator : this.validators) {
            if (!validator.matches(this.getInputField().toString())) {
                if (showError) {
                    this.setError(this.getResources().getString(validator.errorCode()));
                }

                return false;
            }
        }

        if (showError) {
            this.setError(null);
        }

        return true;
    }

    public final void clearInput() {
        // setInputField fires the watcher, which may set a validation error for the empty text.
        // The empty error set next clears that message.
        this.setInputField("");
        TextInputLayout layout = (TextInputLayout) this.findCachedViewById(ViewIds.text_input_layout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "text_input_layout");
        layout.setError("");
    }

    /**
     * Same memoized lookup as the other views here: a map made on first use, with findViewById
     * called only on a miss.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
