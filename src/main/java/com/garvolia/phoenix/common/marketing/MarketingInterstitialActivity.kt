/*
 * Shows a full-screen marketing offer and reacts to its call to action. onPostCreate reads the
 * OfferJO from the launching intent and gives it to the OfferDetailsPresenter. It then turns
 * loading on and calls deferOffer on the presenter's offerInteractor. The OfferDetailsView
 * callbacks fill and reveal the two phrase views and the CTA label, open KYC editing for an offer
 * through showOffer, or close the screen through resetView. CTA taps are forwarded to the
 * presenter.
 */
package com.garvolia.phoenix.common.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.OfferJO
import com.garvolia.phoenix.profile.profile.info.edit.kyc.KYCEditActivity
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.TruncatableTextView

import app.ids.ViewIds
import app.di.markers.AppComponent
import app.profile.offer.OfferDetailsPresenter
import app.profile.offer.OfferDetailsView
import app.presenter.BaseActivity
import app.util2.deferOffer

class MarketingInterstitialActivity : BaseActivity<OfferDetailsView, OfferDetailsPresenter>(), OfferDetailsView {

    companion object {
        /**
         * Opens the full-screen offer; onPostCreate reads it back from "intent_extra_key_data".
         */
        fun createIntent(context: Context, offer: OfferJO): Intent =
            Intent(context, MarketingInterstitialActivity::class.java).putExtra("intent_extra_key_data", offer)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_marketing_interstitial


    /**
     * Reads App.geoTracker directly; the cast throws if it is null or is not an
     * AppComponent.RouterFactory.
     */
    override fun createPresenter(): OfferDetailsPresenter {
        val app = App.geoTracker as AppComponent.RouterFactory
        return OfferDetailsPresenter(
            app.appComponent.createDispositionLoader(),
            app.appComponent.accountSummaryRepository.get(),
            app.appComponent.networkConfig.get(),
            app.appComponent.applicationContextProvider.get(),
            app.appComponent.httpClientProvider.get(),
            app.appComponent.sessionStore.get(),
            app.appComponent.dashboardPresenter.get()
        )

    }

    override fun showOffer(offer: OfferJO) {
        // The offer travels to KYCEditActivity as a Serializable extra under
        // "KYC_OFFER_BUNDLE_KEY"; this screen is not finished and stays underneath.
        val intent = Intent(this, KYCEditActivity::class.java)
        intent.putExtra("KYC_OFFER_BUNDLE_KEY", offer)
        startActivity(intent)
    }

    /**
     * Each call, including the one from resetView, sets App.geoTracker to null before the activity
     * finishes.
     */
    override fun finish() {
        App.geoTracker = null
        super.finish()
    }

    /**
     * Back is swallowed: super is not called, so the system back action leaves this screen open,
     * and closing goes through finish, for example via resetView.
     */
    public override fun onBackPressed() {

    }

    override fun showPhrase2(text: String) {
        findViewById<TextView>(ViewIds.interstitial_marketing_mr3).text = text
    }

    /**
     * Only changes visibility; the text comes separately from showPhrase2, and makePhrase1Visible
     * does the same for the first phrase.
     */
    override fun makePhrase2Visible() {
        findViewById<TextView>(ViewIds.interstitial_marketing_mr3).visibility = View.VISIBLE
    }

    override fun showMoreInfo(text: String) {
        findViewById<CTAButton>(ViewIds.interstitial_marketing_cta).setText(text)
    }

    override fun showPhrase1(text: String) {
        findViewById<TruncatableTextView>(ViewIds.interstitial_marketing_mr2).text = text
    }

    override fun makePhrase1Visible() {
        findViewById<TruncatableTextView>(ViewIds.interstitial_marketing_mr2).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when the component is missing
        val app = App.provideGeoTracker() as AppComponent.RouterFactory

        findViewById<CTAButton>(ViewIds.interstitial_marketing_cta).setOnClickListener {
            presenter!!.onCTAClicked()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val presenter = presenter

        // Throws if the activity was started without the extra that createIntent puts under this
        // key.
        val offer = (intent.getSerializableExtra("intent_extra_key_data") as OfferJO)

        presenter!!.offer = offer

        // Order matters: the offer is set on the presenter first, then loading is turned on, and
        // only then is deferOffer called with the same offer.
        presenter.loadingState.setLoading(true)
        presenter.offerInteractor.deferOffer(offer)
    }

    override fun resetView() {
        finish()
    }
}
