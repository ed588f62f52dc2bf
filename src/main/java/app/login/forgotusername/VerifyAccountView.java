/*
 * View contract for the verification screen; it adds nothing to VerificationView.
 */
package app.login.forgotusername;

import app.verification.VerificationView;

public interface VerifyAccountView extends VerificationView {
}
