package e.a.a.more;

import app.melnolio.MelnoLioView;

/**
 * Actions the more screen performs when its presenter, adapter or logout handler call it.
 */
public interface MoreView extends MelnoLioView {
    void openCdicLogo();

    void openGoals();

    void openLogin();

    void openNotificationPrefs();

    void openProfileSettings();

    void openReferAFriend();

    void openSupport();

    void setBiometricChecked(boolean z);

    void signOut();

    // The More screen's own names for what MelnoLioView asks of it.
    void openTwoFA(String username);

    void showSpinner();

    void hideSpinner();
}
