/*
 * Resolves labels as Android string resources: labelAt(i) treats i as a string resource id and
 * returns the activity's text for it.
 */
package app.fingerprint.auth;

import ui.group.LabelProvider;

import com.garvolia.phoenix.profile.manage.password.ChangePasswordActivity;

public final class PasswordStringResolver implements LabelProvider {
    public final ChangePasswordActivity activity;

    public PasswordStringResolver(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final String labelAt(int i) {
        return this.activity.getString(i);
    }
}
