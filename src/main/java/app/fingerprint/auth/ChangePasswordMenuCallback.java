/*
 * Reacts to enabled-state changes by having the change-password activity rebuild its options menu.
 */
package app.fingerprint.auth;

import app.form.model.EnabledListener;

import com.garvolia.phoenix.profile.manage.password.ChangePasswordActivity;

public final class ChangePasswordMenuCallback implements EnabledListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordMenuCallback(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    /**
     * The flag z is ignored, so every change, either way, triggers invalidateOptionsMenu.
     */
    @Override
    public final void onEnabledChanged(boolean z) {
        this.activity.invalidateOptionsMenu();
    }
}
