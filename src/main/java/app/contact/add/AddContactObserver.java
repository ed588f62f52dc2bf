/*
 * Receives an add-contact API result and wraps it in an AddContactResultHandler. The presenter
 * runs that handler through whenViewAttached once a view is attached.
 */
package app.contact.add;

import com.garvolia.phoenix.api.swagger.models.RallarenContactReferenceJO;

import io.reactivex.functions.Consumer;

import app.network.result.ApiResult;

public final class AddContactObserver<T> implements Consumer<ApiResult<?, RallarenContactReferenceJO>> {
    public final AddContactPresenter presenter;


    @Override
    public void accept(final ApiResult<?, RallarenContactReferenceJO> it) {
        this.presenter.whenViewAttached(new AddContactResultHandler(this, it));
    }
    public AddContactObserver(AddContactPresenter presenter){
        this.presenter = presenter;
    }
}
