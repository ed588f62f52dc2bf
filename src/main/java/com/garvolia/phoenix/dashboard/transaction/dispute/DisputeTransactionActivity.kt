/*
 * Collects one or more transactions, a dispute reason, optional attachments and a comment, then
 * asks the presenter to submit a dispute. A shared dispute component on App is created in onCreate
 * only when none exists and is cleared in finish, so an instance opened while it still exists
 * reuses it and its presenter state. onPostCreate reads the launching transaction from the intent
 * and adds it to presenter.disputedTransactionIds, the map that backs the on-screen list. Child
 * screens for transaction search, reason picking and acknowledgement report back through
 * onActivityResult, which rebuilds presenter state and refreshes the view. Clicks go through one
 * ClickListener class that branches on an index.
 */
package com.garvolia.phoenix.dashboard.transaction.dispute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.analytics.ActionAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.DisputeReason
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO
import app.mvp.lifecycle.Presenter
import app.profile.ProductCategory as AccountType
import app.ui.pages.AcknowledgeAction
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import app.ui.pages.SingleCtaAcknowledgeData
import app.file.upload.AttachmentBaseActivity
import app.transaction.details.TransactionType
import app.dispute.contract.DisputeContractHolder
import com.garvolia.phoenix.dashboard.transaction.dispute.search.activity.SearchDisputableTransactionsActivity
import com.garvolia.phoenix.dashboard.transaction.dispute.selectReason.SelectReasonActivity
import app.transactions.list2.TransactionListItem
import app.transactions.model.ChequingCreditTransactionLocalModel
import com.garvolia.phoenix.extensions.isCreditCategory
import com.garvolia.phoenix.extensions.setBulletPoints
import app.util2.setupActionBar
import app.ui.common.ButtonState
import com.garvolia.phoenix.ui.CTAButton
import app.common.ui.DialogHelper
import java.util.ArrayList
import forms.core.text.formatter.MaxLengthFormatter
import dispute.transactions.DisputeTransactionsView
import dispute.transactions.DisputeTransactionsPresenter
import dispute.transactions.TransactionListAdapter
import dispute.transactions.DisputeDocumentsCallback
import ui.group.LabelProvider
import ui.group.ItemGroup
import app.form.header.TextValidatedItem
import app.form.binding.TextItemBinder

/**
 * Lets the user dispute transactions and passes the result back to the calling activity.
 */
