package app.components.resources.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets into the field only the characters of the given set; others typed or pasted are dropped.
 */
public final class AcceptableCharactersFilter implements InputFilter {
    public final String acceptableCharacters;

    public AcceptableCharactersFilter(String acceptableCharacters) {
        this.acceptableCharacters = acceptableCharacters;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (acceptableCharacters.indexOf(c) >= 0) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the input as typed
        return changed ? kept.toString() : null;
    }
}
