/*
 * Runs the payment support plan enrollment screen: static copy, a one-question appropriateness
 * form (a spinner with three options), and Continue and Cancel controls. Screen actions go to
 * PSPSignupPresenter, and the overridden PSPSignupView methods change what the screen shows and
 * where it navigates. onPostCreate copies the account id and the optional offer from the launch
 * intent into the presenter, so those values are not set while onCreate runs. A result from the
 * terms screen (request 11) triggers acceptance of the offer or plain enrollment with the returned
 * consent; request 132 closes the screen and goes home.
 */
package com.garvolia.phoenix.manage.accounts.psp.appropriatenesssignup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.api.swagger.models.ConsentJO
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity
import com.garvolia.phoenix.main.MainActivity
import com.garvolia.phoenix.manage.accounts.psp.success.PSPSuccessActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import app.ui.common.NavigationTab as MainTab

import dialogbuilder.ContextDialogBuilder
import mvp.MvpPresenter
import callbacks.DialogCallback
import app.form.ui.FormController as FormRendererAdapter
import ui.group.GroupedItemList as Form
import ui.group.ItemGroup as SubForm
import listeners.ChangeListener
import dialogs.Dialogs
import app.form.spinner.SpinnerItem as FormFields
import uiutils.ToolbarUtils
import utils.fromHtml
import uiutils.hide
import utils.setBulletedText
import uiutils.show
import signup.BaseActivity
import signup.ConsentCallback
import signup.PSPSignupPresenter
import signup.PSPSignupView
import app.ui.hintspinner.HintSpinnerRenderer as SpinnerFormItem
import app.adapter.Renderer as FormItem
import app.setpassword.ContextStringProvider as StringProvider
import terms.consent.TermsAndConditionsData as TermsAndConditionsArgs

class PSPAppropriatenessSignupActivity : BaseActivity(), PSPSignupView {

    /**
     * Both form holders are created in onCreate, so touching them any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pspAppropriatenessForm: Form
    private lateinit var pspAppropriatenessSubForm: SubForm

    private val optionOne by lazy { getString(R.string.psp_assessment_option1) }
    private val optionTwo by lazy { getString(R.string.psp_assessment_option2) }
    private val optionThree by lazy { getString(R.string.psp_assessment_option3) }
    /**
     * The order of this list sets the spinner order, with option 1 first. Being lazy, the
     * getString calls run on first use in onCreate, when resources are available.
     */
    private val optionLabels: ArrayList<String> by lazy { arrayListOf(optionOne, optionTwo, optionThree) }

    /**
     * This class never assigns it, so it must be set before onCreate triggers getPresenter or a
     * click handler uses it.
     */
    lateinit var pspSignupPresenter: PSPSignupPresenter

    companion object {
        /**
         * The account id is always put, but the offer only when it is non-null, so onPostCreate
         * reads null when there is no offer.
         */
        fun createIntent(context: Context, accountId: String, offer: OfferJO?): Intent {
            return Intent(context, PSPAppropriatenessSignupActivity::class.java).putExtra("accountIdKey", accountId).apply {
                offer?.let {
                    putExtra("intent_extra_key_offer", it)
                }
            }
        }
    }

    override fun getPresenter(): MvpPresenter = pspSignupPresenter

