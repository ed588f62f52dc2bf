/*
 * Shows the email address a user entered next to a suggested correction and returns the chosen one
 * to the caller as an EmailContactJO. createIntent packs the entered email, the suggested email
 * and an auth-user flag into extras. initPresenter copies both emails onto the injected presenter,
 * and populateViews reads them back through PresenterHolder.current to fill the screen. The auth
 * flag only swaps the header, body and label texts. submitSelectedEmail builds the result from the
 * presenter's useSuggestedEmail choice and hands it to returnSelectedEmail, which sets RESULT_OK
 * and finishes.
 */
package com.garvolia.phoenix.profile.profile.info.edit.email

import android.content.Context
import android.content.Intent
import android.widget.RadioGroup
import android.widget.TextView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.api.swagger.models.EmailContactJO
import com.garvolia.phoenix.api.swagger.models.EmailValidationResponseJO
import com.garvolia.phoenix.ui.CTAButton
import app.ui.common.ButtonState as CtaButtonState

import mvp.MvpPresenter

import editemailfailed.MvpActivity
import editemailfailed.SuggestedEmailFailedPresenter
import editemailfailed.SuggestedEmailFailedView

import emailselection.SuggestedEmailCheckedChangeListener

class EditSuggestedEmailActivity : MvpActivity(), SuggestedEmailFailedView {

    companion object IntentFactory {
        /**
         * isAuthUser defaults to false, so callers that leave it out get the suggestion-screen
         * texts rather than the auth email-not-found texts.
         */
        fun createIntent(context: Context, contactJO: EmailValidationResponseJO, isAuthUser : Boolean = false): Intent {
            val intent = Intent(context, EditSuggestedEmailActivity::class.java)
            intent.putExtra(EDIT_EMAIL_FAILED_ACTIVITY_ENTERED_EMAIL_KEY, contactJO.email)
            intent.putExtra(EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY, contactJO.suggestedEmail)
            intent.putExtra(EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY_AUTH_USER_KEY, isAuthUser)
            return intent
        }

        const val EDIT_EMAIL_FAILED_ACTIVITY_ENTERED_EMAIL_KEY = "edit.email.failed.activity.entered.email.key"
        const val EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY = "edit.email.failed.activity.suggested.email.key"
        const val EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY_AUTH_USER_KEY = "edit.email.failed.activity.suggested.email.auth.user.key"
    }

    override fun getHeaderTextRes(): Int {
        var headerTextRes = R.string.email_validation_suggestion_header

        // Besides choosing the header, this rewrites the entered-email label in the layout, so it
        // relies on the layout already being inflated when the header is requested.
        if (intent.getBooleanExtra(EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY_AUTH_USER_KEY, false)) {
            headerTextRes = R.string.auth_email_not_found_header
            findViewById<TextView>(R.id.entered_email_text_view_Label).text = getString(R.string.auth_email_entered_label)
        }

        return headerTextRes
    }

    override fun getBodyTextRes(): Int {
        return if(intent.getBooleanExtra(EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY_AUTH_USER_KEY, false)) {
            R.string.auth_email_not_found_supporting
        } else {
            R.string.email_validation_suggestion_body
        }
    }

    override fun getLabelTextRes(): Int = R.string.email_validation_label
    override fun getCtaTextRes(): Int = R.string.select_address_cta

    override fun submitSelectedEmail() {
        val presenter = PresenterHolder.current as SuggestedEmailFailedPresenter

        val selectedEmailJO = EmailContactJO()

        // The two branches set opposite flags: taking the suggestion marks the address validated
        // and not overridden, while keeping the entered address marks it unvalidated and
        // overridden.
        if (presenter.useSuggestedEmail) {
            selectedEmailJO.address = presenter.suggestedEmail
            selectedEmailJO.validated = true
            selectedEmailJO.overridden = false
        } else {
            selectedEmailJO.address = presenter.enteredEmail
            selectedEmailJO.validated = false
            selectedEmailJO.overridden = true
        }

        (presenter.view as SuggestedEmailFailedView?)?.returnSelectedEmail(selectedEmailJO)
    }

    override fun returnSelectedEmail(email: EmailContactJO) {
        val intent = Intent()
        // The caller reads the chosen EmailContactJO from this extra key on the RESULT_OK result.
        intent.putExtra("intent_extra_key_email_jo", email)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayoutRes(): Int = R.layout.activity_edit_suggested_email_adress

    override fun initPresenter(): MvpPresenter {
        // createIntent wrote both extras as Strings, and the cast to a non-null String requires
        // them to be present. suggestedEmailFailedPresenter is lateinit, so it must be assigned
        // before this runs.
        suggestedEmailFailedPresenter.enteredEmail = intent.getSerializableExtra(EDIT_EMAIL_FAILED_ACTIVITY_ENTERED_EMAIL_KEY) as String
        suggestedEmailFailedPresenter.suggestedEmail = intent.getSerializableExtra(EDIT_EMAIL_FAILED_ACTIVITY_SUGGESTED_EMAIL_KEY) as String
        return suggestedEmailFailedPresenter
    }

    override fun populateViews() {
        val suggestedEmail = findViewById<TextView>(R.id.suggested_email_value)
        suggestedEmail.text = (PresenterHolder.current as SuggestedEmailFailedPresenter).suggestedEmail

        val enteredEmail = findViewById<TextView>(R.id.user_entered_email_value)
        enteredEmail.text = (PresenterHolder.current as SuggestedEmailFailedPresenter).enteredEmail

        // The CTA starts disabled, and the radio group's listener is given this activity.
        findViewById<CTAButton>(R.id.edit_failed_cta_button).state = CtaButtonState.DISABLED

        val radioGroup = findViewById<RadioGroup>(R.id.selectEmail)
        radioGroup.setOnCheckedChangeListener(SuggestedEmailCheckedChangeListener(this))
    }

    lateinit var suggestedEmailFailedPresenter: SuggestedEmailFailedPresenter
}
