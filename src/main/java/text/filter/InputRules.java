package text.filter;

/**
 * Rules that a LengthLimitWatcher applies; normalize runs before sanitize on each rewrite.
 */
public interface InputRules {
    String normalize(String input);
    int maxLength(String input);
    String sanitize(String input);

    /**
     * The form a field displays for a raw value.
     */
    default String format(String raw) {
        return sanitize(normalize(raw));
    }

    /**
     * The raw value of a displayed text.
     */
    default String parse(String formatted) {
        return normalize(formatted);
    }
}
