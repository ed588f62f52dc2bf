/*
 * Runs the bill payment form screen as the view half of an MVP pair: BillPayPresenter decides what
 * to show and calls the BillPayView methods here, while input from the form and buttons flows back
 * to the presenter. onCreate builds the payment subcomponent in the static App.payABillComponent
 * if it is absent and injects the activity, onDestroy clears it, and createPresenter reads it.
 * onPostCreate reads the launch extras, sets up the frequency form and calls presenter.init before
 * any prefilled frequency is applied. Dates go through the presenter to CalendarDatePickerActivity
 * and come back in onActivityResult; submitting checks the amount and opens
 * BillPaymentConfirmActivity.
 */
package com.garvolia.phoenix.billpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import ca.pcfinancial.bank.R
import app.util2.setupActionBar
import app.util2.toDateString
import com.garvolia.phoenix.App
import app.ids.ViewIds
import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO
import app.billpay.payment.BillPayPresenter
import app.billpay.payment.BillPayView
import com.garvolia.phoenix.billpay.di.PayABillModule
import com.garvolia.phoenix.billpayment.confirm.BillPaymentConfirmActivity
import app.profile.FrequencyOption
import app.profile.FrequencyPaymentListener
import com.garvolia.phoenix.common.FrequencyPaymentRecyclerView
import app.profile.AccountAction as MoneyFlowMode
import app.profile.EndDateOption as MoneyTransferEndTime
import com.garvolia.phoenix.common.datepicker.CalendarDatePickerActivity
import app.errorstate.ErrorStates
import app.ui.common.ButtonState
import e.a.a.f.accountselection.AccountSelectionSheet
import e.a.a.f.accountslist.AccountsListItem
import app.calendar.DateRestriction
import app.presenter.BaseActivity
import app.mvp.lifecycle.Presenter
import app.moneytransfer.confirm.MoneyTransferConfirmDetailsData
import com.garvolia.phoenix.ui.AccountImageAndDataView
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import app.common.ui.DialogHelper
import app.dashboard.model.CollectionUtils
import java.math.BigDecimal
import java.util.Calendar

/**
 * Also acts as the FrequencyPaymentListener of the frequency form, forwarding its date and
 * end-date events to the presenter.
 */
