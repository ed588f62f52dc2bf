/*
 * Lets the user look up an address by typing into the action-bar search field, and returns the
 * chosen address to the caller as an activity result. Each text change goes to the presenter, and
 * the view callbacks switch the screen between a spinner, a placeholder text and the suggestion
 * list. showAddressContact ends the activity with the selection. Callers launch it with
 * createIntent, which can carry an existing address that onPostCreate hands to the presenter, and
 * they read the pick back with getSelectedAddress. showSearchScreen must run before
 * showSuggestions, because it creates the adapter that showSuggestions fills.
 */
package com.garvolia.phoenix.common.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.search.AddressSearchPresenter
import app.address.search.AddressSearchView
import app.address.search.AddressSuggestionAdapter
import app.address.search.AddressCommands
import app.di.markers.AppComponent
import app.presenter.BaseActivity
import app.mvp.lifecycle.Presenter
import e.a.a.f0.i.address.FindAddressCall
import e.a.a.f0.i.address.RetrieveAddressCall
import app.common.ui.DialogHelper
import app.util2.hideKeyboard
import app.util2.setupActionBarIcon
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.AddressContactJO
import com.garvolia.phoenix.api.swagger.models.AddressSummaryJO
import kotlinx.android.synthetic.main.activity_address_search.*

