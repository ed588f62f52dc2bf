/*
 * Declares one source for the current language tag string.
 */
package app.profile;

public interface LanguageProvider {
    String getLanguageTag();
}
