/*
 * Builds a sort-and-filter screen from three deselectable radio groups for sort order, purchase
 * type and spending category. The presenter fills these groups through the filter-view callbacks,
 * and each button carries an Int tag that is an option id or an enum ordinal. Choosing a purchase
 * type or a category shows or hides parts of the other group, and this goes through the
 * presenter's view rather than calling the fragment directly. The apply button turns the checked
 * tags into sort and filter values on the presenter's shared sortAndFilterData, logs analytics,
 * runs the applied listener and navigates back.
 */
package app.sortfilter.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.dashboard.model.CollectionUtils
import app.dashboard.model.SpendingCategory
import app.dashboard.model.TransactionType
import app.ids.ViewIds
import app.presenter.BaseFragment
import app.transactions.filter.ui.TransactionFilterView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.TransactionListChequingCreditJO
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.DeselectableRadioButton
import com.garvolia.phoenix.ui.DeselectableRadioGroup
import java.util.Locale

/**
 * Subclasses supply the presenter type, and the fragment itself serves as the filter view that the
 * presenter drives.
 */
abstract class SortAndFilterFragment<V : TransactionFilterView, P : BaseTransactionFilterPresenter<V>> : BaseFragment<P>(), TransactionFilterView {

    /**
     * Holds the last default-selected sort button recorded while the list was built;
     * notifyFiltersUpdated toggles it, and it stays null when no option is a default.
     */
    private var sortButton: RadioButton? = null

    private var purchaseTypeButton: RadioButton? = null

    private var categoryButton: RadioButton? = null

    /**
     * Run by resetSelections after the apply button is pressed; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onFiltersAppliedListener: Function0<Unit>

    /**
     * Handed to presenter.queryText in onViewCreated, so it has to be set before the view is
     * created.
     */
    @JvmField var screenName: String? = null

    /**
     * True only while setPurchaseTypeOptions holds a non-null list; setApplyEnabled will not
     * reveal the container otherwise.
     */
    private var hasPurchaseTypes = false

    private var hasCategories = false

    /**
     * Returns the checked button's tag only if the id is real, the button is in this group and
     * still checked, and the tag is an Int. For example, a checked sort button tagged 2 yields 2,
     * while a cleared group (NO_ID) yields null.
     */
    private fun getSelectedTag(group: RadioGroup, checkedId: Int): Int? {
        if (checkedId == View.NO_ID) {
            return null
        }
        val tag = group.findViewById<RadioButton>(checkedId)?.takeIf { it.isChecked }?.tag
        return if (tag is Int) tag else null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort_and_filter
    }

