/*
 * Dispatches the three button clicks of the category filter screen to its presenter and view, with
 * kind choosing the action.
 */
package com.garvolia.phoenix.dashboard.transaction.list.optimum.search

import android.view.View

class SortFilterClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    // 0: close without a filter, 1: clear the selection, 2: apply the selected filter
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as PcoTransactionsSearchSortAndFilterActivity
                // Both close paths set the result before closeScreen calls finish(), and do
                // nothing when the presenter has no view.
                target.presenter.view?.apply {
                    showAmount(null, 2)
                    closeScreen()
                }
            }
            1 -> {
                target as PcoTransactionsSearchSortAndFilterActivity
                target.presenter.apply {
                    // The presenter's choice is cleared even without a view; only resetting the
                    // radio buttons needs one.
                    selectedCategory = null
                    view?.showNoSelection()
                }
            }
            2 -> {
                target as PcoTransactionsSearchSortAndFilterActivity
                target.presenter.apply {
                    view?.apply {
                        showAmount(selectedCategory, 3)
                        closeScreen()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
