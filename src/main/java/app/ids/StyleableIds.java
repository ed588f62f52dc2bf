/*
 * Copies the resource references the app's views use into constants: thirteen attribute arrays and
 * sixteen attribute indexes. Index constants are given here only for HintSpinner and
 * LabeledHintSpinner.
 */
package app.ids;

import ca.pcfinancial.bank.R;

/**
 * The declare-styleable arrays of the app's own views, and the indexes of their attributes,
 * under the names the views read them by.
 */
public final class StyleableIds {
    /**
     * No instances; the class only holds constants.
     */
    private StyleableIds() {
    }

    /**
     * Each array is the attribute set a view passes when it reads its styled attributes. The field
     * refers to the same array object as R, not to a copy.
     */
    public static final int[] CTAButton = R.styleable.CTAButton;
    public static final int[] HeaderBodyCtaView = R.styleable.HeaderBodyCtaView;
    public static final int[] HintSpinner = R.styleable.HintSpinner;
    public static final int[] InputFieldWithCTA = R.styleable.InputFieldWithCTA;
    public static final int[] LabeledHintSpinner = R.styleable.LabeledHintSpinner;
    public static final int[] NoticeView = R.styleable.NoticeView;
    public static final int[] NotificationButton = R.styleable.NotificationButton;
    public static final int[] NumberInput = R.styleable.NumberInput;
    public static final int[] PcfCheckBox = R.styleable.PcfCheckBox;
    public static final int[] SchedulePendingView = R.styleable.SchedulePendingView;
    public static final int[] SupportRow = R.styleable.SupportRow;
    public static final int[] TermsAndConditionsView = R.styleable.TermsAndConditionsView;
    public static final int[] ValidationRow = R.styleable.ValidationRow;

    /**
     * Each index is an attribute's position within its own view's array. It is valid only on a
     * TypedArray obtained with that array, so HintSpinner_hint must be read from a HintSpinner set
     * and not from a LabeledHintSpinner one.
     */
    public static final int HintSpinner_dropDownItemLayoutId = R.styleable.HintSpinner_dropDownItemLayoutId;
    public static final int HintSpinner_dropDownSelectedItemLayoutId = R.styleable.HintSpinner_dropDownSelectedItemLayoutId;
    public static final int HintSpinner_hint = R.styleable.HintSpinner_hint;
    public static final int HintSpinner_hintItemLayoutId = R.styleable.HintSpinner_hintItemLayoutId;
    public static final int HintSpinner_itemLayoutId = R.styleable.HintSpinner_itemLayoutId;
    public static final int HintSpinner_showHint = R.styleable.HintSpinner_showHint;
    /**
     * LabeledHintSpinner repeats the six HintSpinner attributes and adds backgroundColor, label,
     * spinnerLayout and textAppearance. Its indexes are positions in its own array and need not
     * equal the HintSpinner ones.
     */
    public static final int LabeledHintSpinner_backgroundColor = R.styleable.LabeledHintSpinner_backgroundColor;
    public static final int LabeledHintSpinner_dropDownItemLayoutId = R.styleable.LabeledHintSpinner_dropDownItemLayoutId;
    public static final int LabeledHintSpinner_dropDownSelectedItemLayoutId = R.styleable.LabeledHintSpinner_dropDownSelectedItemLayoutId;
    public static final int LabeledHintSpinner_hint = R.styleable.LabeledHintSpinner_hint;
    public static final int LabeledHintSpinner_hintItemLayoutId = R.styleable.LabeledHintSpinner_hintItemLayoutId;
    public static final int LabeledHintSpinner_itemLayoutId = R.styleable.LabeledHintSpinner_itemLayoutId;
    public static final int LabeledHintSpinner_label = R.styleable.LabeledHintSpinner_label;
    public static final int LabeledHintSpinner_showHint = R.styleable.LabeledHintSpinner_showHint;
    public static final int LabeledHintSpinner_spinnerLayout = R.styleable.LabeledHintSpinner_spinnerLayout;
    public static final int LabeledHintSpinner_textAppearance = R.styleable.LabeledHintSpinner_textAppearance;
}
