/*
 * Gives empty implementations of all three TextWatcher callbacks, so a subclass overrides only the
 * ones it needs. The class is abstract and cannot be used directly.
 */
package app.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable text) {
    }
}
