/*
 * Lets the user search for a payee or pick one from a list, then opens detail or category screens
 * to add it. onCreate reuses or builds the component in App.statementStore and injects the
 * activity. onPostCreate reads MoneyTransferAddPayeeData from the intent, gives it to the
 * presenter, and sets up the toolbar, retry button and list adapter. A submitted search swaps the
 * adapter's contents for categories, matching payees or a flat list. Every screen opened from the
 * list uses request code 51, and a result of 3 from one of them finishes this screen with the same
 * code.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.di.markers.AppComponent
import e.a.a.e.a.b.w.payee.model.PayeeRow
import dalnoto.edit.PayeeAction
import app.payee.list.*
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.PayeeDetailsActivity
import dalnoto.edit.PayeeDetailsData
import dalnoto.edit.PayeeType
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.getPayeeDetailsDataForAddDalnoTo
import app.presenter.BaseActivity
import app.util2.hideKeyboard
import app.util2.setupActionBarIcon
import kotlinx.android.synthetic.main.activity_money_transfer_add_payee.*

class MoneyTransferAddPayeeActivity : BaseActivity<AddPayeeView, AddPayeePresenter>(), AddPayeeView,
    SearchView.OnQueryTextListener {

    // Holds the hint from the intent data so it can be applied to the SearchView when the menu is
    // built.
    private var queryHint: String? = null

    private var searchView: SearchView? = null

    // 51 is the request code for the screens opened from this list
    private val resultsAdapter = PayeeListAdapter().apply {
        // A payee tap branches on the payee type in the presenter's data. A bill payee uses
        // getPayeeDetailsDataForAddDalnoTo, and a credit card builds details from billerNumber,
        // billerName and the add_fi strings. Any other type does nothing.
        onPayeeClick = { item ->
            with(presenterHolder.presenter) {
                when (data.payeeType) {
                    PayeeType.BILL_PAYEE -> view?.showPayeeSearch(
                        PayeeAction.ADD, PayeeType.BILL_PAYEE,
                        item.data.getPayeeDetailsDataForAddDalnoTo(),
                        51
                    )
                    PayeeType.CREDIT_CARD ->
                        view?.showPayeeSearch(
                            PayeeAction.ADD, PayeeType.CREDIT_CARD,
                            PayeeDetailsData(
                                null, item.data.billerNumber, null,
                                item.data.billerName,
                                R.drawable.ic_back_pcfred,
                                R.string.add_fi_title,
                                R.string.add_fi_cta,
                                R.string.fi_label,
                                R.string.fi_nickname_label,
                                R.string.add_fi_header,
                                R.string.add_fi_body, null
                            ),
                            51
                        )
                }
            }
        }
        // A category tap opens the select-payee screen with the same request code 51, so its
        // result also reaches onActivityResult.
        onCategoryClick = { item ->
            presenterHolder.presenter.view?.showCategory(item.billPaymentPayeeCategory, 51)
        }
    }

    override fun getMenuResId() = R.menu.search_payee_menu_view
    override fun shouldShowMenu() = true

    override fun isUpEnabled() = true

    override fun getLayoutResId() = R.layout.activity_money_transfer_add_payee

    override fun getEnterAnimResId() = R.anim.slide_in_left

    override fun getExitAnimResId() = R.anim.slide_out_right

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same pattern as the component on App.accountSummary: build once, share through the App
        // field, clear in onDestroy.
        if (App.statementStore == null) {
            App.statementStore = (App.component as AppComponent)
                .OfferFactory(PayeeRow())
        }
        App.statementStore!!.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val result = super.onCreateOptionsMenu(menu)

        val item = menu?.findItem(R.id.payee_search_view)
        searchView = item?.actionView as SearchView

        searchView?.run {
            // Integer.MAX_VALUE removes the width cap so the search field can fill the toolbar.
            this.maxWidth = Integer.MAX_VALUE
            setOnQueryTextListener(this@MoneyTransferAddPayeeActivity)
            setIconifiedByDefault(false)
            clearFocus()
            queryHint = this@MoneyTransferAddPayeeActivity.queryHint
            hideKeyboard(searchView as View)
        }
        return result
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast fails if the extra is absent, so this screen cannot open without
        // MoneyTransferAddPayeeData.
        val data = intent.getParcelableExtra<Parcelable>("intent_extra_key_data") as MoneyTransferAddPayeeData
        queryHint = data.queryHint
        presenterHolder.presenter.data = data

        // The toolbar from the layout becomes the action bar before its icon is set.
        setSupportActionBar(add_payee_search_toolbar)
        setupActionBarIcon(this, R.drawable.ic_back_pcfred, null)

        buttonTryAgain.setOnClickListener(MoneyTransferAddPayeeClickListener(this))

        add_payee_recycler_view.adapter = resultsAdapter
    }

    override fun onDestroy() {
        App.statementStore = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result 3 from a screen opened with request code 51 is passed on as this screen's result
        if (requestCode == 51 && resultCode == 3) {
            presenterHolder.presenter.view?.showMessage(3)
        }
    }

    override fun createPresenter() = App.statementStore!!.presenter

    override fun setLoading(loading: Boolean) {
        if (loading) {
            add_payee_loading_view.show()
        } else {
            add_payee_loading_view.hide()
        }
    }

    override fun setContentVisible(visible: Boolean) {
        // Only the toolbar's enabled state changes here; the list and error views are driven by
        // the other setters.
        add_payee_search_toolbar.isEnabled = visible
    }

    override fun setEmptyVisible(visible: Boolean) {
        add_payee_error_view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setListVisible(visible: Boolean) {
        add_payee_results_view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showPayees(results: List<AddPayeeItem>) {
        with(resultsAdapter) {
            // The adapter's list is replaced wholesale and fully redrawn, so earlier results never
            // linger.
            listItems.clear()
            listItems.addAll(results)
            notifyDataSetChanged()
        }
    }

    override fun showCategory(category: BillPaymentPayeeCategory, requestCode: Int) {
        val intent = Intent(this, MoneyTransferSelectPayeeActivity::class.java)
            .apply {
                putExtra("payee_category_key", category)
            }
        startActivityForResult(intent, requestCode)
    }

    override fun showMessage(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    // The value passed as resultCode is used as the request code, which is always 51 from the
    // adapter callbacks.
    override fun showPayeeSearch(action: PayeeAction, payeeType: PayeeType, payeeDetailsData: PayeeDetailsData, resultCode: Int) {
        startActivityForResult(
            PayeeDetailsActivity.newIntent(this, action, payeeType, payeeDetailsData),
            resultCode
        )
    }

    /* handle SearchView.OnQueryTextListener events */
    override fun onQueryTextChange(query: String?): Boolean {
        // no-op
        return true
    }

    // Only non-empty queries are tracked. With minimumSearchCharacters 3, "ab" shows the
    // categories. "hyd" matches "City Hydro" case-insensitively and shows that payee. "zzz"
    // matches nothing and falls back to the flat list. Returning true tells the SearchView the
    // submit was handled.
    override fun onQueryTextSubmit(query: String?): Boolean {
        with(presenterHolder.presenter) {
            if (!query.isNullOrEmpty()) {
                analyticsManager.trackCustomEvent(
                    "internalSearch",
                    hashMapOf("cd.searchTerm" to query)
                )
            }
            view?.showPayees(
                if (query.isNullOrEmpty() || query.length < data.minimumSearchCharacters) {
                    lazyCategories.value
                } else {
                    // Filtering runs over the presenter's selectedPayees in memory; no new request
                    // is made here.
                    val matchingPayees = selectedPayees.filter { billerReference -> billerReference.billerName.contains(query, ignoreCase = true) }
                    if (matchingPayees.isNotEmpty()) {
                        toPayeeItems(matchingPayees)
                    } else {
                        lazyFlatList.value
                    }
                }
            )
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up behaves like the system Back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
