/*
 * Draws, on an AddressView, the address of the presenter's customer chosen by the presenter's
 * addressType, together with the province list. It reads presenter state when it runs, not when it
 * was created, so changes made after it was queued are shown.
 */
package app.profile.address;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class AddressRefreshAction<V extends PresenterHost> implements Presenter.NavigationListener {
    /**
     * Read at run time for customer, addressType and the province repository.
     */
    public final AddressEditPresenter presenter;

    /**
     * Does nothing without a customer and throws if addressType is unset. PRIMARY passes false as
     * the second argument and MAILING passes true.
     */
    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        AddressView addressView = (AddressView) presenterHost;
        Intrinsics.checkParameterIsNotNull(addressView, "view");
        AddressEditPresenter addressEditPresenter = this.presenter;
        CustomerJO customerJO = addressEditPresenter.customer;
        if (customerJO != null) {
            AddressType addressType = addressEditPresenter.addressType;
            if (addressType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addressType");
                throw null;
            }
            int ordinal = addressType.ordinal();
            if (ordinal == 0) {
                AddressContactJO primaryAddress = customerJO.getPrimaryAddress();
                // The chosen address must be non-null or this check throws.
                Intrinsics.checkExpressionValueIsNotNull((Object) primaryAddress, "it.primaryAddress");
                addressView.showAddressWithType(primaryAddress, false, this.presenter.provinceStateRepository.getProvinces());
            } else if (ordinal == 1) {
                AddressContactJO mailingAddress = customerJO.getMailingAddress();
                Intrinsics.checkExpressionValueIsNotNull((Object) mailingAddress, "it.mailingAddress");
                addressView.showAddressWithType(mailingAddress, true, this.presenter.provinceStateRepository.getProvinces());
            }
        }
    }

    public AddressRefreshAction(AddressEditPresenter addressEditPresenter) {
        this.presenter = addressEditPresenter;
    }
}
