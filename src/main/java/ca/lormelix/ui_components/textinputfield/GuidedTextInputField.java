/*
 * Builds a vertical layout that stacks a TextInputField above a guided-text TextView inflated from
 * a layout resource. The constructor reads XML attributes and creates the TextInputField with
 * those same attributes. It then applies the edit-text appearance, hint, font and padding, inserts
 * the field at the top, and sets the guided text and its appearance. The setters forward either to
 * the TextInputField or to the guided TextView. Those that need the TextInputField throw
 * UninitializedPropertyAccessException when it was never created, which happens when the view is
 * built without an AttributeSet.
 */
package ca.lormelix.ui_components.textinputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

import unnamed.FontLoader;

import app.ids.ViewIds;
import app.components.resources.Layout;
import app.components.resources.Style;
import app.components.resources.Styleable;

/**
 * An input field with an extra line of guided text shown below it.
 */
public final class GuidedTextInputField extends LinearLayout {

    /**
     * {@link TextView} that shows the guided user text
     */
    public TextView guidedTextView;

    /**
     * Returns the inner field, or throws instead of returning null when the constructor received
     * no attributes and so never created it.
     */
    public final TextInputField getTextInputField() {
        if (textInputField != null) {
            return textInputField;
        } else {
            throw new UninitializedPropertyAccessException("lateinit property " + "textInputField" + " has not been initialized");
        }
    }

