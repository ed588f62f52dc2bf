/*
 * Reacts to a consent result: a Success tells the attached view it is unenrolled, passing the
 * presenter's analytics data, and any other result shows an error on the view.
 */
package app.fentetix.presenter;

import app.network.result.ApiResult;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import io.reactivex.functions.Consumer;

public final class UnenrollConsumer<T> implements Consumer<ApiResult<?, ? extends ConsentJO>> {
    public final FenteTixPresenter presenter;

    /**
     * The ConsentJO argument is accepted but not kept.
     */
    public UnenrollConsumer(FenteTixPresenter fenteTixPresenter, ConsentJO consentJO) {
        this.presenter = fenteTixPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(ApiResult<?, ? extends ConsentJO> apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            FenteTixView view = this.presenter.getView();
            // With no attached view a success is dropped without effect; the error path likewise
            // does nothing when no view is attached.
            if (view != null) {
                view.onUnenrolled(49, this.presenter.analyticsData);
                return;
            }
            return;
        }
        FenteTixView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showError();
        }
    }
}
