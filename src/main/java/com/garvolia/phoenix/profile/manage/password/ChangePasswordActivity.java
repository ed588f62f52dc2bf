/*
 * Wires the form in onBindingComplete and drives it through the shared presenter: a save tap runs
 * validateForm and hands the outcome to onFormValidated, and the confirmation dialog's positive
 * button calls submitPassword. That method builds an UpdatePasswordTask from the presenter's
 * interactor parts, locks the form, shows progress and subscribes a PasswordChangeSubscriber that
 * holds the new password. The progress bar doubles as the in-flight flag: while it is visible,
 * edits do not re-enable the save button, and setFormEnabled(true) is what hides it again. The
 * remaining view methods end the screen with RESULT_OK or show one toast per outcome.
 */
package com.garvolia.phoenix.profile.manage.password;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.auth.password.PasswordRule;
import app.common.ui.FingerprintCipherManager;
import app.fingerprint.auth.ChangePasswordDependencies;
import app.fingerprint.auth.ChangePasswordPresenter;
import app.fingerprint.auth.ChangePasswordView;
import app.fingerprint.auth.PasswordChangeSubscriber;
import app.fingerprint.auth.PasswordStringResolver;
import app.mvp.lifecycle.Presenter;
import app.network.request.UpdatePasswordTask;
import app.presenter.BaseActivity;
import app.secure.prefs.SecurePreferencesStore;

/**
 * Change password: the current password and the new one twice. A new password that passes the
 * sign-in password rule (10 to 64 characters, a letter, a digit, a special character, neither the
 * user name nor "password") and matches its confirmation leads to a confirmation; the update is then
 * sent. ProfileSettingsActivity opens this screen for a result: RESULT_OK shows its success message.
 */
public final class ChangePasswordActivity extends BaseActivity<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public Presenter createPresenter() {
        return App.component.createChangePasswordPresenter();
    }

    @Override
    public void onBindingComplete() {
        super.onBindingComplete();
        setTitle(R.string.change_password_nav);
        // Instant sign-in keeps the password encrypted on the device, so a new one is encrypted again.
        ChangePasswordPresenter presenter = presenterHolder.presenter;
        // Read on each binding: the presenter records whether the store's instant sign-in status
        // is ACTIVE, and any other status counts as off.
        presenter.fingerprintEnabled = presenter.preferencesStore.getMelnoLioStatus() == SecurePreferencesStore.MelnoLioStatus.ACTIVE;
        presenter.cipherManager = new FingerprintCipherManager(this);
        findViewById(R.id.change_password_save_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateForm runs first and updates the error line before the presenter sees its
                // result.
                presenterHolder.presenter.onFormValidated(validateForm());
            }
        });
        // A form refused (onFormValidated(false) disables it) is offered again once a field is changed.
        android.text.TextWatcher edited = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // A visible progress bar means an update is in flight, so typing then leaves the
                // save button as it is.
                if (findViewById(R.id.change_password_progress).getVisibility() != View.VISIBLE) {
                    findViewById(R.id.change_password_save_button).setEnabled(true);
                }
            }
        };
        // One watcher is shared by all three fields, so an edit to any of them counts.
        for (int id : new int[] {R.id.current_password_input, R.id.new_password_input, R.id.confirm_password_input}) {
            ((EditText) findViewById(id)).addTextChangedListener(edited);
        }
    }

    public String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    /** Checks the form and shows the first error found under the field it concerns. */
    public boolean validateForm() {
        TextView error = (TextView) findViewById(R.id.change_password_error);
        String newPassword = textOf(R.id.new_password_input);
        // Built afresh on each check with the stored user name; 10 and 64 are the length bounds
        // handed to the rule.
        PasswordRule rule = new PasswordRule(R.string.er_01_0009_alt, presenterHolder.presenter.preferencesStore.getUsername(), 10, 64);
        String message = null;
        // The checks run in order and stop at the first failure: an empty current password is
        // reported before anything about the new one, and a mismatch is reported only once the new
        // password passes the rule. Example: with the current field empty and the two new fields
        // different, only the current-password message is shown.
        if (textOf(R.id.current_password_input).isEmpty()) {
            message = getString(R.string.change_password_current_required);
        } else if (!rule.matches(newPassword)) {
            message = new PasswordStringResolver(this).labelAt(rule.errorCode());
        } else if (!newPassword.equals(textOf(R.id.confirm_password_input))) {
            message = getString(R.string.change_password_mismatch);
        }
        // A null message clears and hides the error line, so a passing check also removes an
        // earlier error; the same null decides the return value.
        error.setText(message);
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
        return message == null;
    }

    @Override
    public void showChangeForm() {
        findViewById(R.id.change_password_form).setVisibility(View.VISIBLE);
        setFormEnabled(true);
    }

    @Override
    public void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.change_password_confirm_title)
                .setMessage(R.string.change_password_confirm_body)
                .setPositiveButton(R.string.change_password_confirm_cta, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitPassword();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Sends the update through a password task built from the presenter's pieces. */
    public void submitPassword() {
        ChangePasswordPresenter presenter = presenterHolder.presenter;
        ChangePasswordDependencies parts = presenter.interactor;
        // The fields are read again here, after the dialog, so the values sent are the ones on
        // screen when the user confirms.
        String newPassword = textOf(R.id.new_password_input);
        UpdatePasswordTask task = new UpdatePasswordTask(parts.api, parts.networkInterceptor, parts.gson, parts.commonParams, parts.sessionManager, parts.unauthorizedInterceptor);
        task.updatePasswordRequest.setCurrentPassword(textOf(R.id.current_password_input));
        task.updatePasswordRequest.setNewPassword(newPassword);
        // Disabling the button and showing progress together lock the form: while the progress bar
        // stays visible, the text watcher will not re-enable the button.
        setFormEnabled(false);
        showProgress();
        // The subscriber receives the new password as well as the presenter.
        task.toSingle().subscribe(new PasswordChangeSubscriber(presenter, newPassword));
    }

    @Override
    public void showProgress() {
        findViewById(R.id.change_password_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void setFormEnabled(boolean enabled) {
        findViewById(R.id.change_password_save_button).setEnabled(enabled);
        // setFormEnabled hides the progress bar only when enabling; disabling leaves it as it is,
        // so submitPassword shows it separately.
        if (enabled) {
            findViewById(R.id.change_password_progress).setVisibility(View.GONE);
        }
    }

    @Override
    public void showChangeSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showSuccessMessage() {
        Toast.makeText(this, R.string.change_password_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCipherError() {
        Toast.makeText(this, R.string.change_password_cipher_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoInternet() {
        Toast.makeText(this, R.string.change_password_no_internet, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSaveError() {
        Toast.makeText(this, R.string.change_password_save_error, Toast.LENGTH_LONG).show();
    }
}
