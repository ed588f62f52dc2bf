/*
 * Screen contract that the presenter and its observers call: showing and hiding the suggestion
 * list, the picked address part, the filled contact or an address error, plus loading and the
 * search screen itself.
 */
package app.address.search;

import com.garvolia.phoenix.api.swagger.models.AddressContactJO;
import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO;

import app.presenter.BaseView;

import java.util.List;

public interface AddressSearchView extends BaseView {
    void showLoading();

    void hideLoading();

    void showSearchScreen();

    void showAddressPart(String addressPart);

    void showSuggestions(List<? extends AddressSummaryJO> list);

    void hideSuggestions();

    void showAddressContact(AddressContactJO addressContactJO);

    void showAddressError();
}
