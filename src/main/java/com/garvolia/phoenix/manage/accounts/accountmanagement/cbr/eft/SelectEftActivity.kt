/*
 * Lets the user pick a bank for a new EFT account, or start without one. onCreate makes sure
 * App.factory holds a StatementFactory and injects into this activity, and createPresenter builds
 * EftBankSelectPresenter from that factory's app component; onDestroy clears the factory. Each
 * institution the presenter adds becomes a tappable row. A row tap, or a tap on the generic entry,
 * opens AddEftActivity with request code 30. Result codes 2 and 3 from that screen are passed on
 * to this activity's caller.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.eft

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import app.di.markers.AppComponent as AppComponentImpl
import app.eft.ui.EftBankSelectPresenter
import app.eft.ui.EftBankSelectView
import app.eft.ui.Institution
import app.cards.eft.common.ContactLinkResult
import app.presenter.BaseActivity
import app.util2.setupActionBar
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import kotlinx.android.synthetic.main.activity_select_eft.*

class SelectEftActivity : BaseActivity<EftBankSelectView, EftBankSelectPresenter>(), EftBankSelectView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory is created only when none exists, so one that is already set is reused;
        // onDestroy nulls it, so the next instance creates a fresh one.
        if (App.factory == null) {
            App.factory = (App.component as AppComponentImpl).StatementFactory(ContactLinkResult())
        }
        (App.factory as AppComponentImpl.StatementFactory).inject(this)

        setupActionBar(R.string.eft_select_fi_title, R.drawable.ic_back_pcfred, null)

        add_eft_add_payee_parent.setOnClickListener {
            presenter.analyticsHelper.trackSelfServeInitiation("add eft")
            // With a null bank, AddEftActivity receives null bank name and institution extras.
            presenter.view?.addInstitutionAt(null, 30)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up calls clearInstitutions, which calls onBackPressed, so Up behaves like Back.
            android.R.id.home -> {
                presenter.view?.clearInstitutions()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun getLayoutId() = R.layout.activity_select_eft

    override fun getEnterAnimResId() = R.anim.slide_in_left

    override fun getExitAnimResId() = R.anim.slide_out_right

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes call showSelectionMessage, which sets the same code as this activity's result
        // and finishes; any other code leaves the list open.
        when (resultCode) {
            3 -> {
                presenter.view?.showSelectionMessage(resultCode)
            }
            2 -> {
                presenter.view?.showSelectionMessage(resultCode)
            }
        }
    }

    override fun clearInstitutions() {
        onBackPressed()
    }

    override fun addInstitution(bank: Institution) {
        // The row is inflated without attaching, then added explicitly; the cast requires the
        // layout's root view to be a TextView.
        layoutInflater.inflate(
                R.layout.view_eft_institution,
                add_eft_institution_list,
                false).run {
            (this as TextView).text = getString(bank.labelRes)
            setOnClickListener {
                // Each row's listener captures its own bank, so a tap passes that bank's label and
                // code forward.
                presenter.view?.addInstitutionAt(bank, 30)
            }
            add_eft_institution_list.addView(this)
        }
    }

    override fun addInstitutionAt(bank: Institution?, requestCode: Int) {
        val bankName = bank?.let { getString(it.labelRes) }
        val institution = bank?.code
        val i = Intent(this@SelectEftActivity, AddEftActivity::class.java).apply {
            putExtra("intent_extra_key_bank_name", bankName)
            putExtra("intent_extra_key_institution", institution)
        }

        startActivityForResult(i, requestCode)
    }

    override fun showSelectionMessage(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    // Casts App.factory, so the factory must already hold a StatementFactory when this runs.
    override fun createPresenter() = (App.factory as AppComponentImpl.StatementFactory).appComponent.run {
        EftBankSelectPresenter(
                applicationContextProvider.get(),
                httpClientProvider.get(),
                sessionStore.get(),
                dashboardPresenter.get())
    }

    override fun onDestroy() {
        // The shared factory is cleared before the superclass tears the activity down.
        App.factory = null
        super.onDestroy()
    }

}
