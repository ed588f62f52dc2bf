/*
 * Handles the result of the retrieve-address call that AddressSearchPresenter.onAddressSelected
 * starts. A failure shows the address error. A success copies the six address fields onto the
 * presenter's contactInfo, or onto a fresh contact when that is null, and hands it to the view. A
 * success without a value also ends in the address error.
 */
package app.address.search;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AddressJO;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for successful and unsuccessful contact address retrieval
 */
public final class AddressContactObserver<T> implements Consumer<ApiResult<?, AddressJO>> {
    public final AddressSearchPresenter presenter;

    public AddressContactObserver(AddressSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResult<?, AddressJO> apiResult) {
        if (apiResult instanceof ApiResult.Failure) {
            AddressSearchView view = presenter.getView();
            if (view != null) {
                view.showAddressError();
            }
        } else if (apiResult instanceof ApiResult.Success) {
            AddressJO addressJO = ((ApiResult.Success<?, AddressJO>) apiResult).value;
            if (addressJO != null) {
                AddressSearchView view = presenter.getView();
                if (view != null) {
                    // fill the presenter's contact (or a new one) with the retrieved address
                    AddressContactJO contact = presenter.contactInfo;
                    Intrinsics.checkNotNullParameter(addressJO, "$this$toAddressContactJO");
                    if (contact == null) {
                        contact = new AddressContactJO();
                    }
                    // When a contact already exists, these setters change the presenter's own
                    // contactInfo object in place, so later reads of it see the new address; a
                    // freshly created contact is not stored back on the presenter.
                    contact.setAddressLine1(addressJO.getAddressLine1());
                    contact.setAddressLine2(addressJO.getAddressLine2());
                    contact.setCity(addressJO.getCity());
                    contact.setProvinceState(addressJO.getProvinceState());
                    contact.setCountry(addressJO.getCountry());
                    contact.setPostalCodeZip(addressJO.getPostalCodeZip());
                    view.showAddressContact(contact);
                    return;
                }
            }

            // Reached when the success carried no address or no view was attached; in the latter
            // case this second lookup is also null, so nothing is shown.
            AddressSearchView view = presenter.getView();
            if (view != null) {
                view.showAddressError();
            }
        }
    }
}
