/*
 * Checks String values: a value passes only when it is non-null and the whole string matches the
 * regular expression from pattern(), which the subclass supplies along with errorCode.
 */
package app.form.model;

public abstract class PatternValidator
        implements Validator<String> {
    public abstract String pattern();
    @Override
    public boolean isValid() {
        return Validators.isValid(this);
    }

    @Override
    public boolean matches(String newValue) {
        String value = (String) newValue;
        return value != null && value.matches(pattern());
    }
}
