/*
 * Turns a clear-trusted-devices API result into view updates for ManageTrustedDevicesPresenter,
 * which it reaches through the subscriber that received the result.
 */
package app.profile.trusteddevices;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;

import unnamed.ChoiceSelectionListener;

/**
 * Handles the clear-devices result. Progress is hidden first, then a ChoiceSelectionListener is
 * queued with 1 for Failure (the list is enabled again) or 0 for Success (devices removed).
 */
public final class DeviceRemovalCallback<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final RemoveDevicesSubscriber subscriber;
    public final ApiResult apiResult;

    public DeviceRemovalCallback(RemoveDevicesSubscriber removeDevicesSubscriber, ApiResult apiResult) {
        this.subscriber = removeDevicesSubscriber;
        this.apiResult = apiResult;
    }

    @Override
    public void onAttach(PresenterHost view) {
        RemoveDevicesSubscriber removeDevicesSubscriber = this.subscriber;
        ManageTrustedDevicesView view2 = removeDevicesSubscriber.presenter.getView();
        if (view2 != null) {
            view2.hideProgress();
        }
        ApiResult apiResult = this.apiResult;
        if (apiResult instanceof ApiResult.Failure) {
            // Each outcome goes back through runWhenViewAttached instead of acting on the view
            // here, and this callback is passed to the listener.
            removeDevicesSubscriber.presenter.runWhenViewAttached(new ChoiceSelectionListener(1, this));
        } else if (apiResult instanceof ApiResult.Success) {
            removeDevicesSubscriber.presenter.runWhenViewAttached(new ChoiceSelectionListener(0, this));
        }
    }
}
