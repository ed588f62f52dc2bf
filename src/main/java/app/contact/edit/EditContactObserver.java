/*
 * Receives an edit-contact API result, casts it to ApiResult and queues an
 * EditContactResultHandler. The presenter runs that handler when a view is attached.
 */
package app.contact.edit;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class EditContactObserver<T> implements Consumer {
    public final EditContactPresenter presenter;

    @Override
    public void accept(Object o) {
        ApiResult result = (ApiResult) o;
        this.presenter.whenViewAttached(new EditContactResultHandler(this, result));
    }
    public EditContactObserver(EditContactPresenter presenter){
        this.presenter = presenter;
    }
}
