/*
 * Numeric entry field built on a TextInputLayout and an edit text, set up from XML attributes:
 * input type (index 1), hint (index 0) and maximum length (index 2). The inner
 * NumberInputTextWatcher restyles the text as digits are typed, clears any error on every change,
 * and passes each callback on to the optional textWatcher field. setEditable switches between the
 * stored input type and no input, and setError turns the layout's error state on or off.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ids.ViewIds;
import app.ids.StyleableIds;

import java.util.HashMap;

import unnamed.FontLoader;

public final class NumberInput extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * Set to true at the end of construction; setEditable keeps it matched with the edit text's
     * input type.
     */
    public boolean editable;
    /**
     * 2 is InputType.TYPE_CLASS_NUMBER. An attribute value of 16 changes it to 18, which adds
     * TYPE_NUMBER_VARIATION_PASSWORD (16) to the number class.
     */
    public int inputType = 2;
    /**
     * Stays 0 when there is no attribute set, and then no length filter is installed.
     */
    public int maxLength;
    /**
     * Optional outside watcher. NumberInputTextWatcher reads it on each callback, so it can be set
     * or replaced at any time.
     */
    public TextWatcher textWatcher;

    public NumberInput(Context context) {
        // Mask 6 sets attributeSet to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    public NumberInput(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public NumberInput(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NumberInput(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_number_input, this, true);
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.textInputLayout);
        // The hint from the attributes goes on the edit text below instead of the layout's
        // floating label.
        textInputLayout.setHintEnabled(false);
        ((TextInputEditText) _$_findCachedViewById(ViewIds.editText)).addTextChangedListener(new NumberInputTextWatcher());
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, StyleableIds.NumberInput);
            try {
                // An attribute value of 0, or any value other than 2 and 16, leaves the layout's
                // input type as it is and keeps inputType at 2.
                int type = typedArray.getInteger(1, 2);
                if (type != 0) {
                    if (type != 2) {
                        if (type == 16) {
                            TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                            textInputEditText.setInputType(18);
                            this.inputType = 18;
                        }
                    } else {
                        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                        textInputEditText.setInputType(2);
                    }
                }
                String hint = typedArray.getString(0);
                if (hint != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                    // The hint also becomes the content description, so accessibility services
                    // announce it.
                    textInputEditText.setHint(hint);
                    TextInputEditText textInputEditText2 = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                    textInputEditText2.setContentDescription(hint);
                }
                TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                textInputEditText.setTypeface(FontLoader.loadFont(getContext(), R.font.averta_bold));
                // Falls back to the default_verification_code_length resource when the attribute
                // is absent. The LengthFilter below then limits the text to that many characters.
                this.maxLength = typedArray.getInteger(2, getResources().getInteger(R.integer.default_verification_code_length));
                TextView textView = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
                int maxLength = this.maxLength;
                textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            } finally {
                typedArray.recycle();
            }
        }
        this.editable = true;
    }

    public final TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public final void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
        int type;
        if (editable) {
            // Editing restores the stored inputType, 2 or 18; turning editing off uses 0,
            // InputType.TYPE_NULL.
            type = this.inputType;
        } else {
            if (editable) {
                throw new NoWhenBranchMatchedException();
            }
            type = 0;
        }
        textInputEditText.setInputType(type);
    }

    public final boolean getError() {
        return false;
    }

    public final void setError(boolean error) {
        if (error) {
            TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.textInputLayout);
            // Two spaces make a non-empty message, which puts the layout in its error state with
            // no readable text; null clears it.
            textInputLayout.setError("  ");
        } else {
            TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(ViewIds.textInputLayout);
            textInputLayout.setError(null);
        }
    }

    public final void setActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        ((TextInputEditText) _$_findCachedViewById(ViewIds.editText)).setOnEditorActionListener(onEditorActionListener);
    }

    public final void clearText() {
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
        Editable text = textInputEditText.getText();
        if (text != null) {
            // Clearing the text fires onTextChanged, which resets the letter spacing and text size
            // and clears the error.
            text.clear();
        }
    }

    /**
     * Returns null when the edit text or its text is missing; otherwise returns the current text
     * as a String.
     */
    public final String getValue() {
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.editText);
        if (textInputEditText != null) {
            Editable text = textInputEditText.getText();
            if (text != null) {
                return text.toString();
            }
        }
        return null;
    }

    public View _$_findCachedViewById(int i) {
        // Creates the id-to-view map on first use. A lookup that finds nothing is stored as null
        // and tried again on the next call, because get returns null.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Added to the edit text in the constructor; beforeTextChanged and afterTextChanged only pass
     * their calls on to textWatcher when one is set.
     */
    public final class NumberInputTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            TextWatcher textWatcher = NumberInput.this.getTextWatcher();
            if (textWatcher != null) {
                textWatcher.afterTextChanged(editable);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            TextWatcher textWatcher = NumberInput.this.getTextWatcher();
            if (textWatcher != null) {
                textWatcher.beforeTextChanged(charSequence, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            boolean empty;
            // Any edit clears the error shown by setError(true).
            NumberInput.this.setError(false);
            if (charSequence != null && charSequence.length() != 0) {
                empty = false;
            } else {
                empty = true;
            }
            if (!empty) {
                // With maxLength 6, lengths 1 to 6 get 0.8 em spacing and 36 sp text. When
                // maxLength is 0, as with no attributes, this never applies and the style stays as
                // it was.
                int maxLength = NumberInput.this.maxLength;
                int length = charSequence.length();
                // Spread out and enlarge the digits while a code is being typed
                if (1 <= length && maxLength >= length) {
                    TextInputEditText textInputEditText = (TextInputEditText) NumberInput.this._$_findCachedViewById(ViewIds.editText);
                    textInputEditText.setLetterSpacing(0.8f);
                    TextInputEditText textInputEditText2 = (TextInputEditText) NumberInput.this._$_findCachedViewById(ViewIds.editText);
                    textInputEditText2.setTextSize(36.0f);
                }
            } else {
                // Emptying the field restores zero letter spacing and 24 sp text.
                TextInputEditText textInputEditText3 = (TextInputEditText) NumberInput.this._$_findCachedViewById(ViewIds.editText);
                textInputEditText3.setLetterSpacing(0.0f);
                TextInputEditText textInputEditText4 = (TextInputEditText) NumberInput.this._$_findCachedViewById(ViewIds.editText);
                textInputEditText4.setTextSize(24.0f);
            }
            // The outside watcher is called after the restyling, with the same arguments.
            TextWatcher textWatcher = NumberInput.this.getTextWatcher();
            if (textWatcher != null) {
                textWatcher.onTextChanged(charSequence, start, before, count);
            }
        }
    }
}
