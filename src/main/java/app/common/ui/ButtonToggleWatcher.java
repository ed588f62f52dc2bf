package app.common.ui;

import android.text.Editable;
import android.widget.Button;

/**
 * Keeps a dialog's button enabled only while the watched text is not empty (the instant sign-in
 * password dialog's submit).
 */
public final class ButtonToggleWatcher extends TextWatcherAdapter {
    public final Button button;

    public ButtonToggleWatcher(Button button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.button.setEnabled(text != null && text.length() > 0);
    }
}
