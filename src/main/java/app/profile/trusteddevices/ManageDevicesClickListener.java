/*
 * Click handler that asks the trusted-devices view to remove all devices.
 */
package app.profile.trusteddevices;

import android.view.View;

import com.garvolia.phoenix.profile.manage.devices.ManageTrustedDevicesActivity;

public final class ManageDevicesClickListener implements View.OnClickListener {
    public final ManageTrustedDevicesActivity activity;

    public ManageDevicesClickListener(ManageTrustedDevicesActivity manageTrustedDevicesActivity) {
        this.activity = manageTrustedDevicesActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity's presenter is cast to ManageTrustedDevicesPresenter, so any other
        // presenter type throws ClassCastException. With no view attached, the click does nothing.
        ManageTrustedDevicesView devicesView = ((ManageTrustedDevicesPresenter) this.activity.presenterHolder.presenter).getView();
        if (devicesView != null) {
            devicesView.removeAllDevices();
        }
    }
}
