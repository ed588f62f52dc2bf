/*
 * Click handler shared by several login screen buttons; the which value set at construction picks
 * the action.
 */
package unnamed;

import android.view.View;

import com.garvolia.phoenix.login.LoginActivity;

/**
 * LoginActivity's buttons. 0: sign in; 1: the saved-account card (sign in as someone else);
 * 2: sign up.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int which;
    public final LoginActivity activity;

    public ViewClickListener(int which, LoginActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            LoginActivity.submitLogin(activity);
        } else if (which == 1) {
            // The card click goes through handleLoginResult with FIRST_SIGN_IN.
            activity.handleLoginResult(LoginActivity.LoginViewState.FIRST_SIGN_IN);
        } else {
            activity.showSignUp();
        }
    }
}
