/*
 * Implements LanguageProvider by returning LocaleUtils.getLanguageCode() anew on each call.
 */
package app.di.module;

import app.profile.LanguageProvider;
import app.profile.LocaleUtils;

public final class UserAgentProvider implements LanguageProvider {
    @Override
    public String getLanguageTag() {
        return LocaleUtils.getLanguageCode();
    }
}
