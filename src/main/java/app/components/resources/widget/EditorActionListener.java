package app.components.resources.widget;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs the given action on each editor action of the field (the keyboard's action key); the
 * field's own handling of the action goes on after it.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Runnable action;

    public EditorActionListener(Runnable action) {
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        action.run();
        return false;
    }
}
