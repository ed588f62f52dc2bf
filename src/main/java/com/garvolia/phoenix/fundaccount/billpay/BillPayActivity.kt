/*
 * Shows the online bill payment instructions screen. onCreate sets the toolbar title and close
 * icon through setup. bindDescriptions, the BillPayView callback, fills the intro TextView and
 * four step TextViews from string resources parsed as HTML. The toolbar home button and the system
 * Back key end the same way: super.onBackPressed, then finish.
 */
package com.garvolia.phoenix.fundaccount.billpay

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.TextView
import ca.pcfinancial.bank.R
import uiutils.setup
import billpaymvp.BillPayPresenter
import billpaymvp.BillPayView
import billpaymvp.MvpActivity
import javax.inject.Inject

class BillPayActivity : MvpActivity(), BillPayView {

    @Inject
    lateinit var billPayPresenter: BillPayPresenter

    override val layoutId = R.layout.activity_bill_pay

    override fun getPresenter() = billPayPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup(R.string.online_bill_payment_header, R.drawable.close_black)
    }

    override fun bindDescriptions() {
        // Each resource is parsed with Html.fromHtml, so any markup tags in the strings render as
        // styled text instead of showing literally.
        findViewById<TextView>(R.id.billPayDescription).text = Html.fromHtml(getString(R.string.select_online_bill_payment_body))
        findViewById<TextView>(R.id.billPayStepOneDescription).text = Html.fromHtml(getString(R.string.online_bill_payment_step_1))
        findViewById<TextView>(R.id.billPayStepTwoDescription).text = Html.fromHtml(getString(R.string.online_bill_payment_step_2))
        findViewById<TextView>(R.id.billPayStepThreeDescription).text = Html.fromHtml(getString(R.string.online_bill_payment_step_3))
        findViewById<TextView>(R.id.billPayStepFourDescription).text = Html.fromHtml(getString(R.string.online_bill_payment_step_4))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button is handled like Back. Returning true consumes the event, so
            // super.onOptionsItemSelected is not reached for it.
            android.R.id.home -> {
                super.onBackPressed()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
