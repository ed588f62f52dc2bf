/*
 * Shows one screen that either freezes or unfreezes a payment card, and the presenter decides
 * which texts, animation and button action appear. onPostCreate reads the card id, the current
 * frozen flag and analytics data from the launching intent and passes them to the presenter, which
 * then calls the view methods here. Each of those methods looks up a view by id, or uses the
 * action bar, and sets a string resource or a Lottie animation on it, so the activity keeps no
 * state beyond what its views show. The call-to-action button is both the progress indicator and
 * the trigger for whatever action was last registered on it.
 */
package com.garvolia.phoenix.manage.cards.details.freeze

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.TextView
import app.ids.ViewIds
import app.analytics.ProductAndAccountAnalyticsData
import app.api.uniqueid.FreezeCardCall
import app.api.uniqueid.UnfreezeCardCall
import cardmanagement.freezecard.FreezeUnfreezeCommands
import cardmanagement.freezecard.FreezeUnfreezePresenter
import cardmanagement.freezecard.FreezeUnfreezeView
import app.di.markers.AppComponent
import app.presenter.BaseActivity
import app.ui.common.ButtonState
import app.util2.animateLottie
import app.util2.setupActionBarIcon
import ca.pcfinancial.bank.R
import com.airbnb.lottie.LottieAnimationView
import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.CTAButton

