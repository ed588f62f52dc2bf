/*
 * Handles the find call's result for AddressSearchPresenter. Both outcomes clear
 * selectedAddressId, so a chosen group scopes only one lookup. A failure empties the list, and a
 * success shows the returned data.
 */
package app.address.search;

import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAddressSummaryJO;

import app.network.result.ApiResult;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Observer for successful and unsuccessful suggestion requests
 */
public final class SuggestionObserver<T> implements Consumer<ApiResult<?, ListEnvelopeAddressSummaryJO>> {
    public final AddressSearchPresenter presenter;

    public SuggestionObserver(AddressSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ApiResult<?, ListEnvelopeAddressSummaryJO> apiResult) {
        if (apiResult instanceof ApiResult.Failure) {
            presenter.selectedAddressId = null;
            AddressSearchView addressSearchView = presenter.getView();
            if (addressSearchView != null) {
                addressSearchView.showSuggestions(CollectionsKt.emptyList());
            }
        } else if (apiResult instanceof ApiResult.Success) {
            // Cleared before the value is checked, so even a success with no data resets the group
            // scope.
            presenter.selectedAddressId = null;
            ListEnvelopeAddressSummaryJO addressSummaryJOListEnvelopeAddressSummaryJO = (ListEnvelopeAddressSummaryJO) ((ApiResult.Success) apiResult).value;
            // A success with no envelope or no data list leaves the current suggestions on screen,
            // whereas a failure empties them.
            if (addressSummaryJOListEnvelopeAddressSummaryJO != null) {
                List<AddressSummaryJO> data = addressSummaryJOListEnvelopeAddressSummaryJO.getData();
                if (data != null) {
                    AddressSearchView addressSearchView = presenter.getView();
                    if (addressSearchView != null) {
                        addressSearchView.showSuggestions(data);
                    }
                }
            }
        }
    }
}
