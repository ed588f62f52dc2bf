/*
 * Receives an ApiResult from the save call and defers handling to ResultHandler through the
 * presenter's whenViewAttached.
 */
package app.travel.notification;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ResultObserver<T> implements Consumer {
    public final AddDetailsPresenter presenter;

    public ResultObserver(AddDetailsPresenter addDetailsPresenter) {
        this.presenter = addDetailsPresenter;
    }

    @Override
    public void accept(Object o) {
        ApiResult apiResult = (ApiResult) o;
        this.presenter.whenViewAttached(new ResultHandler(this, apiResult));
    }
}