class DisputeTransactionActivity :
    AttachmentBaseActivity<DocumentIdJO, DisputeTransactionsView, DisputeTransactionsPresenter>(),
    DisputeTransactionsView,
    TransactionListAdapter.Listener {
    /**
     * Assigned only in showCommentsForm and read by the submit click (index 2), so
     * showCommentsForm must run before submit is tapped or the lateinit access throws.
     */
    lateinit var commentsTextValidatedItem: TextValidatedItem

    /**
     * True only when this instance created App.disputeComponent; onPostCreate adds the launching
     * transaction only in that case, so a reused component keeps its existing selection.
     */
    private var isNewDisputeComponent = false

    /**
     * Built on first access, which is the adapter assignment in onCreate; the activity is passed
     * as the Listener, so row taps arrive in onTransactionSelected.
     */
    val transactionsAdapter by lazy { TransactionListAdapter(
        this
    ) }

    /**
     * Called from updateAttachments with the count already converted to a string; for example,
     * three attachments show "3".
     */
    override fun setAttachmentCount(size: String) {
        findViewById<TextView>(R.id.attachment_number).text = size
    }

    /**
     * Only NORMAL or DISABLED is set here; showProgress sets LOADING separately, and a later call
     * to this method replaces that state.
     */
    override fun setSubmitButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<CTAButton>(R.id.proceed_dispute_cta_button).setState(ButtonState.NORMAL)
        } else {
            findViewById<CTAButton>(R.id.proceed_dispute_cta_button).setState(ButtonState.DISABLED)
        }
    }

    /**
     * Builds a form list with one group holding only the comments field and installs the
     * FormController as the recycler's adapter; each call replaces commentsTextValidatedItem, so
     * submit reads the newest field.
     */
    override fun showCommentsForm() {
        val groupedItemList = ui.group.GroupedItemList()
        val mainGroup = ItemGroup()

        // The formatter is given 1000 as its maximum length.
        val maxLengthValidator = MaxLengthFormatter(1000)
        commentsTextValidatedItem = TextValidatedItem(
            TextValidatedItem.Builder(R.string.comments_label).apply {
                formatter = maxLengthValidator
                multiline = false
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
        )
        mainGroup.addItem(commentsTextValidatedItem)

        groupedItemList.addGroup(mainGroup)

        val formsController = app.form.ui.FormController(this, groupedItemList)
        // Resolves label resource ids through getString for the binder below.
        val stringProvider = LabelProvider { resourceId -> getString(resourceId) }
        // Registers the binder that renders text items with the padded input layout inside the
        // form list.
        formsController.register(TextItemBinder(
            R.layout.custom_form_text_input_item_with_padding,
            R.id.form_text_input_item,
            stringProvider,
            formsController))
        findViewById<RecyclerView>(R.id.forms_recycler_view).adapter = formsController
    }

    override fun showSelectedReason(reason: String) {
        findViewById<TextView>(R.id.dispute_selected_reason_text_view).text = reason
        findViewById<TextView>(R.id.dispute_selected_reason_text_view).visibility = View.VISIBLE
    }

    /**
     * Counterpart of setRequiredDocuments, used when the chosen reason lists no required
     * documents; both toggle the same group and divider.
     */
    override fun hideSupportingDocs() {
        // Hide any required documents
        findViewById<Group>(R.id.supporting_docs_group).visibility = View.GONE
        // Hide the attachment bar divider
        findViewById<View>(R.id.attachment_bar_divider).visibility = View.GONE
    }

    /**
     * Taken from App.disputeComponent, the component that onCreate creates or reuses.
     */
    override fun createPresenter(): Presenter<DisputeTransactionsView> =
        App.disputeComponent.disputeTransactionsPresenter()

    /**
     * Sends the current selection to the search screen; its result comes back under
     * REQUEST_CODE_TRANSACTION_ACTIVITY and replaces the whole selection.
     */
    override fun showTransactionDetails(
        accountId: String,
        accountType: AccountType,
        alreadySelectedTransactions: ArrayList<TransactionChequingCreditJO>
    ) {
        startActivityForResult(Intent(this,
            SearchDisputableTransactionsActivity::class.java).apply {
                putExtra(ACCOUNT_TYPE_KEY, accountType)
                putExtra(ACCOUNT_ID_KEY, accountId)
                putExtra(SELECTED_TRANSACTIONS_KEY, alreadySelectedTransactions)
            }, REQUEST_CODE_TRANSACTION_ACTIVITY)
    }

    /**
     * Passes the current reason, which is null until one has been chosen; the answer returns under
     * REQUEST_CODE_SELECT_REASON.
     */
    override fun showDisputeReasonPicker(reason: DisputeReason?) {
        startActivityForResult(Intent(this,
            SelectReasonActivity::class.java).apply {
            putExtra(SELECTED_REASON_KEY, reason)
        }, REQUEST_CODE_SELECT_REASON)
    }

    /**
     * Replaces the adapter's whole list, then redraws all rows; used after the search result
     * rebuilds disputedTransactionIds.
     */
    override fun setTransactions(transactionsToDisputeList: ArrayList<TransactionListItem>) {
        transactionsAdapter.transactions.clear()
        transactionsAdapter.transactions.addAll(transactionsToDisputeList)
        transactionsAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the given items from the adapter's list by equality; onTransactionSelected calls it
     * with the item it just dropped from disputedTransactionIds, which keeps the list and the map
     * in step.
     */
    override fun showTransactions(transactionsToDisputeList: ArrayList<TransactionListItem>) {
        transactionsAdapter.transactions.removeAll(transactionsToDisputeList)
        transactionsAdapter.notifyDataSetChanged()
    }

    /**
     * Clearing the shared component on every finish path (up button, error result,
     * acknowledgement) makes the next onCreate build a fresh one and set isNewDisputeComponent.
     */
    override fun finish() {
        App.disputeComponent = null
        super.finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_dispute_transaction

    override fun getEnterAnim(): Int = R.anim.slide_in_left

    override fun getExitAnim(): Int = R.anim.slide_out_right

    override fun showProgress() {
        findViewById<CTAButton>(R.id.proceed_dispute_cta_button).setState(ButtonState.LOADING)
    }

    override fun hideProgress() {
        findViewById<CTAButton>(R.id.proceed_dispute_cta_button).setState(ButtonState.NORMAL)
    }

    /**
     * The component must be set before inject; when none exists, one is built from App.component
     * with a new DisputeContractHolder and this instance marks itself as its creator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.disputeComponent == null) {
            App.disputeComponent = App.component
                .plus(DisputeContractHolder())
            isNewDisputeComponent = true
        }
        App.disputeComponent.inject(this)
        setupActionBar(
            titleResId = R.string.dispute_title,
            homeIconResId = R.drawable.ic_back_pcfred)
        findViewById<RecyclerView>(R.id.dispute_transactions_recycler_view).adapter =
            transactionsAdapter

        findViewById<RecyclerView>(R.id.dispute_transactions_recycler_view).isNestedScrollingEnabled = false

        // Each clickable view gets its own ClickListener; indexes 0 to 4 select the branch in
        // ClickListener.onClick.
        findViewById<TextView>(R.id.add_other_transaction_text_view).setOnClickListener (
            ClickListener(index = 0, activity = this))

        findViewById<TextView>(R.id.select_reason_text_view).setOnClickListener (
            ClickListener(index = 1, activity = this))

        findViewById<CTAButton>(R.id.proceed_dispute_cta_button).setOnClickListener (
            ClickListener(index = 2, activity = this))

        findViewById<TextView>(R.id.attach_document_text_view).setOnClickListener (
            ClickListener(index = 3, activity = this))

        findViewById<View>(R.id.dispute_attachment_bar).setOnClickListener (
            ClickListener(index = 4, activity = this))
    }

    /**
     * The up button reports RESULT_CANCELED and finishes, which also clears the shared component;
     * super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate, so the presenter is already injected; account id, transaction type,
     * account type and the launching transaction are all read from the intent extras.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        with(presenter) {
            accountId = intent.getStringExtra(ACCOUNT_ID_KEY)
            transactionType = intent.getSerializableExtra(TRANSACTION_TYPE_KEY)
                as TransactionType
            accountType = intent.getSerializableExtra(ACCOUNT_TYPE_KEY)
                as AccountType
            val transaction = intent.getSerializableExtra(TRANSACTION_KEY)
                as TransactionChequingCreditJO
            // The credit flag comes from the transaction type, and the item is keyed by the local
            // model's id, the same key onTransactionSelected receives.
            val localModel =
                ChequingCreditTransactionLocalModel(transaction, transactionType.isCreditCategory(),
                    true)
            val transactionItem = TransactionListItem.TransactionItem.MonetaryTransaction(
                localModel)
            if (this@DisputeTransactionActivity.isNewDisputeComponent) {
                disputedTransactionIds[localModel.id] = transactionItem
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled child returns here before the final updateSubmitButtonState call, leaving
        // presenter state untouched.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            REQUEST_CODE_TRANSACTION_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedTransactions = data.getSerializableExtra(
                        SELECTED_TRANSACTIONS_LIST_RESULT_KEY)
                        as ArrayList<TransactionChequingCreditJO>
                    with(presenter) {
                        // The returned list is taken as the full selection, not an addition: if A
                        // and B were selected and search returns B and C, the map and the list
                        // both end up holding B and C.
                        disputedTransactionIds.clear()
                        val newLocalModels = arrayListOf<TransactionListItem>()
                        selectedTransactions.forEach {
                            transactionType.isCreditCategory()
                                .let { isCredit -> ChequingCreditTransactionLocalModel(it, isCredit, true) }
                                .let { localModel ->
                                    TransactionListItem.TransactionItem.MonetaryTransaction(
                                        localModel)
                                        .also { monetaryTransaction ->
                                            disputedTransactionIds[localModel.id] = monetaryTransaction
                                            newLocalModels.add(monetaryTransaction)
                                        }
                                }
                        }
                        // Pushes the rebuilt list to the adapter in the same order as the returned
                        // transactions.
                        view?.setTransactions(newLocalModels)
                        updateSubmitButtonState()
                    }
                }
            }
            REQUEST_CODE_SELECT_REASON -> {
                val reason = data?.getSerializableExtra(SELECTED_REASON_KEY) as DisputeReason
                // reset runs before the new reason is stored, so the reason assigned on the next
                // line is kept.
                presenter.reset()
                presenter.disputeReason = reason
                // The analytics link name and action name both end with the reason's enum value.
                val contextData = hashMapOf("linkName" to "dispute:${reason.enum}")
                presenter.analyticsManager.trackAction(
                    ActionAnalyticsData("transactions:dispute transactions:${reason.enum}", contextData))
                presenter.view?.showSelectedReason(reason.label)
                // A reason with required documents shows them as bullets and hides the attach
                // group; one with a null or empty list hides the supporting-docs section instead.
                if (!reason.requiredDocuments.isNullOrEmpty()) {
                    presenter.view?.setRequiredDocuments(reason.requiredDocuments)
                    presenter.view?.clearAttachments()
                } else {
                    presenter.view?.hideSupportingDocs()
                }
            }
            // showSuccess starts the acknowledgement screen with this request code, so when it
            // returns without cancelling, showErrorMessage(3) sets 3 as this activity's result
            // code and finishes.
            REQUEST_CODE_ERROR_RESULT -> {
                presenter.view?.showErrorMessage(3)
            }
        }
        // Recomputed after every non-cancelled result, including request codes the when above has
        // no branch for.
        presenter.updateSubmitButtonState()
    }

    /**
     * Each document becomes one bullet in the given color, then the group and divider are made
     * visible.
     */
    override fun setRequiredDocuments(requiredDocuments: List<String>) {
        findViewById<TextView>(R.id.dispute_supporting_docs_list_text_view).setBulletPoints(
            *requiredDocuments.toTypedArray(),
            colorResourceId = R.color.pcfred)
        findViewById<Group>(R.id.supporting_docs_group).visibility = View.VISIBLE
        findViewById<View>(R.id.attachment_bar_divider).visibility = View.VISIBLE
    }

    /**
     * Shows the attach group and divider; clearAttachments hides the same two views.
     */
    override fun showEmptyState() {
        findViewById<Group>(R.id.attach_group).visibility = View.VISIBLE
        findViewById<View>(R.id.attachment_bar_divider).visibility = View.VISIBLE
    }

    override fun clearAttachments() {
        findViewById<Group>(R.id.attach_group).visibility = View.GONE
        findViewById<View>(R.id.attachment_bar_divider).visibility = View.GONE
    }

    override fun showError() {
        DialogHelper.showErrorDialog(this)
    }

    /**
     * The acknowledgement uses AcknowledgeAction.FINISH and is started for a result, so its return
     * is handled under REQUEST_CODE_ERROR_RESULT in onActivityResult.
     */
    override fun showSuccess() {
        startActivityForResult(SingleCtaAcknowledgeActivity.newIntent(this,
            SingleCtaAcknowledgeData(R.string.dispute_submitted_title,
                R.raw.approved,
                R.string.dispute_submitted_header,
                R.string.dispute_submitted_supporting,
                R.string.dispute_submitted_cta,
                AcknowledgeAction.FINISH,
                analyticsPageName = "dispute transaction",
                screenAppearAnalyticsData = ScreenAppearAnalyticsData(
                    "android:transactions:dispute transaction:success",
                    "android:transactions:dispute transaction:success",
                    "transactions",
                    "dispute transaction",
                    "dispute transaction"))),
            REQUEST_CODE_ERROR_RESULT)
    }

    /**
     * Only an id present in disputedTransactionIds changes anything: that entry is removed and its
     * row dropped; the submit button is recomputed either way.
     */
    override fun onTransactionSelected(transactionId: String) {
        with(presenter) {
            disputedTransactionIds[transactionId]?.let {
                disputedTransactionIds.remove(transactionId)
                view?.showTransactions(arrayListOf(it))
            }
            updateSubmitButtonState()
        }
    }

    /**
     * errorType becomes the activity result code for the caller, and finish clears the shared
     * component.
     */
    override fun showErrorMessage(errorType: Int) {
        setResult(errorType)
        finish()
    }

    /**
     * One class serves all five clickable views; the branch is fixed by the index given at
     * construction, and every branch works through the activity's presenter.
     */
    class ClickListener(private val index: Int, private val activity: DisputeTransactionActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    with(activity.presenter) {
                        // Collects the API object behind every selected item, in the map's
                        // iteration order; the cast holds for every item this class inserts, since
                        // each is built from a ChequingCreditTransactionLocalModel.
                        val selectedTransactions = arrayListOf<TransactionChequingCreditJO>()
                        disputedTransactionIds.values.forEach {
                            selectedTransactions.add(
                                (it.localModel as ChequingCreditTransactionLocalModel).originalApiResponse)
                        }
                        view?.showTransactionDetails(
                            accountId,
                            accountType,
                            selectedTransactions)
                    }

                }
                1 -> {
                    with(activity.presenter) {
                        view?.showDisputeReasonPicker(disputeReason)
                    }
                }
                // Reads the comment before showing progress; with attachments, the upload runs
                // first and DisputeDocumentsCallback carries the comment onward, otherwise the
                // dispute is submitted with null in place of a document.
                2 -> {
                    with(activity.presenter) {
                        val comment =
                            activity.commentsTextValidatedItem.c()

                        analyticsManager.sendButtonClick("dispute transaction")

                        view?.showProgress()
                        if (attachments.isNotEmpty()) {
                            uploadDocuments(DisputeDocumentsCallback(this, comment))
                        } else {
                            submitDispute(null, comment)
                        }
                    }
                }
                3 -> {
                    with(activity.presenter) {
                        onAttachDocumentClicked()
                    }
                }
                // The when in onActivityResult has no branch for this request code, so after
                // super.onActivityResult only the submit button state is recomputed when it
                // returns.
                4 -> {
                    with(activity.presenter) {
                        view?.openAttachments(attachments, REQUEST_CODE_ATTACHMENT_ACTIVITY)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Extra keys and request codes are private, so any launcher outside this class has to use the
     * same string values for the extras read in onPostCreate.
     */
    companion object {
        private const val ACCOUNT_ID_KEY = "ACCOUNT_ID_KEY"
        private const val ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE_KEY"
        private const val TRANSACTION_KEY = "TRANSACTION_KEY"
        private const val SELECTED_TRANSACTIONS_KEY = "SELECTED_TRANSACTIONS_KEY"
        private const val SELECTED_TRANSACTIONS_LIST_RESULT_KEY = "SELECTED_TRANSACTIONS_LIST_RESULT_KEY"
        private const val TRANSACTION_TYPE_KEY = "TRANSACTION_TYPE_KEY"
        private const val SELECTED_REASON_KEY = "SELECTED_REASON_KEY"
        /**
         * The four request codes are distinct, so onActivityResult can tell each child screen
         * apart.
         */
        private const val REQUEST_CODE_TRANSACTION_ACTIVITY = 43
        private const val REQUEST_CODE_SELECT_REASON = 20
        private const val REQUEST_CODE_ATTACHMENT_ACTIVITY = 24
        private const val REQUEST_CODE_ERROR_RESULT = 35
    }

    // The attachment view's calls: loading is the submit button's progress, and the screen shows
    // only how many files are attached.
    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    /**
     * Only the size is shown; for example, two attachment entries display "2".
     */
    override fun updateAttachments(arrayList: ArrayList<String>) = setAttachmentCount(arrayList.size.toString())

    /**
     * folderId is not used; showing attachments only updates the count.
     */
    override fun showAttachments(folderId: Int, attachments: ArrayList<String>) = updateAttachments(attachments)
}
