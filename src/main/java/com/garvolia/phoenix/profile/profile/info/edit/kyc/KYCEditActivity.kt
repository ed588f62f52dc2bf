/*
 * Hosts a know-your-customer profile edit flow in which a presenter drives which edit form is
 * shown, and each form sits in one fragment container. The presenter is built from the app
 * component and calls back through the ProfileEditScreen methods, which swap forms in the
 * container or change the submit button and loading and error views. A form reports itself through
 * onContactChanged, which records the form and its contact section. On submit, showCustomer reads
 * that section and either sends the whole update tagged with a KYC disposition or dispatches a
 * validation for that section. The offer must be read from the intent in onPostCreate before
 * showCustomer uses presenter.offer, and a successful two-factor result under request code 59
 * resumes the presenter's pending completion command.
 */
package com.garvolia.phoenix.profile.profile.info.edit.kyc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import app.common.ui.DialogCalls as DialogHelper
import app.dashboard.model.GoalTransition
import app.employment.edit.EditEmploymentFragment
import app.presenter.BaseActivity
import androidx.fragment.app.Fragment as PhotoUploadFragment
import app.profile.address.AddressType
import app.profile.address.EditAddressFragment
import app.profile.contact.edit.ContactEditCallback
import app.profile.contact.edit.PhoneType
import app.profile.contact.edit.ProgressView
import app.profile.edit.state.ContactSection
import app.profile.edit.state.ProfileEditDependencies
import app.profile.edit.state.ProfileEditPresenter
import app.profile.edit.state.ProfileEditScreen
import app.profile.edit.state.ProfileErrorConsumer
import app.profile.edit.state.ProfileViewBinder
import app.profile.edit.state.ProfileErrorConsumer as TwoFAResultConsumer
import app.profile.email.validation.EditEmailFragment
import app.profile.phone.edit.EditPhoneFragment
import app.ids.ViewIds
import app.ui.common.ButtonState
import app.di.markers.AppComponent
import app.util2.postAcceptDisposition
import app.util2.replaceFragmentWithAnimation
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CountryReferenceJO
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.DispositionRefJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO
import com.garvolia.phoenix.twofa.TwoFAActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite

/**
 * Acts as the presenter's screen and as the callback target for the edit fragments, which report
 * changes through onContactChanged.
 */
