/*
 * Draws a given address on the view, then asks the presenter to queue AddressRefreshAction, so the
 * presenter's own address for its type is drawn after it.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class AddressUpdateAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final AddressContactJO address;
    public final AddressEditPresenter presenter;

    /**
     * The refresh is requested only after the given address is shown. If the given address differs
     * from the customer's address for the current type, the refresh draws the customer's one next.
     */
    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        addressView.showAddress(this.address, this.presenter.provinceStateRepository.getProvinces());
        AddressEditPresenter addressEditPresenter = this.presenter;
        if (addressEditPresenter != null) {
            addressEditPresenter.runAction(new AddressRefreshAction(addressEditPresenter));
        } else {
            throw null;
        }
    }

    public AddressUpdateAction(AddressContactJO addressContactJO, AddressEditPresenter addressEditPresenter) {
        this.address = addressContactJO;
        this.presenter = addressEditPresenter;
    }
}
