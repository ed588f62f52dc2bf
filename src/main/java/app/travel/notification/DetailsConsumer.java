/*
 * RxJava consumer that forwards each emitted ApiResult to the review presenter's withView, wrapped
 * in a ResultErrorObserver built from this consumer and the result.
 */
package app.travel.notification;

import app.network.result.ApiResult;

public final class DetailsConsumer<T> implements io.reactivex.functions.Consumer {
    public final TravelDetailsReviewPresenter presenter;

    public DetailsConsumer(TravelDetailsReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        presenter.withView(new ResultErrorObserver(this, result));
    }
}
