/*
 * Receives the clear-devices ApiResult as an RxJava Consumer and hands it, wrapped with this
 * subscriber in a DeviceRemovalCallback, to the presenter's runWhenViewAttached.
 */
package app.profile.trusteddevices;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class RemoveDevicesSubscriber<T> implements Consumer {
    public final ManageTrustedDevicesPresenter presenter;

    public RemoveDevicesSubscriber(ManageTrustedDevicesPresenter manageTrustedDevicesPresenter) {
        this.presenter = manageTrustedDevicesPresenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.runWhenViewAttached(new DeviceRemovalCallback(this, (ApiResult) obj));
    }
}
