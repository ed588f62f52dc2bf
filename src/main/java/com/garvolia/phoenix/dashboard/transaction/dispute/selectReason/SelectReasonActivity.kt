/*
 * Shows the dispute reasons as radio buttons and returns the one the user picks to the screen that
 * started it. The presenter is built from the screen factory in App.transferService plus
 * App.component. onPostCreate gives the presenter the previously chosen reason from the intent.
 * The presenter then drives the screen through the show/hide calls and the listener setup. The CTA
 * button returns the presenter's current selectedReason with result code 3, while the home button
 * cancels through cancelSelection. The one-line overrides at the end map the presenter's view
 * calls onto this screen's own steps.
 */
package com.garvolia.phoenix.dashboard.transaction.dispute.selectReason

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.di.markers.AppComponent
import app.mobile.core.ui.screens.dispute.reason.DisputeReasonPresenter
import app.mobile.core.ui.screens.dispute.reason.DisputeReasonView
import app.presenter.BaseActivity
import app.ui.common.ButtonState
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.DisputeReason
import app.util2.d
import kotlinx.android.synthetic.main.activity_select_reason.*

class SelectReasonActivity : BaseActivity<DisputeReasonView, DisputeReasonPresenter>(),
    DisputeReasonView {

    override fun getLayoutId() = R.layout.activity_select_reason
    override fun getEnterAnimId() = R.anim.slide_in_left
    override fun getExitAnimId() = R.anim.slide_out_right

    // The cast throws if App.transferService is not a ScreenFactory; only the router comes from
    // it.
    override fun createInteractor(): DisputeReasonPresenter {
        val factory = App.transferService as AppComponent.ScreenFactory
        // The remaining dependencies come from the parent component
        val appComponent = App.component as AppComponent
        return DisputeReasonPresenter(
            appComponent.apiProvider.get(),
            factory.disputeReasonRouter.get(),
            appComponent.schedulerProvider.get(),
            appComponent.sessionProvider.get(),
            appComponent.analyticsProvider.get()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d.a(this, R.string.dispute_reason_title, R.drawable.ic_back_pcfred, null)

        add_reason_cta_button.setOnClickListener {
            // The reason is read from the presenter when the button is clicked, not when the
            // listener is set; if the presenter has no view attached, nothing happens.
            presenterHolder.presenter.also {
                it.view()?.returnSelectedReason(it.selectedReason)
            }
        }

        buttonTryAgain.setOnClickListener {
            // Retrying asks the presenter to reload the list, and it reports back through the
            // show/hide calls.
            presenterHolder.presenter.loadDisputeReasons()
        }

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenterHolder.presenter.also {
            // as? gives null when the extra is missing or not a DisputeReason, so no reason starts
            // out selected.
            it.selectedReason =
                intent.getSerializableExtra("SELECTED_REASON_KEY") as? DisputeReason
        }
    }

    // Each reason is compared to selectedReason with equals; with three reasons and the second
    // equal to selectedReason, three buttons are added and only the second is checked. Buttons are
    // added to the group without removing the ones already in it.
    override fun showReasons(disputeReasonsList: List<DisputeReason>, selectedReason: DisputeReason?) {
        for ((_, item) in disputeReasonsList.withIndex()) {
            val isChecked = item == selectedReason
            val group: RadioGroup = findViewById(R.id.dispute_reasons_group)
            val radioButton = LayoutInflater.from(this).inflate(
                R.layout.view_common_radio_button,
                group,
                false
            ) as RadioButton
            // The tag holds the reason itself, which the checked-change listener reads back and
            // selectReason looks up with findViewWithTag.
            radioButton.tag = item
            radioButton.text = item.label
            radioButton.isChecked = isChecked
            group.addView(radioButton)

            if (isChecked) {
                group.check(radioButton.id)
            }
        }
    }

    // The reason, which may be null, is returned under SELECTED_REASON_KEY with result code 3.
    override fun returnSelectedReason(selectedReason: DisputeReason?) {
        val intent = Intent().apply {
            putExtra("SELECTED_REASON_KEY", selectedReason)
        }
        setResult(3, intent)
        finish()
    }

    override fun showLoadingSpinner() {
        // Visibility and show/hide are switched together, so the spinner is both laid out and
        // animated only while loading.
        loading_spinner.visibility = View.VISIBLE
        loading_spinner.show()
    }

    override fun hideLoadingSpinner() {
        loading_spinner.hide()
        loading_spinner.visibility = View.GONE
    }

    override fun showError() {
        error_view.visibility = View.VISIBLE
    }

    override fun hideError() {
        error_view.visibility = View.GONE
    }

    override fun setCtaNormal() {
        add_reason_cta_button.setState(ButtonState.NORMAL)
    }

    override fun showContainer() {
        container.visibility = View.VISIBLE
    }

    override fun hideContainer() {
        container.visibility = View.GONE
    }

    override fun cancelSelection() {
        // onBackPressed runs first, then the result is set to RESULT_CANCELED and finish is
        // called.
        onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button cancels through the presenter's view and then still falls
                // through to the default handling.
                presenterHolder.presenter.view()?.cancelSelection()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setReasonSelectedListener(listener: (DisputeReason) -> Unit) {
        // RadioGroup also calls this listener for checks made in code, such as group.check in
        // showReasons and selectReason, so the presenter hears about those selections too.
        dispute_reasons_group.setOnCheckedChangeListener { radioGroup, idRes ->
            val checkedButton: RadioButton = radioGroup.findViewById(idRes)
            // The cast throws if the checked button's tag is not a DisputeReason.
            val selectedReason = checkedButton.tag as DisputeReason

            listener(selectedReason)
        }
    }


    // The presenter's view calls, each handed to the screen's own step for it.
    override fun showRetry() = showError()

    override fun setOnReasonSelectedListener(onReasonSelected: (DisputeReason) -> Unit) =
        setReasonSelectedListener(onReasonSelected)

    override fun selectReason(reason: DisputeReason) {
        // The tag is matched with equals; if no button has that reason, the call does nothing.
        dispute_reasons_group.findViewWithTag<RadioButton>(reason)?.isChecked = true
    }

    override fun showSelectedReason() = setCtaNormal()

    // Resetting only shows the spinner and leaves the error view and container as they are.
    override fun resetState() = showLoadingSpinner()

    override fun hideLoading() = hideLoadingSpinner()

    override fun hideContent() = hideContainer()

    override fun showContent() = showContainer()
}
