/*
 * Shows the current overdraft limit and sends the user on to change it or remove it. onPostCreate
 * copies the account id, the BigDecimal limit and three optional error states from the intent into
 * presenter fields. The ManageLimitView listener set in onCreate reads those fields when a button
 * is tapped. The change button opens ChangeOverdraftActivity with request code 120. The remove
 * button either shows the removal error state or opens RemoveOverdraftConfirmationActivity with
 * 119, and a child result code of 2 closes this screen as well.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.manage

import android.content.Intent
import android.view.MenuItem
import android.os.Bundle
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import app.analytics.ActionAnalyticsData
import app.analytics.ScreenAppearAnalyticsData
import app.presenter.BaseActivity
import app.di.markers.AppComponent
import app.overdraft.mode.OverdraftEditMode
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change.ChangeOverdraftActivity
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.remove.RemoveOverdraftConfirmationActivity
import com.garvolia.phoenix.ui.changelimit.manage.ManageLimitView
import app.limit.manage.ManageLimitViewData
import app.errorstate.ErrorStates
import app.util2.setupActionBar
import com.shared.android.core.ui.extensions.showError
import kotlinx.android.synthetic.main.activity_manage_overdraft.*
import java.math.BigDecimal
import overdraft.manage.OverdraftManagePresenter as ManageOverdraftPresenter
import overdraft.manage.OverdraftManageView as ManageOverdraftView

class ManageOverdraftActivity : BaseActivity<ManageOverdraftView, ManageOverdraftPresenter>(), ManageOverdraftView {

  /**
   * Error states travel between screens as enum ordinals. -1 is the default when the extra is
   * absent and maps to null; any other value must be a valid index into ErrorState.values().
   */
  private fun getErrorStateExtra(extra: String): ErrorStates.ErrorState? {
    val ordinal = intent.getIntExtra(extra, -1)
    return if (ordinal != -1) ErrorStates.ErrorState.values()[ordinal] else null
  }


  override fun createPresenter(): ManageOverdraftPresenter {
    val component = App.component
    return ManageOverdraftPresenter(
      component.httpClientProvider.get(),
      component.sessionStore.get(),
      component.dashboardPresenter.get(),
      component.applicationContextProvider.get()
    )
  }

  override fun getLayoutResId(): Int {
    return R.layout.activity_manage_overdraft
  }

  override fun showSummary(accountId: String, limitAmount: Int, currentLimit: ErrorStates.ErrorState?, newLimit: ErrorStates.ErrorState?, flow: Int) {
    // Launches the change screen in edit mode. Each error state is written only when non-null, so
    // a null state leaves its extra unset.
    val intent = Intent(this, ChangeOverdraftActivity::class.java)
    intent.run {
      putExtra("INTENT_KEY_FLOW", OverdraftEditMode.EDIT.ordinal)
      putExtra("intent_extra_account_id", accountId)
      putExtra("INTENT_KEY_CURRENT_LIMIT", limitAmount)
      currentLimit?.run { putExtra("intent_extra_key_od_increase_error_state", ordinal) }
      newLimit?.run { putExtra("intent_extra_key_od_decrease_error_state", ordinal) }
    }
    // The caller's flow value becomes the request code; the primary button passes 120.
    startActivityForResult(intent, flow)
  }

  override fun onError(errorState: ErrorStates.ErrorState, analyticsData: ScreenAppearAnalyticsData?, marketingCode: String?) {
    ErrorStates.Navigator.startErrorActivity(this, errorState, false, analyticsData, marketingCode)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result code 2 from either child screen closes this screen too, whatever the request code
    // was.
    if (resultCode == 2) {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBar(R.string.overdraft_manage_title, R.drawable.close_black, null)

    manage_view.setListener(object : ManageLimitView.ManageLimitListener {
      override fun onPrimaryCtaClick() {
        this@ManageOverdraftActivity.presenter.let {
          it.analytics.trackActionData(ActionAnalyticsData("linkClick", hashMapOf("cd.linkName" to "change overdraft limit")))
          // toInt drops the fraction of the BigDecimal limit, so 1500.75 is passed as 1500.
          // secondOption and thirdOption fill the increase and decrease error extras.
          it.view?.showSummary(it.reference, it.currentLimit.toInt(), it.secondOption, it.thirdOption, 120)
        }
      }

      override fun onSecondaryCtaClick() {
        this@ManageOverdraftActivity.presenter.let {
          val firstOption = it.firstOption
          // A pending removal error state is shown instead of the removal screen
          if (firstOption != null) {
            it.analytics.trackState(
              ScreenAppearAnalyticsData(
                "android:overdraft:unable to delete overdraft",
                "android:overdraft:unable to delete overdraft",
                "overdraft", null, null, null
              )
            )
            it.view?.showError(firstOption)
          } else {
            // With no removal error, showFieldError opens the removal confirmation screen for this
            // account.
            it.view?.showFieldError(it.reference)
          }
        }
      }
    })
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The home button goes through the presenter's view, which is this activity, so it ends in
        // finish().
        presenter.view?.closeScreen()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Runs after onCreate, so the fields are set before any button tap reads them.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    presenter.run {
      // A missing account id becomes an empty string.
      reference = intent.getStringExtra("intent_extra_account_id") ?: ""
      // The limit extra must be present as a BigDecimal; otherwise this cast throws.
      currentLimit = intent.getSerializableExtra("INTENT_KEY_CURRENT_LIMIT") as BigDecimal
      firstOption = getErrorStateExtra("intent_extra_key_od_removal_error_state")
      secondOption = getErrorStateExtra("intent_extra_key_od_increase_error_state")
      thirdOption = getErrorStateExtra("intent_extra_key_od_decrease_error_state")
    }
  }

  override fun closeScreen() {
    finish()
  }

  override fun showFieldError(accountId: String) {
    val intent = Intent(this, RemoveOverdraftConfirmationActivity::class.java).apply {
      putExtra("intent_extra_account_id", accountId)
    }
    // Request code 119 marks the removal flow; its result reaches onActivityResult above.
    startActivityForResult(intent, 119)
  }

  override fun showCurrentLimit(limit: String) {
    // The labels are fixed string resources; only the formatted limit text varies.
    val a1 = ManageLimitViewData(
      R.string.overdraft_manage_header,
      R.string.overdraft_manage_body,
      R.string.current_limit_label,
      limit,
      R.string.edit_overdraft_button,
      R.string.remove_overdraft_cta
    )
    manage_view.setData(a1)
  }
}
