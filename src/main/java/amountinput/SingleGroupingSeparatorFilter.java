/*
 * An InputFilter that allows at most one separator character in the text returned by
 * e.f.a.b.e.s.d.a and rejects the edit with "" otherwise.
 */
package amountinput;

import android.text.InputFilter;
import android.text.Spanned;

public final class SingleGroupingSeparatorFilter implements InputFilter {
    public final char groupingSeparator;

    public SingleGroupingSeparatorFilter(char groupingSeparator) {
        this.groupingSeparator = groupingSeparator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence stringAfterChange = e.f.a.b.e.s.d.a(this, source, start, end, dest, dstart, dend);
        int separatorCount = 0;
        if (stringAfterChange != null) {
            int count = 0;
            for (int index = 0; index < stringAfterChange.length(); index++) {
                char charAt = stringAfterChange.charAt(index);
                // The grouping separator and '.' both count toward the one allowed. With ',',
                // "1,2.5" holds two and is rejected. If the grouping separator is '.', each dot is
                // counted once.
                if (charAt == this.groupingSeparator || charAt == '.') {
                    count++;
                }
            }
            separatorCount = count;
        }
        if (separatorCount > 1) {
            return "";
        }
        return null;
    }
}
