/*
 * Collects income and rent details for an overdraft request and passes them on to a confirmation
 * screen. onPostCreate copies the account id, three integer extras and the edit mode from the
 * intent into the presenter. The presenter then drives the screen through the view methods: the
 * loading, error and summary views, the amount text, and showIncomeTotals, which builds the form.
 * The form is a GroupedItemList whose enabled listener pushes each completeness change back to the
 * presenter, and an optional frequency group is inserted or removed through showAmountHint and
 * hideAmountHint. showEmploymentDetails and showIncomeDetails start OverdraftConfirmActivity with
 * the presenter's data and request code.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO
import app.presenter.BaseActivity
import app.di.markers.AppComponent
import app.overdraft.mode.OverdraftEditMode
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.confirm.OverdraftConfirmActivity
import app.employment.edit.CurrencyDigitsFormatter
import app.employment.edit.IncomeSection
import app.ui.common.ButtonState
import app.ui.common.TooltipBottomSheet
import app.form.items.FormItemFactory
import app.form.items.CheckBoxAdapterDelegate as InfoCheckboxRenderer
import amountinput.DecimalFieldDelegate as AmountInputRenderer
import app.profile.LocaleUtils
import app.util2.setupActionBar
import kotlinx.android.synthetic.main.activity_overdraft_personal_info.*
import java.math.BigDecimal
import app.overdraft.personal.OverdraftPersonalInfoData
import app.overdraft.personal.OverdraftPersonalInfoPresenter
import app.overdraft.personal.OverdraftPersonalInfoView
import app.overdraft.personal.ProfileInformationHolder

class OverdraftPersonalInfoActivity : BaseActivity<OverdraftPersonalInfoView, OverdraftPersonalInfoPresenter>(), OverdraftPersonalInfoView {

  override fun getLayoutResId(): Int {
    return R.layout.activity_overdraft_personal_info
  }

  override fun getEnterAnimResId(): Int {
    return R.anim.slide_in_left
  }

  override fun getExitAnimResId(): Int {
    return R.anim.slide_out_right
  }

  override fun createPresenter(): OverdraftPersonalInfoPresenter {
    // The component is taken from the proxy client, which must implement AppComponent.LinkFactory
    // for this cast to succeed. ProfileInformationHolder wraps a get-customer call for the
    // presenter.
    val component = (App.provideProxyClient() as AppComponent.LinkFactory).appComponent
    return OverdraftPersonalInfoPresenter(
      ProfileInformationHolder(component.createGetCustomerCall()),
      component.httpClientProvider.get(),
      component.sessionStore.get(),
      component.dashboardPresenter.get(),
      component.applicationContextProvider.get()
    )
  }

  /**
   * Both are assigned only in showIncomeTotals. showAmountHint and hideAmountHint must not run
   * before it, or the lateinit access throws.
   */
  lateinit var incomeSubForm: IncomeSection
  lateinit var frequencySubForm: ui.group.ItemGroup

  /**
   * Holds the form's groups in display order: consent checkbox, income section, other income and
   * rent, with the frequency group slotted in when it is shown.
   */
  private val formSections = ui.group.GroupedItemList()

  override fun showOverdraftTooltip() {
    val title = getString(R.string.accepting_less_overdraft_tooltip_title)
    val tooltip = getString(R.string.accepting_less_overdraft_tooltip)
    TooltipBottomSheet.show(title, tooltip, supportFragmentManager)
  }

  override fun showOverdraftSummary() {
    od_personal_info_valid_view.visibility = View.VISIBLE
  }

  override fun hideContent() {
    od_personal_info_valid_view.visibility = View.GONE
  }

  /**
   * hideLoading and showLoading toggle the loading view, while showError and hideError toggle
   * the error view.
   * The presenter calls showLoading as the profile's load starts and hideLoading once it ends;
   * showError on a failed load (the error view, with its retry) and hideError on a loaded one.
   */
  override fun hideLoading() {
    od_personal_info_loading_view.hide()
  }

  override fun showLoading() {
    od_personal_info_loading_view.show()
  }

  override fun showError() {
    od_personal_info_error_view.visibility = View.VISIBLE
  }


  override fun showAmountHint() {
    // The contains check keeps repeated calls from inserting the group twice.
    if (!formSections.groups.contains(frequencySubForm)) {
      // Position 3 places the frequency right after the other income field
      formSections.insertGroup(3, frequencySubForm)
    }
  }

  override fun hideAmountHint() {
    formSections.removeGroup(frequencySubForm)
  }

  override fun hideError() {
    od_personal_info_error_view.visibility = View.GONE
  }

  override fun showStep(position: Int) {
    // The position becomes this activity's result code for the screen that started it.
    setResult(position)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBar(R.string.overdraft_manage_title, R.drawable.ic_back_pcfred, null)

    change_limit_header.text = getString(R.string.overdraft_request_limit_change_header)
    change_limit_body.text = getString(R.string.overdraft_request_limit_change_body_01)
    change_limit_current_limit_label.text = getString(R.string.requested_amount_label)

    // This screen reuses the change-limit layout, so the pre-approved row is hidden and the texts
    // are replaced.
    change_limit_pre_approved_label.visibility = View.GONE
    change_limit_pre_approved_value.visibility = View.GONE

    change_limit_cta_button.run {
      text = getString(R.string.continue_button)
      // The button only forwards the tap; validation and navigation belong to the presenter.
      setOnClickListener { presenter.onCtaClick() }
    }

    // The retry button on the error view reloads the profile.
    buttonTryAgain.setOnClickListener { presenter.loadProfile() }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // After closing, the item still goes to super and its result is returned.
      presenter.view?.closeScreen()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    presenter.run {
      // Extras land in presenter fields with different names: RECOMMENDED_LIMIT goes to
      // employmentYears, CURRENT_LIMIT to employmentMonths and NEW_LIMIT to employmentStatus. An
      // absent int becomes 0, an absent flow becomes EDIT, and the account id may be null.
      selectedLabel = intent.getStringExtra("intent_extra_account_id")
      employmentYears = intent.getIntExtra("INTENT_KEY_RECOMMENDED_LIMIT", 0)
      employmentMonths = intent.getIntExtra("INTENT_KEY_CURRENT_LIMIT", 0)
      employmentStatus = intent.getIntExtra("INTENT_KEY_NEW_LIMIT", 0)
      overdraftConfig = OverdraftEditMode.values()[intent.getIntExtra("INTENT_KEY_FLOW", OverdraftEditMode.EDIT.ordinal)]
    }
  }

  override fun closeScreen() {
    finish()
  }

  override fun setButtonState(state: ButtonState) {
    change_limit_cta_button.setState(state)
  }

  override fun showTitle(limit: String) {
    change_limit_current_limit_value.text = limit
  }

  override fun showIncomeTotals(householdIncome: BigDecimal?, personalIncome: BigDecimal?) {

    // One formatter for the current language is shared by the other-income and rent listeners; the
    // other-income item gets its own instance for display.
    val amountFormatter = CurrencyDigitsFormatter(LocaleUtils.getLanguageId())
    val checkboxBuilder = app.form.toggle.SwitchItem.Builder(R.string.overdraft_request_limit_amount_checkbox).apply {
      // The consent checkbox starts unchecked, and ConsentListener is told of each change.
      checked = false
    }
    val checkboxItem = app.form.toggle.SwitchItem(checkboxBuilder)
    checkboxItem.valueObservers.add(app.overdraft.personal.ConsentListener<Any>(this) as app.form.model.ChangeObserver<Boolean>)
    val checkboxGroup = ui.group.ItemGroup().apply { addItem(checkboxItem) }

    incomeSubForm = IncomeSection(householdIncome, personalIncome)
    // Labels are the keys, so the chosen spinner text maps straight to the API frequency: monthly
    // maps to NUMBER_12 and yearly to NUMBER_1. mapOf keeps insertion order, so the spinner lists
    // monthly first.
    val frequencies: Map<String, OverdraftRequestJO.OtherIncomeFrequencyEnum> = mapOf(
      getString(R.string.monthly_label_1) to OverdraftRequestJO.OtherIncomeFrequencyEnum.NUMBER_12,
      getString(R.string.yearly_label) to OverdraftRequestJO.OtherIncomeFrequencyEnum.NUMBER_1
    )

    val frequencyOptions = frequencies.keys.toList().toTypedArray()
    val frequencyItem: app.form.model.ObservableValue<String> = app.form.spinner.SpinnerItem(
      app.form.spinner.SpinnerItem.Builder(
        true,
        getString(R.string.other_income_frequency_label),
        getString(R.string.other_income_frequency_label),
        frequencyOptions
      )
    )
    frequencyItem.valueObservers.add(app.overdraft.personal.OtherIncomeFrequencyListener<Any>(this, frequencies) as app.form.model.ChangeObserver<String>)
    // The frequency group is built here but not added; it joins formSections only through
    // showAmountHint.
    frequencySubForm = ui.group.ItemGroup().apply { addItem(frequencyItem) }

    // Other income is optional and has no validator.
    val otherIncomeItem = FormItemFactory.createAmountItem(
      R.string.other_income_label,
      null,
      CurrencyDigitsFormatter(LocaleUtils.getLanguageId()),
      isRequired = false,
      listener = app.overdraft.personal.AnnualIncomeListener<Any>(this, amountFormatter)
    )
    val otherIncomeGroup = ui.group.ItemGroup().apply { addItem(otherIncomeItem) }

    // Rent is required, and NotEmptyValidator flags an empty field with the er_04_0023 message.
    val rentItem = FormItemFactory.createAmountItem(
      R.string.monthly_rent_label,
      null,
      amountFormatter,
      app.validation.NotEmptyValidator(R.string.er_04_0023),
      true,
      listener = app.overdraft.personal.HouseholdIncomeListener<Any>(this, amountFormatter)
    )
    val rentGroup = ui.group.ItemGroup().apply { addItem(rentItem) }

    // This add order fixes the indexes 0 to 3 that showAmountHint relies on.
    formSections.addGroup(checkboxGroup)
    formSections.addGroup(incomeSubForm)
    formSections.addGroup(otherIncomeGroup)
    formSections.addGroup(rentGroup)

    val enabledListener = object : app.form.model.EnabledListener {
      // allChecked is stored in the presenter's isLoading field. The submit button is then enabled
      // only if the presenter reports the form complete.
      override fun onEnabledChanged(allChecked: Boolean) {
        presenter.run {
          isLoading = allChecked
          setSubmitEnabled(isComplete())
        }
      }
    }
    formSections.listener = enabledListener
    // Calling the listener once by hand sets the button state for the form as first built, before
    // any input.
    enabledListener.onEnabledChanged(formSections.allChecked())
    val formController = app.form.ui.FormController(this, formSections)
    val provider = object : ui.group.LabelProvider {
      override fun labelAt(stringId: Int): String {
        return getString(stringId)
      }
    }

    // There is one renderer per item kind: consent checkbox, text input, amount input and hint
    // spinner. The checkbox's info tap opens the tooltip through the presenter's view.
    formController.register(
      *arrayOf<app.adapter.Renderer>(
        InfoCheckboxRenderer(
          R.layout.custom_info_checkbox_item,
          R.id.custom_info_checkbox_checkbox,
          R.id.custom_info_checkbox_info,
          provider
        ) { presenter.view?.showOverdraftTooltip() },
        app.form.binding.TextItemBinder(
          R.layout.custom_form_text_input_item_with_padding,
          R.id.form_text_input_item,
          provider, formController
        ),
        AmountInputRenderer(
          R.layout.custom_form_text_input_item_with_padding,
          R.id.form_text_input_item,
          provider,
          formController
        ),
        app.ui.hintspinner.HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner, R.id.labeled_spinner_input_item, provider, formController)
      )
    )

    // The controller is the list's adapter, so the form appears only once showIncomeTotals has
    // run.
    change_limit_new_limit_form.adapter = formController
  }

  override fun showEmploymentDetails(salary: Int?, accountId: String, employmentMonths: Int, employmentYears: Int?, data: OverdraftPersonalInfoData, requestCode: Int) {
    // Both launchers open OverdraftConfirmActivity for a result with the presenter's request code.
    // This one builds the edit intent, and showIncomeDetails builds the add intent.
    startActivityForResult(OverdraftConfirmActivity.companion.createEditIntent(this, accountId, salary, employmentMonths, employmentYears, data), requestCode)
  }

  override fun showIncomeDetails(accountId: String, employmentYears: Int, employmentMonths: Int?, data: OverdraftPersonalInfoData, requestCode: Int) {
    startActivityForResult(OverdraftConfirmActivity.companion.createAddIntent(this, accountId, employmentYears, employmentMonths, data), requestCode)
  }
}
