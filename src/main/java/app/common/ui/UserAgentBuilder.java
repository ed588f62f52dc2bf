/*
 * Builds a client description string of name and value pairs joined by "#^#", from the stored
 * uuid, a fixed app id, the default locale and the OS release.
 */
package app.common.ui;

import android.os.Build;

import app.secure.prefs.SettingsStore;

import java.util.Arrays;
import java.util.Locale;

public final class UserAgentBuilder {
    public static final String buildUserAgent(SettingsStore prefsStore) {
        Object[] objArr = new Object[6];
        objArr[0] = prefsStore.getUuid();
        objArr[1] = "com.example.app";
        Locale locale = Locale.getDefault();
        objArr[2] = locale.getCountry();
        Locale locale2 = Locale.getDefault();
        objArr[3] = locale2.getLanguage();
        StringBuilder sb = new StringBuilder();
        Locale locale3 = Locale.getDefault();
        sb.append(locale3.getLanguage());
        sb.append("_");
        Locale locale4 = Locale.getDefault();
        sb.append(locale4.getCountry());
        // The variant is the language and country joined by an underscore, so language en and
        // country CA give en_CA; it is not Locale's own variant.
        objArr[4] = sb.toString();
        objArr[5] = Build.VERSION.RELEASE;
        // The OS release follows "Android" with no space between them.
        String format = String.format("uuid#^#%1$s#^#appid#^#%2$s#^#localCountry#^#%3$s#^#localLang#^#%4$s#^#localVariant#^#%5$s#^#userAgent#^#Android%6$s", Arrays.copyOf(objArr, 6));
        return format;
    }
}
