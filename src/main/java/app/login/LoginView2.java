/*
 * Declares the login screen operations that presenters and navigation callbacks call on it:
 * loading and button state, form and field resets, several kinds of error display, dialogs, and
 * navigation to later screens. Callbacks such as the failed-login handler cast their host to this
 * type, so any host they receive must implement it.
 */
package app.login;

import android.graphics.Bitmap;

import app.analytics.ScreenAppearAnalyticsData;
import app.presenter.BaseView;
import app.errorstate.ErrorStates;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.login.LoginActivity;

public interface LoginView2 extends BaseView {
    void showLoginError();

    void setLoading(boolean loading);

    void showTwoFactorPrompt();

    void openMainScreenWithTravelPrompt();

    void showHelp();

    void hideSignUp();

    void setButtonEnabled(boolean enabled);

    void clearUsernameField();

    void openMainScreen();

    void navigateToHome();

    void onRefresh();

    void clearErrors();

    void hideCtaButtons();

    void showProfileImage(Bitmap image);

    void handleLoginResult(LoginActivity.LoginViewState state);

    void setButtonState(ButtonState state);

    /**
     * This three-argument form carries analytics data for the shown error and a dismissible flag;
     * the failed-login callback uses it for unverified emails.
     */
    void showErrorWithDetails(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData, boolean dismissible);

    void showCredentialsError(String title, String message, String detail);

    void showTermsDialog();

    void showErrorDialog(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData);

    void showErrorType(ErrorStates.ErrorState errorState, boolean dismissible);

    void showLoginForm();

    void showPasswordReset();

    void setUsername(String username);

    void showUsernameError(String message);

    void showGenericError();

    void showCancelDialog();

    void showFingerprintFailDialog();

    void showTimeout();

    void proceedToNext();

    void showPasswordError(String message);

    void closeScreen();

    void showInfoMessage(String message);

    void showMessage(String message);

    // The screen's own names for what it shows; the presenter reaches them through the calls above.
    void setProfileImage(Bitmap image);

    void hideSignUpButton();

    void navigateToTin();

    void showSignUp();

    /**
     * This overload has no dismissible flag. It is a separate abstract method, so an
     * implementation has to provide both forms.
     */
    void showErrorWithDetails(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData);

    void showErrorWithAnalytics(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData, boolean dismissible);

    void clearUsername();

    void showFingerprintFailManual();
}
