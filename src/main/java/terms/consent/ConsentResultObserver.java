/*
 * Reacts to the result of the consent submit by way of the presenter's current view. Nothing
 * happens when no view is attached.
 */
package terms.consent;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

public final class ConsentResultObserver<T> implements Consumer {

    public final TermsAndConditionsPresenter presenter;

    @Override
    public void accept(Object apiResult) {
        // Only Failure is tested. Every other ApiResult, Success included, counts as accepted and
        // closes the screen through finish.
        if (((ApiResult) apiResult) instanceof ApiResult.Failure) {
            // On failure, progress is hidden before the error is shown.
            TermsView view = (TermsView) this.presenter.getView();
            if (view != null) {
                view.hideSubmitProgress();
                view.showSubmitError();
                return;
            }
            return;
        }
        TermsView view2 = (TermsView) this.presenter.getView();
        if (view2 != null) {
            view2.finish();
        }
    }

    public ConsentResultObserver(TermsAndConditionsPresenter termsAndConditionsPresenter) {
        this.presenter = termsAndConditionsPresenter;
    }
}
