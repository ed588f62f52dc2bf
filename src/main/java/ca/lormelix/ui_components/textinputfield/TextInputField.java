/*
 * Wraps a Material TextInputLayout around a FancyTextInputEditText inflated from a layout
 * resource. Most input-related state is forwarded to that edit text: text, input type, IME
 * options, focus links, enabled state, focus requests and typeface. The constructor inflates the
 * edit text, routes its editor actions to notifyListeners, reads XML attributes and applies them
 * through the public setters, then adds the edit text as this layout's child. Each measure pass
 * finds the helper and counter views, labels them for the edit text, and caps the helper width.
 * Input, hint, error and focus are written to a SavedState, and text, focus and error are read
 * back from it.
 */
package ca.lormelix.ui_components.textinputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.lormelix.ui_components.fancyedittext.FancyTextInputEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FontLoader;

import app.ids.ViewIds;
import app.components.resources.Layout;
import app.components.resources.Style;
import app.components.resources.Styleable;
import app.components.resources.widget.AcceptableCharactersFilter;
import app.components.resources.widget.EditorActionListener;
import app.resources.editor.FormLifecycle;
import app.components.resources.widget.SavedState;
import app.components.resources.widget.TypefaceSpan;

/**
 * An [TextInputLayout] combined with a [TextInputEditText]. This combination provides
 * many desired traits, such as error handling and maximum text length. Additionallly, there are
 * helper/setter methods that help pass underlying data values between [TextInputField] and
 * [TextInputEditText].
 */
public  class TextInputField extends TextInputLayout {


    /**
     * [FancyTextInputEditText] used by this view as the input field
     */
    public FancyTextInputEditText editText;

    /**
     * [TextView] where helper text for the view is displayed
     */
    public TextView helperTextView;

    /**
     * [TextView] where the character limit is displayed
     */
    public TextView counterTextView;

    public String getInputText() {
        return editText.getText().toString();
    }

    /**
     * Hint and error come back as null rather than an empty string when unset, and SavedState
     * receives them that way.
     */
    public String getHintText() {
        return getHint() != null ? getHint().toString() : null;
    }

    public String getErrorText() {
        return getError() != null ? getError().toString() : null;
    }

    /**
     * Every focus-link getter and setter forwards to editText, so navigation IDs set on this
     * layout, from XML or code, take effect on the input itself.
     */
    @Override public int getNextFocusUpId() {

        return editText.getNextFocusUpId();
    }

    @Override public void setNextFocusUpId(int nextFocusUpId) {
        editText.setNextFocusUpId(nextFocusUpId);
    }

    @Override public int getNextFocusDownId() {
        return editText.getNextFocusDownId();
    }

    @Override public void setNextFocusDownId(int nextFocusDownId) {
        editText.setNextFocusDownId(nextFocusDownId);
    }

    @Override public int getNextFocusForwardId() {
        return editText.getNextFocusForwardId();
    }

    @Override public void setNextFocusForwardId(int nextFocusForwardId) {
        editText.setNextFocusForwardId(nextFocusForwardId);
    }

    @Override public int getNextFocusRightId() {
        return editText.getNextFocusRightId();
    }

    @Override public void setNextFocusRightId(int nextFocusRightId) {
        editText.setNextFocusRightId(nextFocusRightId);
    }

    @Override public int getNextFocusLeftId() {

        return editText.getNextFocusLeftId();
    }

    @Override public void setNextFocusLeftId(int nextFocusLeftId) {
        editText.setNextFocusLeftId(nextFocusLeftId);
    }

    /**
     * Returns the same instance as getFancyEditText, typed as the Material class.
     */
    @Override
    public TextInputEditText getEditText() {

        return editText;
    }

    /**
     * The input field as its own type, with its filter and listener lists.
     */
    public FancyTextInputEditText getFancyEditText() {
        return editText;
    }

    /**
     * Typeface used by the [editText]
     */
    public Typeface typeface;

