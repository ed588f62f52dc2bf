/*
 * Implemented by MelnoLioFragment. The presenter and its callbacks reach it through getView()
 * guarded by a null check, or as the non-null navigation host. hideProgress and hideLoading
 * control separate indicators.
 */
package app.melnolio;

import app.errorstate.ErrorStates;
import app.mvp.lifecycle.PresenterHost;

/**
 * Screen contract for instant sign-in, called by MelnoLioPresenter and its callbacks.
 */
public interface MelnoLioView extends PresenterHost {
    void hideProgress();

    void showFingerprintPrompt();

    void showFingerprintDisabled();

    void showErrorState(final ErrorStates.ErrorState errorState);

    void showLoading();

    void hideLoading();

    void openTermsAndConditions(final int requestCode);

    void showError02();

    void showChallenge(final String username);

    void showAccessRestrictedDialog();

    void showPasswordDialog();

    void showSignedInState();

    void showFingerprintFailTryAgain();

    void showErrorDialog();
}
