/*
 * Receives the country reference list for tax residency and drops Canada and the United States
 * from it. The remaining list is stored on the presenter, and the tax information form is shown
 * with the remaining country names.
 */
package app.insights.analysis

import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import io.reactivex.functions.Consumer

class CountryListConsumer<T>(private val presenter: TinPresenter) : Consumer<Any> {

    override fun accept(response: Any) {
        @Suppress("UNCHECKED_CAST") val items = response as List<CountryReferenceJO>
        // Canada and the United States are left out of the selectable countries
        val allowedCodes = items
            .filter { it.code != CAN && it.code != USA }
            .toMutableList()
        presenter.countryList = allowedCodes

        // Names keep the order of the filtered list, so index i of the array matches the
        // presenter's countryList at index i.
        val countryList = allowedCodes?.map { it.name }?.toTypedArray() ?: emptyArray()

        // Without an attached view nothing is shown, but the filtered list is still stored.
        presenter.view?.apply {
            showTaxInformationWithCountries(
                this@CountryListConsumer.presenter.data,
                countryList,
                this@CountryListConsumer.presenter.taxResidentType
            )
        }
    }

    companion object {
        private const val CAN = "CAN"
        private const val USA = "USA"
    }
}