    public TextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.helperTextView = null;
        this.counterTextView = null;
        // The layout is inflated without attaching and only the edit text is kept from it; that
        // edit text is added to this layout at the end of the constructor.
        this.editText = (FancyTextInputEditText)
                LayoutInflater.from(this.getContext()).inflate(Layout.secretariat_text_input_field, this, false).findViewById(ViewIds.secretariat_internal_text_input_field);
        // These collections must exist before notifyListeners or onMeasure can run.
        this.textWatchers = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.textBounds = new Rect();
        this.setLabelFor(ViewIds.secretariat_internal_text_input_field);
        // A generated ID replaces the one from the layout file, so several fields in one hierarchy
        // do not share an edit-text ID. onMeasure labels the helper and counter with this new ID.
        this.editText.setId(View.generateViewId());
        // Each editor action on the input calls notifyListeners, which passes it to every
        // registered FormLifecycle.
        this.editText.setOnEditorActionListener(new EditorActionListener(this::notifyListeners));
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        if (attrs != null) {
            int[] attributeList = new int[]{
                    android.R.attr.inputType, android.R.attr.imeOptions, android.R.attr.nextFocusDown, android.R.attr.nextFocusForward, android.R.attr.nextFocusUp, android.R.attr.nextFocusRight, android.R.attr.nextFocusLeft, android.R.attr.fontFamily
            };
            // Sorting is required for obtainStyledAttributes, and lookups below use each
            // attribute's sorted position.
            Arrays.sort(attributeList);
            TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, Styleable.TextInputField);
            TypedArray textViewAttributes = this.getContext().obtainStyledAttributes(attrs, attributeList);
            // A value of -1 marks a missing fontFamily. The resolved typeface is kept in the field
            // because setError and setInputType reuse it later.
            int fontFamilyId = textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.fontFamily, attributeList), -1);
            if (fontFamilyId != -1) {
                this.typeface = FontLoader.getFont(this.getContext(), fontFamilyId);
            } else {
                this.typeface = Typeface.DEFAULT;
            }

            // Goes through the override below, so both the edit text and the layout's own label
            // get the font.
            this.setTypeface(this.typeface);
            this.editText.setPadding(this.editText.getPaddingStart(),
                    styledAttributes.getDimensionPixelSize(Styleable.TextInputField_editTextPaddingTop,
                            this.editText.getPaddingTop()),
                    this.editText.getPaddingEnd(),
                    styledAttributes.getDimensionPixelSize(Styleable.TextInputField_editTextPaddingBottom,
                            this.editText.getPaddingBottom()));


            this.setInputTextAppearance(styledAttributes.getResourceId(Styleable.TextInputField_editTextAppearance,
                    Style.Widget_AppCompat_EditText));

            // Falls back to 1 for input type and 5 for IME options when the attributes are absent.
            // The typeface is set before this because setInputType reapplies the stored typeface.
            this.setInputType(textViewAttributes.getInt(FontLoader.indexOf(android.R.attr.inputType, attributeList),
                    1));
            this.setImeOptions(textViewAttributes.getInt(FontLoader.indexOf(android.R.attr
                            .imeOptions, attributeList),
                    5));

            // Each focus link defaults to the edit text's current value, read through the
            // forwarding getter, so an absent attribute leaves it unchanged.
            this.setNextFocusDownId(textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.nextFocusDown,
                    attributeList),
                    this.getNextFocusDownId()));
            this.setNextFocusForwardId(textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.nextFocusForward,
                    attributeList),
                    this.getNextFocusForwardId()));
            this.setNextFocusUpId(textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.nextFocusUp, attributeList),
                    this.getNextFocusUpId()));
            this.setNextFocusRightId(textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.nextFocusRight,
                    attributeList),
                    this.getNextFocusRightId()));
            this.setNextFocusLeftId(textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.nextFocusLeft, attributeList),
                    this.getNextFocusLeftId()));

            styledAttributes.recycle();
            textViewAttributes.recycle();
        }

        // Adding the edit text as a child is what makes TextInputLayout use it as its input. This
        // runs even without attrs, though the typeface field then stays null until setTypeface is
        // called.
        this.addView(this.getEditText());
    }

    /**
     * Calls onEditorAction on every registered FormLifecycle in the order they were added.
     */
    public final void notifyListeners() {
        for (FormLifecycle listener : listeners) {
            listener.onEditorAction();
        }
    }

    public TextInputField(Context context) {
        this(context, null);
    }

    public TextInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Removes all [TextWatcher] from the view
     */
    public void removeTextWatchers() {
        // Only watchers recorded in textWatchers are detached. This class never adds to that list,
        // so callers must record any watcher they attach for this method to remove it.
        for (TextWatcher textWatcher : textWatchers) {
            editText.removeTextChangedListener(textWatcher);
        }
        textWatchers.clear();
    }

    /**
     * List of TextWatcher for the view
     */
    public final List<TextWatcher> textWatchers;

    /**
     * Listeners notified when an editor action occurs on the input field
     */
    public final List<FormLifecycle> listeners;

    /**
     * Reused bounds for measuring the counter text
     */
    public Rect textBounds;

    /**
     * Keeps the layout and the edit text in the same enabled state, so disabling the field also
     * stops input.
     */
    @Override public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests on the layout are handed to the edit text, and its result is returned.
        // The layout is marked focusable in the constructor so such requests reach here.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void setError(CharSequence errorText) {
        // A non-null error is wrapped in a span carrying the stored typeface across the whole
        // message, so the error line uses the input's font. Null passes straight through to clear
        // the error.
        if (errorText != null) {
            Spannable errorMessageHeader = new SpannableString(errorText);
            errorMessageHeader.setSpan(new TypefaceSpan(typeface), 0, errorMessageHeader.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setError(errorMessageHeader);
        } else {
            super.setError(errorText);
        }
    }

    /**
     * Set the input text for the [editText]
     * @param inputText for [TextInputField]
     */
    public  void setInputText(String inputText) {
        editText.setText(inputText);
    }

    /**
     * Set the input field text appearance
     *
     * @param textAppearanceId used by the [TextInputField]
     */
    public void setInputTextAppearance( int textAppearanceId) {
        editText.setTextAppearance(getContext(), textAppearanceId);
    }

    /**
     * Set the input type for the [editText]
     *
     * @param inputType for [TextInputField]
     */
    public void setInputType(int inputType) {
        // Changing a TextView's input type can replace its typeface, for example with password
        // variations, so the stored one is applied again afterwards.
        editText.setInputType(inputType);

        // Re-apply the typeface after changing the input type
        this.setTypeface(typeface);
    }

    /**
     * TextInputField's helper EditText IME options
     */
    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }


    public void setRawInputType(int rawInputType) {
        editText.setRawInputType(rawInputType);

        // Re-apply the typeface after changing the input type
        this.setTypeface(typeface);
    }

    public void setAcceptableCharacters( String acceptableCharacters) {
        editText.addInputFilter(new AcceptableCharactersFilter(acceptableCharacters));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode() && getLayoutParams() != null) {
            boolean hasMarginLayoutParams = getLayoutParams() instanceof ViewGroup.MarginLayoutParams;
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // The helper and counter views belong to TextInputLayout. They are looked up on every pass
        // rather than once, so views created after construction are picked up.
        this.helperTextView = this.findViewById(ViewIds.textinput_helper_text);
        this.counterTextView = this.findViewById(ViewIds.textinput_counter);
        if (this.helperTextView != null) {
            this.helperTextView.setLabelFor(editText.getId());
        }

        if (this.counterTextView != null) {
            this.counterTextView.setLabelFor(editText.getId());
        }

        if (this.helperTextView != null && this.counterTextView != null) {
            // Measures the widest expected counter text, an extra "M" plus "max / max". For
            // example, a max of 20 gives "M20 / 20". If that measures 60 px within a 400 px width,
            // the helper text is capped at 340 px so the counter keeps its room.
            String sizeText = new StringBuilder("M").append(this.getCounterMaxLength())
                    .append(" / ").append(this.getCounterMaxLength()).toString();
            TextPaint paint = this.counterTextView.getPaint();
            paint.getTextBounds(sizeText, 0, sizeText.length(),
                    textBounds);
            int bounds = textBounds.width();
            // A zero width in the spec leaves the helper's maximum width unchanged.
            if (widthSize > 0) {
                this.helperTextView.setMaxWidth(widthSize - bounds);
            }
        }

        // The superclass measures last, so the new helper maximum width is already in effect for
        // its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override public Parcelable onSaveInstanceState() {
        // Input, hint, error and focus are bundled with the superclass state; hint and error may
        // be null.
        Parcelable parcelable = super.onSaveInstanceState();
        String inputText = this.getInputText();
        String hintText = this.getHintText();
        String errorText = this.getErrorText();
        boolean hasFocus = editText.hasFocus();
        return (Parcelable) (new SavedState(inputText, hintText, errorText, hasFocus, parcelable));
    }

    @Override
    public void onRestoreInstanceState( Parcelable parcelable) {
        // Only a SavedState is unpacked. The superclass state it wraps is restored first, then the
        // input text.
        if (parcelable instanceof SavedState) {
            SavedState state = (SavedState) parcelable;
            super.onRestoreInstanceState(
                    state.superState);
            this.setInputText(state.inputText);
            if (state.hasFocus) {
                // Focus goes back to the edit text if it had focus when the state was saved.
                editText.requestFocus();
            }

            String errorText = state.errorText;
            // A saved error is shown again only when it is non-empty and the field was not
            // focused. The saved hint is not applied here.
            if (errorText != null && !errorText.isEmpty() && !state.hasFocus) {
                this.setError(errorText);
            }

        }
    }

    /**
     * Set the Typeface for view
     *
     * @param typeface to be used
     */
    @Override public void setTypeface( Typeface typeface) {
        // The typeface is stored first because setError and setInputType read it. It is then
        // applied to the edit text and to the layout.
        this.typeface = typeface;
        editText.setTypeface(typeface);
        super.setTypeface(this.typeface);
    }
}
