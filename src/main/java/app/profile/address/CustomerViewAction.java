/*
 * View action, queued by setAddress after an address changes, that hands the stored customer to
 * the view's showCustomer. The host must be an AddressView.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class CustomerViewAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final CustomerJO customer;

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        addressView.showCustomer(this.customer);
    }

    public CustomerViewAction(CustomerJO customerJO) {
        this.customer = customerJO;
    }
}
