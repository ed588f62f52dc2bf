/*
 * Contract for the verify-account screen: supplies the email and verified flag, and shows help or
 * an error, modal or not.
 */
package app.accountverify;

import app.errorstate.ErrorStates.ErrorState;
import app.mvp.view.MviView;

public interface VerifyAccountView extends MviView {

    String getEmail();

    boolean isAccountVerified();

    void showErrorMessage(ErrorState errorState, boolean isModal);

    void showHelp();

}
