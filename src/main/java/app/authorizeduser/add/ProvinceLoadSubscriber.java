package app.authorizeduser.add;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the province fetch outcome. The loading overlay is hidden on both success and failure;
 * a failure shows the error view, whose retry fetches again.
 */
public final class ProvinceLoadSubscriber<T> implements Consumer<Object> {
    public final AddAuthorizedUserPresenter presenter;

    public ProvinceLoadSubscriber(AddAuthorizedUserPresenter addAuthorizedUserPresenter) {
        this.presenter = addAuthorizedUserPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        this.presenter.setLoading(false);
        // A null emission throws here, after the overlay has already been hidden.
        Intrinsics.checkNotNullExpressionValue(bool, "success");
        if (bool.booleanValue()) {
            AddAuthorizedUserPresenter addAuthorizedUserPresenter = this.presenter;
            addAuthorizedUserPresenter.provinceList = addAuthorizedUserPresenter.provinceRepository.getProvinces();
            AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) this.presenter.getView();
            if (addAuthorizedUserView != null) {
                addAuthorizedUserView.showProvincesLoaded();
                return;
            }
            return;
        }
        // When the fetch returns false, the spinner is hidden, the error view with its retry
        // button is shown and provinceList stays unset.
        this.presenter.toggleProgress(false);
        AddAuthorizedUserView errorView = this.presenter.getView();
        if (errorView != null) {
            errorView.hideContent();
            errorView.showErrorView();
        }
    }
}
