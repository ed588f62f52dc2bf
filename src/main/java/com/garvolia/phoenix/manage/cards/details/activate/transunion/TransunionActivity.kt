/*
 * Shows a knowledge-based question screen: a single question with radio-button answers, a loading
 * spinner, an error panel with retry, and a call-to-action button. The activity builds its
 * presenter around an interactor holding two network requests: one fetches questions and one
 * verifies answers. Its TransunionView methods only change widgets; they rebuild the answer list,
 * report the chosen answer's id, and switch loading, error, content and button state. The card id
 * reaches the presenter in onPostCreate, which runs after onCreate has set up the action bar.
 */
package com.garvolia.phoenix.manage.cards.details.activate.transunion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AnswerChoice
import app.presenter.BaseActivity
import app.errorstate.ErrorStates
import app.errorstate.ErrorStates.ErrorState
import com.garvolia.phoenix.di.component.sub.AppComponentFactory
import app.common.ui.DialogHelper
import app.network.request.AuthenticationQuestionsCall
import app.network.request.VerifyAuthenticationQuestionsRequest
import app.ui.common.ButtonState

import app.util2.replaceBraces
import app.util2.setupActionBar
import app.util2.showIncorrectInfoDialog
import app.card.activate.transunion.TransunionQuestionsPresenter as TransunionPresenter
import app.card.activate.transunion.QuestionsInteractor as TransunionInteractor

import kotlinx.android.synthetic.main.activity_transunion.*

class TransunionActivity : BaseActivity<TransunionView, TransunionPresenter>(),
    TransunionView {

    override fun getLayoutId() = R.layout.activity_transunion

    // Requires App.paymentService to be an AppComponentFactory; otherwise the cast throws before
    // any presenter exists.
    override fun createPresenter(): TransunionPresenter {
        val appComponent = (App.paymentService as AppComponentFactory).appComponent

        // Both requests are built from the same set of providers, each fetched with its own get()
        // call.
        return TransunionPresenter(
            appComponent.applicationContextProvider.get(),
            TransunionInteractor(
                AuthenticationQuestionsCall(
                    appComponent.contactRepository.get(),
                    appComponent.loggerProvider.get(),
                    appComponent.gson.get(),
                    appComponent.appConfig.get(),
                    appComponent.clockProvider.get()
                ),
                VerifyAuthenticationQuestionsRequest(
                    appComponent.contactRepository.get(),
                    appComponent.loggerProvider.get(),
                    appComponent.gson.get(),
                    appComponent.appConfig.get(),
                    appComponent.clockProvider.get()
                )
            ),
            appComponent.httpClientProvider.get(),
            appComponent.sessionStore.get(),
            appComponent.dashboardPresenter.get()
        )
    }

    // Removes every radio button, so the next addAnswerChoice calls build the list for a new
    // question from empty.
    override fun clearAnswerChoices() {
        findViewById<RadioGroup>(R.id.kyc_questions_answers_group).removeAllViews()
    }

    // Passes the presenter the checked button's tag, not its text or view id, because
    // addAnswerChoice stores the answer choice id there.
    override fun setAnswerSelectedListener(function: (answerId: String) -> Unit) {
        kyc_questions_answers_group.setOnCheckedChangeListener { group, checkedId ->
            val answerRadioButton = group.findViewById<RadioButton>(checkedId)
            // The cast assumes every button in the group came from addAnswerChoice, whose tag is a
            // String id.
            function(answerRadioButton.tag as String)
        }
    }

    override fun showErrorState(errorState: ErrorState, finish: Boolean) {
        ErrorStates.startErrorActivity(this, errorState, finish)
    }

    override fun setLoading(isLoading: Boolean) {
        kyc_questions_loading_spinner.apply {
            if (isLoading) {
                show()
            } else {
                hide()
            }
        }
    }

    // The result is set before finish so the calling activity receives this code.
    override fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun setErrorVisible(errorVisible: Boolean) {
        kyc_questions_error.visibility = if (errorVisible) View.VISIBLE else View.GONE
    }

    // The callback is wrapped in a new listener on each call, so a later call replaces the earlier
    // retry action.
    override fun setRetryListener(function: () -> Unit) {
        buttonTryAgain.apply {
            setOnClickListener {
                function()
            }
        }
    }

    // Shows the disabled state through setState rather than the view's enabled flag.
    override fun setCtaEnabled(isEnabled: Boolean) {
        kyc_questions_cta_button.apply {
            setState(
                if (isEnabled)
                    ButtonState.NORMAL
                else
                    ButtonState.DISABLED
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(
            R.string.transunion_title,
            R.drawable.close_black,
            null)
    }

    // The home button (a close icon) asks for confirmation; the first button finishes the screen,
    // and the second only dismisses the dialog. Returning true consumes the event.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                DialogHelper.INSTANCE.showTwoButtonDialog(
                    this,
                    null,
                    getString(R.string.er_05_0001_body),
                    getString(R.string.er_05_0001_cta_1),
                    getString(R.string.er_05_0001_cta_2),
                    { _, _ -> finish() },
                    { dialog, _ -> dialog.dismiss() }
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate; if the extra is missing, the presenter gets an empty card id rather
        // than null.
        presenter.cardId = intent.getStringExtra("intent_extra_card_id") ?: ""
    }

    override fun showErrorDialog() {
        showIncorrectInfoDialog()
    }

    override fun setQuestionText(fullQuestionText: String) {
        kyc_questions_question.apply {
            setText(fullQuestionText)
        }
    }

    override fun setQuestionTag(tag: String) {
        kyc_questions_question.apply {
            this.tag = tag
        }
    }

    override fun showContent() {
        kyc_questions_content.apply {
            visibility = View.VISIBLE
        }
    }

    // Inflates with attachToRoot false so the group's layout params apply, then adds the button
    // explicitly; the tag carries the id that setAnswerSelectedListener reports.
    override fun addAnswerChoice(answerChoice: AnswerChoice) {
        val group = findViewById<RadioGroup>(R.id.kyc_questions_answers_group)
        val radioButton = LayoutInflater.from(this).inflate(
            R.layout.view_common_radio_button,
            group,
            false
        ) as RadioButton
        radioButton.apply {
            tag = answerChoice.answerChoiceId
            text = answerChoice.answerChoiceText
        }
        group.addView(radioButton)
    }

    override fun setCtaClickListener(function: () -> Unit) {
        kyc_questions_cta_button.apply {
            setOnClickListener {
                function()
            }
        }
    }

    override fun showQuestionCounter(questionCounter: String) {
        val questionLabel = getString(R.string.question_dynamic_label)
        // replaceBraces puts the counter string into the localized label, for the header above the
        // question.
        kyc_questions_question_header.text = replaceBraces(questionLabel, questionCounter)
    }
}
