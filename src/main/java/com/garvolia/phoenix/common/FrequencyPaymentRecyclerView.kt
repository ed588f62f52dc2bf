/*
 * A RecyclerView that builds and shows a payment form with an amount, a frequency dropdown and a
 * start date, plus an "ends" dropdown and an end date when a recurring frequency is chosen. The
 * constructor creates the items, but initForm must run afterwards to create the adapter, register
 * the item binders, attach the date rules and put the groups into formModel; until then
 * SelectionListener ignores dropdown changes. Dropdown changes go through SelectionListener, which
 * sets frequency, isOnce and transferEndTime and adds or removes items in activeFields. Dates
 * picked in the date pickers come back through setSelectedDate, which stores the Calendar, updates
 * the header text and revalidates.
 */
package com.garvolia.phoenix.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.form.items.DatePickerDelegate
import app.form.items.FormItemFactory
import app.form.items.ResourceHeaderItem
import amountinput.DecimalFieldDelegate
import amountinput.DecimalFieldItem
import quickpay.QuickPayBalanceSelector
import quickpay.QuickPayItemDelegate
import app.profile.DateItemClickHandler
import app.profile.EndDateOption
import app.profile.FrequencyDateAdapter
import app.profile.FrequencyPaymentListener
import app.profile.FrequencyStringProvider
import app.profile.FrequencyOption as MoneyTransferFrequency
import app.profile.phone.validation.EndDateNotBeforeStartRule
import app.profile.phone.validation.FrequencyDateRule
import app.auth.password.AmountValidator
import app.util2.defaultToMidnight
import app.util2.moneyStringToDecimal
import app.util2.toDateString
import ca.pcfinancial.bank.R
import ui.group.GroupedItemList
import ui.group.ItemGroup
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.form.model.ChangeObserver
import app.form.model.EnabledListener
import app.form.model.ObservableValue
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.form.ui.FormController
import app.validation.NotEqualValidator
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

class FrequencyPaymentRecyclerView : RecyclerView {

    /**
     * Header item for the start date; its text starts as the date of now and is replaced through
     * setStartDatePickerText.
     */
    @JvmField var startDateField: ResourceHeaderItem
    /**
     * Both dates stay null until a date is picked; getStartDate and getEndDate then fall back to
     * now and store it.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Assigned only in initForm; SelectionListener tests isInitialized on it, so dropdown changes
     * made before initForm are ignored.
     */
    private lateinit var formRendererAdapter: FormController
    var amountModel: QuickPayBalanceSelector? = null
    @JvmField var listener: FrequencyPaymentListener? = null
    /**
     * Every Calendar here uses this one zone, so today and tomorrow are worked out in it and not
     * in the device zone.
     */
    @JvmField val timeZone = TimeZone.getTimeZone("America/Toronto")
    /**
     * Captured once at construction; getStartDate and getEndDate can hand back this same object
     * rather than a new one.
     */
    @JvmField val now: Calendar = Calendar.getInstance(timeZone)
    @JvmField var frequency: MoneyTransferFrequency = MoneyTransferFrequency.ONCE
    /**
     * Set only inside this class, including by the nested SelectionListener when the ends dropdown
     * changes.
     */
    var transferEndTime: EndDateOption = EndDateOption.UNTIL_CANCELLED
        private set
    /**
     * After initForm this holds two groups: one with only the amount field, then activeFields.
     */
    val formModel = GroupedItemList()
    /**
     * The group whose items are added and removed as the frequency and ends choices change.
     */
    @JvmField val activeFields = ItemGroup()
    private var amountField: DecimalFieldItem
    @JvmField var frequencyDropdown: ChoiceItem
    private var endsDropdown: ChoiceItem
    private var endDateField: ResourceHeaderItem
    /**
     * Stays true until a frequency other than ONCE is chosen in the frequency dropdown.
     */
    @JvmField var isOnce: Boolean = true
    /**
     * Starts equal to the current time; initForm moves it forward one day and passes it to
     * defaultToMidnight.
     */
    @JvmField val tomorrowCalendar = Calendar.getInstance(timeZone)
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        startDateField = ResourceHeaderItem(now.toDateString(),
                R.string.start_date_label)

