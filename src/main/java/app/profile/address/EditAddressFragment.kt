/*
 * Edits a customer's primary or mailing address in a form fragment driven by AddressEditPresenter.
 * newInstance packs the customer, address type and a must-change flag into arguments, and
 * onViewCreated copies them into the presenter and keeps a snapshot of the customer. The presenter
 * later calls showAddressWithType, which builds a GroupedItemList holding an AddressFormSection
 * and, when asked, a same-as-primary switch that removes or re-adds that section. Validity and
 * enabled changes flow to the host callback's setLoading and to presenter.updateMailingSameState,
 * the enabled path after a 500 ms delay. Address search results come back through onActivityResult
 * and go to presenter actions.
 */
package app.profile.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.ButtonState
import app.form.items.SearchAdapterDelegate
import app.form.items.SimpleTextHeaderDelegate
import app.presenter.BaseFragment
import app.profile.contact.edit.ContactEditCallback
import app.profile.contact.edit.ProgressView
import app.profile.edit.state.ContactSection
import app.profile.AddressFormSection
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.ProvinceStateReferenceJO
import com.garvolia.phoenix.common.search.AddressSearchActivity
import app.util.AppUtils
import common.util.copyCustomer
import app.util2.hasSameValues
import app.util2.setupActionBar
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.binding.SimpleTextHeaderItemBinder
import app.form.binding.SwitchItemBinder
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.form.model.EnabledListener
import app.form.model.add
import app.form.model.ValidityListener
import app.form.toggle.SwitchItem

class EditAddressFragment : BaseFragment<AddressEditPresenter>(), AddressView, ProgressView {
    companion object Factory {
        fun newInstance(
                customer: CustomerJO?,
                editCustomerInfoListener: ContactEditCallback,
                addressType: AddressType,
                formMustChange: Boolean = false,
                ): EditAddressFragment {
            // These keys must match the reads in onViewCreated and showAddressWithType; a null
            // customer is stored as it is.
            val args = Bundle()
            args.putSerializable("intent_extra_key_customer_jo", customer)
            args.putSerializable("ADDRESS_TYPE",addressType)
            args.putBoolean("FORM_MUST_CHANGE_BUNDLE_KEY", formMustChange)

            val instance = EditAddressFragment()
            instance.arguments = args
            // The callback is held only in this field, not in the arguments Bundle. A fragment
            // recreated from its arguments takes its host screen as the callback in onAttach.
            instance.listener = editCustomerInfoListener
            return instance
        }
    }

