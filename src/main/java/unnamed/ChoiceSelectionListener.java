/*
 * Presenter view-attach listener that reaches the trusted-devices view through a
 * DeviceRemovalCallback target. Kind 1 re-enables the device list and kind 0 tells the view that
 * devices were removed.
 */
package unnamed;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.profile.trusteddevices.DeviceRemovalCallback;
import app.profile.trusteddevices.ManageTrustedDevicesView;

public final class ChoiceSelectionListener<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAttach(PresenterHost view) {
        int kind = this.kind;
        if (kind != 0) {
            // Kinds other than 0 and 1 throw a NullPointerException on attach.
            if (kind != 1) {
                throw null;
            }
            ManageTrustedDevicesView view2 = (ManageTrustedDevicesView) view;
            // The view passed to onAttach is cast but not used. The view is fetched from the
            // callback's presenter instead, and when it is null nothing happens.
            ManageTrustedDevicesView deviceView = ((DeviceRemovalCallback) this.target).subscriber.presenter.getView();
            if (deviceView != null) {
                deviceView.setDevicesEnabled(true);
            }
            return;
        }
        ManageTrustedDevicesView view3 = (ManageTrustedDevicesView) view;
        ManageTrustedDevicesView deviceView2 = ((DeviceRemovalCallback) this.target).subscriber.presenter.getView();
        if (deviceView2 != null) {
            deviceView2.onDevicesRemoved();
        }
    }

    public ChoiceSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
