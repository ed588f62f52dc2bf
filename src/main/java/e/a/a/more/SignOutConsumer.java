/*
 * Receives the logout result for MorePresenter and, whether that result is a failure or a success,
 * sends the presenter's attached view to the login screen; when no view is attached, nothing
 * happens.
 */
package e.a.a.more;

import app.network.result.ApiResult;

public final class SignOutConsumer<T> implements io.reactivex.functions.Consumer {
    public final MorePresenter receiver$0;

    public SignOutConsumer(MorePresenter morePresenter) {
        this.receiver$0 = morePresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        if (!(apiResult instanceof ApiResult.Failure)) {
            boolean isSuccess = apiResult instanceof ApiResult.Success;
        }
        MoreView view = (MoreView) this.receiver$0.getView();
        if (view != null) {
            view.openLogin();
        }
    }
}
