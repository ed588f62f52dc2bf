package app.login.resetpassword;

import app.mvp.view.MviView;

/**
 * Dialog hosting the flow. dismissDialog is called only for DismissRoute.
 */
public interface ResetPasswordDialogView extends MviView {
    void dismissDialog();

    /**
     * The reset needs 2-step verification for this user; its result comes back as request 1.
     */
    void setUsername(String username);
}
