/*
 * Screen contract for onboarding: title and error by int id, plus advancing.
 */
package app.enrollment;

import app.mvp.lifecycle.PresenterHost;

public interface OnboardingView extends PresenterHost {
    void setTitle(int i);

    void showError(int i);

    void showNext();
}
