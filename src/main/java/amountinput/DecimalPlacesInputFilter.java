/*
 * An InputFilter that rejects an edit when, in the text returned by e.f.a.b.e.s.d.a, the part
 * after the last decimal separator would hold more than two digits. A null result from that call
 * is accepted.
 */
package amountinput;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class DecimalPlacesInputFilter implements InputFilter {
    public final char decimalSeparator;

    public DecimalPlacesInputFilter(char decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        List list = null;
        CharSequence stringAfterChange = e.f.a.b.e.s.d.a(this, source, start, end, dest, dstart, dend);
        if (stringAfterChange != null) {
            list = StringsKt.split(stringAfterChange, new char[]{this.decimalSeparator}, false, 0);
        }
        // Only text containing at least one separator is checked. With ',' as the separator,
        // "12,345" splits into "12" and "345", which is three digits, so "" is returned and the
        // edit is dropped. "12,34" passes with null.
        if ((list != null ? list.size() : 0) > 1) {
            int digitCount = 0;
            if (list != null) {
                String lastPart = (String) CollectionsKt.last(list);
                if (lastPart != null) {
                    for (int index = 0; index < lastPart.length(); index++) {
                        if (Character.isDigit(lastPart.charAt(index))) {
                            digitCount++;
                        }
                    }
                }
            }
            if (digitCount > 2) {
                return "";
            }
        }
        return null;
    }
}
