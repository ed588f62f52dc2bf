/*
 * Models an editable text field: its value, committed value and validity (through
 * ObservableValue), plus the display settings the binders read. Builder gathers the settings,
 * build folds the phone-section aliases into them, and the Builder constructor copies them over in
 * a fixed order. An optional InputRules converter shapes the values. Initial values are stored
 * normalized and sanitized, validation runs on converted text, and hasChanged compares converted
 * text with the committed value, so a change in formatting alone is not counted as an edit.
 */
package app.form.header;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;
import app.form.model.Validator;
import android.text.InputFilter;
import text.filter.InputRules;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextItem extends ObservableValue implements x0.a.b.r.e.c {
    public InputRules converter;
    /**
     * Whether the error message is on screen now; the binders' focus listeners set it, and bind
     * reads it to restore the message on a rebind.
     */
    public boolean errorShown = false;
    public Integer helperResId;
    public String helperText;
    public int inputTypeResId;
    public String inputTypeString;
    public final int labelResId;
    public final String labelString;
    public boolean lastItem = false;
    public boolean multiline = false;
    public boolean required;
    public boolean enabled;
    public boolean secure;
    public int maxLength;
    public Integer inputType;
    public InputFilter inputFilter;
    public boolean passwordToggle;
    public boolean confirmField;
    public boolean validateOnChange;

    public static class Builder {
        public InputRules converter;
        public String initialValue;
        public Integer helperResId;
        public String helperText;
        public int inputTypeResId;
        public String inputTypeString;
        public boolean required;
        /**
         * Unset by default, so an item is built not enabled unless enabled is set to true.
         */
        public boolean enabled;
        public boolean secure;
        public int maxLength;
        public boolean lastItem = false;
        public boolean multiline = false;
        public final int labelResId;
        public final String labelString;
        /**
         * Copied into the item's observers when the item is built; observers added to the builder
         * afterwards do not reach that item.
         */
        public final List<ChangeObserver<String>> listeners = new ArrayList();
        public final List<Validator<String>> validators = new ArrayList();
        /** The same list as listeners, under the name the form sections use. */
        public final List<ChangeObserver<String>> changeObservers = listeners;
        public Integer inputType;
        public InputFilter inputFilter;
        public boolean passwordToggle;
        public boolean confirmField;
        public boolean validateOnChange;
        /** Shows a failed check at once rather than after the field first loses focus. */
        public boolean errorShown;

        public Builder(int labelResId) {
            this.labelResId = labelResId;
            this.labelString = null;
        }

        public TextItem build() {
            // Runs first so the aliases are folded in before the constructor reads the fields.
            applyPhoneSectionSettings();
            return new TextItem(this);
        }

        /** The display formatter (becomes the item's converter). */
        public InputRules formatter;
        /** One line of text (clears multiline). */
        public boolean singleLine;
        /** A field that can't be edited (the item is built not enabled). */
        public boolean disabled;
        /** The value the field starts from, where no initial value is given. */
        public String originalValue;

        /** Hands the phone section's settings to the fields the item reads. */
        public void applyPhoneSectionSettings() {
            // Each alias overrides only when set: a null formatter keeps converter, and
            // originalValue applies only when no initialValue was given.
            if (formatter != null) {
                converter = formatter;
            }
            if (singleLine) {
                multiline = false;
            }
            if (disabled) {
                enabled = false;
            }
            if (initialValue == null) {
                initialValue = originalValue;
            }
        }
    }

    public TextItem(int labelResId) {
        this.labelResId = labelResId;
        this.labelString = null;
    }

    public TextItem(Builder builder) {
        this.labelResId = builder.labelResId;
        this.labelString = builder.labelString;
        this.valueObservers.addAll(builder.listeners);
        // The converter is set before setInitialValue below, which runs the initial value through
        // it.
        this.converter = builder.converter;
        this.multiline = builder.multiline;
        this.helperText = builder.helperText;
        this.validators.addAll(builder.validators);
        validate();
        this.helperResId = builder.helperResId;
        setLastItem(Boolean.valueOf(builder.lastItem));
        setInitialValue(builder.initialValue);
        this.inputTypeResId = builder.inputTypeResId;
        this.inputTypeString = builder.inputTypeString;
        this.required = builder.required;
        this.enabled = builder.enabled;
        this.secure = builder.secure;
        this.maxLength = builder.maxLength;
        this.inputType = builder.inputType;
        this.inputFilter = builder.inputFilter;
        this.passwordToggle = builder.passwordToggle;
        this.confirmField = builder.confirmField;
        this.validateOnChange = builder.validateOnChange;
        this.errorShown = builder.errorShown;
    }

    @Override
    public void validateValue(Object obj) {
        String str = (String) obj;
        // With a converter, the validators are tried in order, and the first failure sets valid to
        // false and takes that validator's errorCode. A validator whose isValid() is true is
        // matched against the normalized text; any other is matched against the normalized, then
        // sanitized text. If all pass, valid is true and errorCode is null. Without a converter,
        // the base class checks the raw string.
        if (this.converter != null) {
            Iterator<Validator<String>> it = this.validators.iterator();
            while (true) {
                if (it.hasNext()) {
                    Validator<String> next = it.next();
                    if (!next.isValid() || next.matches(this.converter.normalize(str))) {
                        if (next.isValid()) {
                            continue;
                        } else {
                            InputRules inputRules = this.converter;
                            if (next.matches(inputRules.sanitize(inputRules.normalize(str)))) {
                                continue;
                            }
                        }
                    }
                    this.valid = false;
                    this.errorCode = next.errorCode();
                    return;
                } else {
                    this.valid = true;
                    this.errorCode = null;
                    return;
                }
            }
        } else {
            super.validateValue(str);
        }
    }

    @Override
    public void setInitialValue(Object obj) {
        setInitialValue((String) obj);
    }

    @Override
    public boolean hasChanged() {
        Object obj = this.valueBox.value;
        // If either the current or the committed value is null, the base comparison decides.
        if (!(obj == null || this.committedValue == null)) {
            InputRules inputRules = this.converter;
            if (inputRules != null) {
                // Both sides are in converted form, since setInitialValue stored the committed
                // value sanitized, so text that differs only in what normalize and sanitize change
                // counts as unchanged.
                return !inputRules.sanitize(inputRules.normalize((String) obj)).equals(this.committedValue);
            }
        }
        return super.hasChanged();
    }

    public String getValue() {
        return (String) this.valueBox.value;
    }

    public Boolean isLastItem() {
        return Boolean.valueOf(this.lastItem);
    }

    public boolean isMultiline() {
        return this.multiline;
    }

    public void setLastItem(Boolean bool) {
        this.lastItem = bool.booleanValue();
    }

    public void setInitialValue(String str) {
        InputRules inputRules = this.converter;
        if (inputRules != null) {
            // With a converter, the committed and current values both become the normalized,
            // sanitized text, so the item starts unchanged.
            String sanitize = inputRules.sanitize(inputRules.normalize(str));
            this.committedValue = sanitize;
            updateValue(sanitize, false);
            return;
        }
        updateValue(str, false);
        // Without a converter, the committed value is read back from valueBox after the update, so
        // it equals whatever updateValue stored.
        this.committedValue = (String) this.valueBox.value;
    }

    public String getText() {
        return getValue();
    }

    public void setText(String text) {
        setValue(text);
    }

    /**
     * Hides the error until the value is checked again.
     */
    public void clearError() {
        this.errorShown = false;
        setError(null);
    }

    /** True while the field has the input focus (TextItemBinder sets it): its text is then raw. */
    public boolean editing;

    public boolean isEditing() {
        return editing;
    }

    /** The value as the field shows it: through the converter's format when there is one. */
    public String getCurrentDisplayValue() {
        String value = getValue();
        // A null value or a missing converter returns the stored value unchanged.
        return value != null && converter != null ? converter.format(value) : value;
    }

    /** The text under the name x0.a.b.r.e.c reads it by. */
    @Override
    public String c() {
        return getValue();
    }

    /** Replaces the text, telling the observers when it changes. */
    public void setValue(String value) {
        updateValue(value, false);
    }
}
