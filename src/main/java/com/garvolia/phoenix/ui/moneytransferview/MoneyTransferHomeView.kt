/*
 * Presents the money-transfer home screen in one of three states: showLoading, showError and
 * showContent each leave exactly one of the spinner, the error view and the scroll container
 * visible. setData fills the header, labels, optional body and pending-schedule row from a
 * MoneyTransferViewData, and it forwards clicks to the optional Listener. showAccounts rebuilds
 * the account list with one inflated ExternalAccountView per account, or shows the no-accounts
 * message instead, and then switches to content.
 */
package com.garvolia.phoenix.ui.moneytransferview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.balancetransfer.accountselect.ExternalAccountData
import app.ids.ViewIds
import app.ui.moneytransfer.ExternalAccountClickListener
import app.ui.moneytransfer.MoneyTransferActionHandler
import app.ui.moneytransfer.MoneyTransferViewData
import app.util2.formatHtml
import app.util2.setImageFromName
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView
import com.garvolia.phoenix.ui.CompositeAccountImageView
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import com.garvolia.phoenix.ui.SchedulePendingView

class MoneyTransferHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var data: MoneyTransferViewData
    /**
     * The JVM setter is renamed so that it does not clash with setClickListener(Listener) declared
     * below, which has the same JVM signature; a null listener means clicks are ignored.
     */
    @set:JvmName("assignClickListener") var clickListener: Listener? = null
    private var cachedViews = hashMapOf<Int, View>()
    /**
     * Assigned on every showAccounts call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listViewParent: ViewGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.view_money_transfer_home, this, true)
    }

    fun showContent() {
        (findCachedView(ViewIds.mtv_loading_spinner) as LoadingSpinnerFullWhite).hide()
        (findCachedView(ViewIds.mtv_error_view)).visibility = View.GONE
        (findCachedView(ViewIds.mtv_container) as ScrollView).visibility = View.VISIBLE
    }

    fun showError() {
        (findCachedView(ViewIds.mtv_container) as ScrollView).visibility = View.GONE
        (findCachedView(ViewIds.mtv_loading_spinner) as LoadingSpinnerFullWhite).hide()
        (findCachedView(ViewIds.mtv_error_view)).visibility = View.VISIBLE
    }

    fun showLoading() {
        (findCachedView(ViewIds.mtv_container) as ScrollView).visibility = View.GONE
        (findCachedView(ViewIds.mtv_error_view)).visibility = View.GONE
        (findCachedView(ViewIds.mtv_loading_spinner) as LoadingSpinnerFullWhite).show()
    }

    fun setClickListener(listener: Listener) {
        this.clickListener = listener
    }

    fun setData(data: MoneyTransferViewData) {
        this.data = data
        findViewById<TextView>(R.id.mtv_header).text = context.getString(data.headerResId)
        findViewById<TextView>(R.id.mtv_add_label).text = context.getString(data.addButtonRes)
        val selectAccountBody = findViewById<TextView>(R.id.mtv_select_account_to_body)
        // A null bodyResId hides the body line; otherwise the string goes through formatHtml and
        // is shown.
        data.bodyResId?.let {
            selectAccountBody.text = selectAccountBody.context.getString(it).formatHtml()
            selectAccountBody.visibility = View.VISIBLE
        } ?: run {
            selectAccountBody.visibility = View.GONE
        }
        // The handlers read clickListener at click time, so setClickListener may be called before
        // or after setData.
        findViewById<LinearLayout>(R.id.mtv_link_external_account_parent).setOnClickListener {
            clickListener?.onLinkExternalAccountClicked()
        }
        findViewById<SchedulePendingView>(R.id.mtv_pending_view).also {
            // With showScheduledView false the row is only hidden; a click handler attached by an
            // earlier setData call stays in place.
            if (data.showScheduledView) {
                it.setOnClickListener {
                    clickListener?.onPendingViewClicked()
                }
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<TextView>(R.id.mtv_other_fi_label).text = context.getString(data.listHeaderResId).formatHtml()
    }

    /**
     * Uses the caller's message rather than a string from data, so it works without setData, then
     * switches to the content state.
     */
    fun showNoAccountsMessage(message: String) {
        (findCachedView(ViewIds.mtv_account_list_parent) as LinearLayout).visibility = View.GONE
        (findCachedView(ViewIds.mtv_no_accounts_message_label) as TextView).apply {
            visibility = View.VISIBLE
            text = message
        }
        showContent()
    }

    fun showAccounts(accounts: List<ExternalAccountData>?, displayImage: Boolean = false) {
        listViewParent = findViewById<LinearLayout>(R.id.mtv_account_list_parent)
        val emptyView = findViewById<TextView>(R.id.mtv_no_accounts_message_label)
        // Clearing first makes each call replace the list rather than append to it.
        listViewParent.removeAllViews()
        // A null list and an empty list take the same path, which reads data.noPayeesStringResId
        // and so needs setData to have run first.
        if (accounts.isNullOrEmpty()) {
            listViewParent.visibility = View.GONE
            emptyView.apply {
                text = this@MoneyTransferHomeView.context.getString(data.noPayeesStringResId)
                visibility = View.VISIBLE
            }
        } else {
            emptyView.visibility = View.GONE
            listViewParent.visibility = View.VISIBLE
            accounts.forEach {
                val accountView = LayoutInflater
                        .from(context)
                        .inflate(R.layout.view_cbr_external_account, findCachedView(ViewIds.mtv_account_list_parent) as LinearLayout, false) as ExternalAccountView
                accountView.bind(it, MoneyTransferActionHandler(this))
                // displayImage defaults to false, which leaves the image view in whatever state
                // the inflated layout gives it.
                if (displayImage) {
                    val image = (accountView.findCachedViewById(ViewIds.cbr_external_account_image) as CompositeAccountImageView)
                    image.visibility = View.VISIBLE
                    image.setImageFromName(it.nickname)
                }
                // The row keeps its account as tag and gets a click listener built from this view
                // and the row itself.
                accountView.tag = it
                accountView.setOnClickListener(ExternalAccountClickListener(this, accountView))
                listViewParent.addView(accountView)
            }
        }
        // Both branches end in the content state, with the spinner and error view hidden.
        showContent()
    }

    // Looks up a child view by id and caches it for later calls.
    fun findCachedView(id: Int): View {
        var v: View? = cachedViews[id]
        if (v == null) {
            v = findViewById(id)
            cachedViews.put(id, v)
        }
        return v!!
    }

    /**
     * Callbacks for this screen's user actions; setData's handlers deliver the link-account and
     * pending-row clicks.
     */
    interface Listener {
        fun onLinkExternalAccountClicked()
        fun onAccountClicked(account: ExternalAccountData)
        fun onAccountActionClicked(account: ExternalAccountData, action: ExternalAccountView.MenuAction)
        fun onPendingViewClicked()
    }
}