    /**
     * All shorter constructors end here. The guided TextView exists for every instance, while the
     * input field is created only inside the attrs branch.
     */
    public GuidedTextInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);

        // With attachToRoot true, inflate returns this layout itself, so the lookup searches the
        // freshly inflated children for the guided TextView.
        View inflatedView = LayoutInflater.from(context).inflate(Layout.secretariat_guided_text_input_field, this, true);
        guidedTextView = inflatedView.findViewById(ViewIds.secretariat_internal_guided_text_view);

        if (attrs != null) {
            int[] attributeList = new int[]{
                    android.R.attr.inputType, android.R.attr.imeOptions, android.R.attr.nextFocusDown, android.R.attr.nextFocusForward, android.R.attr.nextFocusUp, android.R.attr.nextFocusRight, android.R.attr.nextFocusLeft, android.R.attr.fontFamily, android.R.attr.hint
            };
            // obtainStyledAttributes expects the attribute array sorted by ID, and TypedArray
            // indices follow that sorted order. Each value is therefore fetched at its attribute's
            // position in the sorted array, not at its place in the literal above.
            Arrays.sort(attributeList);

            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleable.GuidedTextInputField);
            TypedArray textViewAttributes = context.obtainStyledAttributes(attrs, attributeList);

            // Absent attributes fall back to the AppCompat edit-text style, an empty hint, and -1
            // for the font, which setTypeface resolves to the default typeface.
            int editTextAppearanceId = styledAttributes.getResourceId(Styleable.GuidedTextInputField_editTextAppearance, Style.Widget_AppCompat_EditText);
            CharSequence hint = textViewAttributes.getText(FontLoader.indexOf(android.R.attr.hint, attributeList));
            String hintText = hint != null ? hint.toString() : "";
            int fontId = textViewAttributes.getResourceId(FontLoader.indexOf(android.R.attr.fontFamily, attributeList), -1);

            TypedArray guidedTextInputFieldAttributes = styledAttributes;
            // The same attrs are handed on, so the inner field also reads input type, IME options,
            // focus links, font and its own styleable values from this tag. The calls below then
            // override appearance, hint and typeface.
            this.textInputField = new TextInputField(getContext(), attrs);

            this.textInputField.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // These setters must run after the field is assigned above; called earlier they would
            // throw.
            setEditTextAppearance(editTextAppearanceId);
            setHint(hintText);
            setTypeface(fontId);

            // This view's own editTextPaddingTop and editTextPaddingBottom replace only the top
            // and bottom padding, and an absent value keeps the current padding. Start and end
            // padding are left as they are.
            TextInputEditText textInputEditText = this.textInputField.getEditText();
            if (textInputEditText != null) {
                textInputEditText.setPadding(textInputEditText.getPaddingStart(),
                        guidedTextInputFieldAttributes.getDimensionPixelSize(Styleable.GuidedTextInputField_editTextPaddingTop,
                                textInputEditText.getPaddingTop()),
                        textInputEditText.getPaddingEnd(),
                        guidedTextInputFieldAttributes.getDimensionPixelSize(Styleable.GuidedTextInputField_editTextPaddingBottom,
                                textInputEditText.getPaddingBottom()));
            }

            // Index 0 places the input above the guided TextView that inflation already added as a
            // child.
            this.addView(textInputField, 0);

            // A missing guidedText becomes an empty string, so setGuidedText hides the TextView
            // instead of receiving null.
            String initialGuidedText = guidedTextInputFieldAttributes.getString(Styleable.GuidedTextInputField_guidedText);
            if (initialGuidedText == null) {
                initialGuidedText = "";
            }

            int guidedTextAppearanceId = guidedTextInputFieldAttributes.getResourceId(Styleable.GuidedTextInputField_guidedTextAppearance, Style.TextAppearance_AppCompat);

            setGuidedText(initialGuidedText);
            setGuidedTextAppearance(guidedTextAppearanceId);

            // guidedTextInputFieldAttributes refers to the same TypedArray as styledAttributes, so
            // these two calls release everything, and only after every value has been read.
            styledAttributes.recycle();
            textViewAttributes.recycle();
        }
    }

    public GuidedTextInputField(Context context) {
        this(context, null, 0, 0);
    }

    public GuidedTextInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public GuidedTextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Assigned only in the attrs branch of the constructor; getTextInputField and the setters
     * check it for null before use.
     */
    public TextInputField textInputField;

    /**
     * Resolves -1 to Typeface.DEFAULT and any other resource ID through FontLoader, then hands the
     * result to the inner field. The inner field stores it for error text and applies it to its
     * edit text and label.
     */
    private void setTypeface(int fontId) {
        Typeface typeface = Typeface.DEFAULT;
        if (fontId != -1) {
            typeface = FontLoader.getFont(getContext(), fontId);
        }
        TextInputField textInputField = this.textInputField;
        if (textInputField != null) {
            textInputField.setTypeface(typeface);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property " + "textInputField" + " has not been initialized");
        }
    }

    /**
     * Set the appearance for the EditText within the TextInputField
     *
     * @param textAppearanceId for EditText within the TextInputField
     */
    public final void setEditTextAppearance(int textAppearanceId) {
        TextInputField textInputField = this.textInputField;

        if (textInputField != null) {
            textInputField.setInputTextAppearance(textAppearanceId);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property " + "textInputField" + " has not been initialized");
        }
    }

    /**
     * Set the hint for TextInputField, otherwise known as the TextInputLayout which contains the
     * EditText which contains the input field
     *
     * @param hintText for TextInputField
     */
    public final void setHint(String hintText) {
        TextInputField textInputField = this.textInputField;
        if (textInputField != null) {
            textInputField.setHint(hintText);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property " + "textInputField" + " has not been initialized");
        }
    }

    /**
     * Set the User guided text for the GuidedTextInputField
     *
     * @param guidedText for the GuidedTextInputField
     */
    public final void setGuidedText(String guidedText) {
        // Empty text uses GONE so the line takes no space at all. For example, "" gives GONE and
        // "Use 8 digits" gives VISIBLE.
        int visibility = (guidedText.length() == 0) ? View.GONE : View.VISIBLE;

        TextView textView = guidedTextView;
        if (textView != null) {
            textView.setText(guidedText);
        }

        TextView textView2 = guidedTextView;
        if (textView2 != null) {
            textView2.setVisibility(visibility);
        }
    }

    /**
     * Sets the guided text's text appearance
     *
     * @param appearanceId  for guided text
     */
    public final void setGuidedTextAppearance(int appearanceId) {
        TextView textView = guidedTextView;
        if (textView != null) {
            // Uses the Context-taking setTextAppearance overload to apply the style resource to
            // the guided TextView.
            textView.setTextAppearance(getContext(), appearanceId);
        }
    }
}
