/*
 * Watches an EditText and, after an edit that added exactly one grouping separator, passes a
 * cursor position to e.f.a.b.e.s.d.a. onTextChanged compares the count of the locale's grouping
 * separator in the new text with the count in previousText, then stores the new text in
 * previousText. It keeps the computed position in pendingCursorPosition. afterTextChanged runs
 * after it for the same edit under the TextWatcher contract, and consumes that value.
 */
package amountinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.text.StringsKt;

import java.text.DecimalFormatSymbols;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class GroupingSeparatorTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Null while there is nothing to apply; only onTextChanged sets it to a number.
     */
    public Integer pendingCursorPosition;
    /**
     * Starts empty, so the first change counts its separators against zero.
     */
    public String previousText = "";
    public final DecimalFormatSymbols symbols;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public GroupingSeparatorTextWatcher(DecimalFormatSymbols symbols2, EditText editText2) {
        Intrinsics.checkNotNullParameter(symbols2, "symbols");
        Intrinsics.checkNotNullParameter(editText2, "editText");
        this.symbols = symbols2;
        this.editText = editText2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean wasSeparator;
        boolean isSeparator;
        String text = String.valueOf(charSequence);
        boolean notEmpty = true;
        int index = 0;
        int separatorCount = 0;
        while (true) {
            if (!(index < text.length())) {
                break;
            }
            char charAt = text.charAt(index);
            char groupingSeparator = this.symbols.getGroupingSeparator();
            if (charAt == groupingSeparator) {
                isSeparator = true;
            } else {
                isSeparator = false;
            }
            if (isSeparator) {
                separatorCount++;
            }
            index++;
        }
        String previous = this.previousText;
        int previousSeparatorCount = 0;
        for (int previousIndex = 0; previousIndex < previous.length(); previousIndex++) {
            char charAt2 = previous.charAt(previousIndex);
            char groupingSeparator2 = this.symbols.getGroupingSeparator();
            if (charAt2 == groupingSeparator2) {
                wasSeparator = true;
            } else {
                wasSeparator = false;
            }
            if (wasSeparator) {
                previousSeparatorCount++;
            }
        }
        // Empty text skips the cursor logic and leaves pendingCursorPosition as it was.
        if (text.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            if (text.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            // a single grouping separator was just typed: keep the cursor right after it
            if (!Character.isDigit(text.charAt(StringsKt.getLastIndex((CharSequence) text)))) {
                // All three must hold: one more separator than before, no selected range, and text
                // exactly one character longer. With ',', "1234" becoming "1234," gives counts 1
                // and 0 and lengths 5 and 4, so the position is the selection start plus one. When
                // the last character is a digit, this branch is not reached and
                // pendingCursorPosition is left as it was.
                if (separatorCount == previousSeparatorCount + 1 && this.editText.getSelectionStart() == this.editText.getSelectionEnd() && this.previousText.length() + 1 == text.length()) {
                    this.pendingCursorPosition = Integer.valueOf(this.editText.getSelectionStart() + 1);
                } else {
                    // Any other edit that ends in a non-digit drops a pending position, so a stale
                    // one is not applied.
                    this.pendingCursorPosition = null;
                }
            }
        }
        this.previousText = String.valueOf(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The position is cleared once it has been applied, so it is used for one change only.
        Integer num = this.pendingCursorPosition;
        if (num != null) {
            this.pendingCursorPosition = null;
            e.f.a.b.e.s.d.a(this.editText, num.intValue());
        }
    }
}
