/*
 * Collects one tax identification number entry, or the choice not to give one now plus a reason,
 * for a US or other-country tax residence, and returns it to the calling screen. Callers build the
 * launch intent with createIntent, and onPostCreate reads those extras back, hands them to the
 * presenter and dispatches a TaxResidentTypeAction. The presenter then calls showTaxResidentType
 * and showTaxInformationWithCountries, which build the form as item groups in a GroupedItemList
 * shown through a FormController adapter. Observers on the country spinner, the no-TIN switch and
 * the reason spinner add, remove and reset items as the user answers. Save gathers the current
 * values for the presenter, which replies with showTaxInformation or showError.
 */
package com.garvolia.phoenix.tin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.TaxInformationJO
import app.insights.analysis.TaxInformation
import app.insights.analysis.TaxResidentType
import app.insights.analysis.TaxResidentTypeAction
import app.insights.analysis.TinPresenter
import app.insights.analysis.TinView
import app.presenter.BaseActivity
import app.presenter.BasePresenter
import app.ui.common.ButtonState
import app.common.ui.DialogHelper
import com.garvolia.phoenix.common.extensions.indexOfItem
import validation.checks.NineCharacterValidator
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.NoticeView
import com.talradex.R as ApiGuardR
import ca.pcfinancial.bank.R
import app.util2.d
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.model.ChangeObserver
import app.form.model.EnabledListener
import app.form.toggle.SwitchItem
import app.form.spinner.ChoiceItem
import app.form.spinner.SpinnerItem
import app.form.header.TextValidatedItem
import app.form.binding.SwitchItemBinder
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.validation.NotBlankValidator
import app.validation.NotEmptyValidator
import app.validation.NotEqualValidator
import app.input.MaxLengthFilter
import java.util.ArrayList

/**
 * Acts as both the hosting screen and the TinView the presenter drives; the form items below are
 * created only once the presenter has replied, not in onCreate.
 */
class TinInputFormActivity : BaseActivity<TinView, TinPresenter>(), TinView {

    companion object {
        /** The companion, under the name the Java callers reach it by. */
        @JvmField
        val launcher = this

        /**
         * Writes the three extras under the same keys that onPostCreate reads. The country list is
         * copied into an ArrayList so that getStringArrayListExtra can read it back, and
         * taxInformation may be null.
         */
        fun createIntent(
            context: Context,
            taxInformation: TaxInformation?,
            taxResidentType: TaxResidentType,
            countriesAlreadyAdded: List<String>
        ): Intent {
            return Intent(context, TinInputFormActivity::class.java).apply {
                putExtra("TIN_DATA", taxInformation)
                putExtra("TAX_RESIDENT_TYPE", taxResidentType)
                putExtra("COUNTRIES_ALREADY_ADDED", ArrayList<String>(countriesAlreadyAdded))
            }
        }
    }