        // The end date starts empty and is only added to activeFields when an ends option other
        // than until cancelled is chosen.
        endDateField = ResourceHeaderItem(null,
                R.string.end_date_label)

        // The amount allows up to 12 characters and accepts zero; the listener drops the quick-pay
        // balance choice once the user edits the amount away from that balance.
        amountField = FormItemFactory.createAmountItem(R.string.amount_label, maxLength = 12,
                validator = AmountValidator(R.string.er_04_0023),
                allowZero = true, listener = object : ChangeObserver<String> {
            override fun onValueChanged(box: ObservableValue<String>, oldValue: String?, newValue: String?) {
                // A null old or new value is treated as an empty amount.
                val amountChanged = oldValue ?: ""
                val newAmount = newValue ?: ""
                val selector = amountModel
                if (selector != null) {
                    // an unparsable amount counts as not matching the selected balance
                    val isSelectedAmount = try {
                        val oldAmount = amountChanged.moneyStringToDecimal().toDouble()
                        val selectedAmount = selector.selectedAmount
                        selectedAmount != null && oldAmount == selectedAmount.toDouble()
                    } catch (e: Exception) {
                        false
                    }
                    if (isSelectedAmount) {
                        // Example: selected balance 50.00, old text "50.00", new text "50.5": old
                        // matches the balance and differs from the new value, so selectBalance is
                        // called; if either text fails to parse, the catch yields true and it is
                        // also called.
                        if (try { amountChanged.moneyStringToDecimal().toDouble() !=
                                newAmount.moneyStringToDecimal().toDouble() } catch (e: Exception) { true }) {
                            amountModel?.let { it.selectBalance(false, it.selectedBalance, false) }
                        }
                    }
                }
            }
        })

        val endsLabel = context.getString(R.string.ends_label)
        // Labels follow enum order, and SelectionListener maps a chosen label back to its option
        // by comparing strings.
        val endsOptions = EndDateOption.values().map {
            context.getString(it.labelResId)
        }
        // The label is passed both as title and hint; NotEqualValidator marks the field with an
        // error while that label is the value.
        endsDropdown = SpinnerItem(SpinnerItem.Builder(
                false,
                endsLabel,
                endsLabel,
                endsOptions.toTypedArray()).apply {
            addValidator(NotEqualValidator(endsLabel, R.string.er_04_0024))
            setInitialValue(endsOptions[0])
            // kind 0 sends changes of this dropdown to the ends branch of SelectionListener.
            addOnValueChangedListener(SelectionListener<String>(
                    kind = 0, view = this@FrequencyPaymentRecyclerView, context = context))
        })

