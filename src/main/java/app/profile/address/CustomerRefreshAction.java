/*
 * View action that hands a stored customer to showCustomer on an AddressView when it runs. The
 * cast fails for any other host.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class CustomerRefreshAction<V extends PresenterHost> implements Presenter.NavigationListener {
    public final CustomerJO customer;

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        addressView.showCustomer(this.customer);
    }

    public CustomerRefreshAction(CustomerJO customerJO) {
        this.customer = customerJO;
    }
}