class AddressSearchActivity : BaseActivity<AddressSearchView, AddressSearchPresenter>(), AddressSearchView,
        SearchView.OnQueryTextListener {

    override fun getLayoutResId(): Int = R.layout.activity_address_search

    override fun getMenuResId(): Int = R.menu.search_menu_view

    override fun shouldShowMenu(): Boolean = true

    override fun isBackEnabled(): Boolean = true

    // Assigned only in showSearchScreen, and reading it before that throws because the field is
    // lateinit.
    private lateinit var addressSearchAdapter: AddressSuggestionAdapter

    // Stays null until onCreateOptionsMenu runs, so showAddressPart does nothing before the menu
    // exists.
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the layout's toolbar the action bar, which is where the options menu and its
        // search item appear.
        setSupportActionBar(findViewById<Toolbar>(R.id.address_search_toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
            val result = super.onCreateOptionsMenu(menu)

        // Takes the search item's action view, so the menu resource must declare a SearchView on
        // this item.
        searchView = menu?.findItem(R.id.address_search_view)
            ?.actionView as SearchView

        searchView?.apply {
            // Lets the field span the whole toolbar rather than stopping at the widget's default
            // width.
            maxWidth = Integer.MAX_VALUE
            setOnQueryTextListener(this@AddressSearchActivity)
            // Keeps the field expanded as a text box rather than collapsing it to an icon.
            setIconifiedByDefault(false)
            clearFocus()//remove the focus from the searchView
            requestFocusFromTouch()
        }

        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the toolbar's up arrow the same way as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The extra is present only when createIntent was given a non-null address; otherwise the
        // presenter's contactInfo is left untouched.
        if (intent.hasExtra(EXISTING_ADDRESS_KEY)) {
            intent.getSerializableExtra(EXISTING_ADDRESS_KEY)?.apply {
                presenter.contactInfo = this as AddressContactJO
            }
        }
    }

    // Returning true marks a submit as handled without acting on it, so searches start only from
    // onQueryTextChange.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        presenter.onSearchQueryChanged(newText)
        return true
    }

    override fun onResume() {
        super.onResume()

        setupActionBarIcon(this,  R.drawable.ic_back_pcfred, null)
    }

    override fun showAddressContact(address: AddressContactJO) {
        hideKeyboard(this)
        val intent = Intent()
        // The address is marked validated and not overridden before it is returned.
        address.overridden = false
        address.validated = true
        intent.putExtra(SELECTED_ADDRESS_KEY, address)

        // Sends result code 3 with the address under SELECTED_ADDRESS_KEY, which is the key
        // getSelectedAddress reads.
        setResult(3, intent)
        finish()
    }

    override fun showAddressPart(addressPart1: String) {
        searchView?.apply {
            // Passing false puts the text in the field without submitting it, but the text change
            // still reaches onQueryTextChange.
            setQuery(addressPart1, false)
        }
    }

    override fun showAddressError() {
        DialogHelper.ok_help_msg_dlg(this)
    }

    // The find call and the retrieve call take the same five app-component dependencies, and both
    // go to the presenter bundled in AddressCommands.
    override fun createPresenter(): Presenter<*> {
        val appComponent = App.component as AppComponent
        val findCommand = FindAddressCall(appComponent.voucherUseCase.get(),
                appComponent.gson.get(), appComponent.loggerProvider.get(),
                appComponent.clockProvider.get(),appComponent.appConfig.get())
        val retrieveCommand = RetrieveAddressCall(appComponent.voucherUseCase.get(),
                appComponent.gson.get(), appComponent.loggerProvider.get(),
                appComponent.clockProvider.get(),appComponent.appConfig.get())
        val commands = AddressCommands(findCommand, retrieveCommand)

        return AddressSearchPresenter(
                appComponent.applicationContextProvider.get(),
                commands,
                appComponent.httpClientProvider.get(),
                appComponent.sessionStore.get(), appComponent.dashboardPresenter.get())
    }

    override fun showSuggestions(newResults: List<AddressSummaryJO>) {
        suggestion_with_progress.visibility = View.GONE
        address_search_recycle_view.visibility = View.VISIBLE
        // Replaces the whole list and redraws every row, then scrolls to the first item so that
        // each new result set starts at the top.
        addressSearchAdapter.data = newResults
        addressSearchAdapter.notifyDataSetChanged()
        (address_search_recycle_view.layoutManager)?.scrollToPosition(0)
    }

    override fun showSearchScreen() {
        val items = ArrayList<AddressSummaryJO>()
        // The adapter starts with an empty list and is given the presenter.
        addressSearchAdapter = AddressSuggestionAdapter(items, presenter)

        address_search_recycle_view.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = addressSearchAdapter
        }
    }

    // This state shows the spinner with no text and hides the list.
    override fun hideSuggestions() {
        address_search_recycle_view.visibility = View.GONE
        suggestion_with_progress.visibility = View.VISIBLE
        progressbar.visibility = View.VISIBLE
        suggestion_text.visibility = View.GONE

    }

    // This state shows the placeholder text with no spinner and hides the list.
    override fun hideLoading() {
        suggestion_text.text = getString(R.string.search_your_primary_address_placeholder)
        suggestion_with_progress.visibility = View.VISIBLE
        progressbar.visibility = View.GONE
        address_search_recycle_view.visibility = View.GONE
    }

    // This state shows the spinner with the "continue typing" text and hides the list.
    override fun showLoading() {
        address_search_recycle_view.visibility = View.GONE
        suggestion_with_progress.visibility = View.VISIBLE
        progressbar.visibility = View.VISIBLE
        suggestion_text.text = getString(R.string.continue_typing_loading_screen)
    }

    companion object {

        private const val EXISTING_ADDRESS_KEY = "com.garvolia.phoenix.common.search.existing.address.key"

        private const val SELECTED_ADDRESS_KEY = "com.garvolia.phoenix.common.search.selected.address.key"

        /**
         * When existingAddress is null, no extra is added.
         */
        fun createIntent(context: Context, existingAddress : AddressContactJO?=null): Intent {
            val intent = Intent(context, AddressSearchActivity::class.java)
            existingAddress?.let { intent.putExtra(EXISTING_ADDRESS_KEY,it) }
            return intent
        }

        /**
         * Returns null when the result intent has no selected address.
         */
        fun getSelectedAddress(intent: Intent): AddressContactJO? {
            return intent.getSerializableExtra(SELECTED_ADDRESS_KEY) as AddressContactJO?
        }
    }
}