        val frequencyLabel = context.getString(R.string.frequency_label)
        val frequencyOptions = MoneyTransferFrequency.values().map {
            context.getString(it.resId)
        }
        frequencyDropdown = SpinnerItem(SpinnerItem.Builder(
                false,
                frequencyLabel,
                frequencyLabel,
                frequencyOptions.toTypedArray()).apply {
            addValidator(NotEqualValidator(frequencyLabel, R.string.er_04_0024))
            setInitialValue(frequencyOptions[0])
            // kind 1 sends changes of this dropdown to the frequency branch of SelectionListener.
            addOnValueChangedListener(SelectionListener<String>(
                    kind = 1, view = this@FrequencyPaymentRecyclerView, context = context))
        })
    }

    /**
     * Revalidates and refreshes only the end date row; used when the end date is set or cleared.
     */
    private fun setEndDatePickerText(endDateString: String?) {
        endDateField.text = endDateString
        endDateField.validate()
        activeFields.notifyItemChanged(endDateField)
    }

    /**
     * The end date is revalidated here because its EndDateNotBeforeStartRule reads the start
     * field, so a new start can change whether the end is valid.
     */
    private fun setStartDatePickerText(startDateString: String?) {
        startDateField.text = startDateString
        endDateField.validate()
        showStartDateField()
    }

    /**
     * Must be called once after construction and before dates or dropdowns are used; it creates
     * the adapter and validators that the rest of the class relies on.
     */
    fun initForm() {
        tomorrowCalendar.add(Calendar.DATE, 1)
        tomorrowCalendar.defaultToMidnight()

        // From this assignment on, SelectionListener starts reacting to dropdown changes.
        formRendererAdapter = FrequencyDateAdapter(this, context, formModel)
        // One FrequencyStringProvider is shared by the spinner, text, decimal and date picker
        // binders.
        val frequencySorUpdated = FrequencyStringProvider(this)
        val hintSpinnerRenderer = HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner,
                R.id.labeled_spinner_input_item,
                frequencySorUpdated,
                formRendererAdapter)
        val textItemBinder = TextItemBinder(R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item, frequencySorUpdated, formRendererAdapter)
        val decimalFieldDelegate = DecimalFieldDelegate(R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item, frequencySorUpdated, formRendererAdapter)
        val headerItem = SimpleTextHeaderItemBinder(R.layout.custom_form_simple_header_item_for_description, R.id.simple_text_header)
        val dateItemClickHandler = DateItemClickHandler(this)

        // Clicks on date items are forwarded to DateItemClickHandler, which is built with this
        // view.
        val datePickerItemBinder = DatePickerDelegate(frequencySorUpdated, formRendererAdapter, { dateItemClickHandler(it) })
        val quickPayItemDelegate = QuickPayItemDelegate()
        formRendererAdapter
                .register(quickPayItemDelegate,
                        hintSpinnerRenderer,
                        textItemBinder,
                        decimalFieldDelegate,
                        headerItem,
                        datePickerItemBinder)
        adapter = formRendererAdapter

        // The start date rule is given the frequency dropdown, tomorrowCalendar and the ONCE
        // label, and is checked right away with the initial date.
        startDateField.validators.add(FrequencyDateRule(frequencyDropdown, tomorrowCalendar,
                context.getString(MoneyTransferFrequency.ONCE.resId)))
        startDateField.validate()
        endDateField.validators.add(EndDateNotBeforeStartRule(startDateField))
        endDateField.validate()
        // activeFields starts with only the frequency dropdown and start date; the ends dropdown
        // and end date are added later by SelectionListener.
        formModel.addGroup(ItemGroup().also {
            it.addItem(amountField)
        })
        activeFields.addItem(frequencyDropdown)
        activeFields.addItem(startDateField)
        formModel.addGroup(activeFields)
        // Whenever the enabled state changes, allActive is passed on to
        // FrequencyPaymentListener.onEndDateToggled.
        formModel.listener = object : EnabledListener {
            override fun onEnabledChanged(allActive: Boolean) {
                listener?.onEndDateToggled(allActive)
            }
        }
        // Fires once right away so the outside listener gets the starting state.
        formModel.listener.onEnabledChanged(formModel.allChecked())
    }

    fun showStartDateField() {
        activeFields.notifyItemChanged(startDateField)
    }

    /**
     * Reacts to changes of the ends and frequency dropdowns
     * by showing or hiding the dependent fields.
     */
    private class SelectionListener<T>(
            private val kind: Int,
            private val view: FrequencyPaymentRecyclerView,
            private val context: Context) : ChangeObserver<String> {

        /**
         * The unchecked cast throws if the new value is null.
         */
        override fun onValueChanged(box: ObservableValue<String>, oldValue: String?, newValue: String?) {
            val newValueString = newValue as String
            // Only kinds 0 and 1 are handled; any other value throws.
            when (kind) {
                0 ->
                    if (view::formRendererAdapter.isInitialized) {
                        // Matches by displayed label; if no label matches, transferEndTime keeps
                        // its old value.
                        for (option in EndDateOption.values()) {
                            if (context.getString(option.labelResId) == newValueString) {
                                view.transferEndTime = option
                            }
                        }

                        // Until cancelled removes the end date row; any other option adds it once
                        // and clears the old date, so switching between two other options keeps
                        // the chosen date.
                        if (newValueString == context.getString(EndDateOption.UNTIL_CANCELLED.labelResId)) {
                            //dont show end date field if Until Cancelled selected
                            if (view.activeFields.containsItem(view.endDateField)) {
                                view.activeFields.removeItem(view.endDateField)
                            }
                        } else {
                            //add end date field
                            if (!view.activeFields.containsItem(view.endDateField)) {
                                view.activeFields.addItem(view.endDateField)
                                clearEndDate(view)
                            }
                        }
                    }
                1 ->
                    if (view::formRendererAdapter.isInitialized) {
                        // Matches by displayed label; if no label matches, frequency keeps its old
                        // value.
                        for (option in MoneyTransferFrequency.values()) {
                            if (context.getString(option.resId) == newValueString) {
                                view.frequency = option
                            }
                        }

                        //ONCE hides the ends dropdown and end date field, other frequencies show the ends dropdown
                        if (newValueString == context.getString(MoneyTransferFrequency.ONCE.resId)) {
                            // ONCE drops the start date prompt and refreshes the start row so the
                            // change shows.
                            view.isOnce = true
                            view.startDateField.initialLabel = null
                            view.showStartDateField()

                            if (view.activeFields.containsItem(view.endsDropdown)) {
                                // Both transferEndTime and the ends dropdown's displayed value are
                                // reset here.
                                view.activeFields.removeItem(view.endsDropdown)
                                //reset ends option to until cancelled
                                view.transferEndTime = EndDateOption.UNTIL_CANCELLED
                                view.setEndingTimeInitialValue(context.getString(EndDateOption.UNTIL_CANCELLED.labelResId))
                            }

                            if (view.activeFields.containsItem(view.endDateField)) {
                                view.activeFields.removeItem(view.endDateField)
                            }
                        } else {
                            // The prompt, ends dropdown and start date check run only on the first
                            // switch from ONCE, while the ends dropdown is absent; later switches
                            // between recurring options skip them.
                            view.isOnce = false
                            if (!view.activeFields.containsItem(view.endsDropdown)) {
                                view.startDateField.initialLabel = context.getString(R.string.recurring_payment_future_prompt)
                                view.activeFields.addItem(view.endsDropdown)
                                resetStartDateIfPast(view)
                            }
                        }
                    }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Reads the current decimal value straight from the amount field.
     */
    val amountValue: BigDecimal
        get() {
            return amountField.decimalValue
        }

    fun getEndDate(): Calendar {
        // With no end date yet, stores now and returns it, so later calls return that same object.
        return endDate ?: now.also { endDate = it }
    }

    fun getStartDate(): Calendar {
        // With no start date yet, stores now and returns it, so later calls return that same
        // object.
        return startDate ?: now.also { startDate = it }
    }

    fun setAmountInitialValue(amount: BigDecimal?) {
        amountField.setValue(amount)
    }

    /**
     * Sets the value and also copies it into committedValue.
     */
    fun setEndingTimeInitialValue(initialValue: String) {
        endsDropdown.updateValue(initialValue, false)
        endsDropdown.committedValue = endsDropdown.valueHolder.value
    }

    fun setFrequencyInitialValue(initialValue: String) {
        frequencyDropdown.setInitialValue(initialValue)
    }

    /**
     * Called with the picked date; changingStartDate picks whether it updates the start or the end
     * date.
     */
    fun setSelectedDate(selectedDate: Calendar?, changingStartDate: Boolean) {
        if (changingStartDate) {
            startDate = selectedDate
            // If selectedDate is null, getStartDate falls back to now, stores it and passes that
            // object to defaultToMidnight.
            getStartDate().defaultToMidnight()
            //changing the start date clears the end date
            setEndDatePickerText(null)
            endDate = null
            setStartDatePickerText(selectedDate?.toDateString())
        } else {
            // Only the end date changes here; the start date and its header keep their values.
            endDate = selectedDate
            selectedDate?.defaultToMidnight()
            setEndDatePickerText(selectedDate?.toDateString())
        }
    }

    companion object {
        @JvmStatic
        fun clearEndDate(view: FrequencyPaymentRecyclerView) {
            view.setEndDatePickerText(null)
            view.endDate = null
        }

        @JvmStatic
        fun resetStartDateIfPast(view: FrequencyPaymentRecyclerView) {
            // Example: a start date of today at 10:00 is earlier than tomorrow at midnight, so the
            // start becomes tomorrowCalendar itself, the same object rather than a copy, and the
            // header text is updated.
            if (view.getStartDate().timeInMillis < view.tomorrowCalendar.timeInMillis) {
                view.startDate = view.tomorrowCalendar
                val dateText = view.tomorrowCalendar?.toDateString()
                view.setStartDatePickerText(dateText)
            } else {
                // A start date already on or after tomorrow is kept; the row is refreshed so the
                // new prompt label shows.
                view.showStartDateField()
            }
        }
    }
}
