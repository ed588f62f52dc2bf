/*
 * Receives the device-trust result started by EnrollmentFlowPresenter and, whatever that result
 * is, routes a LoginSuccess path with the presenter's current username through its navigator.
 */
package app.enrollment;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class SessionConsumer<T> implements Consumer<ApiResult<?, ?>> {
    public final EnrollmentFlowPresenter presenter;

    public SessionConsumer(EnrollmentFlowPresenter enrollmentFlowPresenter) {
        this.presenter = enrollmentFlowPresenter;
    }

    @Override
    public void accept(ApiResult<?, ?> apiResult) {
        EnrollmentFlowPresenter enrollmentFlowPresenter = this.presenter;
        enrollmentFlowPresenter.navigator.handleNavigatorPath(new EnrollmentNavigator.EnrollmentNavigatorPath.LoginSuccess(enrollmentFlowPresenter.username));
    }
}
