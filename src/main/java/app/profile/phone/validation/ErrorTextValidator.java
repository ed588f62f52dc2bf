package app.profile.phone.validation;

import app.form.model.Validator;
import app.form.model.Validators;

/**
 * The name check of NameValidator (allowed characters, no repeated separators) as a check of the
 * text of a form field, reporting the message id given to the constructor.
 */
public final class ErrorTextValidator implements Validator<String> {
    public final NameValidator nameValidator;

    public ErrorTextValidator(int messageId) {
        this.nameValidator = new NameValidator(messageId);
    }

    @Override
    public boolean matches(String value) {
        return nameValidator.matches(value);
    }

    @Override
    public int errorCode() {
        return nameValidator.errorCode();
    }

    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }
}
