package app.login.resetpassword;

import app.mvp.view.MviView;

/**
 * Dialog hosting the flow. dismissDialog is called only for DismissRoute.
 */
public interface ResetPasswordDialogView extends MviView {
    void dismissDialog();
}
