/*
 * Lets the user pick at most one transaction category from a radio group and hands the choice back
 * to the calling screen as an activity result. The presenter drives the screen through the
 * CategoryView callbacks: setCategorySelected adds one button per category, showTitle and
 * showNoSelection set the checked state, and showAmount followed by closeScreen returns the
 * result. The current choice is kept in presenter.selectedCategory.
 */
package com.garvolia.phoenix.dashboard.transaction.list.optimum.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.DeselectableRadioButton
import com.garvolia.phoenix.ui.DeselectableRadioGroup

import app.di.markers.AppComponent
import app.transactions.category.CategoryPresenter
import app.transactions.category.CategoryType2
import app.transactions.category.CategoryView
import app.presenter.BaseActivity

class PcoTransactionsSearchSortAndFilterActivity : BaseActivity<CategoryView, CategoryPresenter>(),
    CategoryView {
    override fun getLayoutId(): Int = R.layout.activity_pco_transactions_search_sort_filter

    /**
     * The cast fails if App.searchPcoTransactionsComponent is unset or of another type, so that
     * component must exist before this screen is created.
     */
    override fun createPresenter(): CategoryPresenter =
        (App.searchPcoTransactionsComponent as AppComponent.SearchPcoTransactionsComponentImpl).appComponent.let {
            CategoryPresenter(
                it.httpClientProvider.get(),
                it.sessionStore.get(),
                it.dashboardPresenter.get()
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // provideAuthRouter() must return non-null before the base onCreate runs; otherwise
        // creation stops with a NullPointerException.
        App.provideAuthRouter()
            ?: throw NullPointerException()
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.pco_sort_filter_close_button).setOnClickListener(
            SortFilterClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(R.id.pco_sort_filter_clear_button).setOnClickListener(
            SortFilterClickListener(
                1,
                this
            )
        )
        findViewById<CTAButton>(R.id.pco_sort_filter_cta_button).setOnClickListener(
            SortFilterClickListener(
                2,
                this
            )
        )

        // Every check change writes the tag of the checked button, or null when nothing is
        // checked, into the presenter.
        findViewById<DeselectableRadioGroup>(R.id.pco_sort_filter_pco_filter_group)
            .setOnCheckedChangeListener { group, checkedId ->
                presenter.selectedCategory =
                    getCheckedTag(
                        this,
                        group,
                        checkedId
                    )
            }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so the caller's preselected code reaches the presenter once the
        // listeners are in place; a missing extra sets null.
        presenter?.selectedCategory = intent?.getStringExtra("INTENT_KEY_PCO_TRANSACTION_FILTER_TYPE")
    }

    override fun closeScreen() {
        finish()
    }

    override fun setCategorySelected(
        type: CategoryType2,
        selected: Boolean
    ) {
        // Inflated against the group for its layout params but not attached (false), then added
        // explicitly below.
        val item =
            LayoutInflater.from(this)
                .inflate(
                    R.layout.view_sort_and_filter_option_item,
                    findViewById<DeselectableRadioGroup>(R.id.pco_sort_filter_pco_filter_group),
                    false
                ) as DeselectableRadioButton
        item.text = getString(type.labelRes)
        // The tag carries the category code; getCheckedTag and showTitle both find buttons by it.
        item.tag = type.code
        findViewById<DeselectableRadioGroup>(R.id.pco_sort_filter_pco_filter_group).addView(item)
        item.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(type.iconRes),
            null,
            null,
            null
        )
    }

    override fun showNoSelection() {
        findViewById<DeselectableRadioGroup>(R.id.pco_sort_filter_pco_filter_group).clearCheck()
    }

    override fun showTitle(tag: String) {
        findViewById<DeselectableRadioGroup>(R.id.pco_sort_filter_pco_filter_group)
            .findViewWithTag<DeselectableRadioButton>(tag)?.isChecked = true
    }

    override fun showAmount(
        owner: String?,
        kind: Int
    ) {
        // Inside apply, setResult is the activity's method and this is the new Intent, so the
        // result code is kind and the extra holds owner; it has to run before finish() for the
        // caller to receive it.
        Intent().apply {
            putExtra("INTENT_KEY_PCO_TRANSACTION_FILTER_TYPE", owner)
            setResult(kind, this)
        }
    }

    companion object {
        private fun getCheckedTag(
            activity: PcoTransactionsSearchSortAndFilterActivity,
            group: RadioGroup,
            checkedId: Int
        ): String? {
            // -1 is the id a RadioGroup reports when no button is checked; a checked button whose
            // tag is not a String also yields null.
            val checkedTag = if (checkedId != -1) {
                group.findViewById<RadioButton>(checkedId)?.tag.let {
                    if (it is String?) it else null
                }
            } else {
                null
            }
            return checkedTag
        }
    }
}
