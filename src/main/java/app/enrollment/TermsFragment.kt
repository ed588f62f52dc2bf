/*
 * Shows enrollment terms and conditions in a TermsAndConditionsView and relays its events to a
 * TermsPresenter taken from the enrollment subcomponent. onViewCreated copies the username and
 * email arguments into the presenter, then styles the view from an optional TermsAndConditionsData
 * argument. The presenter drives the screen through the TermsView methods. View callbacks such as
 * retry, continue and page-load events, along with the home button, go back to the presenter.
 * After acceptance, showMessage starts an acknowledge activity for result, and a result with
 * request code 78 calls presenter.submitLogin.
 */
package app.enrollment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import ca.pcfinancial.bank.R
import app.presenter.BaseFragment
import app.ui.common.ButtonState
import app.injection.dagger.components.EnrollmentSubcomponent
import app.common.ui.DialogHelper
import app.util2.openUrl
import app.util2.setupActionBar
import app.ui.pages.AcknowledgeAction
import app.ui.pages.SingleCtaAcknowledgeData
import com.garvolia.phoenix.App
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt
import com.garvolia.phoenix.ui.TermsAndConditionsView
import terms.consent.TermsAndConditionsData

class TermsFragment : BaseFragment<TermsPresenter>(), TermsView, TermsAndConditionsView.Listener {

    // region BaseFragment
    override fun buildPresenter(): TermsPresenter = (App.analyticsTracker as EnrollmentSubcomponent).termsPresenter()
    override fun getLayoutId(): Int = R.layout.fragment_terms_and_conditions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments this whole block is skipped, including the action bar setup and
        // setListener, so no view callbacks reach this fragment.
        arguments?.apply {
            presenter.run {
                username = getString("username")
                email = getString("intent_extra_key_email")
            }
            val screenDataProvider = getParcelable<TermsAndConditionsData>("intent_extra_key_terms_consent")
            // Either a missing data object or a null actionBarTitleResId falls back to
            // R.string.enroll_terms_title.
            val titleResourceId = screenDataProvider?.actionBarTitleResId ?: R.string.enroll_terms_title

            this@TermsFragment.setupActionBar(titleResourceId, R.drawable.close_black)
            requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).apply {
                // Each setter runs only when its field is non-null, so the view keeps its own
                // default for any field that is absent.
                screenDataProvider?.headerResId?.apply { setHeader(this) }
                screenDataProvider?.checkBoxStringResId?.apply { setCheckBoxText(this) }
                screenDataProvider?.ctaTextResId?.apply { setCtaButtonText(this) }
                screenDataProvider?.checkBoxVisible?.apply { setCheckBoxVisible(this) }
                setListener(this@TermsFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion
    // region BaseView
    override fun showLoading() {
        requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).showLoading()
    }

    override fun showLoadError() {
        requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).showError()
    }

    override fun showErrorDialog() {
        DialogHelper.INSTANCE.showError02Dialog(requireContext(), null, null)
    }

    /**
     * The home button routes here, and the screen is closed through the presenter instead of any
     * email message being shown.
     */
    override fun showInvalidEmail() {
        presenter.onCloseClicked()
    }

    /**
     * Instead of a dialog, this hides any error and shows the terms content; onPageFinished calls
     * it once a load has not failed.
     */
    override fun showCancelDialog() {
        requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).apply {
            hideError()
            showTerms()
        }
    }
    // endregion

    override fun showTerms(termsAndConditions: TermsModel, showCheckBox: Boolean) {
        //Add pdf label and checkbox if required before the model gets loaded into the view...
        arguments?.apply {
            // A download label is added only when the data supplies downloadLabelTnCResId and the
            // model has a non-empty PDF URL; its action gets this fragment and the model.
            val screenDataProvider = getParcelable<TermsAndConditionsData>("intent_extra_key_terms_consent")
            screenDataProvider?.downloadLabelTnCResId?.apply {
                if (!TermsAndConditionsEntitiesKt.getPdfUrl(termsAndConditions).isNullOrEmpty()) {
                    requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).showDownloadLabelById(
                        OpenTermsPdfAction(this@TermsFragment, termsAndConditions),
                        this
                    )
                }
            }
        }

        // This label always comes from enroll_terms_checkbox_label2, whatever checkBoxStringResId
        // the arguments carry.
        if (showCheckBox) {
            requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).apply {
                val checkboxLabel = getString(R.string.enroll_terms_checkbox_label2)
                addCustomCheckbox(checkboxLabel)
            }
        }
        requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).run { setText(termsAndConditions) }
    }

    override fun setProgressMode(newState: ButtonState) =
        requireView().findViewById<TermsAndConditionsView>(R.id.terms_view).setContinueState(newState)

    /**
     * With a null email, the generic body is used and no placeholder map is built. Otherwise the
     * known-email body receives the email as its brace value, keyed by that same string id.
     */
    override fun showMessage(email: String?, requestCode: Int) =
        startActivityForResult(SingleCtaAcknowledgeActivity.newIntent(requireActivity(), SingleCtaAcknowledgeData(
            R.string.enroll_verify_email_title,
            R.raw.approved,
            R.string.enroll_verify_email_header,
            if (email == null) R.string.enroll_verify_email_body else R.string.enroll_verify_email_body_known,
            R.string.enroll_verify_email_cta,
            AcknowledgeAction.FINISH,
            idToBracesValuesMap = if (email == null) null else hashMapOf(Pair(R.string.enroll_verify_email_body_known, arrayOf(email))))
        ), requestCode)

    override fun showUsername(str: String?) {
        // The user the login after the terms signs in as.
        presenter.username = str
    }

    override fun onRetry() = presenter.loadTerms()

    override fun onPageLoadFailed() = presenter.markTermsFailed()

    /**
     * The acceptance flags from the view are handed to the presenter unchanged.
     */
    override fun onContinue(optionalCheckboxesAcceptance: ArrayList<Boolean>) {
        presenter.submitTermsAcceptance(optionalCheckboxesAcceptance)
    }

    override fun onPageFinished() {
        // Nothing is shown when termsLoadFailed is true or when presenter.view is null.
        if (!presenter.termsLoadFailed) (presenter.view as TermsView?)?.showCancelDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true consumes the up press, so the superclass handling does not also run.
            android.R.id.home -> {
                (presenter.view as TermsView?)?.showInvalidEmail()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageStarted() { /* Not handling page-start events */ }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is ignored, and resultCode and data are not checked before
            // logging in.
            78 -> presenter.submitLogin()
        }
    }

    override fun showTermsAndConditionsPdf(pdfUrl: String) {
        requireContext().openUrl(pdfUrl)
    }
}
