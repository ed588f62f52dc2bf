/*
 * Turns one edit-contact save result into view updates once a view is attached, reading the view
 * through the observer's presenter. An access-restricted failure shows the existing-contact error.
 * Any other failure re-enables saving and shows an error, and a success calls showResult(3). Each
 * step does nothing when the presenter has no view.
 */
package app.contact.edit;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.result.ApiResult;

public final class EditContactResultHandler<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final EditContactObserver observer;
    public final ApiResult result;

    @Override
    public void onAttach(PresenterHost presenterHost) {

        EditContactView view = (EditContactView) presenterHost;

        EditContactPresenter presenter = observer.presenter;
        ApiResult result = this.result;

        if(result instanceof ApiResult.Failure){
            if (((ApiResult.Failure) result).error instanceof ApiError.AccessRestrictedResult) {

                EditContactView view2 = presenter.getView();
                if(view2 != null){
                    view2.showExistingContactError();
                }
            } else {

                EditContactView view2 = presenter.getView();
                if(view2 != null){
                    // Any failure other than access-restricted re-enables saving before showing the
                    // error.
                    view2.setSaveEnabled(true);
                    view2.showError();
                }

            }
        }else if (result instanceof ApiResult.Success) {
            // A success reports 3 to the view, unlike the 2 that
            // EditContactPresenter.onActivityResult forwards.
            EditContactView view2 = presenter.getView();
            if(view2 != null){
                view2.showResult(3);
            }
        }
    }
    public EditContactResultHandler(EditContactObserver observer, ApiResult result){
        this.observer = observer;
        this.result = result;
    }
}
