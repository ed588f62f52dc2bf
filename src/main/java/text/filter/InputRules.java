package text.filter;

/**
 * Rules that a LengthLimitWatcher applies; normalize runs before sanitize on each rewrite.
 */
public interface InputRules {
    String normalize(String input);
    int maxLength(String input);
    String sanitize(String input);
}
