/*
 * View action that draws one fixed address with the presenter's province list. Unlike
 * AddressRefreshAction, it ignores addressType and the customer.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class AddressShowAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final AddressContactJO address;
    public final AddressEditPresenter presenter;

    /**
     * The province list is fetched when the action runs, not when it is built.
     */
    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        addressView.showAddress(this.address, this.presenter.provinceStateRepository.getProvinces());
    }

    public AddressShowAction(AddressContactJO addressContactJO, AddressEditPresenter addressEditPresenter) {
        this.address = addressContactJO;
        this.presenter = addressEditPresenter;
    }
}
