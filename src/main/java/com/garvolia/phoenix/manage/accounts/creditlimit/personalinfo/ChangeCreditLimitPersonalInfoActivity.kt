/*
 * Runs the extra-details step of a credit limit change. populateValues builds a grouped form whose
 * fields write into the presenter: AmountUpdateListener instances with indexes 0 to 2 handle the
 * amounts, and lambdas handle the frequency selector and the checkbox. After most writes the
 * presenter is asked to refresh the submit state. onPostCreate hands the incoming
 * ConfirmCreditChangeData to the presenter. Result code 2 from the confirm screen is passed back
 * up through setAcceptLessCredit. The lateinit form properties are only assigned in
 * populateValues, so setOtherIncomeVisible throws if it is called before that.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.personalinfo

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.ids.ViewIds
import com.garvolia.phoenix.api.swagger.models.CreditLimitIncreaseJO.OtherIncomeFrequencyEnum
import app.presenter.BaseActivity
import app.ui.common.TooltipBottomSheet
import app.form.items.CheckBoxAdapterDelegate
import amountinput.DecimalFieldDelegate
import app.di.markers.AppComponent.LinkFactory
import app.creditlimit.confirmchange.ConfirmCreditChangeData
import com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange.ConfirmCreditLimitChangeActivity
import app.offers.income.AcceptLessCreditField
import app.offers.income.AnnualIncomeField
import app.offers.income.MonthlyRentField
import app.offers.income.OtherIncomeField
import app.offers.income.OtherIncomeFrequencySelector
import com.garvolia.phoenix.ui.CTAButton
import ui.group.GroupedItemList
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.model.EnabledListener
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.util2.setupActionBar
import java.math.BigDecimal
import java.util.HashMap
import app.manage.accounts.creditlimit.additionalinfo.AdditionalInfoPresenter
import app.manage.accounts.creditlimit.additionalinfo.AdditionalInfoView
import app.manage.accounts.creditlimit.additionalinfo.ConfirmClickListener

class ChangeCreditLimitPersonalInfoActivity : BaseActivity<AdditionalInfoView, AdditionalInfoPresenter>(), AdditionalInfoView {

    lateinit var additionalInfoForm: GroupedItemList
    lateinit var acceptLessAgreementSubForm: AcceptLessCreditField
    lateinit var annualIncomeSubForm: AnnualIncomeField
    lateinit var otherIncomeSubForm: OtherIncomeField
    lateinit var otherIncomeFrequencySubForm: OtherIncomeFrequencySelector
    lateinit var monthlyRentSubForm: MonthlyRentField
    lateinit var formRendererAdapter: FormController

    override fun getLayoutId() = R.layout.activity_credit_limit_change_personal_info

    override fun getEnterAnimId() = R.anim.slide_in_left

    override fun getExitAnimId() = R.anim.slide_out_right

    /**
     * Removal is requested whether or not the selector is present. Insertion is guarded by the
     * contains check, so repeated calls with true add the selector only once. It goes in at
     * position 3, the slot that populateValues first gives to monthly rent.
     */
    override fun setOtherIncomeVisible(visible: Boolean) {
        if (!visible) {
            additionalInfoForm.removeGroup(otherIncomeFrequencySubForm)
        } else if (!additionalInfoForm.items.contains(otherIncomeFrequencySubForm)) {
            additionalInfoForm.insertGroup(3, otherIncomeFrequencySubForm)
        }
    }

    /**
     * Shows the accept-less tooltip sheet rather than touching the fields. The checkbox delegate
     * registered in populateValues reaches this method through presenter.view.
     */
    override fun clearForm() {
        val tooltipTitle = getString(R.string.accept_less_credit_limit_tooltip_title)
        val tooltipMessage = getString(R.string.accept_less_credit_limit_tooltip)
        TooltipBottomSheet.show(tooltipTitle, tooltipMessage, supportFragmentManager)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).isEnabled = enabled
    }

    /**
     * Each dependency is pulled from the app component's providers, which is reached by casting
     * the proxy client to LinkFactory. The cast throws if the client is not a LinkFactory.
     */
    override fun createPresenter(): AdditionalInfoPresenter {
        val appComponent = (App.provideProxyClient() as LinkFactory).appComponent
        val applicationContext = appComponent.applicationContextProvider.get()
        val httpClient = appComponent.httpClientProvider.get()
        val sessionStore = appComponent.sessionStore.get()
        val dashboardPresenter = appComponent.dashboardPresenter.get()

        return AdditionalInfoPresenter(applicationContext, httpClient, sessionStore, dashboardPresenter)
    }

    /**
     * The requestCode comes back in onActivityResult, which acts only when resultCode is 2,
     * whatever the request.
     */
    override fun navigateWithData(requestCode: Int, confirmCreditChangeData: ConfirmCreditChangeData) {
        val intent = Intent(this, ConfirmCreditLimitChangeActivity::class.java).apply {
            putExtra("confirmScreenDataKey", confirmCreditChangeData)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun populateValues(showAcceptLess: Boolean, annualIncome: BigDecimal?, otherIncome: BigDecimal?, monthlyRent: BigDecimal?) {
        additionalInfoForm = GroupedItemList()

        // Each visible label maps to a frequency value, with monthly as NUMBER_12 and yearly as
        // NUMBER_1. The selector reports the chosen value back through the callback below.
        val frequencyValues = HashMap<String, OtherIncomeFrequencyEnum>()
        frequencyValues[getString(R.string.monthly_label_1)] = OtherIncomeFrequencyEnum.NUMBER_12
        frequencyValues[getString(R.string.yearly_label)] = OtherIncomeFrequencyEnum.NUMBER_1
        otherIncomeFrequencySubForm = OtherIncomeFrequencySelector(frequencyValues) {
            // The cast throws ClassCastException if the selector ever passes something that is not
            // an OtherIncomeFrequencyEnum.
            presenter.otherIncomeFrequency = it as OtherIncomeFrequencyEnum
            presenter.refreshSubmitState()
        }

        acceptLessAgreementSubForm = AcceptLessCreditField(showAcceptLess) {
            presenter.hasAnnualIncome = it
        }
        // The indexes 0, 1 and 2 must match the branches in AmountUpdateListener (annual income,
        // other income and monthly rent). Any other index throws there.
        annualIncomeSubForm = AnnualIncomeField(annualIncome, AmountUpdateListener(0, this))
        otherIncomeSubForm = OtherIncomeField(otherIncome, AmountUpdateListener(1, this))
        monthlyRentSubForm = MonthlyRentField(monthlyRent, AmountUpdateListener(2, this))

        additionalInfoForm.insertGroup(0, acceptLessAgreementSubForm)
        additionalInfoForm.insertGroup(1, annualIncomeSubForm)
        additionalInfoForm.insertGroup(2, otherIncomeSubForm)
        additionalInfoForm.insertGroup(3, monthlyRentSubForm)

        // allChecked is stored as rentRequired, so checking every checkbox in the form changes
        // which fields the submit state depends on.
        val enabledListener = object : EnabledListener {
            override fun onEnabledChanged(allChecked: Boolean) {
                presenter.rentRequired = allChecked
                presenter.refreshSubmitState()
            }
        }
        additionalInfoForm.listener = enabledListener

        // The listener is attached only after the groups are inserted, so it is fired once by hand
        // to sync the presenter with the starting checkbox state.
        enabledListener.onEnabledChanged(additionalInfoForm.allChecked())

        formRendererAdapter = FormController(this, additionalInfoForm)

        val stringProvider = object : LabelProvider {
            override fun labelAt(id: Int): String {
                return getString(id)
            }
        }

        // A checkbox delegate, a text binder, a decimal delegate and a hint spinner delegate are
        // registered. The last three take the controller itself so they can report edits back into
        // it.
        formRendererAdapter.register(
            CheckBoxAdapterDelegate(R.layout.custom_info_checkbox_item, R.id.custom_info_checkbox_checkbox,
                R.id.custom_info_checkbox_info, stringProvider, { presenter.view?.clearForm() }),
            TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, stringProvider, formRendererAdapter),
            DecimalFieldDelegate(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, stringProvider, formRendererAdapter),
            HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner, R.id.labeled_spinner_input_item, stringProvider, formRendererAdapter)
        )
        // The adapter is attached only after the delegates are registered, so the first binding
        // pass can resolve every item type.
        findViewById<RecyclerView>(ViewIds.change_limit_new_limit_form).adapter = formRendererAdapter
    }

    /**
     * Result code 2 tells the caller that the smaller limit was accepted. The activity finishes
     * either way, with no result set when accepted is false.
     */
    override fun setAcceptLessCredit(accepted: Boolean) {
        if (accepted) {
            setResult(2)
        }
        finish()
    }

    override fun setTitle(amount: String) {
        findViewById<TextView>(ViewIds.change_limit_current_limit_value).text = amount
    }

    /**
     * A code 2 from the confirm screen is forwarded so that this screen also finishes with code 2.
     * If the presenter has no view attached, the safe call skips this.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2) {
            presenter.view?.setAcceptLessCredit(true)
        }
    }

    /**
     * Reuses the shared change-limit layout: it hides the pre-approved rows, relabels the header,
     * body, limit label and button, and wires the button to ConfirmClickListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.string.credit_limit_change_additional_title, R.drawable.ic_back_pcfred, null)
        findViewById<TextView>(ViewIds.change_limit_pre_approved_label).visibility = View.GONE
        findViewById<TextView>(ViewIds.change_limit_pre_approved_value).visibility = View.GONE
        findViewById<TextView>(ViewIds.change_limit_header).text = getString(R.string.credit_limit_change_additional_title)
        findViewById<TextView>(ViewIds.change_limit_body).text = getString(R.string.credit_limit_change_additional_body)
        findViewById<TextView>(ViewIds.change_limit_current_limit_label).text = getString(R.string.requested_credit_limit_label)
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).text = getString(R.string.credit_limit_change_additional_cta)
        findViewById<CTAButton>(ViewIds.change_limit_cta_button).setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * Back navigation is treated as not accepting, which finishes without a result before the
     * default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.view?.setAcceptLessCredit(false)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reading the extra here means it is set after onCreate finishes. The cast throws if the
     * "currentCreditChangeDataKey" extra is missing or of another type.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val confirmPageData = (intent.getParcelableExtra<Parcelable>("currentCreditChangeDataKey") as ConfirmCreditChangeData)
        presenter.confirmData = confirmPageData
    }

}
