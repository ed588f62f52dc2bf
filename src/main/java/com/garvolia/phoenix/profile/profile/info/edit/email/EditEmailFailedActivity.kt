/*
 * Shows a failed email check and lets the user keep the entered address anyway. createIntent packs
 * the email and an authenticated-user flag into extras. The header, subheader and label texts
 * switch on that flag, and createPresenter seeds the presenter with the email from the extras.
 * Tapping the call to action marks the email unvalidated and overridden. showEmail then hands the
 * email back to the caller as RESULT_OK and closes the screen.
 */
package com.garvolia.phoenix.profile.profile.info.edit.email

import android.app.Activity
import android.content.Context
import android.content.Intent

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.CustomerJO
import com.garvolia.phoenix.api.swagger.models.EmailContactJO

import app.mobile.core.feature.profile.information.edit.base.failed.BaseEditFailedActivity
import app.profile.email.validation.EditEmailPresenter
import app.profile.email.validation.EmailView as EditEmailView

import kotlinx.android.synthetic.main.activity_edit_email_failed_content.*

class EditEmailFailedActivity: BaseEditFailedActivity<EditEmailView, EditEmailPresenter>(), EditEmailView {

    companion object {

        private const val KEY_EMAIL = "edit.email.failed.activity.email.key"
        private const val KEY_AUTH_USER_BOOLEAN = "edit.email.failed.activity.auth.user.key"

        /**
         * The auth flag defaults to false when absent, which picks the unauthenticated texts.
         */
        fun createIntent(context: Context, email: EmailContactJO, isAuth: Boolean): Intent {
            val intent = Intent(context, EditEmailFailedActivity::class.java)
            intent.putExtra(KEY_EMAIL, email)
            intent.putExtra(KEY_AUTH_USER_BOOLEAN, isAuth)
            return intent
        }

    }

    override fun getHeaderResId(): Int {
        return if (intent.getBooleanExtra(KEY_AUTH_USER_BOOLEAN, false)) {
            // Besides choosing the header, this swaps the entered-email label for authenticated
            // users, so the layout must be inflated before the header is requested.
            entered_email_text_view_Label.text = getString(R.string.auth_email_entered_label)
            R.string.auth_email_not_found_header
        } else {
            R.string.email_not_found_header
        }
    }

    override fun getSubHeaderResId(): Int {
        return if (intent.getBooleanExtra(KEY_AUTH_USER_BOOLEAN, false)) {
            R.string.auth_email_not_found_supporting
        } else {
            R.string.email_not_found_supporting
        }
    }

    override fun getCtaTextResId() = R.string.email_not_found_cta

    override fun getTitleResId() = R.string.email_not_found_title

    override fun getLayoutResId() =  R.layout.activity_edit_email_failed_content

    override fun createPresenter(): EditEmailPresenter {
        val editEmailPresenter: EditEmailPresenter = App.provideDataLayer().editEmailPresenter()
        return editEmailPresenter.also {
            // This cast throws if the email extra is missing or of another type; createIntent
            // always sets it.
            it.email = intent.getSerializableExtra(KEY_EMAIL) as EmailContactJO
        }
    }

    override fun onCtaClicked() {
        with(presenter) {
            // The flags are set before showEmail because it returns this same object and finishes
            // the screen; if the view is detached, nothing is returned.
            email.validated = false
            email.overridden = true
            view?.showEmail(email)
        }

    }

    override fun onEditFinished() {
        entered_email_text_view.text = presenter.email.address
    }

    override fun showEmail(email: EmailContactJO) {
        val returnIntent = Intent()
        // The caller reads the email back under this key.
        returnIntent.putExtra("intent_extra_key_email_jo", email)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    // The rest of the email view, as this screen shows it: its loading state, its error dialog,
    // the entered address, and the returned email or customer.

    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    override fun showValidationError() = showError()

    override fun showEmailAddress(str: String) {
        entered_email_text_view.text = str
    }

    override fun showEmailContact(emailContactJO: EmailContactJO) = showEmail(emailContactJO)

    override fun showCustomer(customerJO: CustomerJO) = onCustomerSaved(customerJO)
}
