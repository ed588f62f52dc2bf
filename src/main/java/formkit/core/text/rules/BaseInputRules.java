package formkit.core.text.rules;

import text.filter.InputRules;

/**
 * The rules of a field that has none of its own: the text stays as typed and its length is not
 * limited.
 */
public class BaseInputRules implements InputRules {

    @Override
    public String normalize(String input) {
        return input;
    }

    @Override
    public int maxLength(String input) {
        return Integer.MAX_VALUE;
    }

    @Override
    public String sanitize(String input) {
        return input;
    }
}
