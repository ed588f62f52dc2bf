/*
 * Reads the app's current locale from its resource configuration. From that locale it derives a
 * language tag, a two-value language code and a numeric id, and the code and id reduce every
 * locale to French or English.
 */
package app.profile;

import android.content.res.Configuration;
import android.os.Build;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.garvolia.phoenix.App;
import java.util.Locale;

public final class LocaleUtils {
    public static final String getLanguageCode() {
        String language = getCurrentLocale().getLanguage();
        Locale locale = Locale.FRENCH;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.FRENCH");
        // Only the language part is compared, ignoring case: fr-CA gives "fr", while es-MX or
        // en-US give "en".
        return StringsKt.equals(language, locale.getLanguage(), true) ? "fr" : "en";
    }

    /** The app's current locale as a language tag ("en-CA"), as the money formatters take it. */
    public static final String currentLocale() {
        return getCurrentLocale().toLanguageTag();
    }

    public static final Locale getCurrentLocale() {
        Configuration configuration = AppUtils.getConfiguration(App.component, "App.component.applicationContext.resources");
        Locale locale;
        // From API 24 the configuration holds a locale list and its first entry is used; older
        // versions have only the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = AppUtils.getLocaleAt(configuration, "config", 0, "config.locales.get(0)");
        } else {
            locale = configuration.locale;
            Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
        }
        return locale;
    }

    public static final int getLanguageId() {
        // Only "fr" maps to 13; every other code, including the English fallback, maps to 12.
        return Intrinsics.areEqual(getLanguageCode(), "fr") ? 13 : 12;
    }
}
