package app.melnolio;

import android.content.DialogInterface;

import app.ui.common.SingleInputView;

import kotlin.jvm.functions.Function2;

/**
 * Buttons of the password dialog. 1 (submit) hands the typed password to the action; 0 (cancel)
 * hands none.
 */
public final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final Function2 action;
    public final SingleInputView passwordInput;

    public PasswordDialogClickListener(int which, Function2 action, SingleInputView passwordInput) {
        this.which = which;
        this.action = action;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        char[] password = which == 1 ? passwordInput.getEditText().getText().toString().toCharArray() : null;
        action.invoke(dialog, password);
    }
}