    override fun showSortOptions(options: List<SortByOptionsData>) {
        options.forEach {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_sort_and_filter_option_item, requireView().findViewById(ViewIds.sortByGroup), false) as RadioButton
            view.tag = it.optionId
            view.text = it.labelText

            if (it.defaultSelected && !view.isSelected) {
                sortButton = view
            }
            requireView().findViewById<DeselectableRadioGroup>(ViewIds.sortByGroup).addView(view)
        }
    }

    override fun notifyFiltersUpdated() {
        // Null fields are skipped; these come from lists that had no default or were not built
        // yet.
        sortButton?.toggle()
        purchaseTypeButton?.toggle()
        categoryButton?.toggle()
    }

    override fun resetSelections() {
        onFiltersAppliedListener.invoke()
    }

    override fun setApplyEnabled(setApplyEnabled: Boolean) {
        if (setApplyEnabled) {
            if (hasPurchaseTypes) {
                requireView().findViewById<LinearLayout>(ViewIds.purchaseTypeContainer).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.purchaseTypeContainer).visibility = View.GONE
        }
    }

    override fun setFilterSelected(filterType: Int, selected: Boolean) {
        val group = requireView().findViewById<DeselectableRadioGroup>(ViewIds.purchaseTypeGroup)
        if (selected) {
            // findViewWithTag matches by equals, so the boxed Int filterType finds the button
            // whose tag is that TransactionType ordinal; a type with no button is ignored.
            val radioButton = group.findViewWithTag<DeselectableRadioButton>((filterType)) ?: return
            radioButton.visibility = View.VISIBLE
        } else {
            val radioButton = group.findViewWithTag<DeselectableRadioButton>(filterType)
            // A hidden button must not stay checked, so the whole group is cleared first, leaving
            // no purchase type applied.
            if (radioButton?.isChecked == true) {
                group.clearCheck()
            }
            radioButton?.visibility = View.GONE
        }
    }

    override fun setPurchaseTypeOptions(options: List<PurchaseTypeOptionData>?) {
        // Shown and flagged before the null check so that a null list below can undo both.
        requireView().findViewById<LinearLayout>(ViewIds.purchaseTypeContainer).visibility = View.VISIBLE
        hasPurchaseTypes = true
        // Every change, including a deselection to no tag, first asks the filter view to re-show
        // the category section, so only the check below decides whether it stays hidden; hiding it
        // also clears any chosen category.
        requireView().findViewById<DeselectableRadioGroup>(ViewIds.purchaseTypeGroup).setOnCheckedChangeListener { group, checkedId ->
            val selectedTag = getSelectedTag(group, checkedId)
            filterView?.setDateFilterVisible(true)
            // Tags 0 and 1 are the purchase and refund types; any other type hides the categories
            if (selectedTag != null && selectedTag != 0 && selectedTag != 1) {
                filterView?.setDateFilterVisible(false)
            }
        }

        options?.let { list ->
            list.forEach {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_sort_and_filter_option_item, requireView().findViewById(ViewIds.purchaseTypeGroup), false) as RadioButton
                view.tag = it.id
                view.text = it.labelText

                if (it.defaultSelected && !view.isSelected) {
                    purchaseTypeButton = view
                }

                requireView().findViewById<DeselectableRadioGroup>(ViewIds.purchaseTypeGroup).addView(view)
            }
        } ?: run {
            requireView().findViewById<LinearLayout>(ViewIds.purchaseTypeContainer).visibility = View.GONE
            hasPurchaseTypes = false
        }
    }

    override fun setCategoryOptions(options: List<CategoryOptionData>?) {
        requireView().findViewById<LinearLayout>(ViewIds.categoriesContainer).visibility = View.VISIBLE
        hasCategories = true
        // While a category is checked, every purchase-type button other than PURCHASE and REFUND
        // is hidden through the filter view's setFilterSelected, and any check on it is cleared;
        // clearing the category shows them again. For example, picking a category with tag 4 calls
        // setFilterSelected(type.ordinal, false) for each such type.
        requireView().findViewById<DeselectableRadioGroup>(ViewIds.categoriesGroup).setOnCheckedChangeListener { group, checkedId ->
            val categorySelected = getSelectedTag(group, checkedId) != null
            var hasPurchaseOrRefund = false
            for (type in TransactionType.values()) {
                if (type != TransactionType.PURCHASE && type != TransactionType.REFUND) {
                    filterView?.setFilterSelected(type.ordinal, !categorySelected)
                } else {
                    hasPurchaseOrRefund = true
                }
            }
            if (!hasPurchaseOrRefund) {
                filterView?.setApplyEnabled(!categorySelected)
            }
        }

        options?.let { list ->
            list.forEach {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_sort_and_filter_option_item, requireView().findViewById(ViewIds.categoriesGroup), false) as RadioButton
                view.tag = it.id
                view.text = it.labelText

                if (it.defaultSelected && !view.isSelected) {
                    categoryButton = view
                }
                // The option's MCC supplies the icon resource, which is set as the left-side
                // drawable at its intrinsic size.
                view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), it.transactionMCC.getIconRes(requireContext())), null, null, null)
                requireView().findViewById<DeselectableRadioGroup>(ViewIds.categoriesGroup).addView(view)
            }
        } ?: run {
            requireView().findViewById<LinearLayout>(ViewIds.categoriesContainer).visibility = View.GONE
            hasCategories = false
        }
    }

    override fun showTransactionList() {
        // Clearing all three groups leaves every tag null, so applying afterwards writes nulls and
        // removes all filters and sorting.
        requireView().findViewById<DeselectableRadioGroup>(ViewIds.categoriesGroup).clearCheck()
        requireView().findViewById<DeselectableRadioGroup>(ViewIds.purchaseTypeGroup).clearCheck()
        requireView().findViewById<DeselectableRadioGroup>(ViewIds.sortByGroup).clearCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CTAButton>(ViewIds.ctaButton).setOnClickListener {
            // Each tag is read through getSelectedTag, so an empty group gives null and the
            // matching filter below becomes null.
            val sortTag = getSelectedTag(requireView().findViewById(ViewIds.sortByGroup), requireView().findViewById<DeselectableRadioGroup>(ViewIds.sortByGroup).checkedRadioButtonId)
            val purchaseTypeTag = getSelectedTag(requireView().findViewById(ViewIds.purchaseTypeGroup), requireView().findViewById<DeselectableRadioGroup>(ViewIds.purchaseTypeGroup).checkedRadioButtonId)
            val categoryTag = getSelectedTag(requireView().findViewById(ViewIds.categoriesGroup), requireView().findViewById<DeselectableRadioGroup>(ViewIds.categoriesGroup).checkedRadioButtonId)

            // Sort tags: 2 = amount descending, 1 = amount ascending, 0 = date ascending
            val sortOrder = when (sortTag) {
                2 -> Pair(TransactionListChequingCreditJO.SortFieldEnum.AMOUNT, TransactionListChequingCreditJO.OrderDirectionEnum.DESCENDING)
                1 -> Pair(TransactionListChequingCreditJO.SortFieldEnum.AMOUNT, TransactionListChequingCreditJO.OrderDirectionEnum.ASCENDING)
                0 -> Pair(TransactionListChequingCreditJO.SortFieldEnum.TRANSACTION_DATE, TransactionListChequingCreditJO.OrderDirectionEnum.ASCENDING)
                else -> null
            }

            // sortAndFilterData is the presenter's own object, changed in place; every field is
            // overwritten, so a group left unchecked clears its earlier value.
            val filterParams = presenter.sortAndFilterData
            // Purchase-type tags are TransactionType ordinals and category tags are
            // SpendingCategory ordinals; a tag outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            filterParams.type = purchaseTypeTag?.let { TransactionType.values()[it] }
            filterParams.merchantCategoryType = categoryTag?.let { SpendingCategory.values()[it].apiName }
            // The same category tag is matched against the presenter's option ids to find the MCC
            // group id; with no matching option, or no options at all, it is null.
            filterParams.merchantCategoriesGroupId = categoryTag?.let { tag -> presenter.categoryOptions?.firstOrNull { it.id == tag }?.mccGroupId }
            filterParams.sortOrderPair = sortOrder

            // Read back after the writes above, so analytics reflect what was just applied; the
            // sort value is the Pair's toString, lowercased in the default locale.
            val sortType = presenter.sortAndFilterData.sortOrderPair?.toString() ?: ""
            val transactionType = presenter.sortAndFilterData.type?.apiName ?: ""
            val analyticsManager = presenter.analyticsManager
            if (sortType.isNotEmpty()) {
                analyticsManager.trackEvent("sortSelection", CollectionUtils.mapOf(Pair("cd.sortType", sortType.toLowerCase(Locale.getDefault()))))
            }
            if (transactionType.isNotEmpty()) {
                analyticsManager.trackEvent("filterSelection", CollectionUtils.mapOf(Pair("cd.transactionType", transactionType.toLowerCase(Locale.getDefault()))))
            }

            filterView?.resetSelections()
            presenter.navigateBack()
        }

        requireView().findViewById<ImageView>(ViewIds.closeButton).setOnClickListener {
            presenter.navigateBack()
        }

        requireView().findViewById<TextView>(ViewIds.clearButton).setOnClickListener {
            filterView?.showTransactionList()
        }

        presenter.queryText = screenName
    }

    override fun setDateFilterVisible(visible: Boolean) {
        if (visible) {
            if (hasCategories) {
                requireView().findViewById<LinearLayout>(ViewIds.categoriesContainer).visibility = View.VISIBLE
            }
        } else {
            // The category check is cleared before hiding, so a hidden category cannot be applied.
            requireView().findViewById<DeselectableRadioGroup>(ViewIds.categoriesGroup).clearCheck()
            requireView().findViewById<LinearLayout>(ViewIds.categoriesContainer).visibility = View.GONE
        }
    }

    /**
     * The presenter's view is this fragment, as the filter view contract.
     */
    private val filterView: TransactionFilterView?
        get() = presenter.view as TransactionFilterView?

    /** The fragment's view with the given id (the dispute search list overrides it with a cache). */
    open fun findCachedView(viewId: Int): android.view.View? = view?.findViewById(viewId)
}