    /**
     * Nullable: every call through it is skipped when neither newInstance nor the host supplied a
     * callback.
     */
    private var listener: ContactEditCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A callback set by newInstance wins; otherwise the host context is used, and the field
        // stays null if the host does not implement ContactEditCallback.
        if (listener == null) listener = context as? ContactEditCallback
    }

    /**
     * Set in onViewCreated; showProgress and onResume read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addressType: AddressType
    /**
     * Null while the mailing switch is on, because its observer drops the section; every use goes
     * through a safe call.
     */
    private var addressForm: AddressFormSection? = null
    /**
     * Replaced on each showAddressWithType call; the switch observer and both listeners read this
     * field, so they act on the latest list.
     */
    private lateinit var editAddressForm: GroupedItemList
    /**
     * Created once and kept across showAddressWithType calls, so its checked state and its single
     * observer survive a re-render.
     */
    private var mailingCheckBox: SwitchItem? = null


    /**
     * Lets the form binders resolve label resource ids through getString, which needs the fragment
     * to be attached.
     */
    private val stringProvider = object : LabelProvider {
        override fun labelAt(resId: Int): String = getString(resId)
    }

    override fun hideContent() {
        // The presenter's view callbacks map onto the host's button state: this one and
        // showSameAsPrimary set NORMAL, showContent sets LOADING and hideSameAsPrimary sets
        // DISABLED.
        listener?.showError(ButtonState.NORMAL)
    }

    override fun hideProgress() {
        // With the switch on, the customer keeps its mailing address, or gets a new contact with
        // action "DELETE" when it has none, and is then sent through CustomerRefreshAction.
        if (mailingCheckBox?.valueBox?.value == true) {
            presenter.customer?.apply {
                val mailingAddress = this.mailingAddress ?: AddressContactJO().apply {
                    contactId = presenter.customer?.mailingAddress?.contactId
                    action = "DELETE"
                }
                this.mailingAddress = mailingAddress
            }?.let {
                presenter.runAction(CustomerRefreshAction<AddressView>(it))
            }
        } else {
            // With the switch off, the section builds a contact from its fields and the stored
            // address of the current type. If it yields one, errors are hidden, content is shown,
            // a mailing edit is tracked as a link click, and the presenter stores it. A null
            // section or null result does nothing.
            addressForm?.buildAddressContact(true, when (presenter.addressType) {
                AddressType.PRIMARY -> presenter.customer?.primaryAddress
                else -> presenter.customer?.mailingAddress
            })?.apply {
                presenter.attachedView?.apply {
                    hideErrorView()
                    showContent()
                }
            }?.apply {
                if (presenter.addressType == AddressType.MAILING)
                    AppUtils.trackLink("linkClick", AppUtils.buildLinkParams(presenter.analytics,
                            "analyticsManager", "cd.linkName", "personal info mailing address updated"),presenter.analytics)
                presenter.setAddress(this)

            }


        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customer = arguments?.getSerializable("intent_extra_key_customer_jo") as? CustomerJO
        // The address type is required: if the argument is missing, the non-null cast throws.
        val addressType = arguments?.getSerializable("ADDRESS_TYPE") as AddressType
        this.addressType = addressType
        presenter.customer = customer
        presenter.addressType = addressType

        //display mailing address by default if exists
        if(customer?.mailingAddress == null){
            // The mailing address is set to the same primary address object, not a copy, so later
            // edits through either field reach both.
            presenter.mailingFromPrimary = true
            //assign primary address as mailing address if no mailing address exists, to show it as the default selection
            customer?.mailingAddress = customer?.primaryAddress
        }else presenter.mailingFromPrimary = false

        // Only the first view creation takes the snapshot, so a recreated view keeps the first
        // copy. That copy already includes the primary-as-mailing fill-in above.
        if (presenter.originalCustomer == null) {
            presenter.originalCustomer = customer?.copyCustomer()
        }
    }

    override fun showContent() {
        listener?.showError(ButtonState.LOADING)
    }

    override fun showSameAsPrimary() {
        listener?.showError(ButtonState.NORMAL)
    }

    override fun hideSameAsPrimary() {
        listener?.showError(ButtonState.DISABLED)
    }

    override fun showProgress() {
        when (addressType) {
            // The primary screen passes 0 as its icon; the mailing screen gets a back icon.
            AddressType.PRIMARY -> setupActionBar(R.string.primary_address_header, 0, null)
            AddressType.MAILING -> setupActionBar(R.string.mailing_address_header,
                    R.drawable.ic_back_pcfred, null)
        }
    }


    override fun hideErrorView() {
        // requireView throws if this runs while the fragment has no view.
        requireView().findViewById<View>(R.id.edit_address_error_view).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 7 with RESULT_OK: the address from the extras is stored on the presenter and, if
        // it is non-null, shown through AddressShowAction.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            val selectedAddressJo = data?.extras?.getSerializable(
                    "intent_extra_key_address_jo") as AddressContactJO?
            presenter.setAddress(selectedAddressJo)
            selectedAddressJo?.apply {
                presenter.runAction(AddressShowAction<AddressView>(this, presenter))
            }
        } else if (requestCode == 10 && resultCode == 3) {
            val stringExtra: AddressContactJO? = if (data != null) {
                AddressSearchActivity.getSelectedAddress(data)
            } else {
                null
            }
            val currentCustomer = presenter.customer
            if (presenter.addressType == AddressType.PRIMARY) {
                currentCustomer?.primaryAddress = stringExtra
            } else {
                currentCustomer?.mailingAddress = stringExtra
            }
            stringExtra?.apply {
                presenter.runAction(AddressUpdateAction<AddressView>(stringExtra , presenter))
            }

        } else {
            (presenter.attachedView as AddressView?)?.hideErrorView()
            (presenter.attachedView as AddressView?)?.hideContent()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Exhaustive over AddressType, like showProgress, so a new type needs a branch in both
        // places.
        val section: ContactSection = when (addressType){
            AddressType.PRIMARY -> ContactSection.PRIMARY_ADDRESS
            AddressType.MAILING -> ContactSection.MAILING_ADDRESS
        }
        // Each resume reports again which section is open and the call-to-action text.
        listener?.onContactChanged(this, section)
        listener?.showEmailMessage(getString(R.string.update_personal_info_cta))
    }

    override fun createPresenter(): AddressEditPresenter = AddressEditPresenter(App.component.applicationContext(), App.component.statementRepositoryUse.get())

    override fun showAddress(selectedAddress: AddressContactJO, provinceList: List<ProvinceStateReferenceJO>) {
        // Does nothing while the switch is on, because the section is then null.
        addressForm?.populateFields(selectedAddress, provinceList)
        addressForm?.notifyItemsChanged()
    }

    override fun showAddressWithType(address: AddressContactJO, showMailingCheckBox: Boolean, provinceList: List<ProvinceStateReferenceJO>) {
        // A new list on each call: only the switch item carries over from an earlier render.
        editAddressForm = GroupedItemList()
        // Defaults to false when arguments are missing.
        val formMustChange = arguments?.getBoolean("FORM_MUST_CHANGE_BUNDLE_KEY") ?: false
        addressForm = AddressFormSection(provinceList, showMailingCheckBox, address)
        // The section appends its fields without its group's listeners (ItemGroup.appendItem): each
        // field tells the form, as ItemGroup.addItem would, so Submit turns off for an emptied street
        // or a province left at its placeholder, as the profile edit form's Save does.
        addressForm?.let { section ->
            listOf(section.addressLine1Item, section.addressLine2Item, section.cityItem, section.provinceItem, section.postalCodeItem).forEach {
                it.validityListeners.add(ValidityListener { section.onSelect?.onValidityChanged(section.hasChecked()) })
                it.enabledListeners.add(EnabledListener { section.notifyChanged() })
            }
        }

        if (showMailingCheckBox) {
            val checkboxGroup = ItemGroup()
            if (mailingCheckBox == null) {
                val customer = presenter.customer
                val mailingAddress = customer?.mailingAddress
                // The switch starts on when there is no customer or mailing address; otherwise
                // hasSameValues decides. Example: a customer with no mailing address got the
                // primary object in onViewCreated, so the comparison sees equal values and the
                // switch starts on.
                val mailCheckBoxChecked =
                        if (customer == null || mailingAddress == null) true else
                            hasSameValues(mailingAddress, customer.primaryAddress)
                mailingCheckBox = SwitchItem(SwitchItem.Builder(R.string.mailing_address_same_label).apply { isChecked = mailCheckBoxChecked })
            }
            mailingCheckBox?.apply {
                // register the observer only once
                if (valueObservers.isNullOrEmpty()) {
                    valueObservers.add { _, _, newValue ->
                        val checkBox = newValue == true
                        // Turning the switch on removes the section, drops its find handler, and
                        // tells the presenter the mailing address matches the primary.
                        if (checkBox) {
                            addressForm?.run {
                                editAddressForm.removeGroup(this)
                            }
                            addressForm?.onFindAddressClick = null
                            addressForm = null
                            presenter.setMailingSameAsPrimary(true)
                        } else {
                            // Turning it off adds a fresh empty section with editing disabled. It
                            // gains find-address and enter-manually items and is appended after
                            // the switch group.
                            presenter.setMailingSameAsPrimary(false)
                            addressForm = AddressFormSection(provinceList, showMailingCheckBox, null)
                            addressForm?.disableEditing()

                            addressForm?.run {
                                addItem(findAddressItem)
                                addItem(enterManuallyItem)
                            }
                            addressForm?.onEnterManuallyClick = {
                                 presenter.select()
                            }
                            addressForm?.onFindAddressClick = {
                                startActivityForResult(
                                    AddressSearchActivity.createIntent(requireContext(), address),
                                    10)
                            }
                            addressForm?.let { editAddressForm.addGroup(it) }
                        }
                    }
                }

                // The switch group is added before the address section, so the switch sits above
                // the fields.
                checkboxGroup.addItem(this)
                editAddressForm.addGroup(checkboxGroup)

            }
        }

        // Launches the search with request code 10, which onActivityResult matches.
        addressForm?.onFindAddressClick = {
            startActivityForResult(
                    AddressSearchActivity.createIntent(requireContext(), address),
                    10)
        }

        addressForm?.also {
            //check if check box is checked or not
            if (mailingCheckBox?.valueBox?.value == true) {
                presenter.setMailingSameAsPrimary(true)
                editAddressForm.removeGroup(it)
            }else{
                presenter.setMailingSameAsPrimary(false)
                editAddressForm.addGroup(it)
            }
        }

        val context = requireContext()
        // The controller is the RecyclerView adapter, and each registered binder renders one item
        // kind from its layout and view id.
        val controller = FormController(context, editAddressForm)

        controller.register(TextItemBinder(R.layout.custom_form_text_input_item_with_padding, R.id.form_text_input_item, stringProvider, controller),
                HintSpinnerRenderer(R.layout.custom_form_labeled_hint_spinner, R.id.labeled_spinner_input_item, stringProvider, controller),
                SwitchItemBinder(R.layout.custom_checkbox_item, R.id.checkbox, stringProvider),

                SimpleTextHeaderItemBinder(R.layout.custom_form_edit_address_text_header_item, R.id.edit_address_search_address_header),
                SimpleTextHeaderDelegate(R.layout.custom_form_enter_manually_address_text_header_item, R.id.address_enter_manually_address_header),
                SearchAdapterDelegate(R.layout.custom_form_edit_address_text_header_item, R.id.edit_address_search_address_header))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.edit_address_recycler_view)
        recyclerView.adapter = controller

        val clickListener = object : ValidityListener {
            override fun onValidityChanged(isValid: Boolean) {
                //check if all the item of adapter are valid or not
                val validPhoneNumber = if (formMustChange) editAddressForm.allChecked() && isValid  else editAddressForm.allChecked()

                listener?.setLoading(validPhoneNumber)
                // The mailing state updates only when the form is ready and the section is
                // complete and in editing mode; a null section gives false.
                if (showMailingCheckBox) presenter.updateMailingSameState((validPhoneNumber && addressForm?.isComplete() == true && addressForm?.isEditing == true))
            }
        }
        editAddressForm.clickListener = clickListener
        // The first call uses anyChecked as the validity flag, so the button reflects the form
        // before any edit.
        clickListener.onValidityChanged(editAddressForm.anyChecked())

        val validationListener = ValidationListener(formMustChange, showMailingCheckBox)
        editAddressForm.listener = validationListener
        // The first evaluation of the enabled path uses allChecked.
        validationListener.onEnabledChanged(editAddressForm.allChecked())
    }

    override fun showCustomer(customerJO: CustomerJO) {
        listener?.let{
            it.showCustomer(customerJO)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_address

    /**
     * Handles enabled changes, with the same ready-then-update flow as the validity listener, but
     * deferred.
     */
    inner class ValidationListener(private val formMustChange: Boolean, private val showMailingCheckBox: Boolean) : EnabledListener {
        override fun onEnabledChanged(isEnabled: Boolean) {
            // With formMustChange, ready also needs at least one checked item; without it,
            // isEnabled alone decides.
            val validPhoneNumber = if (formMustChange) isEnabled && editAddressForm.anyChecked() else isEnabled
            // Handler() binds to the calling thread's Looper. Each change posts its own task, so
            // quick changes run in order 500 ms later and the last one sets the final state.
            Handler().postDelayed(ValidationRefreshTask(validPhoneNumber), 500)

        }

        inner class ValidationRefreshTask(private val validPhoneNumber: Boolean) : Runnable {
            override fun run() {
                // A step already left (the KYC screen moved on) no longer sets the screen's button.
                if (!isAdded) return
                listener?.setLoading(validPhoneNumber)
                if (showMailingCheckBox) presenter.updateMailingSameState((validPhoneNumber && addressForm?.isComplete() == true && addressForm?.isEditing == true))
            }
        }
    }

}
