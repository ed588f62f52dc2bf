/*
 * Mirrors the widgets' R.styleable entries under this package's own names, so the text-field
 * widgets read their XML attributes through these constants: an array goes to
 * obtainStyledAttributes, and each index, read from R, is the position of one attribute in the
 * TypedArray that call returns.
 */
package app.components.resources;

import ca.pcfinancial.bank.R;

/**
 * The declare-styleable arrays of the text-field widgets, and the indexes of their attributes.
 */
public final class Styleable {
    private Styleable() {
    }

    /**
     * The indexes below apply only to a TypedArray got with this array; the guided field's array
     * has its own set.
     */
    public static final int[] TextInputField = R.styleable.TextInputField;
    public static final int TextInputField_editTextAppearance = R.styleable.TextInputField_editTextAppearance;
    public static final int TextInputField_editTextPaddingBottom = R.styleable.TextInputField_editTextPaddingBottom;
    public static final int TextInputField_editTextPaddingTop = R.styleable.TextInputField_editTextPaddingTop;

    public static final int[] GuidedTextInputField = R.styleable.GuidedTextInputField;
    public static final int GuidedTextInputField_editTextAppearance = R.styleable.GuidedTextInputField_editTextAppearance;
    public static final int GuidedTextInputField_editTextPaddingBottom = R.styleable.GuidedTextInputField_editTextPaddingBottom;
    public static final int GuidedTextInputField_editTextPaddingTop = R.styleable.GuidedTextInputField_editTextPaddingTop;
    public static final int GuidedTextInputField_guidedText = R.styleable.GuidedTextInputField_guidedText;
    public static final int GuidedTextInputField_guidedTextAppearance = R.styleable.GuidedTextInputField_guidedTextAppearance;
}
