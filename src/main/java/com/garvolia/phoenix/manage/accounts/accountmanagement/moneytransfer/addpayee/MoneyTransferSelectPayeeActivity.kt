/*
 * Lists the payees of one popular category and opens PayeeDetailsActivity for the one picked.
 * onPostCreate reads the category from the intent, hands it to AddPayeeCategoryPresenter and shows
 * its name as the title. The presenter fills the list through showPayeeItems and closes the screen
 * through finishWithCode. Each tap on a payee starts the details screen for a result under request
 * code 51.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.addpayee

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payee.list.AddPayeeCategoryPresenter
import app.payee.list.AddPayeeCategoryView
import app.payee.list.AddPayeeItem
import app.payee.list.BillPaymentPayeeCategory
import app.payee.list.PayeeListAdapter
import app.presenter.BaseActivity
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.PayeeDetailsActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.getPayeeDetailsDataForAddDalnoTo
import dalnoto.edit.PayeeAction
import dalnoto.edit.PayeeDetailsData
import dalnoto.edit.PayeeType

/**
 * The payees of one popular category, opened from the add-payee list with the category under
 * "payee_category_key". A picked payee opens the details screen with request code 51; its result
 * 3 closes this screen with 3 as well (AddPayeeCategoryPresenter.onActivityResult).
 */
class MoneyTransferSelectPayeeActivity : BaseActivity<AddPayeeCategoryView, AddPayeeCategoryPresenter>(),
    AddPayeeCategoryView {

    /**
     * Each click turns the item's biller reference into add-payee details with
     * getPayeeDetailsDataForAddDalnoTo. It then opens them as an ADD of a BILL_PAYEE, whatever
     * category is shown.
     */
    private val itemsAdapter = PayeeListAdapter().apply {
        onPayeeClick = { item ->
            showPayeeCategory(PayeeAction.ADD, PayeeType.BILL_PAYEE, item.data.getPayeeDetailsDataForAddDalnoTo(), 51)
        }
    }

    override fun getLayoutResId() = R.layout.activity_money_transfer_select_payee

    override fun createPresenter() = App.component.run {
        AddPayeeCategoryPresenter(applicationContextProvider.get(), httpClientProvider.get(), sessionStore.get(),
            dashboardPresenter.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is attached once in onCreate. Later updates only change its listItems, so
        // the RecyclerView keeps the same adapter.
        findViewById<RecyclerView>(R.id.select_payee_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MoneyTransferSelectPayeeActivity)
            adapter = itemsAdapter
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // When the extra is missing, category is null, which leaves the presenter's category null
        // and the title empty.
        val category = intent.getParcelableExtra<BillPaymentPayeeCategory>("payee_category_key")
        presenterHolder.presenter.category = category
        title = category?.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Going up finishes without setResult, so the caller receives the default cancelled result,
     * unlike finishWithCode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWithCode(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun showPayeeCategory(payeeAction: PayeeAction, payeeType: PayeeType, payeeDetailsData: PayeeDetailsData, requestCode: Int) {
        startActivityForResult(PayeeDetailsActivity.newIntent(this, payeeAction, payeeType, payeeDetailsData), requestCode)
    }

    /**
     * The whole list is replaced and rebound with notifyDataSetChanged. For example, a second call
     * with two items leaves exactly those two on screen.
     */
    override fun showPayeeItems(items: List<AddPayeeItem>) {
        itemsAdapter.listItems.clear()
        itemsAdapter.listItems.addAll(items)
        itemsAdapter.notifyDataSetChanged()
    }
}
