/*
 * Builds a form group that holds one spinner and adds it to the group. The spinner's choices are
 * the keys of the label-to-frequency map, in HashMap iteration order, which is not sorted. A
 * change observer receives this selector, so it can reach the map and the listener to turn a
 * chosen label into its enum.
 */
package app.offers.income

import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import ui.group.ItemGroup

class OtherIncomeFrequencySelector(
    val otherIncomeFrequencyOptionsMap: HashMap<String, CreditLimitIncreaseJO.OtherIncomeFrequencyEnum>,
    val listener: (CreditLimitIncreaseJO.OtherIncomeFrequencyEnum) -> Unit
) : ItemGroup() {

    val frequencyView: ChoiceItem

    init {
        frequencyView = SpinnerItem(
            SpinnerItem.Builder(true, R.string.other_income_frequency_label, R.string.other_income_frequency_label,
                otherIncomeFrequencyOptionsMap.keys.toTypedArray())
        ).apply {
            // The change listener maps the selected label back to its enum through this selector
            valueObservers.add(OtherIncomeFrequencyChangeListener<String>(this@OtherIncomeFrequencySelector))
        }
        addItem(frequencyView)
    }
}
