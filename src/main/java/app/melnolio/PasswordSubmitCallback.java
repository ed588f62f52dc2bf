/*
 * Receives the login reply after the password dialog submits, and carries the password that was
 * typed. A success continues to handlePassword with that same array, which fetches login info and
 * sets up the biometric key. A failure ends the attempt and sends the user to a screen chosen by
 * error kind. Each view call is skipped when no screen is attached, so the reply then has no
 * visible effect beyond stopping loading.
 */
package app.melnolio;

import io.reactivex.functions.Consumer;

import app.errorstate.ErrorStates;
import app.network.error.ApiError;
import app.network.error.AuthErrorKind;
import app.network.result.ApiResult;

public final class PasswordSubmitCallback<T> implements Consumer {
    public final char[] password;
    public final MelnoLioPresenter presenter;

    @Override
    public void accept(Object res) {
        ApiResult result = (ApiResult) res;
        // Every failure hides progress first. The error kind (as LoginResponseMapper names it) then
        // picks the screen: challenge with the stored username, invalid-password dialog, access
        // restricted (disabled user), locked, blocked, or the generic error.
        if (result instanceof ApiResult.Failure) {
            this.presenter.stopLoading();
            MelnoLioPresenter signInPresenter = this.presenter;
            // The failure value is cast to ApiError, so a value of any other type would throw
            // ClassCastException here.
            ApiError error = (ApiError) ((ApiResult.Failure) result).value;
            if (error instanceof AuthErrorKind.ChallengeKind) {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    // The challenge gets the username from preferences, the same one the login
                    // call used.
                    view.showChallenge(signInPresenter.sharedPreferences.getUsername());
                }
            } else if (error instanceof AuthErrorKind.BadCredentialsKind) {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    // This dialog's button reopens the password dialog, letting the user try
                    // again.
                    view.showErrorDialog();
                }
            } else if (error instanceof AuthErrorKind.DisabledUserKind) {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    view.showErrorState(ErrorStates.ErrorState.ACCESS_RESTRICTED);
                }
            } else if (error instanceof AuthErrorKind.LockedUserKind) {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    view.showErrorState(ErrorStates.ErrorState.LOCKED_RECOVER);
                }
            } else if (error instanceof AuthErrorKind.BlockedKind) {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    view.showErrorState(ErrorStates.ErrorState.BLOCKED);
                }
            } else {
                MelnoLioView view = (MelnoLioView) signInPresenter.getView();
                if (view != null) {
                    view.showError02();
                }
            }
        } else if (result instanceof ApiResult.Success) {
            // The presenter's field is not read here; the array captured at submit is passed on.
            this.presenter.handlePassword(this.password);
        }
    }

    public PasswordSubmitCallback(final MelnoLioPresenter presenter, final char[] password) {
        super();
        this.presenter = presenter;
        this.password = password;
    }
}
