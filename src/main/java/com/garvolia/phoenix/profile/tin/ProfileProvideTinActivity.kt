/*
 * An Android screen that collects one tax identification number for each country in a list and
 * sends them to the presenter for upload. The presenter gets its dependencies from App.component,
 * and onPostCreate gives it the missing-tax-information list from the launching intent.
 * showCountries, a view callback, builds a form with a country header and a text field for each
 * country, and also keeps each field in tinItems in country order. The Save button reads those
 * fields in that order and passes their values to presenter.uploadTin. Success finishes the screen
 * with result code 3, and failures show a dialog or change the button state.
 */
package com.garvolia.phoenix.profile.tin

import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO
import app.profile.tin.ProvideTinPresenter
import app.profile.tin.ProvideTinView
import app.profile.tin.AddTaxIdentificationNumberInteractor
import app.tax.calls.AddTaxIdentificationNumberCall
import app.ui.common.ButtonState
import app.presenter.BaseActivity
import app.mvp.lifecycle.Presenter
import app.common.ui.DialogHelper
import app.main.core.validation.rules.TinValidator
import app.util2.getCountryCodeFromCountry
import app.util2.setupActionBar
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.header.SimpleTextHeaderItem
import app.form.header.TextValidatedItem
import app.form.model.EnabledListener
import app.form.binding.TextItemBinder
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.ui.FormController
import app.input.MaxLengthFilter
import kotlinx.android.synthetic.main.activity_profile_provide_tin.*

class ProfileProvideTinActivity : BaseActivity<ProvideTinView, ProvideTinPresenter>(),
    ProvideTinView {

    // Builds the presenter from App.component providers, wrapping the add-tax-number call in an
    // interactor, and resolves each provider once at creation.
    override fun createPresenter(): Presenter<ProvideTinView> {
        val component = App.component
        return ProvideTinPresenter(component.processUseCase.get(),
            AddTaxIdentificationNumberInteractor(AddTaxIdentificationNumberCall(component.loggerProvider.get(), component.gson.get(),
                component.clockProvider.get(), component.appConfig.get(), component.contactRepository.get())),
            component.applicationContextProvider.get(), component.httpClientProvider.get(), component.sessionStore.get(),
            component.dashboardPresenter.get())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile_provide_tin
    }

    override fun hideLoading() {
        profile_provide_tin_loading_spinner.hide()
    }

    override fun showErrorState(state: ButtonState) {
        cta_save.setState(state)
    }

    // Holds the fields in the order showCountries created them, so value i sent by Save belongs to
    // country i; entries are only ever appended.
    internal val tinItems: MutableList<TextValidatedItem> = arrayListOf()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast targets a non-null type, so it throws if the extra is absent or has another
        // type; it runs after onCreate has completed.
        presenter.taxInformation = intent.getSerializableExtra("MISSING_TAX_INFO_LIST") as ListEnvelopeMissingTaxInformationJO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(
            titleResId = R.string.tin_entry_title,
            homeIconResId = R.drawable.close_black
        )
        // The spinner stays visible until the presenter calls hideLoading.
        profile_provide_tin_loading_spinner.show()

        // Setup the Save/CTA Button
        cta_save.setOnClickListener {
            // Each field value is cast to String, and the list keeps the tinItems order.
            val tinInput = tinItems.map { it.valueBox.value as String }
            presenter.uploadTin(tinInput)
        }
    }

    override fun showErrorDialog() {
        DialogHelper.showError02DialogWithDefaults(this@ProfileProvideTinActivity)
    }

    override fun showSuccessState() {
        // Returns result code 3 to the launching screen before closing.
        setResult(3)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The close icon in the action bar behaves like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun showCountries(countries: List<String>) {
        val groupedItemList = GroupedItemList()

        countries.forEachIndexed { i, item ->
            val itemGroup = ItemGroup()
            // Looks up the code for the country's display name in the presenter's reference list,
            // and only "USA" selects the numeric field below.
            val countryCode = presenter.countryReferenceList.getCountryCodeFromCountry(item)
            // True only for the final country, so with three countries only index 2 is marked
            // last.
            val lastItem = i == countries.size - 1
            val formItem =
                when (countryCode) {
                    "USA" -> {
                        // US numbers accept digits only, at most 9 characters, are checked by
                        // TinValidator, and do not show their errors inline.
                        TextValidatedItem.Builder(R.string.tin_label)
                            .notEmpty(R.string.er_26_006)
                            .validator(TinValidator(R.string.er_26_001))
                            .inputFilter(MaxLengthFilter(9))
                            .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                            .multiline(false)
                            .showError(false)
                            .initialValue("")
                            .lastItem(lastItem)
                            .build()
                    }
                    else -> {
                        // Other countries accept free text up to 20 characters, must be neither
                        // empty nor blank, and show their errors inline.
                        TextValidatedItem.Builder(R.string.tin_label)
                            .notEmpty(R.string.er_26_006)
                            .notBlank(R.string.er_26_005)
                            .inputFilter(MaxLengthFilter(20))
                            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .multiline(false)
                            .initialValue("")
                            .lastItem(lastItem)
                            .showError(true)
                            .build()
                    }
                }.also {
                    tinItems.add(it)
                }

            // Add the header and the item to the list, and add that to the grouped list
            itemGroup.addItem(SimpleTextHeaderItem(0, item, null))
            itemGroup.addItem(formItem)
            groupedItemList.addGroup(itemGroup)
        }

        // When a field changes, check if all of the tiems in the list are valid and change the enabled state of the button.
        val enabledListener = object : EnabledListener {
            override fun onEnabledChanged(enabled: Boolean) {
                // presenter.view may be null, in which case the button state is left unchanged.
                if (enabled) presenter.view?.showErrorState(ButtonState.NORMAL) else presenter.view?.showErrorState(ButtonState.DISABLED)
            }
        }
        groupedItemList.listener = enabledListener
        // Called once right away so the Save button matches the initial validity before any field
        // is edited.
        enabledListener.onEnabledChanged(groupedItemList.allChecked())

        // Create the controller object which manages the corresponding views's state
        val stringProvider = object : LabelProvider {
            // The integer passed in is used as a string resource id.
            override fun labelAt(i: Int): String = getString(i)
        }
        // The controller serves as the RecyclerView adapter, with one binder for text fields and
        // one for country headers.
        val formController = FormController(this@ProfileProvideTinActivity, groupedItemList).apply {
            // Register all of the corresponding views which will have interaction
            register(
                TextItemBinder(
                    R.layout.custom_form_text_input_item,
                    R.id.form_text_input_item,
                    stringProvider,
                    this
                ),
                SimpleTextHeaderItemBinder(
                    R.layout.custom_form_simple_header_item_for_tin_country,
                    R.id.text_country
                )
            )
        }

        tin_form_recycler_view.apply {
            adapter = formController
            isNestedScrollingEnabled = false
        }
    }
}
