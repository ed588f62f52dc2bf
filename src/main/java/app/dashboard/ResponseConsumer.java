/*
 * Waits for a response and, only when it is a Success, asks the presenter to run a
 * DashboardClickAction built from this consumer once ready; failures are ignored.
 */
package app.dashboard;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer<T> implements Consumer {
    public final DashboardPresenter presenter;
    public final int index;

    @Override
    public void accept(Object it) {
        if (it instanceof ApiResult.Success) {
            this.presenter.runWhenReady(new DashboardClickAction(this));
        }
    }

    public ResponseConsumer(DashboardPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }
}
