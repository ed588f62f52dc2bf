/*
 * Navigation contract that the coordinator drives; it adds goBack to the cancel and
 * finishWithResult calls the coordinator makes through MviView.
 */
package app.login.forgotusername;

import app.mvp.view.MviView;

public interface UsernameRecoveryNavigationView extends MviView {
    void goBack();
}
