/*
 * Collects the amount, schedule and accounts for a money move and hands them to a confirmation
 * screen. The activity serves as the view for a presenter taken from a shared dependency
 * component, which onCreate builds when absent and onDestroy clears. The presenter pushes account
 * data, images, dates and errors back through the overridden view methods. In onPostCreate, intent
 * extras seed the presenter and the frequency form, and posted updaters prefill frequency and end
 * date. On submit, ButtonClickListener reads the form, checks the amount, picks the receiving id
 * and calls showAccountOverview, which packs a TransferDetails and starts the confirmation
 * activity; picked dates come back through onActivityResult.
 */
package com.garvolia.phoenix.movemoney.enteramount

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import app.account.details.contract.DetailsHelper
import app.transfer.TransferDetails
import app.account.details.presenter.AccountDetailsView
import app.account.details.presenter.AccountSelectedHandler as AccountImageFetchHandler
import app.account.details.presenter.ButtonStateUpdater
import app.account.details.presenter.TravelNotificationPresenter as FundsMoveDestinationPresenter
import app.account.details.presenter.StatementDateUpdater
import app.account.details.presenter.StatementPeriodUpdater
import app.account.details.presenter.ToAccountChangeHandler
import app.analytics.ActionAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import app.common.ui.DialogHelper
import app.core.main.ui.extensions.setThrottledClickListener as setOnclickListenerWithCd
import app.presenter.BaseActivity
import app.profile.FrequencyOption
import app.profile.FrequencyPaymentListener
import app.profile.FrequencyViewUpdater
import app.profile.AccountAction as MoneyFlowMode
import app.profile.EndDateOption as MoneyTransferEndTime
import app.profile.ProductCategory
import app.ui.common.ButtonState
import e.a.a.f.accountselection.AccountSelectionSheet
import e.a.a.f.accountslist.AccountsListItem
import app.calendar.DateRestriction
import quickpay.QuickPayBalanceSelector
import app.util2.setupActionBar
import app.util2.toDateString
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView
import com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity
import com.garvolia.phoenix.movemoney.confirmamount.MoveMoneyConfirmAmountActivity
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import ca.pcfinancial.bank.R
import java.math.BigDecimal
import java.util.Calendar
import java.util.HashMap

/**
 * Acts both as the presenter's view and as the frequency form's listener. BaseActivity supplies
 * presenterHolder, and its presenter is cast to FundsMoveDestinationPresenter wherever
 * presenter-specific fields are needed.
 */
class MoveMoneyEnterAmountActivity : BaseActivity<AccountDetailsView, FundsMoveDestinationPresenter>(), AccountDetailsView, FrequencyPaymentListener {

    override fun getLayoutResId() = R.layout.activity_move_money_enter_amount
    override fun getEnterAnimResId() = R.anim.slide_in_left
    override fun getExitAnimResId() = R.anim.slide_out_right

    /**
     * Reads the shared component with !!, so App.moveMoneyComponent must already be set when the
     * presenter is requested; onCreate assigns it when null.
     */
    override fun createPresenter() = App.moveMoneyComponent!!.presenter()

    /**
     * The input view, error view and loading spinner are looked up by id on every call rather than
     * cached, so these toggles work any time after the layout is set; GONE also takes the view out
     * of layout.
     */
    override fun showInputView() {
        findViewById<ScrollView>(R.id.move_money_input_view).visibility = View.VISIBLE
    }

    override fun hideInputView() {
        findViewById<ScrollView>(R.id.move_money_input_view).visibility = View.GONE
    }

    override fun showError() {
        findViewById<View>(R.id.move_money_error_view).visibility = View.VISIBLE
    }

    override fun hideError() {
        findViewById<View>(R.id.move_money_error_view).visibility = View.GONE
    }

    override fun showLoading() {
        findViewById<LoadingSpinnerFullWhite>(R.id.move_money_loading_view).show()
    }

    override fun hideLoading() {
        findViewById<LoadingSpinnerFullWhite>(R.id.move_money_loading_view).hide()
    }

