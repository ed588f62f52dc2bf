/*
 * Pattern validator that passes when the text contains at least one character from a fixed set of
 * punctuation, symbols or whitespace; its message is chosen by the caller.
 */
package app.form.items;

import app.form.model.PatternValidator;

public final class SpecialCharacterRule extends PatternValidator {
    public final int messageResId;

    public SpecialCharacterRule(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public int errorCode() {
        return this.messageResId;
    }

    @Override
    public String pattern() {
        // The leading and trailing .* let a single matching character appear anywhere in the text.
        return "^.*[,\\s$;\u00a3\"/?!^@&*_|\\\\~<>=`(+%)\\-#\\[.'\\]{}:].*$";
    }
}
