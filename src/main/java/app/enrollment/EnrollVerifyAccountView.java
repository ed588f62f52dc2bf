/*
 * View contract for the verify-account step: show the step, or show an error given by an int.
 */
package app.enrollment;

import app.mvp.lifecycle.PresenterHost;

public interface EnrollVerifyAccountView extends PresenterHost {
    void showVerifyStep();

    void showVerifyError(int i);
}
