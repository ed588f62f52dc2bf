/*
 * Callback a suggestion row fires with the tapped address summary.
 */
package app.address.search;

import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO;

public interface AddressSelectionListener {
    void onAddressSelected(AddressSummaryJO address);
}
