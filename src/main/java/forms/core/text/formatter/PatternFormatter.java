package forms.core.text.formatter;

import text.filter.InputRules;

/**
 * Places the typed characters into the letter slots of a pattern and keeps the pattern's other
 * characters between them, e.g. "dd/MM/yyyy" makes "01021990" read "01/02/1990".
 */
public abstract class PatternFormatter implements InputRules {
    public final String pattern;

    protected PatternFormatter(String pattern) {
        this.pattern = pattern;
    }

    /** The characters of the input that fill the slots. */
    protected abstract String keep(String input);

    @Override
    public String normalize(String input) {
        return input != null ? keep(input) : "";
    }

    @Override
    public int maxLength(String input) {
        return pattern.length();
    }

    @Override
    public String sanitize(String input) {
        StringBuilder sb = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < input.length(); i++) {
            char slot = pattern.charAt(i);
            if (Character.isLetter(slot)) {
                sb.append(input.charAt(next++));
            } else {
                sb.append(slot);
            }
        }
        return sb.toString();
    }
}
