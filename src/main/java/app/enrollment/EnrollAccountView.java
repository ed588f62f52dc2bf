/*
 * View contract for the verify-account step: a VerificationView that can also show an account
 * error.
 */
package app.enrollment;

import app.verification.VerificationView;

public interface EnrollAccountView extends VerificationView {
    void showAccountError();
}