    override fun getLayoutId(): Int = R.layout.activity_psp_appropriateness_enroll

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result codes 2 and 3 are handled; any other result, such as a cancelled screen, is
        // ignored. A missing consent extra passes null consent onward.
        if (resultCode == 2 || resultCode == 3) {
            val consent: ConsentJO? = data?.getSerializableExtra("terms_and_conditions_consent") as ConsentJO?
            val presenter = pspSignupPresenter

            when (requestCode) {
                // prepareEnrollment runs before either path. With an offer, acceptance is wrapped
                // in a ConsentCallback that carries the consent; without one, enroll is called
                // directly.
                11 -> {
                    presenter.prepareEnrollment()
                    val offer = presenter.offer

                    if (offer != null) {
                        presenter.offerService.acceptOffer(offer, ConsentCallback(presenter, consent))
                    } else {
                        presenter.enroll(consent)
                    }
                }
                132 -> {
                    // This goes through the presenter's view reference, so nothing happens if
                    // getView returns null.
                    presenter.getView()?.finishAndGoHome(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ToolbarUtils.setupToolbar(this, R.string.payment_support_plan_psp_title, R.drawable.close_black)

        findViewById<TextView>(R.id.abp_psp_header).text = getString(R.string.payment_support_plan_psp_header)
        findViewById<TextView>(R.id.abp_psp_body).text = getString(R.string.payment_support_plan_psp_body).fromHtml()
        findViewById<TextView>(R.id.pspEnrollDescriptionHeader2).text = getString(R.string.subcopy_psp_details_page_header_01)
        findViewById<TextView>(R.id.pspEnrollDescriptionSupporting1).text = getString(R.string.subcopy_psp_details_page_body_01).fromHtml()
        findViewById<TextView>(R.id.pspEnrollDescriptionSupporting2).text = getString(R.string.subcopy_psp_details_page_body_03).fromHtml()
        findViewById<TextView>(R.id.pspEnrollDescriptionEnrollSupporting3).text = getString(R.string.subcopy_psp_details_page_body_04)
        findViewById<TextView>(R.id.pspEnrollDescriptionEnrollSupporting4).text = getString(R.string.subcopy_psp_details_page_body_05)
        findViewById<TextView>(R.id.pspEnrollDescriptionEnrollSupporting4).show()
        // The CTA starts disabled, and nothing in this method enables it again.
        findViewById<CTAButton>(R.id.pspEnrollCtaButton).isEnabled = false
        findViewById<TextView>(R.id.pspEnrollDescriptionBullets).setBulletedText(intArrayOf(R.string.subcopy_psp_details_page_bullet_01, R.string.subcopy_psp_details_page_bullet_02), bulletsEnabled = true)

        pspAppropriatenessForm = Form()
        pspAppropriatenessSubForm = SubForm()

        val changeListener = ChangeListener(this)
        val questionLabel = getString(R.string.assessment_question_hint)
        // The question uses the same hint string both as text and as a resource id, and shows the
        // three option labels as an array.
        val questionBuilder = FormFields.Builder(true, questionLabel, R.string.assessment_question_hint, optionLabels.toTypedArray())
        questionBuilder.addOnValueChangedListener(changeListener)
        val questionModel = questionBuilder.build()

        // Item, then group, then adapter: the form must be fully built before FormRendererAdapter
        // wraps it.
        pspAppropriatenessSubForm.addItem(questionModel)
        pspAppropriatenessForm.addGroup(pspAppropriatenessSubForm)

        val formAdapter = FormRendererAdapter(this, pspAppropriatenessForm)
        val stringProvider = StringProvider(this)
        // The hint-spinner renderer is the only renderer registered, matching the one spinner item
        // in the form.
        val formItems = arrayOf<FormItem>(SpinnerFormItem(R.layout.custom_form_labeled_hint_spinner, R.id.labeled_spinner_input_item, stringProvider, formAdapter))

        // Renderers are registered before the adapter is attached to the RecyclerView, so the
        // first layout can draw the spinner.
        formAdapter.register(*formItems)
        findViewById<RecyclerView>(R.id.pspAppropriatenessQuestionForm).adapter = formAdapter
        findViewById<CTAButton>(R.id.pspEnrollCtaButton).setText(getString(R.string.psp_details_cta))

        findViewById<CTAButton>(R.id.pspEnrollCtaButton).setOnClickListener {
            val presenter = pspSignupPresenter
            presenter.onContinueClicked()
        }

        findViewById<TextView>(R.id.pspCancelButton).setOnClickListener {
            Dialogs.showCancelDialog(this@PSPAppropriatenessSignupActivity)
        }
    }

    /**
     * The toolbar's home (close) button finishes without opening MainActivity, and the call still
     * falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            pspSignupPresenter.getView()?.finishAndGoHome(false)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val offer = intent.getSerializableExtra("intent_extra_key_offer") as OfferJO?

        with(pspSignupPresenter) {
            // A missing account id extra becomes an empty string, not null.
            accountId = intent.getStringExtra("accountIdKey").orEmpty()
            this.offer = offer
        }
    }

    /**
     * The next three methods only toggle views. Each looks up its view again with findViewById on
     * every call.
     */
    override fun setEnrollVisible(isVisible: Boolean) {
        if (isVisible) findViewById<ConstraintLayout>(R.id.pspEnrollView).show() else findViewById<ConstraintLayout>(R.id.pspEnrollView).hide()
    }

    override fun setErrorVisible(isVisible: Boolean) {
        if (isVisible) findViewById<View>(R.id.pspEnrollErrorView).show() else findViewById<View>(R.id.pspEnrollErrorView).hide()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) findViewById<LoadingSpinnerFullWhite>(R.id.pspEnrollLoadingView).startLoading() else findViewById<LoadingSpinnerFullWhite>(R.id.pspEnrollLoadingView).stopLoading()
    }

    /**
     * The argument is used as the request code, so its value is what onActivityResult sees, for
     * example 132.
     */
    override fun openSuccessScreen(resultCode: Int) = startActivityForResult(Intent(this, PSPSuccessActivity::class.java), resultCode)

    /**
     * finish() is called first in every case. When returnToHome is true, MainActivity starts in a
     * cleared task on the accounts and cards tab.
     */
    override fun finishAndGoHome(returnToHome: Boolean) {
        finish()

        if (returnToHome) {
            val tab = MainTab.ACCOUNTS_AND_CARDS
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("intent_launch_travel_detected", false)
                putExtra("deep link key", null as String?)
                putExtra("IGNORE_FULL_SCREEN_OFFER_INTENT_KEY", false)
                putExtra("SWITCH_TAB_INTENT_KEY", tab)
            })
        }
    }

    /**
     * resultCodeKey becomes the request code. When it is 11, the consent this screen returns is
     * handled by the enrollment branch in onActivityResult.
     */
    override fun openTermsAndConditions(resultCodeKey: Int) {
        startActivityForResult(Intent(this, TermsAndConditionsActivity::class.java).apply {
            // The TermsAndConditionsArgs bundle names the PSP title, header, download link,
            // checkbox and CTA strings, and tags the consent as PSP_ENROLL_ONLINE.
            putExtra("terms_and_conditions_data", TermsAndConditionsArgs(
                    R.string.terms_and_conditions_product_psp_title,
                    R.string.terms_and_conditions_product_psp_header,
                    R.string.terms_and_conditions_download_link,
                    R.string.terms_and_conditions_product_psp_checkbox,
                    R.string.terms_and_conditions_product_psp_cta,
                    consentCode = ConsentJO.CodeEnum.PSP_ENROLL_ONLINE
            ))
        }, resultCodeKey)
    }

    /**
     * Shows a two-button confirmation dialog built from the alternate-modal strings. The choice is
     * passed to DialogCallback.
     */
    override fun showAlternateModal() = Dialogs.showConfirmationDialog(this,
            getString(R.string.alternate_modal_title),
            getString(R.string.alternate_modal_description),
            getString(R.string.alternate_modal_agree_button),
            getString(R.string.alternate_modal_no_button),
            ContextDialogBuilder(this),
            DialogCallback
    )

    /**
     * This is the same dialog the Cancel button opens directly from onCreate.
     */
    override fun showCancelDialog() = Dialogs.showCancelDialog(this)
}
