package app.presenter;

import android.content.Intent;

import app.common.ui.DialogHelper;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.twofa.TwoFAActivity;

/**
 * Base of the screens driven by a presenter: slide animations and the session states every
 * screen answers (session ended, error, 2-step verification).
 */
public abstract class BaseActivity<V extends PresenterHost, P extends Presenter> extends PresenterActivity<P> implements BaseView, app.inapp.message.InAppMessageListener {

    public int getEnterAnimation() {
        return getEnterAnimResId();
    }

    public int getExitAnimation() {
        return getExitAnimResId();
    }

    /**
     * Another name screens give their slide-in and slide-out animations.
     */
    public int getEnterAnimResId() {
        return getEnterAnimRes();
    }

    public int getExitAnimResId() {
        return getExitAnimRes();
    }

    public int getEnterAnimRes() {
        return getEnterAnim();
    }

    public int getExitAnimRes() {
        return getExitAnim();
    }

    public int getEnterAnim() {
        return getEnterAnimId();
    }

    public int getExitAnim() {
        return getExitAnimId();
    }

    /**
     * Screens that answer true show the toolbar's home (up) button.
     */
    public boolean isUpEnabled() {
        return isBackEnabled();
    }

    @Override
    public void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isUpEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public int getSlideInAnim() {
        return getEnterAnimation();
    }

    @Override
    public int getSlideOutAnim() {
        return getExitAnimation();
    }

    /**
     * Another name some screens give their presenter factory.
     */
    public Presenter getPresenterHost() {
        return createInteractor();
    }

    @Override
    public Presenter createPresenter() {
        return getPresenterHost();
    }

    /**
     * The session has ended: back to sign-in, with the time-out notice when it expired.
     */
    @Override
    public void showStatus(boolean sessionExpired) {
        startActivity(LoginActivity.Companion.createIntent(this, sessionExpired, null, null, false));
        finishAffinity();
    }

    @Override
    public void showErrorState() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Request 63: the session time-out warning, whose result (3: continue, 6: timed out) goes to
     * TwoFactorPresenter.handleActivityResult.
     */
    @Override
    public void showSessionWarning() {
        startActivityForResult(new Intent(this, com.garvolia.phoenix.session.SessionTimeoutWarningActivity.class), 63);
    }

    /**
     * Request 1: TwoFactorPresenter.handleActivityResult resolves the challenge with the result.
     * A closing screen (its presenter keeps its view until onStop) leaves the challenge to the
     * screen under it, which is attached again by then: the code screen opens once.
     */
    @Override
    public void showTwoFactorChallenge(String username) {
        if (isFinishing()) return;
        Intent intent = TwoFAActivity.companion.newIntent(this, username != null ? username : "", false);
        startActivityForResult(intent, 1);
    }

    /**
     * The results of request 1 (TwoFAActivity) and 63 (the session warning) go to the presenter,
     * which resolves the challenge, or refreshes the session or signs out. Every other result goes
     * to the presenter's onActivityResult, which hands on to the names the presenters answer it
     * by (onResult, handleResult: the move-money screens finish with the acknowledgement's result),
     * save on the card-info screens (ConfirmCardInfoFragment), which hand their results on themselves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1 || requestCode == 63) && presenterHolder.presenter instanceof TwoFactorPresenter) {
            ((TwoFactorPresenter) presenterHolder.presenter).handleActivityResult(requestCode, resultCode);
        } else if (presenterHolder.presenter instanceof TwoFactorPresenter && !(this instanceof app.card.activate.flow.ConfirmCardInfoFragment)) {
            ((TwoFactorPresenter) presenterHolder.presenter).onActivityResult(requestCode, resultCode);
        }
    }

    /** The in-app message the presenter chose for this screen (InAppMessagePresenter), shown as a dialog. */
    @Override
    public void onMessageSelected(app.inapp.message.InAppMessage message) {
        DialogHelper.INSTANCE.showInAppMessageDialog(this, message, com.garvolia.phoenix.App.component.getAppConfig());
    }

    /** The same choice (the toolbar's up button), under the name some screens answer it by. */
    public boolean isBackEnabled() {
        return false;
    }

    /** The screen's content root (android.R.id.content), set once the layout is in place. */
    public android.view.ViewGroup rootView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        rootView = (android.view.ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * The screen's options menu resource, 0 for none. A screen with a menu inflates it in its own
     * onCreateOptionsMenu and names it here.
     */
    public int getMenuId() {
        return 0;
    }

    /** The menu RootCheckActivity.onCreateOptionsMenu inflates: the one the screen names in getMenuId, if it names one. */
    @Override
    public int getMenuResId() {
        return getMenuId() != 0 ? getMenuId() : super.getMenuResId();
    }

    /** A screen that names a menu in getMenuId shows it (its skip on the sign-in success screens). */
    @Override
    public boolean shouldShowMenu() {
        return getMenuId() != 0;
    }

    /** A further name screens give their slide-in and slide-out animations (the credit-limit screens). */
    public int getEnterAnimId() {
        return R.anim.slide_in_down;
    }

    public int getExitAnimId() {
        return R.anim.slide_out_down;
    }

    /** The name the dispute reason screen gives its presenter factory. */
    public P createInteractor() {
        return null;
    }

    /** Whether the screen offers a skip action (the sign-in success screens answer it). */
    public boolean isSkipVisible() {
        return false;
    }

    /** Whether the screen shows its toolbar (the profile edit screens answer it). */
    public boolean shouldShowToolbar() {
        return true;
    }
}
