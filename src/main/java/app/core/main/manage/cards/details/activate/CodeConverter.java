package app.core.main.manage.cards.details.activate;

import text.filter.InputRules;

/**
 * Input rules of the activation code field: letters and digits only, in capitals, at most eight.
 */
public final class CodeConverter implements InputRules {
    @Override
    public String normalize(String input) {
        return input != null ? input.replaceAll("[^A-Za-z0-9]", "").toUpperCase() : "";
    }

    @Override
    public int maxLength(String input) {
        return 8;
    }

    @Override
    public String sanitize(String input) {
        String code = normalize(input);
        return code.length() > 8 ? code.substring(0, 8) : code;
    }
}
