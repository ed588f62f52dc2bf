/*
 * Reflects the password form's validity on the continue button, reaching the view through the
 * fragment's presenter.
 */
package app.setpassword;

import app.ui.common.ButtonState;

public final class ButtonStateListener implements app.form.model.EnabledListener {
    public final SetPasswordFragment fragment;

    public ButtonStateListener(SetPasswordFragment setPasswordFragment) {
        this.fragment = setPasswordFragment;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        SetPasswordView setPasswordView = (SetPasswordView) ((SetPasswordPresenter) this.fragment.getPresenter()).getView();
        if (setPasswordView != null) {
            // A valid form gives NORMAL and an invalid one DISABLED; with no view attached nothing
            // changes.
            setPasswordView.setButtonState(enabled ? ButtonState.NORMAL : ButtonState.DISABLED);
        }
    }
}
