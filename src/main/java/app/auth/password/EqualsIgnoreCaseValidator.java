/*
 * Confirms that one field repeats another field's text, ignoring case. matches() reads textItem's
 * value at each call, so it follows later edits to that field, and errorCode() returns the id
 * passed in.
 */
package app.auth.password;

import app.form.header.TextItem;
import app.form.model.Validator;
import app.form.model.Validators;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EqualsIgnoreCaseValidator implements Validator {
    public final int errorResId;
    public final TextItem textItem;

    public EqualsIgnoreCaseValidator(TextItem textItem, int errorResId) {
        Intrinsics.checkNotNullParameter(textItem, "textItem");
        this.textItem = textItem;
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(Object value) {
        String str = (String) value;
        // Null or empty input fails; "Secret" matches "sECRET", and a null value in textItem fails
        // any non-empty input.
        return (str != null && str.length() != 0 ? 0 : 1) == 0 && StringsKt.equals(str, (String) this.textItem.valueBox.value, true);
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }
}
