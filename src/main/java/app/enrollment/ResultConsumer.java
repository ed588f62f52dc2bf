/*
 * RxJava consumer of the username-enrollment API result. Each result is wrapped in a
 * UsernameResultHandler and handed to the callback's presenter through applyViewAction.
 */
package app.enrollment;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ResultConsumer<T> implements Consumer<ApiResult> {
    public final EnrollUsernameCallback callback;

    public ResultConsumer(EnrollUsernameCallback enrollUsernameCallback) {
        this.callback = enrollUsernameCallback;
    }

    @Override
    public void accept(ApiResult apiResult) {
        this.callback.presenter.applyViewAction(new UsernameResultHandler(this, apiResult));
    }
}
