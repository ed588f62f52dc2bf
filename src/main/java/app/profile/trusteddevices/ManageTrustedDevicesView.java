/*
 * Declares the operations a presenter can drive on the trusted-devices screen, from progress to
 * the removal result.
 */
package app.profile.trusteddevices;

import app.presenter.BaseView;

public interface ManageTrustedDevicesView extends BaseView {
    void hideProgress();

    void onDevicesRemoved();

    void removeAllDevices();

    void setDevicesEnabled(boolean z);

    void showConfirmDialog();

    void showDeviceList();
}