class PayABillActivity : BaseActivity<BillPayView, BillPayPresenter>(), BillPayView,
	FrequencyPaymentListener {

	override fun showAccountSection() {
		findViewById<View>(ViewIds.pay_a_bill_input_view).visibility = View.VISIBLE
	}

	override fun hideAccountSection() {
		findViewById<View>(ViewIds.pay_a_bill_input_view).visibility = View.GONE
	}

	/**
	 * Adds the down arrow to the from-account row, then calls presenter.onFromAccountClicked
	 * through CollectionUtils.runDelayed on that row.
	 */
	override fun showFirstUse() {
		findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_to_account_data_view).apply {
			setRightImageResource(R.drawable.down, null)
			CollectionUtils.runDelayed(this) { presenter.onFromAccountClicked() }
		}
	}

	override fun getEnterAnimResId(): Int {
		return R.anim.slide_in_left
	}

	override fun getExitAnimResId(): Int {
		return R.anim.slide_out_right
	}

	/**
	 * The `!!` throws if App.payABillComponent is null, so this depends on the component that
	 * onCreate builds and onDestroy clears.
	 */
	override fun createPresenter(): Presenter<BillPayView> {
		return App.payABillComponent!!.billPayPresenter()
	}


	/**
	 * The second argument of setSelectedDate is true for the start date and false for the end
	 * date, matching the request-code check in onActivityResult.
	 */
	override fun setFrequency(prefilledFrequency: FrequencyOption, calendar: Calendar?) {
		findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).apply {
			setFrequencyInitialValue(getString(prefilledFrequency.resId))
		}
		findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).apply {
			setSelectedDate(calendar, true)
		}
	}

	override fun onDateRangeSelected(
		isStartDateMode: Boolean,
		preSelectedDate: Calendar,
		calendarStartDate: Calendar,
		dateRange: Int,
		requestCode: Int
	) {
		// The form only reports the request; the presenter decides the range and calls
		// showDateRange back.
		presenter.onDateRangeSelected(isStartDateMode, preSelectedDate, calendarStartDate, dateRange, requestCode)
	}

	override fun onEndDateToggled(isUntilCancelled: Boolean) {
		presenter.onEndDateToggled(isUntilCancelled)
	}

	override fun showPayBlocked() {
		findViewById<View>(ViewIds.pay_a_bill_error_view).visibility = View.VISIBLE
	}

	override fun showEmptyState() {
		DialogHelper.showError02DialogWithDefaults(this)
	}

	/**
	 * Shown by the submit listener when the amount is below 0.01.
	 */
	override fun showRetry() {
		val title = getString(R.string.er_12_026_title)
		// The body repeats the title, then the body text, a space and the rn string, so the dialog
		// text begins with the same words as its title.
		val body = StringBuilder()
			.append(title)
			.append(getString(R.string.er_12_026_body))
			.append(" ")
			.append(getString(R.string.er_12_026_rn))
		val ctaText = getString(R.string.er_12_026_cta)
		DialogHelper.showDialogWithDefaults(this, title, body.toString(), ctaText)
	}

	override fun hidePayBlocked() {
		findViewById<View>(ViewIds.pay_a_bill_error_view).visibility = View.GONE
	}

	override fun hideSpinner() {
		findViewById<LoadingSpinnerFullWhite>(ViewIds.pay_a_bill_loading_view).hide()
	}

	override fun showSpinner() {
		findViewById<LoadingSpinnerFullWhite>(ViewIds.pay_a_bill_loading_view).show()
	}

	/**
	 * Only successful date picks are handled; a RESULT_OK from the confirmation screen
	 * (REQ_CODE_CONFIRM_PAYMENT_SUCCESS) matches no branch and is ignored here.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (resultCode) {
			Activity.RESULT_OK -> {
				when (requestCode) {
					REQ_CODE_START_DATE, REQ_CODE_END_DATE -> {
						when {
							data != null -> {
								// The picker returns its single chosen day under "FROM_KEY" for
								// both start and end requests, so the request code alone decides
								// which field is filled.
								findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).setSelectedDate(
									data.getSerializableExtra("FROM_KEY") as Calendar?,
									requestCode == REQ_CODE_START_DATE
								)
							}
						}
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The component is shared through App and kept only while it is non-null, so an existing
		// one is reused rather than rebuilt.
		if (App.payABillComponent == null) {
			App.payABillComponent = App.component.plus(PayABillModule())
		}
		App.payABillComponent!!.inject(this)
		setupActionBar(R.string.paying_bill_title, R.drawable.ic_back_pcfred, null)
		// Both buttons share one listener class; the id argument, defaulting to 0 for submit,
		// picks the action.
		findViewById<CTAButton>(ViewIds.submitButton).setOnClickListener(
			PayABillClickListener(
				this
			)
		)
		findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(
			PayABillClickListener(
				this,
				1
			)
		)
	}

	override fun onDestroy() {
		// Clearing the shared component before super.onDestroy means the next launch builds a
		// fresh one in onCreate.
		App.payABillComponent = null
		super.onDestroy()
	}

	// Id 0 submits the payment form, id 1 retries loading the accounts.
	class PayABillClickListener internal constructor(
		private val mMyActivity: PayABillActivity,
		private val mId: Int = 0
	) :
		View.OnClickListener {

		/**
		 * For submit, a null amount does nothing; a valid amount leads to showPaymentConfirm,
		 * which starts the confirmation screen. For example 0.009 shows the retry dialog, while
		 * 25.00 starting today gives isNextBusinessDay true because today is before
		 * tomorrowCalendar.
		 */
		override fun onClick(view: View?) {
			when (mId) {
				0 -> mMyActivity.let {
					val presenter = it.presenter
					val rvFrequency =
						it.findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv)
					val amount = rvFrequency.amountValue
					val startDate = rvFrequency.getStartDate()
					val endDate = rvFrequency.getEndDate()
					val frequency = rvFrequency.frequency
					val transferEndTime = rvFrequency.transferEndTime
					val tomorrowCalendar = rvFrequency.tomorrowCalendar
					if (amount != null) {
						try {
							if (amount.toDouble() < 0.01) {
								// Returns before analytics so that a rejected amount is not
								// tracked as a started payment.
								presenter.view?.showRetry()
								return
							}
							presenter.analyticsManager.trackSelfServeInitiation("pay a bill")
							// The `!!` throws if the form has no start date, and that error is not
							// caught by the NumberFormatException handler below.
							val isNextBusinessDay =
								startDate!!.timeInMillis < tomorrowCalendar.timeInMillis
							presenter.view?.apply {
								// The fourth argument is pendingAccountId, or an empty string when
								// it is null; isEndDateProvided is true only for ON_SET_DATE.
								showPaymentConfirm(
									presenter.toAccountId,
									presenter.toAccountName,
									presenter.fromAccountId,
									presenter.pendingAccountId ?: "",
									presenter.customerBillerId,
									toDateString(startDate),
									amount,
									toDateString(endDate),
									frequency,
									transferEndTime,
									isNextBusinessDay,
									transferEndTime == MoneyTransferEndTime.ON_SET_DATE,
									presenter.scheduledInstructionId,
									presenter.moneyFlowMode,
									REQ_CODE_CONFIRM_PAYMENT_SUCCESS
								)
							}

						} catch (e: NumberFormatException) {
							presenter.view?.showEmptyState()
						}


					}
				}
				// Retry reloads the accounts through the presenter.
				1 -> mMyActivity.presenter.loadAccounts()
			}
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				finish()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	/**
	 * Runs after onCreate, so the presenter exists before the form and presenter.init are set up
	 * here.
	 */
	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)

		val prefillAmount = intent.getSerializableExtra(PREFILL_AMOUNT_KEY) as? BigDecimal
		findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).apply {
			// The listener is attached before initForm, so form events from setup already reach
			// this activity.
			listener = this@PayABillActivity
			initForm()
			setAmountInitialValue(prefillAmount)
		}

		val fromAccountId = intent.getStringExtra(FROM_ACCOUNT_ID_KEY)
		// Missing target extras become empty strings, while fromAccountId and
		// scheduledInstructionId may stay null.
		val toAccountId = intent.getStringExtra(TO_ACCOUNT_ID_KEY) ?: ""
		val toAccountName = intent.getStringExtra(TO_ACCOUNT_NAME_KEY) ?: ""
		val customerBillerId = intent.getStringExtra(CUSTOMER_BILLER_ID_KEY) ?: ""
		val scheduledInstructionId = intent.getStringExtra(EDIT_SCHEDULED_INSTRUCTION_ID)
		// This cast is not nullable, so launching without MONEY_FLOW_MODE_KEY, or with a null
		// value, throws here.
		val moneyFlowMode = intent.getSerializableExtra(MONEY_FLOW_MODE_KEY) as MoneyFlowMode
		presenter.init(fromAccountId, toAccountId, toAccountName, customerBillerId, scheduledInstructionId, moneyFlowMode)

		// Neither newIntent sets the prefill frequency or date keys, so these are only present
		// when a caller adds them.
		val preFillFrequency =
			intent.getSerializableExtra(PREFILL_FREQUENCY_KEY) as? ScheduledInstructionJO.FrequencyEnum
		val preFillStartDate = intent.getSerializableExtra(PREFILL_START_DATE_KEY) as? Calendar
		val preFillEndDate = intent.getSerializableExtra(PREFILL_END_DATE_KEY) as? Calendar
		if (preFillFrequency != null) {
			// Maps by position, so FrequencyOption must list its values in the same order as
			// FrequencyEnum and have at least as many; otherwise the index is wrong or out of
			// bounds.
			val preFillFrequencyOption = FrequencyOption.values()[preFillFrequency.ordinal]
			presenter.prefillFrequencyRepeatCycle(
				preFillFrequencyOption,
				preFillStartDate,
				preFillEndDate
			)

			// A single payment or one with no end date leaves the end-date field untouched.
			if (preFillFrequencyOption != FrequencyOption.ONCE && preFillEndDate != null) {
				presenter.selectDateInFrequencyFormRv(preFillStartDate, preFillEndDate)
			}
		}
	}

	/**
	 * A null code finishes without setting a result, so the caller sees the default result.
	 */
	override fun showResultCode(resultCode: Int?) {
		resultCode?.let { setResult(resultCode) }
		this@PayABillActivity.finish()
	}

	override fun showNotEntitled() {
		findViewById<TextView>(ViewIds.money_transfer_from_to_view_account_error).visibility =
			View.VISIBLE
	}

	override fun hideNotEntitled() {
		findViewById<TextView>(ViewIds.money_transfer_from_to_view_account_error).visibility =
			View.GONE
	}

	/**
	 * Shows the ON_SET_DATE label as the ending option, then fills the end date, since false
	 * selects the end field.
	 */
	override fun setDate(endDate: Calendar) {
		findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).apply {
			setEndingTimeInitialValue(getString(MoneyTransferEndTime.ON_SET_DATE.labelResId))
		}
		findViewById<FrequencyPaymentRecyclerView>(ViewIds.frequencyPaymentFormRv).apply {
			setSelectedDate(endDate, false)
		}
	}

	override fun showSelectedAccount(data: AccountImageAndDataView.AccountData) {
		findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_to_account_data_view).setAccountAndImageViewData(
			data
		)
	}

	override fun showAccountDetails(imageResponse: AccountImageAndDataView.ImageApiResponse) {
		findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_to_account_data_view).setImageFromApiResponse(
			imageResponse
		)
	}

	override fun showAccountList(
		list: List<AccountsListItem>,
		accountSelectionListener: (AccountImageAndDataView.AccountData) -> Unit,
		imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit
	) {
		// The sheet calls accountSelectionListener with the chosen account and imageFetchListener
		// to load each row's image.
		AccountSelectionSheet.showAccountSelection(
			supportFragmentManager,
			list,
			accountSelectionListener,
			imageFetchListener
		)
	}

	override fun showToAccount(accountName: String, accountId: String) {
		findViewById<TextView>(ViewIds.money_transfer_from_to_view_to_name).text = accountName
		findViewById<TextView>(ViewIds.money_transfer_from_to_view_to_details).text = accountId
	}

	override fun showPaymentConfirm(
		toAccountId: String,
		toAccountName: String,
		fromAccountId: String,
		accountBalance: String,
		customerBillerId: String,
		startDate: String,
		amount: BigDecimal,
		endDate: String,
		frequency: FrequencyOption,
		moneyTransferEndTime: MoneyTransferEndTime,
		isNextBusinessDay: Boolean,
		isEndDateProvided: Boolean,
		scheduledInstructionId: String?,
		moneyFlowMode: MoneyFlowMode,
		requestCode: Int
	) {
		// The label reads "date" for a single payment and "start date" for recurring ones.
		val confirmDetailsData = MoneyTransferConfirmDetailsData(
			toAccountId,
			toAccountName,
			fromAccountId,
			accountBalance,
			customerBillerId,
			getString(if (frequency == FrequencyOption.ONCE) R.string.date_label else R.string.start_date_label),
			startDate,
			amount,
			getString(R.string.paying_bill_confirm_title),
			getString(R.string.paying_bill_confirm_header),
			getString(R.string.paying_bill_confirm_body),
			getString(R.string.paying_bill_confirm_cta),
			endDate = if (!isNextBusinessDay && frequency != FrequencyOption.ONCE) {
				// The end date shows only for a recurring payment not starting before tomorrow;
				// until-cancelled shows its label instead of a date, for example weekly until
				// cancelled shows that label and the recurring prompt.
				if (moneyTransferEndTime == MoneyTransferEndTime.UNTIL_CANCELLED) {
					getString(moneyTransferEndTime.labelResId)
				} else {
					endDate
				}
			} else null,
			noticePrompt = when {
				// The next-business-day prompt takes priority, so a recurring until-cancelled
				// payment starting today gets that prompt and no end date.
				isNextBusinessDay -> getString(R.string.bill_payment_next_business_day_prompt)
				moneyTransferEndTime == MoneyTransferEndTime.UNTIL_CANCELLED && frequency != FrequencyOption.ONCE -> getString(
					R.string.recurring_payment_prompt
				)
				else -> null
			},
			frequency = frequency,
			isTransferToday = isNextBusinessDay,
			hasSelectedEndDate = isEndDateProvided,
			editInstructionId = scheduledInstructionId,
			moneyFlowMode = moneyFlowMode
		)
		val intent = Intent(this, BillPaymentConfirmActivity::class.java).apply {
			putExtra("intent_extra_key_data", confirmDetailsData)
		}
		// The result returns to onActivityResult with this request code.
		startActivityForResult(intent, requestCode)
	}

	override fun whenAccountReady(listener: () -> Unit) {
		findViewById<AccountImageAndDataView>(ViewIds.money_transfer_from_to_account_data_view).setImageFetchListener(
			listener
		)
	}

	override fun onError(
		errorState: ErrorStates.ErrorState,
		eventData: ScreenAppearAnalyticsData?,
		screenName: String?
	) {
		ErrorStates.startErrorActivity(
			this@PayABillActivity,
			errorState,
			false, eventData,
			screenName
		)
	}

	override fun showDateRange(
		isStartDateMode: Boolean,
		preSelectedDate: Calendar,
		calendarStartDate: Calendar,
		dateRange: Int,
		requestCode: Int
	) {
		// No within-days limit is passed, and past days are restricted through
		// DateRestriction.DISABLE_PAST.
		val requiredBeforeMillis: Long? = null
		val isScreenTitleResIdStartOrEndDate = true
		startActivityForResult(
			CalendarDatePickerActivity.createIntent(
				this,
				preSelectedDate,
				DateRestriction.DISABLE_PAST,
				requiredSelectWithinDaysTime = requiredBeforeMillis,
				isRangeMode = false, // one day is picked, read back from FROM_KEY
				isSingleSelectionRequired = false,
				dateRange = dateRange,
				calendarStartDate = calendarStartDate,
				// the form's flag is true for the end date (DateItemClickHandler)
				isStartDateMode = !isStartDateMode,
				isScreenTitleResIdStartOrEndDate = isScreenTitleResIdStartOrEndDate
			),
			requestCode
		)
	}

	override fun setPayButtonState(state: ButtonState) {
		findViewById<CTAButton>(
				ViewIds.submitButton
		).setState(state)
	}

	companion object {
		/**
		 * The two date codes only need to differ from each other and from 69, since
		 * onActivityResult uses them to choose start or end.
		 */
		private const val REQ_CODE_START_DATE = 72
		private const val REQ_CODE_END_DATE = 73
		const val REQ_CODE_CONFIRM_PAYMENT_SUCCESS = 69
		const val FROM_ACCOUNT_ID_KEY = "FROM_ACCOUNT_ID_BUNDLE_KEY"
		const val TO_ACCOUNT_ID_KEY = "TO_ACCOUNT_ID_BUNDLE_KEY"
		const val TO_ACCOUNT_NAME_KEY = "TO_ACCOUNT_NAME_BUNDLE_KEY"
		const val CUSTOMER_BILLER_ID_KEY = "CUSTOMER_BILLER_ID_BUNDLE_KEY"
		const val EDIT_SCHEDULED_INSTRUCTION_ID = "EDIT_SCHEDULED_INSTRUCTION_ID"
		const val MONEY_FLOW_MODE_KEY = "MONEY_FLOW_MODE_BUNDLE_KEY"

		const val PREFILL_AMOUNT_KEY = "PREFILL_AMOUNT_BUNDLE_KEY"
		const val PREFILL_FREQUENCY_KEY = "PREFILL_FREQUENCY_BUNDLE_KEY"
		const val PREFILL_START_DATE_KEY = "PREFILL_START_DATE_BUNDLE_KEY"
		const val PREFILL_END_DATE_KEY = "PREFILL_END_DATE_BUNDLE_KEY"


		/**
		 * Shortcut for a new payment: no scheduled instruction id, with MoneyFlowMode.CREATE.
		 */
		fun newIntent(
			context: Context,
			fromAccountId: String?,
			toAccountId: String,
			toAccountName: String,
			customerBillerId: String,
			prefillAmount: BigDecimal?
		): Intent =
			newIntent(
                context,
                fromAccountId,
                toAccountId,
                toAccountName,
                customerBillerId,
                prefillAmount,
                null,
                MoneyFlowMode.CREATE
            )

		/**
		 * Null values are stored as given, and a null moneyFlowMode makes the cast in onPostCreate
		 * throw.
		 */
		fun newIntent(
			context: Context,
			fromAccountId: String?,
			toAccountId: String?,
			toAccountName: String?,
			customerBillerId: String?,
			prefillAmount: BigDecimal?,
			editScheduledInstructionId:String?,
			moneyFlowMode: MoneyFlowMode?
		): Intent =
			Intent(context, PayABillActivity::class.java).apply {
				putExtra(FROM_ACCOUNT_ID_KEY, fromAccountId)
				putExtra(TO_ACCOUNT_ID_KEY, toAccountId)
				putExtra(TO_ACCOUNT_NAME_KEY, toAccountName)
				putExtra(CUSTOMER_BILLER_ID_KEY, customerBillerId)
				// A null amount leaves the form without a prefilled amount, because onPostCreate
				// reads it with a safe cast.
				putExtra(PREFILL_AMOUNT_KEY, prefillAmount)
				putExtra(EDIT_SCHEDULED_INSTRUCTION_ID, editScheduledInstructionId)
				putExtra(MONEY_FLOW_MODE_KEY, moneyFlowMode)
			}
	}

	/**
	 * Every findViewById in this class looks its view up in this layout.
	 */
	override fun getLayoutResId() = R.layout.activity_pay_a_bill_layout
}