    /**
     * Hands the finished entry back to the caller under the same "TIN_DATA" key used for input,
     * then closes the screen.
     */
    override fun showTaxInformation(data: TaxInformation) {
        val intent = Intent().apply {
            putExtra("TIN_DATA", data)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_tin_input_form

    override fun createPresenter(): BasePresenter<TinView> {
        return App.component.tinPresenter()
    }

    override fun showError() {
        // The dialog body joins the title and body strings with nothing between them, then adds
        // two spaces and the third string.
        val er_26_004 = "${getString(R.string.er_26_004_title)}${getString(R.string.er_26_004_body)}  ${getString(R.string.er_26_004_rn)}"
        DialogHelper.showDialogWithDefaults(
            this,
            getString(R.string.er_26_004_title),
            er_26_004,
            getString(R.string.er_26_004_cta)
        )
    }

    /**
     * RecyclerView adapter over the item model; it is assigned only in
     * showTaxInformationWithCountries.
     */
    lateinit private var formRendererAdapter: FormController
    /**
     * Despite its name, this is the grouped item model that the adapter renders, not a controller.
     */
    private val formController = GroupedItemList()

    private lateinit var tinInputTextItem: TextValidatedItem

    /**
     * Built only for OTHERS residents; the save handler checks isInitialized before reading it.
     */
    private lateinit var countrySpinner: ChoiceItem
    /**
     * This and reasonSpinner are built only when the US "no reason" notice is not shown, so they
     * can stay unset.
     */
    private lateinit var otherReasons: TextValidatedItem
    private lateinit var doNotProvideTinCheckbox: SwitchItem
    private lateinit var reasonSpinner: ChoiceItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<CTAButton>(R.id.cta_save)
            .setOnClickListener {
                // When the no-TIN switch is on, the field has been cleared to "", so this becomes
                // an empty array.
                val tinOrOtherReasonValue = tinInputTextItem.value.toCharArray()

                val noTinNow = doNotProvideTinCheckbox.value
                // the reason spinner, other reasons and country spinner only exist for some tax resident types
                val reasonsPosition = if (::reasonSpinner.isInitialized) {
                    // The item's position is used directly as a NoTINReasonEnum ordinal, so the
                    // spinner labels must stay in enum order. For example, the third label maps to
                    // values()[2].
                    val reasonsSpinnerValue =
                        indexOfItem(reasonSpinner.items, reasonSpinner.getSelectedValue())
                    // A position of -1 means the selected value matches no item, so no reason is
                    // sent.
                    if (reasonsSpinnerValue == -1) null else
                        TaxInformationJO.NoTINReasonEnum.values()[reasonsSpinnerValue]
                } else {
                    null
                }

                val otherReasonComment: String? =
                    if (::otherReasons.isInitialized) otherReasons.value else null

                val countrySpinnerValue: String? =
                    if (::countrySpinner.isInitialized) countrySpinner.value as String? else null

                viewModelHolder.presenter.doOnSaveClick(
                    tinOrOtherReasonValue,
                    noTinNow,
                    reasonsPosition,
                    otherReasonComment,
                    countrySpinnerValue
                )
            }

        // Save stays disabled until the form's enabled listener reports that every item passes.
        findViewById<CTAButton>(R.id.cta_save).setState(ButtonState.DISABLED)
    }

    /**
     * Runs after onCreate has wired the save button, so the form the presenter builds always has a
     * working save action.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val taxInformation = intent.getParcelableExtra<TaxInformation>("TIN_DATA")
        val countriesAlreadyAdded = intent.getStringArrayListExtra("COUNTRIES_ALREADY_ADDED")
        // This cast needs the extra to be present; createIntent always sets it.
        val taxResidentType = intent.getSerializableExtra("TAX_RESIDENT_TYPE") as TaxResidentType
        val initialAction = TaxResidentTypeAction<TinView>(taxResidentType)

        // The fields are set before dispatch so they are in place when the presenter handles the
        // initial action.
        viewModelHolder.presenter.apply {
            data = taxInformation
            this.taxResidentType = taxResidentType
            this.countryCodes = countriesAlreadyAdded
            dispatch(initialAction)
        }
    }

    override fun showTaxResidentType(taxResidentType: TaxResidentType) {
        // The when covers both enum values, so adding a new resident type will not compile until a
        // question is given for it.
        findViewById<TextView>(R.id.text_view_question).text = when (taxResidentType) {
            TaxResidentType.US ->  getString(R.string.tax_q2)
            TaxResidentType.OTHERS ->  getString(R.string.tax_q3)
        }
    }

    override fun showTaxInformationWithCountries(
        taxInformation: TaxInformation,
        countryList: Array<String>,
        taxResidentType: TaxResidentType
    ) {
        // A missing country code becomes "", which leaves the spinner with no matching name.
        val chosenCountryCode = taxInformation.countryCode ?: ""

        val group = ItemGroup()

        if (taxResidentType == TaxResidentType.OTHERS) {

            val bundleTwo = viewModelHolder.presenter
            // The code is turned into a display name using the presenter's country list. If that
            // list is null, the name falls back to "".
            val chosenCountryName = bundleTwo.countryList?.let { d.c(it, chosenCountryCode) } ?: ""

            val countrySpinnerLabelForValidation = getString(R.string.tax_country_label)


            // The hint equals the label, and the validator compares the value against that same
            // label text, so leaving the spinner on its hint fails validation.
            val spinnerBuilder = SpinnerItem.Builder(
                true, getString(R.string.tax_country_label), getString(R.string.tax_country_label),
                countryList
            )
                .setInitialValue(chosenCountryName)
                .addValidator(NotEqualValidator(
                    countrySpinnerLabelForValidation,
                    R.string.er_04_0024))


            countrySpinner = spinnerBuilder.build()

            group.addItem(countrySpinner)

            // A value change from null is the initial fill, and an equal value is not a change, so
            // neither one resets anything. For OTHERS the US notice branch never runs, so
            // reasonSpinner and otherReasons are always built before this can fire.
            countrySpinner.addValueObserver(
                ChangeObserver<String> { _, oldValue, newValue ->
                    if (oldValue == null || oldValue == newValue) return@ChangeObserver

                    tinInputTextItem.setValue("")
                    doNotProvideTinCheckbox.setValue(false)
                    reasonSpinner.setInitialValue(null)
                    otherReasons.setValue("")
                    // Refreshes every row from position 1 on, that is, everything below the
                    // country spinner at position 0.
                    formRendererAdapter.notifyItemRangeChanged(1, formRendererAdapter.itemCount)
                }
            )
        }

        // The TIN arrives as a char array; null becomes an empty field.
        val tinString = taxInformation.tin?.let { String(it) } ?: ""

        // US numbers use numeric password input, a 9-character limit and a nine-character check,
        // and server errors are not ignored. Other countries take text up to 20 characters, must
        // not be blank and ignore server errors.
        tinInputTextItem = when (taxResidentType) {
            TaxResidentType.US ->  {
                val nineCharacterValidation = NineCharacterValidator(R.string.er_26_001)

                val builder = TextValidatedItem.Builder(R.string.tin_label)
                    .setAsRequired(false)
                    .addValidator(NotEmptyValidator(R.string.er_26_006))
                    .addValidator(nineCharacterValidation)
                    .setInputFlags(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    )
                    .setDoNotAllowEmptyText(true)
                    .setInitialValue(tinString)
                    .setFilter(
                        MaxLengthFilter(
                            9
                        )
                    ) // maximum 9 characters
                    .setIgnoreServerError(false)
                builder.build()
            }
            TaxResidentType.OTHERS ->  {
                TextValidatedItem.Builder(R.string.tin_label)
                    .setAsRequired(false)
                    .setInitialValue(tinString)
                    .addValidator(NotEmptyValidator(R.string.er_26_006))
                    .addValidator(NotBlankValidator(R.string.er_26_005))
                    .setInputFlags(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    )
                    .setFilter(
                        MaxLengthFilter(
                            20
                        )
                    ) // maximum 20 characters
                    .setIgnoreServerError(true)
                    .setDoNotAllowEmptyText(true)
                    .build()

            }
        }

        var showNotice = false
        // When a US entry already carries NO_REASON, the notice is shown and the reason section is
        // skipped through showNotice.
        if (taxResidentType == TaxResidentType.US && taxInformation.reason == TaxInformationJO.NoTINReasonEnum.NO_REASON) {
            // This state is set again by the allChecked call after the listener is attached
            // further down.
            findViewById<CTAButton>(R.id.cta_save).state = ButtonState.NORMAL
            findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.VISIBLE

            showNotice = true
        }



        // The switch starts from noTinNow, and the TIN field is placed in the group only when the
        // switch is off.
        doNotProvideTinCheckbox = SwitchItem.Builder(R.string.tin_checkbox)
            .setChecked(taxInformation.noTinNow)
            .build()

        if (!taxInformation.noTinNow) {
            group.addItem(tinInputTextItem)
        }


        group.addItem(doNotProvideTinCheckbox)

        formController.addGroup(group)

        val notProvideTinGroup = ItemGroup()

        // The reason section is built only when the US notice was not shown; for OTHERS it is
        // always built.
        if ( !showNotice)
        {
        val reasonsSpinnerText = arrayOf(
            getString(R.string.tin_reason_1),
            getString(R.string.tin_reason_2),
            getString(R.string.tin_reason_3)
        )

        val reasonSpinnerLabelForValidation = getString(R.string.reason_label)
        val reasonSpinnerBuilder = SpinnerItem.Builder(
            true, getString(R.string.reason_label), getString(R.string.reason_label),
            reasonsSpinnerText
        )
            .addValidator(
                NotEqualValidator(
                    reasonSpinnerLabelForValidation,
                    R.string.er_26_002
                )
            )

        if (taxInformation.reason != null) {
            // The reason's ordinal indexes the three labels, the reverse of the
            // position-to-ordinal mapping in the save handler.
            reasonSpinnerBuilder.setInitialValue(reasonsSpinnerText[taxInformation.reason!!.ordinal])
        }

        reasonSpinner = reasonSpinnerBuilder.build()

        // The first reason label shows the notice. The third label adds the free-text otherReasons
        // item, and any other label removes it. otherReasons is assigned further down, and this
        // lambda reads it only when it runs.
        reasonSpinner.addValueObserver(
            ChangeObserver<String> { _, _, newValue ->
                if (newValue == getString(R.string.tin_reason_1)) {
                    findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.VISIBLE
                } else {
                    findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.GONE
                }
                if (newValue == getString(R.string.tin_reason_3)) {
                    notProvideTinGroup.addItem(otherReasons)
                } else if (notProvideTinGroup.containsItem(otherReasons)) {
                    notProvideTinGroup.removeItem(otherReasons)
                }

            })


        // Free-text reason, capped at 100 characters and required to be non-blank; it joins the
        // group only while the third reason is selected.
        otherReasons = TextValidatedItem.Builder(R.string.specify_reason_label)
            .setInitialValue(taxInformation.otherComments
                ?: "")
            .setDoNotAllowEmptyText(true)
            .setFilter(
                MaxLengthFilter(
                    100
                )
            ) // maximum 100 characters
            .setIgnoreServerError(true)
            .addValidator(NotBlankValidator(R.string.er_26_002))
            .build()

        // The reason spinner comes first in its group, so otherReasons is always appended after
        // it.
        notProvideTinGroup.addItem(reasonSpinner)

        // The group starts on screen only if the switch starts on; otherwise the switch observer
        // adds it later.
        if (taxInformation.noTinNow){
            formController.addGroup(notProvideTinGroup)
        }
        }
       val labelProvider : LabelProvider = object : LabelProvider {
            // The position passed in is treated as a string resource id.
            override fun labelAt(position: Int) = getString(position)
        }

        formRendererAdapter = FormController(this, formController)


        // One binder each for text items, spinner items and switch items, the three item kinds
        // this form builds.
        formRendererAdapter.register(
            TextItemBinder(
                R.layout.custom_form_text_input_item_with_padding,
                R.id.form_text_input_item,
                labelProvider,
                formRendererAdapter
            ),
            HintSpinnerRenderer(
                R.layout.custom_form_labeled_hint_spinner_no_bottom_margin,
                R.id.labeled_spinner_input_item,
                labelProvider,
                formRendererAdapter
            ),
            SwitchItemBinder(
                R.layout.custom_checkbox_item,
                ApiGuardR.id.checkbox,
                labelProvider
            ))


        val formRecyclerView = findViewById<RecyclerView>(R.id.form_recycler_view)
        formRecyclerView.adapter = formRendererAdapter

        // Each time the model reports a change in overall validity, the save button is enabled or
        // disabled to match.
        formController.listener = object : EnabledListener {
            override fun onEnabledChanged(enabled: Boolean) {
                if (enabled)
                {
                    findViewById<CTAButton>(R.id.cta_save).state = ButtonState.NORMAL
                }
                else{
                    findViewById<CTAButton>(R.id.cta_save).state = ButtonState.DISABLED
                }
            }
        }
        // in case everything is already valid when the form is loaded for the first time
        formController.listener.onEnabledChanged(formController.allChecked())


        // Turning the switch on clears and removes the TIN field. US residents then need no
        // reason, so save is enabled and the notice is shown. Other residents get a reset reason
        // section, and save stays disabled until it validates.
        doNotProvideTinCheckbox.addValueObserver(
            ChangeObserver<Boolean> { _, _, newValue ->
                if (newValue) {
                    tinInputTextItem.setValue("")

                    if (group.containsItem(tinInputTextItem)) {
                        group.removeItem(tinInputTextItem)
                    }
                    if (taxResidentType == TaxResidentType.US )
                    {
                        findViewById<CTAButton>(R.id.cta_save).state = ButtonState.NORMAL
                        findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.VISIBLE
                    }
                    else{
                        findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.GONE
                        findViewById<CTAButton>(R.id.cta_save).state = ButtonState.DISABLED
                        // Resets both reason items so that any earlier choice is not carried into
                        // the newly shown section.
                        reasonSpinner.setInitialValue(null)
                        otherReasons.setValue("")
                        formController.addGroup(notProvideTinGroup)
                    }

                }
                else
                {
                    if (!group.containsItem(tinInputTextItem)) {
                        // the country spinner sits above the TIN field for other tax residents
                        val position = if (taxResidentType == TaxResidentType.OTHERS) 1 else 0
                        // The field is put back as not required, matching how it was first built.
                        tinInputTextItem.setAsRequired(false)
                        group.addItem(tinInputTextItem, position)
                    }

                    // Turning the switch off always drops the reason section and hides the notice,
                    // whatever the resident type.
                    formController.removeGroup(notProvideTinGroup)
                    findViewById<NoticeView>(R.id.tin_later_text_view).visibility = View.GONE

                }
            }
        )
    }
}
