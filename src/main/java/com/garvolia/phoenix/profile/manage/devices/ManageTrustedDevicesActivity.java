/*
 * Runs the remove-all flow as a short chain. Once binding is complete, the remove button gets a
 * ManageDevicesClickListener built on this screen; removeAllDevices opens a confirmation dialog,
 * and its positive button calls onRemovalConfirmed. That step locks the button, shows the progress
 * bar and subscribes a RemoveDevicesSubscriber, built on the shared presenter, to the interactor's
 * remove command. The remaining ManageTrustedDevicesView methods here toggle the progress bar and
 * the button, and onDevicesRemoved closes the screen with RESULT_OK.
 */
package com.garvolia.phoenix.profile.manage.devices;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.profile.trusteddevices.ManageDevicesClickListener;
import app.profile.trusteddevices.ManageTrustedDevicesPresenter;
import app.profile.trusteddevices.ManageTrustedDevicesView;
import app.profile.trusteddevices.RemoveDevicesSubscriber;

/**
 * Trusted devices: the customer removes every device kept as safe for sign-in, in one step after a
 * confirmation. ProfileSettingsActivity and the deep link open it for a result; RESULT_OK means the
 * devices were removed, and the caller shows its success message.
 */
public final class ManageTrustedDevicesActivity extends BaseActivity<ManageTrustedDevicesView, ManageTrustedDevicesPresenter> implements ManageTrustedDevicesView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manage_trusted_devices;
    }

    @Override
    public Presenter createPresenter() {
        return App.component.createManageTrustedDevicesPresenter();
    }

    @Override
    public void onBindingComplete() {
        super.onBindingComplete();
        setTitle(R.string.trusted_devices_nav);
        findViewById(R.id.manage_devices_remove_button).setOnClickListener(new ManageDevicesClickListener(this));
    }

    @Override
    public void showDeviceList() {
        // The body and the remove button are revealed in the same step.
        findViewById(R.id.manage_devices_body).setVisibility(View.VISIBLE);
        findViewById(R.id.manage_devices_remove_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void removeAllDevices() {
        showConfirmDialog();
    }

    @Override
    public void showConfirmDialog() {
        // Cancel has no listener, so it dismisses the dialog and nothing is sent.
        new AlertDialog.Builder(this)
                .setTitle(R.string.manage_devices_confirm_title)
                .setMessage(R.string.manage_devices_confirm_body)
                .setPositiveButton(R.string.manage_devices_remove_all, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRemovalConfirmed();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Clears the device safe list; the result comes back through RemoveDevicesSubscriber. */
    public void onRemovalConfirmed() {
        ManageTrustedDevicesPresenter presenter = presenterHolder.presenter;
        // The button is disabled before the request goes out, so a second tap cannot start a
        // second removal while this one runs.
        setDevicesEnabled(false);
        findViewById(R.id.manage_devices_progress).setVisibility(View.VISIBLE);
        // The command is turned into a Single and subscribed during this call; the subscriber is
        // handed the presenter rather than this activity.
        presenter.interactor.removeAllTrustedDevicesCommand.toSingle().subscribe(new RemoveDevicesSubscriber(presenter));
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.manage_devices_progress).setVisibility(View.GONE);
    }

    @Override
    public void setDevicesEnabled(boolean enabled) {
        findViewById(R.id.manage_devices_remove_button).setEnabled(enabled);
    }

    @Override
    public void onDevicesRemoved() {
        setResult(RESULT_OK);
        finish();
    }
}
