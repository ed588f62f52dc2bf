package app.input;

import android.text.InputFilter;

/**
 * Keeps a field's text to at most maxLength characters.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int maxLength) {
        super(maxLength);
    }
}
