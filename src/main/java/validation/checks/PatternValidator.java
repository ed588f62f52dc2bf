package validation.checks;

/**
 * The user-name check of enrolment: letters, digits and the signs . _ - @ only (so an e-mail
 * address may serve as the user name), no spaces. Null fails.
 */
public final class PatternValidator extends app.form.model.PatternValidator {

    public final int errorResId;

    public PatternValidator(int errorResId) {
        this.errorResId = errorResId;
    }

    @Override
    public String pattern() {
        return "[A-Za-z0-9._@-]+";
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }
}
