/*
 * Handles the reply to posting the instant sign-in consent, which MelnoLioFragment subscribes to
 * after the terms screen returns under request code 11. A failure clears both loading indicators
 * and shows the generic error. A success leaves loading on and opens the password dialog.
 */
package app.melnolio;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class ConsentCallback<T> implements Consumer {
    public final MelnoLioPresenter presenter;

    @Override
    public void accept(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (result instanceof ApiResult.Failure) {
            presenter.stopLoading();
            MelnoLioView view = (MelnoLioView) presenter.getView();
            if (view != null) {
                view.showError02();
            }
        } else if (result instanceof ApiResult.Success) {
            MelnoLioView view = (MelnoLioView) presenter.getView();
            if (view != null) {
                view.showPasswordDialog();
            }
        }

    }

    public ConsentCallback(final MelnoLioPresenter presenter, final ConsentJO consent) {
        super();
        this.presenter = presenter;
    }
}
