package unnamed;

import android.view.View;

import app.ids.ViewIds;
import app.login.LoginPresenter;

import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.ui.InputFieldWithCTA;

/**
 * The links inside LoginActivity's fields. 0: the username field's (forgot username);
 * 1: the password field's (forgot password, for the username typed); 2: the fingerprint icon of
 * the saved-account card.
 */
public final class CtaClickListener implements View.OnClickListener, kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final int which;
    public final LoginActivity activity;

    public CtaClickListener(int which, LoginActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginPresenter presenter = activity.presenterHost.presenter;
        if (which == 0) {
            activity.clearErrors();
        } else if (which == 1) {
            String username = ((InputFieldWithCTA) activity.findCachedView(ViewIds.login_username_input_view)).getInputField().toString();
            presenter.restoreUsername(username, false);
        } else if (presenter.isFingerprintAvailable()) {
            presenter.beginFingerprintAuth();
        }
    }

    /** The fields' CTA listener form (InputFieldWithCTA.setCtaClickListener). */
    @Override
    public kotlin.Unit invoke(View view) {
        onClick(view);
        return kotlin.Unit.INSTANCE;
    }
}
