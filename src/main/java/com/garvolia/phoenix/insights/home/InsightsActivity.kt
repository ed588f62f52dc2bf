/*
 * Hosts InsightsFragment inside R.id.insightsFrameLayout, optionally with an account already
 * selected. createIntent puts the account id extra only when it is non-null. showInsightsFragment,
 * the InsightsView callback, reads that extra back and passes it to the fragment under a different
 * argument key, with the insights label turned off. The toolbar home button closes the screen
 * through the presenter's view reference rather than by calling finish directly.
 */
package com.garvolia.phoenix.insights.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ca.pcfinancial.bank.R
import app.insights.adapters.InsightsFragment
import insightsmvp.InsightsPresenter
import insightsmvp.InsightsView
import insightsmvp.MvpActivity
import uiutils.setup
import javax.inject.Inject

class InsightsActivity : MvpActivity(), InsightsView {

    override val layoutId = R.layout.layout_insights

    @Inject
    lateinit var insightsPresenter: InsightsPresenter

    override fun getPresenter() = insightsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup(R.string.insights_mobile_label, R.drawable.close_black)
    }

    override fun showInsightsFragment() {
        val extras = intent?.extras

        // Null when createIntent was given a null id, because the extra is then never written.
        val accountId: String? = extras?.getString(EXTRA_PRE_SELECTED_ACCOUNT_ID)

        val ft = supportFragmentManager.beginTransaction()

        val insightsFragment: Fragment = InsightsFragment()
        val arguments = Bundle()
        // The fragment reads its own argument keys, which differ from this activity's extra key.
        // The id may be null here.
        arguments.putString("PRE_SELECTED_ACCOUNT_ID_BUNDLE_KEY", accountId)
        arguments.putBoolean("SHOW_INSIGHTS_LABEL_KEY", false)
        insightsFragment.arguments = arguments
        // The "insightsFragment" tag lets this instance be found later with findFragmentByTag.
        ft.add(R.id.insightsFrameLayout, insightsFragment, "insightsFragment")
        // No back-stack entry is kept for this fragment, so the first Back closes the activity.
        ft.disallowAddToBackStack()
        ft.commit()
    }

    override fun close() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing goes through the presenter's view. If that view is null, nothing closes. The
            // call then still falls through to super.onOptionsItemSelected, whose result is
            // returned.
            android.R.id.home -> {
                (mvpDelegate.presenter as InsightsPresenter).view?.close()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_PRE_SELECTED_ACCOUNT_ID = "PRE_SELECTED_ACCOUNT_ID"

        /**
         * When preSelectedAccountId is null the intent carries no extra, so showInsightsFragment
         * reads null back.
         */
        fun createIntent(context: Context, preSelectedAccountId: String?) =
                Intent(context, InsightsActivity::class.java).apply {
                    preSelectedAccountId?.let { putExtra(EXTRA_PRE_SELECTED_ACCOUNT_ID, preSelectedAccountId) }
                }
    }
}