    /**
     * Shows the down arrow on the receiving account row and makes the row open the account picker;
     * the listener comes from a throttled click extension, so fast repeated taps do not open
     * several sheets.
     */
    override fun enableToAccountSelection() {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_to_account_data_view).apply {
            setRightImageResource(R.drawable.down, null)
            setOnclickListenerWithCd {
                val presenter = presenterHolder.presenter as FundsMoveDestinationPresenter
                // Before opening, each item's selected flag is recomputed so that only the item
                // whose current user's account id equals the presenter's toAccountId is marked.
                presenter.accountsList.forEach { it.selected = it.accountData?.currentUser?.accountId == presenter.toAccountId }
                // Both handlers are cast to plain function types so the sheet can call them
                // directly: one applies the chosen receiving account to the presenter, the other
                // fetches that account's image through the presenter's accountDetailsSource.
                presenter.currentView()?.showAccountSelection(presenter.accountsList, ToAccountChangeHandler(presenter) as (AccountImageAndDataView.AccountData) -> Unit, AccountImageFetchHandler(presenter.accountDetailsSource) as (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit)
            }
        }
    }

    override fun showUpdatedImageData(imageResponse: AccountImageAndDataView.ImageData) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_to_account_data_view).setImageFromApiResponse(imageResponse)
    }

    /**
     * The dialog body joins the body and follow-up strings with a single space.
     */
    override fun showAmountTooSmallError() {
        DialogHelper.showDialogWithDefaults(
                this,
                getString(R.string.er_13_007_title),
                "${getString(R.string.er_13_007_body)} ${getString(R.string.er_13_007_rn)}",
                getString(R.string.er_13_007_cta))
    }

    /**
     * Registers the callback on the receiving account row; showDialog does the same for the
     * sending account row.
     */
    override fun runAfterUpdate(listener: () -> Unit) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_to_account_data_view).setImageFetchListener(listener)
    }

    override fun showGenericError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showDialog(listener: () -> Unit) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_from_account_data_view).setImageFetchListener(listener)
    }

    override fun setButtonState(state: ButtonState) {
        findViewById<CTAButton>(R.id.submitButton).state = state
    }

    /**
     * The result code is set before finish so that the caller's onActivityResult receives it.
     */
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * showAccountDetails and showUpdatedImageData fill the receiving row, while showAccountData
     * and showImageData fill the sending row.
     */
    override fun showAccountDetails(data: AccountImageAndDataView.AccountData) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_to_account_data_view).setAccountAndImageViewData(data)
    }

    override fun showAccountData(data: AccountImageAndDataView.AccountData) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_from_account_data_view).setAccountAndImageViewData(data)
    }

    override fun showImageData(imageResponse: AccountImageAndDataView.ImageData) {
        findViewById<AccountImageAndDataView>(R.id.money_transfer_from_account_data_view).setImageFromApiResponse(imageResponse)
    }

    override fun showAccountSelection(list: List<AccountsListItem>, accountSelectionListener: (AccountImageAndDataView.AccountData) -> Unit, imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit) {
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, accountSelectionListener, imageFetchListener)
    }

    /**
     * Opens the picker for a single date with past days disabled. The picked date returns in
     * onActivityResult under the requestCode given here, and calendarStartDate is passed as the
     * picker's next day.
     */
    override fun onDateRangeSelected(canStartToday: Boolean, preSelectedDate: Calendar, calendarStartDate: Calendar, calendarMode: Int, requestCode: Int) {
        startActivityForResult(CalendarDatePickerActivity.createIntent(this, preSelectedDate, DateRestriction.DISABLE_PAST, null, isRangeMode = false, calendarMode = calendarMode, nextDay = calendarStartDate, enableScheduleTransfer = canStartToday, hidePendingDate = true), requestCode)
    }

    override fun showAccountOverview(fromAccountData: AccountImageAndDataView.AccountData, toAccountData: AccountImageAndDataView.AccountData, customerBillerId: String, startDate: String, amount: BigDecimal, endDate: String, frequency: FrequencyOption, moneyTransferEndTime: MoneyTransferEndTime, isExternalTransfer: Boolean, isRecurring: Boolean, isToday: Boolean, hasSetEndDate: Boolean, editInstructionId: String?, moneyFlowMode: MoneyFlowMode, requestCode: Int) {
        // A one-time transfer or one starting today has no end date
        val confirmEndDate: String? = if (isToday || frequency == FrequencyOption.ONCE) null else when (moneyTransferEndTime) {
            // For a recurring transfer that does not start today, UNTIL_CANCELLED puts that
            // option's label text in place of a date, and any other end option passes endDate as
            // given.
            MoneyTransferEndTime.UNTIL_CANCELLED -> getString(moneyTransferEndTime.labelResId)
            else -> endDate
        }
        // TransferDetails' fields: otherPartyId holds the biller or party, memo the end date,
        // isActive the external flag, isEditable "today", isCancellable the set end date,
        // reference the instruction edited and retryCount the more-money link.
        val transferDetails = TransferDetails(
                fromAccountData,
                toAccountData,
                customerBillerId,
                startDate,
                amount,
                frequency,
                moneyFlowMode,
                confirmEndDate,
                isRecurring,
                isExternalTransfer,
                isToday,
                hasSetEndDate,
                editInstructionId,
                when (moneyFlowMode.ordinal) {
                    // Example: a mode with ordinal 0 or 1 passes the move_more_money_link string
                    // resource id, ordinals 2 through 6 pass 0, and any ordinal above 6 also gets
                    // the link id.
                    2, 3, 4, 5, 6 -> 0
                    else -> R.string.move_more_money_link
                }
        )
        // TransferDetails travels as a single extra, so it must be Serializable or Parcelable. The
        // confirmation screen's result comes back to onActivityResult under requestCode, where
        // only codes 72 and 73 are acted on.
        startActivityForResult(
                Intent(this,MoveMoneyConfirmAmountActivity::class.java).apply {
                    putExtra("MOVE_MONEY_CONFIRM_DATE_BUNDLE_KEY",transferDetails)
                },
                requestCode
        )
    }

    /**
     * Sets the frequency dropdown text and stores startDate as the start date; the true flag
     * matches how onActivityResult treats code 72.
     */
    override fun showStatementPeriod(prefilledFrequency: FrequencyOption, startDate: Calendar?) {
        findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv).apply {
            setFrequencyInitialValue(getString(prefilledFrequency.resId))
            setSelectedDate(startDate,true)
        }
    }

    /**
     * Forces the ending choice to ON_SET_DATE's label and stores endDate as the end (false) date.
     */
    override fun showStatementDate(endDate: Calendar) {
        findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv).apply {
            setEndingTimeInitialValue(getString(MoneyTransferEndTime.ON_SET_DATE.labelResId))
            setSelectedDate(endDate,false)
        }
    }

    /**
     * Posts a ButtonStateUpdater carrying isStart to the presenter rather than changing the submit
     * button here.
     */
    override fun onEndDateToggled(isStart: Boolean) {
        presenterHolder.presenter.post( ButtonStateUpdater<AccountDetailsView>(isStart) )
    }

    /**
     * Dismissing this dialog by any route ends the screen with result code 6.
     */
    override fun showNoToAccountError() {
        DialogHelper.INSTANCE.showMessageDialog(
                this,
                getString(R.string.er_56_01_001_title),
                 "${getString(R.string.er_56_01_001_body)} ${getString(R.string.er_56_01_001_rn)}",
                getString(R.string.er_56_01_001_cta),
                null, true, DialogInterface.OnDismissListener {
                    setResult(6)
                    finish()
                }, false
        )
    }

    /**
     * Rebuilds the amount area of the form. Any earlier amountModel group is removed first, so
     * switching modes never leaves two amount groups.
     */
    override fun showStatementBalances(isBalanceTransfer: Boolean, minStatementBalance: BigDecimal?, currentStatementBalance: BigDecimal?, currentBalance: BigDecimal?) {
        findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv).apply {
            amountModel?.let{ formModel.removeGroup(it) }
            when(isBalanceTransfer){
                true -> {
                    // For a balance transfer, the balance selector becomes the amount model and is
                    // inserted as group index 1, after group 0.
                    QuickPayBalanceSelector(context,minStatementBalance,currentStatementBalance,currentBalance, FrequencyViewUpdater(this) ).let {
                        amountModel = it
                        formModel.insertGroup(1, it)
                    }
                }
                false -> {
                    amountModel = null
                    // For other transfers, the frequency dropdown is put back at the front of the
                    // active fields; the containsItem check keeps repeated calls from inserting it
                    // twice.
                    if(this.activeFields.containsItem(frequencyDropdown).not())
                    {
                        this.activeFields.insertItem(frequencyDropdown, 0)
                    }
                }
            }
        }
    }

    override fun showAccountUnavailableError() {
        DialogHelper.INSTANCE.showMessageDialog(
                this,
                getString(R.string.er_13_0025_title),
                 "${getString(R.string.er_13_0025_body)} ${getString(R.string.er_13_0025_rn)}",
                getString(R.string.er_13_0025_cta),
                null, true, DialogInterface.OnDismissListener {
                    // This ends the screen with the same result code as showNoToAccountError.
                    setResult(6)
                    finish()
                }, false)
    }

    /**
     * Handles both buttons. viewId picks the branch, and any id other than buttonTryAgain is
     * treated as submit. owner is typed Any and is cast to this activity on every click, so an
     * owner of any other type throws ClassCastException when clicked.
     */
    class ButtonClickListener(val viewId : Int, private var owner: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(viewId){
                R.id.buttonTryAgain -> {
                    val presenter = (owner as MoveMoneyEnterAmountActivity).presenterHolder.presenter as FundsMoveDestinationPresenter
                    // Try again reads no form data and only calls the presenter's retry.
                    presenter.retry()
                }
                else -> {
                    val activity = (owner as MoveMoneyEnterAmountActivity)
                    val presenter = activity.presenterHolder.presenter as FundsMoveDestinationPresenter
                    val frequencyView = activity.findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv)
                    // All form values are read before any check. A null amountValue makes submit
                    // do nothing beyond the analytics event already sent.
                    val amountValue = frequencyView.amountValue
                    val startDate = frequencyView.getStartDate()
                    val endDate = frequencyView.getEndDate()
                    val frequency = frequencyView.frequency
                    val transferEndTime = frequencyView.transferEndTime
                    val tomorrowCalendar = frequencyView.tomorrowCalendar
                    presenter.analyticsManager.trackEvent("move money")
                    amountValue?.let { amount ->
                        try {
                            // Example: 0.009 is below 0.01, so the too-small dialog shows and
                            // submit stops, while 0.01 passes. The alert analytics event is sent
                            // only when a view is attached.
                            if (amount.toDouble() < 0.01) {
                                presenter.currentView()?.let {
                                    presenter.analyticsManager.trackActionData(ActionAnalyticsData("notificationAlert", hashMapOf("cd.notificationMessage" to "Amount too small")))
                                    it.showAmountTooSmallError()
                                }
                                return
                            }

                            // If the sending account data is not loaded yet, submit returns
                            // without feedback.
                            val fromAccountData = presenter.fromAccountData ?: return
                            val toAccount = presenter.selectedAccount
                            // Picks the receiving id. An external receiving account uses its
                            // accountNames entry, falling back to presenter.toAccountId.
                            // Otherwise, an external sending account makes the sending account id
                            // the result. Otherwise the receiving account's current user id is
                            // used, or an empty string when absent.
                            val toAccountId:String =
                                if (toAccount.accountType == ProductCategory.EXTERNAL) {
                                    presenter.accountNames.get(toAccount) ?: presenter.toAccountId
                                } else {
                                    if (fromAccountData.accountType === ProductCategory.EXTERNAL)
                                        presenter.fromAccountId
                                    else
                                        toAccount.currentUser?.accountId.orEmpty()
                                }
                            // With no attached view, the submit ends here without feedback.
                            val view = presenter.currentView() ?: return
                            // Both dates are asserted non-null, and the catch below covers only
                            // NumberFormatException. The transfer is external if either side is
                            // external. It is recurring only when it runs until cancelled and is
                            // not ONCE. It counts as today when its start is earlier than
                            // tomorrowCalendar. It has a set end date only for ON_SET_DATE.
                            view.showAccountOverview(
                                    fromAccountData,
                                    toAccount,
                                    toAccountId,
                                    startDate!!.toDateString(),
                                    amount,
                                    endDate!!.toDateString(),
                                    frequency,
                                    transferEndTime,
                                    toAccount.accountType == ProductCategory.EXTERNAL || (presenter.fromAccountData?.accountType == ProductCategory.EXTERNAL),
                                    transferEndTime == MoneyTransferEndTime.UNTIL_CANCELLED && frequency != FrequencyOption.ONCE,
                                    startDate!!.timeInMillis < tomorrowCalendar.timeInMillis,
                                    transferEndTime == MoneyTransferEndTime.ON_SET_DATE,
                                    presenter.editInstructionId,
                                    presenter.moneyFlowMode,
                                    76
                            )
                        } catch (e: NumberFormatException) {
                            // A NumberFormatException raised in this block shows the generic error
                            // dialog instead of ending the click handler with the exception.
                            presenter.currentView()?.showGenericError()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's dependency component lives until onDestroy
        if(App.moveMoneyComponent==null){
            // The shared component is built only when none exists, so a second open instance
            // reuses the first one's component; onDestroy sets it back to null.
            App.moveMoneyComponent = App.component.plus(DetailsHelper())
        }
        // Injection comes after the null check because it reads the component with !!.
        App.moveMoneyComponent!!.inject(this)
        setupActionBar(R.string.move_money_title, R.drawable.ic_back_pcfred, null)
        findViewById<CTAButton>(R.id.submitButton).setOnClickListener(ButtonClickListener(R.id.submitButton, this))
        findViewById<Button>(R.id.buttonTryAgain).setOnClickListener(ButtonClickListener(R.id.buttonTryAgain, this))
        // Submit starts disabled, and only a later setButtonState call can change that.
        setButtonState(ButtonState.DISABLED)
    }

    override fun onDestroy() {
        // The component is cleared before super.onDestroy, so the next launch builds a fresh one
        // in onCreate.
        App.moveMoneyComponent = null
        super.onDestroy()
    }

    /**
     * onPostCreate runs after onCreate has finished, so the form and presenter already exist when
     * prefill data is applied.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing or non-BigDecimal amount extra yields null through the safe cast, and the form
        // then gets no prefilled amount.
        val prefillAmount = intent.getSerializableExtra(PREFILL_AMOUNT_BUNDLE_KEY) as? BigDecimal
        findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv).also {
            // The listener is set before initForm and the amount prefill run.
            it.listener = this
        }.apply {
            initForm()
            setAmountInitialValue(prefillAmount)
        }
        val presenter = presenterHolder.presenter as FundsMoveDestinationPresenter
        val prefillToId = intent.getStringExtra(TO_ACCOUNT_ID_BUNDLE_KEY)
        val prefillFromId = intent.getStringExtra(FROM_ACCOUNT_ID_BUNDLE_KEY)
        val prefillFromData = intent.getParcelableExtra<AccountImageAndDataView.AccountData?>(FROM_ACCOUNT_DATA_BUNDLE_KEY)
        val prefillToData = intent.getParcelableExtra<AccountImageAndDataView.AccountData?>(TO_ACCOUNT_DATA_BUNDLE_KEY)
        val prefillInstructionId = intent.getStringExtra(EDIT_SCHEDULED_INSTRUCTION_ID)
        // The flow mode extra is required: this plain cast throws when it is absent, while the
        // other extras read above may be null.
        val prefillFlowMode = intent.getSerializableExtra(MONEY_FLOW_MODE_BUNDLE_KEY) as MoneyFlowMode
        // The ids, account data, instruction id and flow mode all reach the presenter in one
        // update call.
        presenter.update(
               prefillFromId,
               prefillToId,
               prefillFromData,
               prefillToData,
               prefillInstructionId,
               prefillFlowMode
        )

        //track it
        val fromAccountType = when (prefillFromData?.accountType?.ordinal) {
            // Example: a sending account type with ordinal 2 is tagged "goals", ordinal 6
            // "external", and a null type or any other ordinal "internal".
            2 -> "goals"
            6 -> "external"
            else -> "internal"
        }
        val contextData = HashMap<String, String>()
        contextData["cd.fromAccountType"] = fromAccountType
        // The screen view is tracked with the account-type tag as its only context entry.
        presenter.analyticsManager.trackScreen(ScreenAppearAnalyticsData(
                "android:move money:details",
                "android:move money:details",
                "move money",
                "move money",
                null,
                contextData))

        //prefill recurrence if supplied...
        val presenter_v2 = presenterHolder.presenter as FundsMoveDestinationPresenter
        val prefillFrequency = intent.getSerializableExtra(PREFILL_FREQUENCY_BUNDLE_KEY) as? ScheduledInstructionJO.FrequencyEnum
        val prefillStartDate = intent.getSerializableExtra(PREFILL_START_DATE_BUNDLE_KEY) as? Calendar
        val prefillEndDate   = intent.getSerializableExtra(PREFILL_END_DATE_BUNDLE_KEY) as? Calendar
        // The frequency maps by ordinal: the FrequencyEnum entry at index n becomes
        // FrequencyOption.values()[n]. Both enums must list matching entries in the same order,
        // and an index past FrequencyOption's size throws.
        prefillFrequency?.also{ frequency ->
            val option = FrequencyOption.values()[frequency.ordinal]
            // The period updater always gets both prefilled dates, whether or not they are null.
            presenter_v2.post( StatementPeriodUpdater<AccountDetailsView>(option,presenter_v2,prefillStartDate,prefillEndDate) )
            when( option ){
                FrequencyOption.ONCE -> Unit
                else -> {
                    // An end date updater is posted only for a repeating frequency that also has a
                    // prefilled end date; ONCE stops after the period updater.
                    prefillEndDate?.also{
                        presenter_v2.post( StatementDateUpdater<AccountDetailsView>(presenter_v2,prefillStartDate,prefillEndDate) )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the form unchanged. Codes other than 72 and 73 get
        // only the superclass handling.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode){
            // 72: start date picker, 73: end date picker
            72, 73 -> {
                if(data==null) return
                findViewById<FrequencyPaymentRecyclerView>(R.id.frequencyPaymentFormRv).apply {
                    // Both pickers return their date under "FROM_KEY". A null date is still passed
                    // on to setSelectedDate.
                    val selectedDate = data.getSerializableExtra("FROM_KEY") as Calendar?
                    setSelectedDate(selectedDate,requestCode == 72)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button closes the screen and returns true; every other item goes to
            // the superclass.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The extra keys are private, so callers can build intents only through the factories below.
     */
    companion object {
        private const val TO_ACCOUNT_ID_BUNDLE_KEY = "TO_ACCOUNT_ID_BUNDLE_KEY"
        private const val FROM_ACCOUNT_DATA_BUNDLE_KEY = "FROM_ACCOUNT_DATA_BUNDLE_KEY"
        private const val FROM_ACCOUNT_ID_BUNDLE_KEY = "FROM_ACCOUNT_ID_BUNDLE_KEY"
        private const val TO_ACCOUNT_DATA_BUNDLE_KEY = "TO_ACCOUNT_DATA_BUNDLE_KEY"
        private const val MONEY_FLOW_MODE_BUNDLE_KEY = "MONEY_FLOW_MODE_BUNDLE_KEY"
        private const val PREFILL_AMOUNT_BUNDLE_KEY = "PREFILL_AMOUNT_BUNDLE_KEY"
        private const val EDIT_SCHEDULED_INSTRUCTION_ID = "EDIT_SCHEDULED_INSTRUCTION_ID"
        private const val PREFILL_FREQUENCY_BUNDLE_KEY = "PREFILL_FREQUENCY_BUNDLE_KEY"
        private const val PREFILL_START_DATE_BUNDLE_KEY = "PREFILL_START_DATE_BUNDLE_KEY"
        private const val PREFILL_END_DATE_BUNDLE_KEY = "PREFILL_END_DATE_BUNDLE_KEY"

        @JvmStatic
        fun createToAccountIntent(context: Context, toAccountId: String?, senderAccountData: AccountImageAndDataView.AccountData, fromAccountId: String?): Intent {
            val intent = Intent(context, MoveMoneyEnterAmountActivity::class.java)
            intent.putExtra(TO_ACCOUNT_ID_BUNDLE_KEY, toAccountId)
            intent.putExtra(FROM_ACCOUNT_DATA_BUNDLE_KEY, senderAccountData)
            intent.putExtra(FROM_ACCOUNT_ID_BUNDLE_KEY, fromAccountId)
            intent.putExtra(MONEY_FLOW_MODE_BUNDLE_KEY,MoneyFlowMode.CREATE)
            return intent
        }
        @JvmStatic
        fun createPrefillToIntent(context: Context?,toAccountData: AccountImageAndDataView.AccountData?,toAccountId:String?, fromAccountId:String?,amount:BigDecimal?) : Intent {
            val intent = Intent(context, MoveMoneyEnterAmountActivity::class.java)
            intent.putExtra(FROM_ACCOUNT_ID_BUNDLE_KEY,fromAccountId)
            intent.putExtra(TO_ACCOUNT_DATA_BUNDLE_KEY,toAccountData)
            intent.putExtra(TO_ACCOUNT_ID_BUNDLE_KEY,toAccountId)
            intent.putExtra(PREFILL_AMOUNT_BUNDLE_KEY,amount)
            return intent
        }
        @JvmStatic
        fun createPrefillFromIntent(context: Context?,toAccountId:String?,fromAccountData: AccountImageAndDataView.AccountData?,fromAccountId: String?,amount:BigDecimal?) : Intent {
            val intent = Intent(context, MoveMoneyEnterAmountActivity::class.java)
            intent.putExtra(TO_ACCOUNT_ID_BUNDLE_KEY,toAccountId)
            intent.putExtra(FROM_ACCOUNT_DATA_BUNDLE_KEY,fromAccountData)
            intent.putExtra(FROM_ACCOUNT_ID_BUNDLE_KEY,fromAccountId)
            intent.putExtra(PREFILL_AMOUNT_BUNDLE_KEY,amount)
            return intent
        }
    }
}
