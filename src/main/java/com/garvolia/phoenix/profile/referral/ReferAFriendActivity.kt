/*
 * Hosts the refer-a-friend screen: it builds the presenter and puts the view calls it receives
 * (loading, error, code, share, tooltip, copy feedback) onto the layout. onCreate attaches one
 * ReferralClickListener per tappable view, numbered 0 to 4, and that listener routes each tap back
 * into this activity's presenter. The referral code row and share button become visible only when
 * showReferralCode runs. After a copy the listener disables the code row, and showSuccess enables
 * it again 500 ms after the confetti animation ends.
 */
package com.garvolia.phoenix.profile.referral

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ids.ViewIds
import app.presenter.BaseActivity
import app.referral.ReferAFriendInteractor
import app.referral.ReferAFriendPresenter
import app.referral.ReferAFriendView
import app.ui.common.TooltipBottomSheet
import app.common.ui.DialogHelper
import app.shared.core.util.views.reveal
import app.shared.core.util.views.showSnackbar
import ca.pcfinancial.bank.R
import com.airbnb.lottie.LottieAnimationView
import com.garvolia.phoenix.App
import com.garvolia.phoenix.ui.CTAButton
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite
import app.util2.d

class ReferAFriendActivity : BaseActivity<ReferAFriendView, ReferAFriendPresenter>(), ReferAFriendView {
    companion object {
        @JvmStatic
        fun setViewEnabled(activity: ReferAFriendActivity, view: View, enabled: Boolean) {
            view.run {
                isClickable = enabled
                isEnabled = enabled
            }
        }
    }

    override fun createPresenter(): ReferAFriendPresenter {
        val component = App.provideComponent()
        // The interactor bundles the profile repository, clock, logger, Gson and app config; the
        // other dependencies go straight to the presenter.
        return ReferAFriendPresenter(
                component.applicationContext(),
                ReferAFriendInteractor(
                        component.provideProfileRepository(),
                        component.provideClockProvider(),
                        component.provideLogger(),
                        component.provideGson(),
                        component.provideAppConfig()
                ),
                component.createSearchFlow(),
                component.provideHttpClient(),
                component.provideSessionStore(),
                component.provideDashboardPresenter()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Action bar with the referral title and a close icon
        d.a(this, R.string.referral_title, R.drawable.close_black, null)

        // Inside apply, findViewById searches only the error view, so this@ReferAFriendActivity is
        // needed to pass the activity rather than the view.
        findViewById<View>(ViewIds.errorView).apply {
            findViewById<Button>(ViewIds.buttonTryAgain).setOnClickListener(ReferralClickListener(0, this@ReferAFriendActivity))
        }

        // The number picks the branch in ReferralClickListener: 0 retry, 1 share, 2 copy code, 3
        // terms, 4 tooltip.
        findViewById<CTAButton>(ViewIds.shareButton).setOnClickListener(ReferralClickListener(1, this))
        findViewById<LinearLayout>(ViewIds.referralCodeLayout).setOnClickListener(ReferralClickListener(2, this))
        findViewById<TextView>(ViewIds.referralTermsDownload).setOnClickListener(ReferralClickListener(3, this))
        findViewById<ImageView>(ViewIds.referralInfoBody2Tooltip).setOnClickListener(ReferralClickListener(4, this))
    }

    override fun showErrorView() {
        findViewById<View>(ViewIds.errorView).visibility = View.VISIBLE
    }

    override fun showTooltip() {
        // The tooltip body is the header and two lines joined with the platform line separator.
        TooltipBottomSheet.show(getString(R.string.raf_mobile_tooltip_label), getString(R.string.raf_mobile_tooltip_header) + System.lineSeparator() +
                getString(R.string.raf_mobile_tooltip_1) + System.lineSeparator() +
                getString(R.string.raf_mobile_tooltip_2), supportFragmentManager)
    }

    override fun openTermsPdf(pdfUrl: String) {
        d.a(this, pdfUrl)
    }

    override fun showLoading() {
        // Visibility is set before the spinner starts, and hideLoading reverses the order,
        // stopping the spinner before hiding it.
        findViewById<View>(ViewIds.loadingView).visibility = View.VISIBLE
        findViewById<LoadingSpinnerFullWhite>(ViewIds.loadingView).show()
    }

    override fun closeScreen() {
        finish()
    }

    override fun showReferralCode(code: String) {
        findViewById<TextView>(ViewIds.referralCode).run {
            text = code
        }
        findViewById<View>(ViewIds.referralCodeLayout).visibility = View.VISIBLE
        // Both the code row and the share button are shown only once a code has arrived.
        findViewById<View>(ViewIds.shareButton).visibility = View.VISIBLE
    }

    override fun showSuccess() {
        val lottieView = findViewById<LottieAnimationView>(ViewIds.rafLottieView)
        lottieView.reveal()
        lottieView.apply {
            setAnimation(R.raw.referral_confetti)
            playAnimation()
        }

        // A new listener is added on each call and removes itself when the animation ends, so
        // completed plays leave no listener behind.
        findViewById<LottieAnimationView>(ViewIds.rafLottieView).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator?) {
            }

            override fun onAnimationEnd(animator: Animator?) {
                findViewById<LottieAnimationView>(ViewIds.rafLottieView).removeAnimatorListener(this)
                // Re-enables the code row, which branch 2 of ReferralClickListener disabled, 500
                // ms after the confetti finishes, so repeat copies are blocked during the
                // animation.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(Runnable {
                    findViewById<LinearLayout>(ViewIds.referralCodeLayout).apply {
                        setViewEnabled(this@ReferAFriendActivity, this, true)
                    }
                }, 500)
            }

            override fun onAnimationCancel(animator: Animator?) {
            }

            override fun onAnimationStart(animator: Animator?) {
            }
        })
    }

    override fun hideErrorView() {
        findViewById<View>(ViewIds.errorView).visibility = View.GONE
    }

    override fun showError() {
        DialogHelper.showError02DialogWithDefaults(this)
    }

    override fun hideLoading() {
        findViewById<LoadingSpinnerFullWhite>(ViewIds.loadingView).hide()
        findViewById<View>(ViewIds.loadingView).visibility = View.GONE
    }

    override fun showShareMessage(referralCode: String, shareUrl: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Referral Code")
            // The message text comes from d.a, given the personalised string and an array of the
            // code and the URL.
            putExtra(Intent.EXTRA_TEXT, d.a(getString(R.string.referral_personalize_text_and), arrayOf(referralCode, shareUrl)))
        }.let {
            // Wrapping the intent in a chooser lets the user pick the target app on each share.
            startActivity(Intent.createChooser(it, "Share"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes through the presenter's view reference; if that is null nothing closes
            // here, and the base handler still runs.
            presenter.view?.closeScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutRes() = R.layout.activity_refer_a_friend

    override fun showCodeCopied() {
        rootView?.showSnackbar(R.string.raf_mobile_toast, -1)
    }

    /** The screen's content view, where the snackbar is shown. */
    private val rootView: View?
        get() = findViewById(android.R.id.content)
}
