/*
 * Runs a search screen for transactions. onViewCreated wires the back button, search field, filter
 * and date buttons to the presenter, then calls the subclass's loadInitialData. hideProgress
 * builds the results list around an adapter from createTransactionsAdapter, and updateItem later
 * edits rows in that same adapter. Choosing dates is a round trip: setDateRange starts
 * ClearableDatePickerActivity with request code 9, and onActivityResult turns the returned
 * Calendar extras into a range for presenter.applyDateRange.
 */
package app.transactions.list.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import app.ids.ViewIds
import app.calendar.DateRestriction
import app.transactions.list2.BaseTransactionsFragment
import app.transactions.list2.TransactionListItem

import com.garvolia.phoenix.common.datepicker.clearbale.ClearableDatePickerActivity
import com.garvolia.phoenix.ui.OptionsButton

import java.io.Serializable
import java.util.Calendar

abstract class SearchTransactionsFragment<V : TransactionListView2, P : BaseTransactionPresenter<V>> : BaseTransactionsFragment<V, P>(),
    TransactionListView2 {

    override fun getLayoutResId(): Int = R.layout.fragment_search_transactions

    /**
     * Set only in hideProgress, so updateItem throws UninitializedPropertyAccessException if it
     * runs before the first hideProgress.
     */
    lateinit var searchTransactionsAdapter: TransactionListBaseAdapter

    abstract fun loadInitialData()

    /**
     * Gives the search field focus and asks the input method to show the keyboard; SHOW_IMPLICIT
     * marks this as an implicit request rather than a forced one.
     */
    fun focusSearchField() {
        requireView().findViewById<EditText>(ViewIds.search_field).requestFocus()
        val imm = requireView().findViewById<EditText>(ViewIds.search_field).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(requireView().findViewById(ViewIds.search_field), InputMethodManager.SHOW_IMPLICIT)
    }

    override fun hideProgress() {
        // Does nothing while the fragment has no context. Otherwise each call builds a new layout
        // manager and adapter, so rows held by an earlier adapter are replaced rather than kept.
        context?.let {
            requireView().findViewById<RecyclerView>(ViewIds.search_results_recycler_view)
                .run {
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    searchTransactionsAdapter = createTransactionsAdapter()
                    // The same adapter is also stored as recyclerViewAdapter, so the field here
                    // and the base class's field point to one object.
                    recyclerViewAdapter = searchTransactionsAdapter
                    this.adapter = recyclerViewAdapter
                    addOnScrollListener(recyclerViewAdapter.scrollListener)
                }
        }
    }

    abstract fun createTransactionsAdapter(): TransactionListBaseAdapter

    /**
     * Replaces one row in place: removeAt and then add at the same index keep the list size and
     * every other position unchanged, and notifyItemChanged redraws only that row. The position
     * must lie in 0 until size, or removeAt throws IndexOutOfBoundsException.
     */
    override fun updateItem(item: TransactionListItem, position: Int) {
        searchTransactionsAdapter.run {
            transactionListItems.removeAt(position)
            transactionListItems.add(position, item)
            notifyItemChanged(position)
        }
    }

    override fun setDateLabel(label: String, dateViewSelected: Boolean) {
        requireView().findViewById<OptionsButton>(ViewIds.date_button).text = label
        // optionSelected shows whether the button currently holds an active choice.
        requireView().findViewById<OptionsButton>(ViewIds.date_button).optionSelected = dateViewSelected
    }

    override fun setFilterLabel(label: String?, filterViewSelected: Boolean) {
        requireView().findViewById<OptionsButton>(ViewIds.filter_button).text = label
        requireView().findViewById<OptionsButton>(ViewIds.filter_button).optionSelected = filterViewSelected
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9 is the request code the date picker is started with in showDateRange
        if (requestCode == 9 && resultCode == Activity.RESULT_OK && data != null) {
            data.run {
                @Suppress("UNCHECKED_CAST")
                val fromDate = getSerializableExtra("FROM_KEY") as Calendar?
                val untilDate = getSerializableExtra("UNTIL_KEY") as Calendar?
                presenter.applyDateRange(
                    when {
                        // Both ends returned: the range runs from the start day to the end day.
                        fromDate != null && untilDate != null -> Pair<Calendar, Calendar>(fromDate, untilDate)
                        // Only a start returned: the single day is sent as a range that starts and
                        // ends on it. Without a start, null is passed instead.
                        fromDate != null && untilDate == null -> Pair<Calendar, Calendar>(fromDate, fromDate)
                        else -> null
                    }
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listeners are attached before loadInitialData, so the buttons and search field already
     * respond when the first data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(ViewIds.back).setOnClickListener { presenter.navigateBack() }
        focusSearchField()
        requireView().findViewById<EditText>(ViewIds.search_field).setOnKeyListener(SearchKeyListener(this))
        requireView().findViewById<EditText>(ViewIds.search_field).addTextChangedListener(SearchTextWatcher(this))
        requireView().findViewById<OptionsButton>(ViewIds.filter_button).setOnClickListener { presenter.search() }
        requireView().findViewById<OptionsButton>(ViewIds.date_button).setOnClickListener { presenter.openDatePicker() }
        loadInitialData()
    }

    /**
     * Does nothing when no activity is attached. The picker gets the same FROM_KEY and UNTIL_KEY
     * extras that onActivityResult later reads back.
     */
    override fun setDateRange(fromDate: Calendar?, untilDate: Calendar?) {
        activity?.let {
            val intent = Intent(it, ClearableDatePickerActivity::class.java)
            // A single-day selection is passed as the start date only
            if (fromDate != null && untilDate != null && fromDate != untilDate) {
                intent.putExtra("UNTIL_KEY", untilDate)
            }
            intent.putExtra("FROM_KEY", fromDate)
            intent.putExtra("DISABLE_DAY_KEY", DateRestriction.DISABLE_FUTURE)
            intent.putExtra("RANGE_START_KEY", null as Serializable?)
            intent.putExtra("RANGE_END_KEY", null as Serializable?)
            // Lets the user pick a range rather than one day; future days are disabled by the line
            // above.
            intent.putExtra("IS_RANGE_SELECTION_KEY", true)
            startActivityForResult(intent, 9)
        }
    }

    /** The view of this fragment's layout with the given id (null before the view exists); SearchKeyListener reads the search field through it. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)
}
