/*
 * Shows an overdraft appropriateness question as a one-item form and displays the recommendation a
 * presenter chooses for the answer. onCreate builds a single spinner from three option strings,
 * wraps it in a group, and renders it through a RecyclerView adapter. Spinner changes go to a
 * ChangeListener, and both buttons go to AssessmentClickListener, told apart by index 0 or 1.
 * onPostCreate then gives the presenter the account id from the launching intent. The presenter
 * calls back through the view methods to toggle loading, reveal a recommendation, open the
 * change-overdraft screen, show dialogs or close.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info.appropriatenessassessment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import overdraftassessment.AssessmentClickListener
import overdraftassessment.BaseActivity
import overdraftassessment.OverdraftInfoAppropriatenessAssessmentPresenter
import overdraftassessment.OverdraftInfoAppropriatenessAssessmentView

import dialogbuilder.ContextDialogBuilder

import handlers.ModalHandlers

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.api.swagger.models.OverdraftAppropriatenessAssessmentJO
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change.ChangeOverdraftActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite

import mvp.MvpPresenter

import ui.group.GroupedItemList as Form
import ui.group.ItemGroup as SubForm

import app.form.ui.FormController as FormRendererAdapter

import formlistener.ChangeListener

import dialogs.Dialogs

import app.form.spinner.SpinnerItem as FormFields

import uiutils.ToolbarUtils

import app.ui.hintspinner.HintSpinnerRenderer as SpinnerFormItem

import app.adapter.Renderer as FormItem

import app.setpassword.ContextStringProvider as StringProvider

class OverdraftInfoAppropriatenessAssessmentActivity: BaseActivity(), OverdraftInfoAppropriatenessAssessmentView {

	/**
	 * The option strings are lazy because getString needs the Activity's resources, which exist
	 * only once it is attached. They are first read in onCreate.
	 */
	private val option1Text: String by lazy { getString(R.string.od_assessment_option1) }
	private val option2Text: String by lazy { getString(R.string.od_assessment_option2) }
	private val option3Text: String by lazy { getString(R.string.od_assessment_option3) }
	private val allOptions: ArrayList<String> by lazy { arrayListOf(option1Text, option2Text, option3Text) }
	/**
	 * getPresenter returns this lateinit field, so it must be assigned before the base class asks
	 * for the presenter, or Kotlin throws UninitializedPropertyAccessException.
	 */
	lateinit var overdraftInfoPresenter: OverdraftInfoAppropriatenessAssessmentPresenter

	lateinit var odAppropriatenessForm: Form
	lateinit var odAppropriatenessSubForm: SubForm

	override fun getLayoutResId(): Int {
		return R.layout.activity_overdraft_info_appropriateness_assessment
	}

	override fun getPresenter(): MvpPresenter {
		return overdraftInfoPresenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ToolbarUtils.setupToolbar(this, R.string.overdraft_empty_title, R.drawable.close_black)

		odAppropriatenessForm = Form()
		odAppropriatenessSubForm = SubForm()
		val changeListener = ChangeListener(this)
		// The option array keeps the order option1, option2, option3, so spinner positions 0 to 2
		// follow that order.
		val fieldsBuilder = FormFields.Builder(true, getString(R.string.assessment_question_hint), R.string.assessment_question_hint, allOptions.toTypedArray())
		fieldsBuilder.addOnValueChangedListener(changeListener)
		odAppropriatenessSubForm.addItem(FormFields(fieldsBuilder))
		odAppropriatenessForm.addGroup(odAppropriatenessSubForm)


		val renderer = FormRendererAdapter(this, odAppropriatenessForm).apply {
			// Inside apply, plain this is the adapter, which is passed as the last argument. The
			// Activity has to be named with the labelled this for the string provider.
			register(*arrayOf<FormItem>(SpinnerFormItem(R.layout.custom_form_labeled_hint_spinner, R.id.labeled_spinner_input_item, StringProvider(this@OverdraftInfoAppropriatenessAssessmentActivity), this)))
		}

		(findViewById<RecyclerView>(R.id.odAppropriatenessQuestionForm)).adapter = renderer
		(findViewById<CTAButton>(R.id.odEnrollCtaButton)).setOnClickListener(AssessmentClickListener(this, 0))
		(findViewById<TextView>(R.id.odCancelButton)).setOnClickListener(AssessmentClickListener(this, 1))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar's home (close) icon closes the screen through the presenter's view
		// reference, not by finishing directly. If the view is null, nothing happens, but the
		// event still counts as handled.
		if(item.itemId == android.R.id.home) {
			(presenterDelegate.presenter as OverdraftInfoAppropriatenessAssessmentPresenter).view?.close()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// The cast throws if the delegate holds any other presenter type.
		val assessmentPresenter = presenterDelegate.presenter as OverdraftInfoAppropriatenessAssessmentPresenter
		// If the extra is missing, the presenter gets an empty string, not null.
		assessmentPresenter.accountId = intent.getStringExtra("intent_extra_account_id") ?: ""
	}

	override fun close() {
		finish()
	}

	override fun setLoading(enabled: Boolean) {
		// GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
		if(enabled) {
			(findViewById<LoadingSpinnerFullWhite>(R.id.odLoadingView)).visibility = View.VISIBLE
		} else {
			(findViewById<LoadingSpinnerFullWhite>(R.id.odLoadingView)).visibility = View.GONE
		}
	}

	/**
	 * Each of 0, 1 and 2 enables the enroll button, shows the cancel button and sets
	 * recommendation text 1, 2 or 3. Any other number leaves the screen unchanged.
	 */
	override fun showRecommendation(recommendationNumber: Int) {
		when(recommendationNumber) {
			0 -> {
						(findViewById<CTAButton>(R.id.odEnrollCtaButton)).isEnabled = true
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).visibility = View.VISIBLE
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).text = getString(R.string.od_recommendation1)
						(findViewById<TextView>(R.id.odCancelButton)).visibility = View.VISIBLE
					 }
			1 -> {
				(findViewById<CTAButton>(R.id.odEnrollCtaButton)).isEnabled = true
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).visibility = View.VISIBLE
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).text = getString(R.string.od_recommendation2)
						(findViewById<TextView>(R.id.odCancelButton)).visibility = View.VISIBLE
					 }
			2 -> {
				(findViewById<CTAButton>(R.id.odEnrollCtaButton)).isEnabled = true
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).visibility = View.VISIBLE
						(findViewById<TextView>(R.id.odAssessmentRecommendationTextView)).text = getString(R.string.od_recommendation3)
						(findViewById<TextView>(R.id.odCancelButton)).visibility = View.VISIBLE
					 }
		}
	}

	override fun showDialog() {
		Dialogs.showDialog(this)
	}

	/**
	 * The chosen flow, account id and assessment object travel as intent extras. The result
	 * returns to this Activity with the given requestCode.
	 */
	override fun openChangeOverdraft(accountId: String?, requestCode: Int, assessment: OverdraftAppropriatenessAssessmentJO) {
		val intent = Intent(this, ChangeOverdraftActivity::class.java).apply {
			putExtra("INTENT_KEY_FLOW", 1)
			putExtra("intent_extra_account_id", accountId)
			putExtra("APPROPRIATENESS_ASSESSMENT_JO", assessment)
		}
		startActivityForResult(intent, requestCode)
	}

	/**
	 * All four texts come from string resources. What the two buttons do is up to the shared
	 * handler from ModalHandlers.
	 */
	override fun showAlternateModal() {
		val modalTitle = getString(R.string.alternate_modal_title)
		val modalDescription = getString(R.string.alternate_modal_description)
		val agreeButtonText = getString(R.string.alternate_modal_agree_button)
		val noButtonText = getString(R.string.alternate_modal_no_button)
		val modalHandler = ModalHandlers.handler
		Dialogs.showTwoButtonDialog(this, modalTitle, modalDescription, agreeButtonText, noButtonText, ContextDialogBuilder(this), modalHandler)
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