class FreezeUnfreezeActivity :
    BaseActivity<FreezeUnfreezeView, FreezeUnfreezePresenter>(),
    FreezeUnfreezeView {
    override fun getLayoutResId(): Int = R.layout.generic_overview_animated_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar icon is a close drawable, and a press on the home item finishes the
        // activity in onOptionsItemSelected.
        setupActionBarIcon(this, R.drawable.close_black)

    }

    /**
     * Builds the presenter by hand from the app component's providers, and the freeze and unfreeze
     * calls get the same five dependencies, so the presenter holds both operations whatever state
     * the card starts in.
     */
    override fun createPresenter(): FreezeUnfreezePresenter {
        val appState = App.component
        return FreezeUnfreezePresenter(
            appState.applicationContextProvider.get(),
            FreezeUnfreezeCommands(
                FreezeCardCall(
                    appState.offerRepository.get(),
                    appState.gson.get(),
                    appState.loggerProvider.get(),
                    appState.clockProvider.get(),
                    appState.appConfig.get()
                ),
                UnfreezeCardCall(
                    appState.offerRepository.get(),
                    appState.gson.get(),
                    appState.loggerProvider.get(),
                    appState.clockProvider.get(),
                    appState.appConfig.get()
                )
            ),
            appState.httpClientProvider.get(),
            appState.sessionStore.get(),
            appState.dashboardPresenter.get()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, but the event still goes to the superclass and its result is
        // returned, so the base handling runs too.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        // Progress shows as a button state, and hideLoading restores NORMAL, so the two calls must
        // be paired or the button stays in LOADING.
        findViewById<CTAButton>(ViewIds.cta_button).setState(ButtonState.LOADING)
    }

    override fun hideLoading() {
        findViewById<CTAButton>(ViewIds.cta_button).setState(ButtonState.NORMAL)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing card id becomes an empty string, so initialize never receives null, and a
        // missing frozen flag counts as not frozen.
        val cardId = intent.getStringExtra("intent_extra_card_id") ?: ""
        val isCardFrozen = intent.getBooleanExtra("intent_extra_card_is_frozen", false)
        // The analytics extra must be present and of this type, because a null or different
        // parcelable makes the cast throw before the presenter starts.
        val productAccountData =
            intent.getParcelableExtra<Parcelable>("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY") as ProductAndAccountAnalyticsData
        // Runs after onCreate has finished, so the presenter's first callbacks reach a fully
        // created activity.
        presenter.initialize(cardId, isCardFrozen, productAccountData)
    }

    override fun showFreezeOptions() {
        // Only the options steps set the activity title as well as the action bar, while the
        // success and error steps change just the action bar title.
        setTitle(R.string.freeze_card_title)
        supportActionBar?.setTitle(R.string.freeze_card_title)
    }

    override fun showFreezeSuccessTitle() {
        supportActionBar?.setTitle(R.string.freeze_card_success_title)
    }

    override fun showFreezeErrorTitle() {
        supportActionBar?.setTitle(R.string.freeze_fail_title)
    }

    override fun showFreezeDescription() {
        // textViewTitle holds the headline for the current step, and each initial, success or
        // error variant replaces its whole text.
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.freeze_card_header)
    }

    override fun showFreezeSuccessDescription() {
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.freeze_card_success_title)
    }

    override fun showFreezeErrorDescription() {
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.freeze_fail_header)
    }

    override fun showFreezeButton() {
        // Fills the supporting text view under the headline with the body copy for the step; the
        // button label is set separately by the Info methods.
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.freeze_card_body_1)
    }

    override fun showFreezeSuccessButton() {
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.freeze_card_success_body)
    }

    override fun showFreezeErrorButton() {
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.freeze_fail_body)
    }

    override fun showFreezeInfo() {
        // Sets only the label, since the click action comes from setRetryAction.
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.freeze_card_cta)
    }

    override fun showFreezeSuccessInfo() {
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.freeze_card_success_cta)
    }

    override fun showFreezeErrorInfo() {
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.freeze_fail_cta)
    }

    override fun showFreezeTitle() {
        // setAnimation must come before animateLottie so the newly loaded freeze animation is the
        // one that plays, and the same view is reused for the unfreeze, failed and approved
        // animations.
        findViewById<LottieAnimationView>(ViewIds.success_animation).setAnimation(R.raw.freeze)
        findViewById<LottieAnimationView>(ViewIds.success_animation).animateLottie()
    }

    override fun showUnfreezeTitle() {
        findViewById<LottieAnimationView>(ViewIds.success_animation).setAnimation(R.raw.unfreeze)
        findViewById<LottieAnimationView>(ViewIds.success_animation).animateLottie()
    }

    override fun hideControls() {
        // Swaps the shared animation view to the failed animation and starts it, and no view is
        // hidden.
        findViewById<LottieAnimationView>(ViewIds.success_animation).setAnimation(R.raw.failed)
        findViewById<LottieAnimationView>(ViewIds.success_animation).animateLottie()
    }

    override fun dismissDialog() {
        // Swaps the shared animation view to the approved animation and starts it.
        findViewById<LottieAnimationView>(ViewIds.success_animation).setAnimation(R.raw.approved)
        findViewById<LottieAnimationView>(ViewIds.success_animation).animateLottie()
    }

    override fun setRetryAction(function: () -> Unit) {
        // Each call replaces the button's previous listener, so only the most recently registered
        // action runs on a tap.
        findViewById<CTAButton>(ViewIds.cta_button).setOnClickListener { function() }
    }

    override fun closeScreen() {
        finish()
    }

    override fun showUnfreezeOptions() {
        // Mirrors showFreezeOptions with unfreeze strings, and the unfreeze methods below differ
        // from their freeze twins only in resources.
        setTitle(R.string.unfreeze_card_title)
        supportActionBar?.setTitle(R.string.unfreeze_card_title)
    }

    override fun showUnfreezeSuccessTitle() {
        supportActionBar?.setTitle(R.string.unfreeze_card_success_title)
    }

    override fun showUnfreezeErrorTitle() {
        supportActionBar?.setTitle(R.string.unfreeze_fail_title)
    }

    override fun showUnfreezeDescription() {
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.unfreeze_card_confirm_header)
    }

    override fun showUnfreezeSuccessDescription() {
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.unfreeze_card_success_header)
    }

    override fun showUnfreezeErrorDescription() {
        findViewById<TextView>(ViewIds.textViewTitle).setText(R.string.unfreeze_fail_header)
    }

    override fun showUnfreezeButton() {
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.unfreeze_card_confirm_body)
    }

    override fun showUnfreezeSuccessButton() {
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.unfreeze_card_success_body)
    }

    override fun showUnfreezeErrorButton() {
        findViewById<TextView>(ViewIds.textViewSupporting).setText(R.string.unfreeze_fail_body)
    }

    override fun showUnfreezeInfo() {
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.unfreeze_card_confirm_cta)
    }

    override fun showUnfreezeSuccessInfo() {
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.unfreeze_card_success_cta)
    }

    override fun showUnfreezeErrorInfo() {
        // Changing the label keeps the existing click action, so the button still runs whatever
        // setRetryAction last registered.
        findViewById<CTAButton>(ViewIds.cta_button).text = getString(R.string.unfreeze_fail_cta)
    }
}