class KYCEditActivity : BaseActivity<ProfileEditScreen, ProfileEditPresenter>(),
    ProfileEditScreen, ContactEditCallback {

    /**
     * Points at the form whose progress the submit button controls; showPrimaryAddressFragment
     * assigns it before installing the submit listener, and onContactChanged replaces it later.
     */
    lateinit var currentFragment: ProgressView

    override fun createPresenter(): ProfileEditPresenter {

        // The cast throws ClassCastException if the data layer is not an
        // AppComponent.CardListFactory, so the presenter cannot be built without one.
        val dataLayer = App.provideDataLayer() as AppComponent.CardListFactory

        val dependencies = ProfileEditDependencies(
            dataLayer.appComponent.createDeviceInfo(),
            dataLayer.appComponent.createContactFlow(),
            dataLayer.appComponent.createCardFlow()
        )

        return ProfileEditPresenter(
            dependencies,
            dataLayer.appComponent.processUseCase.get(),
            dataLayer.appComponent.createOfferFlow(),
            dataLayer.appComponent.accountSummaryRepository.get(),
            dataLayer.appComponent.statementRepositoryUse.get(),
            dataLayer.appComponent.applicationContextProvider.get(),
            dataLayer.appComponent.clockProvider.get(),
            dataLayer.appComponent.sessionStore.get(),
            dataLayer.appComponent.gson.get(),
            dataLayer.appComponent.httpClientProvider.get(),
            dataLayer.appComponent.dashboardPresenter.get()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 59, the code launchTwoFA uses, runs the
        // pending completion command; the outcome goes to a ProfileErrorConsumer, imported here
        // under the TwoFAResultConsumer alias.
        if (resultCode == Activity.RESULT_OK && requestCode == 59) {
            presenter.dependencies.twoFACompletionCommand.toSingle()
                .subscribe(TwoFAResultConsumer(presenter))
        }
    }

    override fun onBackPressed() {

        // Pops the newest fragment transaction when there is one; with an empty back stack the
        // press does nothing here.
        if (supportFragmentManager.backStackEntryCount > 0 ) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val dataLayer = App.provideDataLayer() as AppComponent.CardListFactory


        // The try-again button inside the error view hides that view and asks the presenter to
        // load the profile again.
        findViewById<View>(ViewIds.errorView).findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    presenter.getView()?.hideErrorView()
                    presenter.loadProfileData()
                }
            }
        )

    }

    override fun onDestroy() {

        super.onDestroy()
        // Clears the app-wide data layer reference when this screen is destroyed.
        App.dataLayer = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button takes the same path as the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra makes this cast throw, since null cannot be cast to the non-null
        // OfferJO; onPostCreate runs after onCreate, so the offer is set before any submit reads
        // it.
        val offerJO = intent.getSerializableExtra("KYC_OFFER_BUNDLE_KEY") as OfferJO
        presenter.offer = offerJO
    }

    override fun setSubmitState(buttonState: ButtonState) {
        findViewById<CTAButton>(ViewIds.submitButton).setState(buttonState)
    }

    override fun showAddressTypeFragment(customerJO: CustomerJO, type: PhoneType) {
        // The last argument is true here and false in showTypedEditFragment; this is the only
        // difference between the two phone forms.
        val newFragment = EditPhoneFragment.factory.create(customerJO, this, type, true)
        replaceFragment(newFragment)
    }

    override fun showCountryEditFragment(
        customerJO: CustomerJO,
        countryList: List<CountryReferenceJO>
    ) {
        val args = Bundle()
        args.putSerializable("intent_extra_key_customer_jo", customerJO)
        // The list is copied into an ArrayList because putSerializable needs a Serializable value
        // and the List interface does not promise one.
        args.putSerializable(
            "intent_extra_key_country_list",
            ArrayList<CountryReferenceJO>(countryList)
        )
        val fragment = EditEmploymentFragment()
        fragment.arguments = args
        // Makes this activity the fragment's navigator so the employment form can call back into
        // it.
        fragment.navigator = this
        replaceFragment(fragment)
    }

    override fun showCustomer(customerJO: CustomerJO) {

        // The employment section is the step that sends the whole profile update; every other
        // section only dispatches a validation.
        if (presenter.addressType == ContactSection.EMPLOYMENT) {

            presenter.getView()?.setSubmitState(ButtonState.LOADING)
            presenter.offerListener.postAcceptDisposition(presenter.offer)

            // Tags the update with the KYC campaign, the offer's cme id and the first presentation
            // point; an empty presentation list would throw here.
            val disposition = DispositionRefJO()
            disposition.campaignType = OfferJO.CampaignTypeEnum.KYC.name
            disposition.cmeId = presenter.offer.cmeId
            disposition.presentationPoint =
                presenter.offer.media.presentationList[0].presentationPoint
            customerJO.disposition = disposition
            // the alternate number was cleared although one existed before: send a delete action for it
            if ((customerJO.alternatePhone?.number == null
                    || customerJO.alternatePhone.number.isEmpty()) && presenter.hasAlternatePhone
            ) {
                // Replaces the alternate phone with an object holding only the old contact id and
                // a DELETE action.
                val deletePhone = PhoneContactJO()
                deletePhone.setContactId(customerJO.alternatePhone?.contactId)
                deletePhone.setAction(PhoneContactJO.ActionEnum.DELETE)
                customerJO.alternatePhone = deletePhone
            }
            // The customer is set on the command first, then the command runs as a Single whose
            // outcome goes to ProfileErrorConsumer.
            presenter.dependencies.updateProfileInformationCommand.setCustomer(customerJO)
            presenter.dependencies.updateProfileInformationCommand.toSingle()
                .subscribe(ProfileErrorConsumer(presenter))

        } else {

            // Sections not listed below, including a null section, fall to the empty branch and
            // nothing is sent.
            when (presenter.addressType) {
                ContactSection.EMAIL -> presenter.dispatch { it.validateEmailCustomer(customerJO) }

                ContactSection.PRIMARY_PHONE ->
                    presenter.dispatch { it.validatePhoneCustomer(customerJO) }

                ContactSection.MAILING -> presenter.dispatch { it.validateMailingCustomer(customerJO) }

                ContactSection.ALT_PHONE -> presenter.dispatch { it.validateAltPhoneCustomer(customerJO) }

                // The primary section goes through a ProfileViewBinder object instead of a
                // validation lambda.
                ContactSection.PRIMARY -> presenter.dispatch(ProfileViewBinder(presenter, customerJO))

                else -> {
                    //no op
                }
            }
        }
    }

    override fun showEditError() {

        val titleText = getString(R.string.er_05_0006_title)
        // The title is placed straight before the first body part, and a space joins the two body
        // parts.
        val bodyText = "$titleText${getString(R.string.er_05_0006_body_1)} ${getString(R.string.er_05_0006_body_2)}"
        val callCTA = getString(R.string.er_05_0006_cta_mobile)
        DialogHelper.showMessageDialog(
            this@KYCEditActivity,
            title = titleText,
            message = bodyText,
            posButton = callCTA, posClickListener =  DialogInterface.OnClickListener { _, _ ->
                DialogHelper.showCallVerificationDialog(this@KYCEditActivity,
                    getString(R.string.support_number))
            }
        )
    }

    override fun showEditFormFragment(customerJO: CustomerJO) {
        val newFragment = EditEmailFragment.newInstance(customerJO, this, false)
        replaceFragment(newFragment)
    }

    override fun showEmailMessage(text: String) {
        findViewById<CTAButton>(ViewIds.submitButton).setText(text)
    }

    override fun showError(buttonState: ButtonState) {
        findViewById<CTAButton>(ViewIds.submitButton).setState(buttonState)
    }

    override fun showErrorView() {
        findViewById<View>(ViewIds.errorView).visibility = View.VISIBLE
    }

    override fun showLoadError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun showLoadingIndicator() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.kyc_activity_loading_view).show()
    }

    override fun showMailingAddressFragment(customerJO: CustomerJO) {
        replaceFragment(
            EditAddressFragment.newInstance(customerJO, this, AddressType.MAILING)
        )
    }

    override fun showPrimaryAddressFragment(customerJO: CustomerJO) {
        // The first form is added rather than replaced, so it gets no animation and no forced
        // disabled state.
        val newFragment =
            EditAddressFragment.newInstance(customerJO, this, AddressType.PRIMARY)
        currentFragment = newFragment
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.edit_fragment_container, newFragment)
        ft.commit()
        // Submit asks the current form to hide its progress; since onContactChanged can swap
        // currentFragment, this reaches whichever form reported last.
        findViewById<CTAButton>(ViewIds.submitButton).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    currentFragment.hideProgress()
                }
            }
        )
    }

    override fun showSaveSuccess() {
        finish()
    }

    override fun showTypedEditFragment(customerJO: CustomerJO, type: PhoneType) {
        replaceFragment(EditPhoneFragment.factory.create(customerJO, this, type, false))
    }

    override fun hideErrorView() {
        findViewById<View>(ViewIds.errorView).visibility = View.GONE
    }

    override fun hideLoadingIndicator() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.kyc_activity_loading_view).hide()
    }

    override fun launchTwoFA(username: String) {
        // Request code 59 ties this launch to the check in onActivityResult.
        startActivityForResult(
            TwoFAActivity.createIntent(this, username, true),
            59
        )
    }

    override fun setLoading(isLoading: Boolean) {

        if (!isLoading) {
            presenter.getView()?.setSubmitState(ButtonState.DISABLED)
        } else {
            presenter.getView()?.setSubmitState(ButtonState.NORMAL)
        }
    }

    override fun onContactChanged(fragment: ProgressView, editScreen: ContactSection) {
        // Records the reporting form and its section, so that showCustomer picks the branch for
        // this section and the submit button reaches this form.
        currentFragment = fragment
        currentFragment.showProgress()
        presenter.addressType = editScreen
    }

    /**
     * Replaces the contents of the fragment container with the specified fragment
     */
    fun replaceFragment(fragment: PhotoUploadFragment) {

        // Each newly shown form starts with the submit button disabled.
        setSubmitState(ButtonState.DISABLED)

        val enterLeftTransition = GoalTransition.ENTER_LEFT
        // The new form enters from the left and has no extra options, which are the two nulls.
        replaceFragmentWithAnimation(this,R.id.edit_fragment_container, fragment, enterLeftTransition, null,null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_edit
    }

    // The presenter's names for the screens above.

    override fun onSaveCompleted() = showSaveSuccess()

    /**
     * Each of these overrides forwards a presenter callback to the matching method above.
     */
    override fun showSaveError() = showEditError()

    override fun showLoading() = showLoadingIndicator()

    override fun hideLoading() = hideLoadingIndicator()

    override fun setButtonState(buttonState: ButtonState) = setSubmitState(buttonState)

    /** The profile has loaded: the primary address form comes first. */
    override fun showEditCustomer(customerJO: CustomerJO) = showPrimaryAddressFragment(customerJO)

    override fun showError() = showErrorView()

    /**
     * The employment form is the only one that receives the country list.
     */
    override fun showCustomerWithCountries(customerJO: CustomerJO, list: List<CountryReferenceJO>) =
        showCountryEditFragment(customerJO, list)

    override fun showCustomerDetails(customerJO: CustomerJO) = showEditFormFragment(customerJO)

    override fun showCustomerSummary(customerJO: CustomerJO) = showMailingAddressFragment(customerJO)

    /**
     * The editor variant passes true to the phone fragment factory, and showPhoneDetails passes
     * false.
     */
    override fun showPhoneEditor(customerJO: CustomerJO, phoneType: PhoneType) = showAddressTypeFragment(customerJO, phoneType)

    override fun showPhoneDetails(customerJO: CustomerJO, phoneType: PhoneType) = showTypedEditFragment(customerJO, phoneType)

    /** The saved primary phone needs verifying: the two-factor screen checks it. */
    override fun showPhoneVerification(str: String?) = launchTwoFA(str.orEmpty())

    /**
     * A rejected request shows the generic error dialog with its default texts.
     */
    override fun showRequestRejected() = showLoadError()

    /**
     * A refresh reloads the profile through the presenter, the same call the try-again button
     * makes.
     */
    override fun refreshContent() = presenter.loadProfileData()
}
