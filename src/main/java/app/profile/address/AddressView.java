/*
 * Screen contract that the address actions call: drawing an address with provinces, showing a
 * customer, toggling the same-as-primary control, and showing or hiding content and errors.
 */
package app.profile.address;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO;

import app.mvp.lifecycle.PresenterHost;

import java.util.List;

public interface AddressView extends PresenterHost {
    void hideContent();

    void hideSameAsPrimary();

    void showAddress(AddressContactJO addressContactJO, List<? extends ProvinceStateReferenceJO> list);

    /**
     * AddressRefreshAction passes false here for the primary address and true for the mailing one.
     */
    void showAddressWithType(AddressContactJO addressContactJO, boolean z, List<? extends ProvinceStateReferenceJO> list);

    void showContent();

    void showCustomer(CustomerJO customerJO);

    void hideErrorView();

    void showSameAsPrimary();
}
