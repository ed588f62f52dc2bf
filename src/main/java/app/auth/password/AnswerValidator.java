/*
 * Validates a security answer against its question item. matches() accepts a non-empty string that
 * differs from the question's current value and is 3 to 25 ASCII letters or digits, and
 * errorCode() reports errorMessageRes.
 */
package app.auth.password;

import ca.pcfinancial.bank.R;

import app.form.header.TextItem;
import app.form.model.Validator;
import app.form.model.Validators;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class AnswerValidator implements Validator {
    public final TextItem questionItem;
    public final Regex pattern;

    /**
     * Public and non-final, so callers can replace the default set in the constructor.
     */
    public int errorMessageRes;

    public AnswerValidator(TextItem questionItem) {
        Intrinsics.checkNotNullParameter(questionItem, "questionItem");
        this.questionItem = questionItem;

        // Regex.matches needs the whole answer to fit, so "ab" or "my answer" (a space) fails
        // while "Toronto1" passes.
        this.pattern = new Regex("[0-9a-zA-Z]{3,25}");

        this.errorMessageRes = R.string.er_21_003;
    }

    // The answer must be non-empty, differ from the question and fit the allowed characters and length.
    @Override
    public boolean matches(Object value) {
        String str = (String) value;
        // The question is read at call time and compared case-sensitively; a non-String value
        // throws ClassCastException.
        return (str != null && str.length() != 0 ? 0 : 1) == 0 && !Intrinsics.areEqual(str, this.questionItem.valueBox.value) && this.pattern.matches(str);
    }

    @Override
    public int errorCode() {
        return this.errorMessageRes;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }
}
