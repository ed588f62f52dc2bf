package app.form.header;

import android.text.InputFilter;

import app.form.model.Validator;
import text.filter.InputRules;

/**
 * A text item built with its validators and formatter, as the form screens set them up.
 * The formatter becomes the item's converter.
 */
public class TextValidatedItem extends TextItem {
    public int tooltipResId;
    public boolean clearable;
    public boolean validateOnChange;
    public boolean showCounter;
    public int counterMaxLength;
    /** Whether the keyboard may correct and suggest words (off for answers and messages). */
    public boolean autoCorrect;

    public static class Builder extends TextItem.Builder {
        public InputRules formatter;
        public int tooltipResId;
        public InputFilter filter;
        public boolean clearable = true;
        public boolean validateOnChange = true;
        public boolean showCounter;
        public int counterMaxLength;
        public boolean autoCorrect = true;

        public Builder(int labelResId) {
            super(labelResId);
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder clearable(boolean clearable) {
            this.clearable = clearable;
            return this;
        }

        public Builder addValidator(Validator<String> validator) {
            this.validators.add(validator);
            return this;
        }

        public Builder formatter(InputRules formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder validateOnChange(boolean validateOnChange) {
            this.validateOnChange = validateOnChange;
            return this;
        }

        public Builder initialValue(String initialValue) {
            this.initialValue = initialValue;
            return this;
        }

        public Builder multiline(boolean multiline) {
            this.multiline = multiline;
            return this;
        }

        public Builder lastItem(boolean lastItem) {
            this.lastItem = lastItem;
            return this;
        }

        public Builder inputFilter(InputFilter inputFilter) {
            this.inputFilter = inputFilter;
            return this;
        }

        /** Whether the field shows its error text (it is still checked either way). */
        public boolean showError = true;

        public Builder showError(boolean showError) {
            this.showError = showError;
            return this;
        }

        /** A not-empty check with this error text. */
        public Builder notEmpty(int errorResId) {
            this.validators.add(new app.validation.NotEmptyValidator(errorResId));
            return this;
        }

        /** A not-blank check (not only spaces) with this error text. */
        public Builder notBlank(int errorResId) {
            this.validators.add(new app.validation.NotBlankValidator(errorResId));
            return this;
        }

        /** The same fluent steps under the set- names the employment screens use. */
        public Builder setMultiline(boolean multiline) {
            return multiline(multiline);
        }

        public Builder setInputType(int inputType) {
            return inputType(inputType);
        }

        public Builder setConverter(InputRules converter) {
            return formatter(converter);
        }

        public Builder setLastItem(boolean lastItem) {
            return lastItem(lastItem);
        }

        /** The same as addValidator, under the name the TIN screen uses. */
        public Builder validator(Validator<String> validator) {
            return addValidator(validator);
        }

        /** Whether the field must be filled (the TIN screen's name). */
        public Builder setAsRequired(boolean required) {
            this.required = required;
            return this;
        }

        public Builder setInitialValue(String initialValue) {
            return initialValue(initialValue);
        }

        /** The keyboard's input type flags. */
        public Builder setInputFlags(int inputType) {
            return inputType(inputType);
        }

        public Builder setFilter(InputFilter filter) {
            this.filter = filter;
            return this;
        }

        /** Whether an empty text is refused; the screens that set it add the not-empty/not-blank check that refuses it. */
        public boolean doNotAllowEmptyText;

        public Builder setDoNotAllowEmptyText(boolean doNotAllowEmptyText) {
            this.doNotAllowEmptyText = doNotAllowEmptyText;
            return this;
        }

        /** Whether an error the server reports for this field is left unshown. */
        public boolean ignoreServerError;

        public Builder setIgnoreServerError(boolean ignoreServerError) {
            this.ignoreServerError = ignoreServerError;
            return this;
        }

        /** Whether the field may be left empty (sets required when given). */
        public Boolean optional;
        /** Whether the field can't be edited (sets enabled when given). */
        public Boolean readOnly;

        /** Whether the field shows its helper text (helperResId) under it. */
        public boolean helperEnabled;

        /** The field's starting text: the same as initialValue. */
        public String getText() {
            return initialValue;
        }

        public void setText(String text) {
            this.initialValue = text;
        }

        @Override
        public TextValidatedItem build() {
            if (formatter != null) {
                converter = formatter;
            }
            if (optional != null) {
                required = !optional;
            }
            if (readOnly != null) {
                enabled = !readOnly;
            }
            if (optional != null) {
                required = !optional;
            }
            if (readOnly != null) {
                enabled = !readOnly;
            }
            if (isOptional != null) {
                required = !isOptional;
            }
            if (showHelper) {
                helperResId = helperTextRes;
            }
            if (multiLine != null) {
                multiline = multiLine;
            }
            if (passwordMode != null) {
                secure = passwordMode;
            }
            if (tooltipRes != 0) {
                tooltipResId = tooltipRes;
            }
            return new TextValidatedItem(this);
        }

        // The card screens' names for the same settings: a field that may stay empty (isOptional),
        // a helper text shown under it (showHelper, helperTextRes), and whether it takes the focus
        // when the form shows.
        public Boolean isOptional;
        public boolean showHelper;
        public int helperTextRes;
        public boolean requestFocus;

        public Builder validateWith(Validator<String> validator) {
            return addValidator(validator);
        }

        public Builder converter(InputRules converter) {
            this.converter = converter;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** The field's keyboard action ends the form (the field is its last item). */
        public Builder actionButton(boolean actionButton) {
            this.lastItem = actionButton;
            return this;
        }

        // The lost-card screen's names: a multi-line field (multiLine), masked entry (passwordMode)
        // and the tooltip's text (tooltipRes).
        public Boolean multiLine;
        public Boolean passwordMode;
        public int tooltipRes;
    }

    public TextValidatedItem(Builder builder) {
        super(builder);
        this.tooltipResId = builder.tooltipResId;
        if (this.inputFilter == null) {
            this.inputFilter = builder.filter;
        }
        this.clearable = builder.clearable;
        this.validateOnChange = builder.validateOnChange;
        this.showCounter = builder.showCounter;
        this.counterMaxLength = builder.counterMaxLength;
        this.autoCorrect = builder.autoCorrect;
        this.showError = builder.showError;
        this.helperEnabled = builder.helperEnabled;
        this.ignoreServerError = builder.ignoreServerError;
    }

    /** Whether an error the server reports for this field is left unshown. */
    public boolean ignoreServerError;

    /** Whether the field shows its error text (TextItemBinder reads it). */
    public boolean showError = true;

    /** Whether the field shows its helper text under it. */
    public boolean helperEnabled;

    /** Whether the field must be filled. */
    public void setAsRequired(boolean required) {
        this.required = required;
    }

    // The card screens' names for reading and setting the field.

    public void setText(String text, boolean push) {
        updateValue(text, push);
    }

    public void updateError(String error) {
        setError(error);
    }

    /** Hides the field's error until its value is checked again. */
    public void clear() {
        clearError();
    }

    /** The value as the field shows it (through its converter), or null while it has none. */
    public String currentValue() {
        String value = getValue();
        if (value == null || converter == null) {
            return value;
        }
        return converter.sanitize(converter.normalize(value));
    }

    /** The value when it passes the field's checks, else null. */
    public String validValue() {
        return valid ? currentValue() : null;
    }
}
