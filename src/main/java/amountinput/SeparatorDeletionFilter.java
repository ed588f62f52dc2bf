/*
 * An InputFilter that drops an insertion whose source contains the separator anywhere when the
 * source range is exactly 0 to 1, as when the separator is typed alone. Every other edit passes
 * unchanged, including pasting "1,5" with ','.
 */
package amountinput;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class SeparatorDeletionFilter implements InputFilter {
    public final char separator;

    public SeparatorDeletionFilter(char separator) {
        this.separator = separator;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null || !StringsKt.contains(source, this.separator, false) || start != 0 || end != 1) {
            return null;
        }
        return "";
    }
}
