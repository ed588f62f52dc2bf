package app.form.items;

import app.form.header.TextItem;
import text.filter.InputRules;

public final class ResourceHeaderItem extends TextItem {
    public ResourceHeaderItem(String headerText, int headerResId) {
        super(headerResId);
        // Both a resource id and a literal text are supplied; the text is set after the superclass
        // constructor.
        setText(headerText);
    }

    /*
     * The members the date picker row (DatePickerDelegate) and the payment form
     * (FrequencyPaymentRecyclerView) read: a read-only text field that shows the chosen date.
     */

    /** Formatting of the typed text; a date row types nothing, so none. */
    public InputRules inputRules;
    /** Whether the watcher reports the text as typed rather than normalized. */
    public boolean rawValue;
    /** Shows no error on the row while set. */
    public boolean suppressError;
    /** The error text resource of the failing rule, null while the value is valid. */
    public Integer currentErrorMessageResId;
    public String acceptableCharacters;
    public boolean helperEnabled;
    public boolean counterEnabled;
    public int counterMaxLength;
    /** The prompt the field shows while no date is chosen (a recurring payment's "starts in the future"). */
    public String initialLabel;

    {
        helperResId = 0;
    }

    /** The text the field shows: the chosen date, else the prompt. */
    public String getInputText() {
        String value = getValue();
        return value == null || value.isEmpty() ? initialLabel : value;
    }

    @Override
    public void validateValue(Object obj) {
        super.validateValue(obj);
        currentErrorMessageResId = valid ? null : errorCode;
    }
}
