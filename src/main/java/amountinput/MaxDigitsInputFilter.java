/*
 * An InputFilter that limits the number of digits in the part before the first separator. It
 * splits the text returned by e.f.a.b.e.s.d.a on the separator and counts only digit characters in
 * the first piece.
 */
package amountinput;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class MaxDigitsInputFilter implements InputFilter {
    public final char separator;
    /**
     * Not final, so the limit can be changed after construction.
     */
    public int maxDigits;

    public MaxDigitsInputFilter(int maxDigits, char separator) {
        this.maxDigits = maxDigits;
        this.separator = separator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int digitCount;
        List list = null;
        CharSequence stringAfterChange = e.f.a.b.e.s.d.a(this, source, start, end, dest, dstart, dend);
        if (stringAfterChange != null) {
            list = StringsKt.split(stringAfterChange, new char[]{this.separator}, false, 0);
        }
        // a deletion whose removed range contains the separator
        if ((source == null || source.length() == 0) && start == 0 && end == 0 && dest != null && StringsKt.contains(dest.subSequence(dstart, dend), this.separator, false)) {
            if (list != null) {
                String lastPart = (String) CollectionsKt.firstOrNull(list);
                if (lastPart != null) {
                    digitCount = 0;
                    for (int index = 0; index < lastPart.length(); index++) {
                        if (Character.isDigit(lastPart.charAt(index))) {
                            digitCount++;
                        }
                    }
                } else {
                    digitCount = 0;
                }
            } else {
                digitCount = 0;
            }
            // Returning the removed range puts it back, which cancels the deletion. With maxDigits
            // 3 and '.', deleting the dot from "123.45" would give "12345", whose first part has
            // five digits, so the dot is kept.
            if (digitCount > this.maxDigits) {
                CharSequence removed = null;
                if (dest != null) {
                    removed = dest.subSequence(dstart, dend);
                }
                return removed;
            }
        }
        // This check alone cannot block such a deletion, because returning "" for an edit with an
        // empty source replaces nothing and the deletion still happens.
        int totalDigits = 0;
        if (list != null) {
            String lastPart2 = (String) CollectionsKt.firstOrNull(list);
            if (lastPart2 != null) {
                for (int index2 = 0; index2 < lastPart2.length(); index2++) {
                    if (Character.isDigit(lastPart2.charAt(index2))) {
                        totalDigits++;
                    }
                }
            }
        }
        // With maxDigits 3, typing a fourth digit before the separator of "123.4" gives a first
        // part of four digits, and the edit is rejected with "".
        if (totalDigits > this.maxDigits) {
            return "";
        }
        return null;
    }
}
