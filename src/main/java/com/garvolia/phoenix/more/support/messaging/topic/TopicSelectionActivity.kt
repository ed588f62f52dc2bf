/*
 * Lets the user pick a general inquiry topic and, optionally, an account, then hands both back to
 * the calling screen as an activity result. TopicPresenter drives the screen: it loads topics and
 * accounts and calls back into the TopicView methods here to add radio buttons, show the chosen
 * account, and toggle spinners, the error view and the submit button. A topic and account id
 * passed in through the intent reach the presenter as pending values after onCreate. Submitting
 * writes the presenter's selected topic and account id into a result Intent with code 3 and
 * finishes.
 */
package com.garvolia.phoenix.more.support.messaging.topic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.analytics.ScreenAppearAnalyticsData
import app.presenter.BaseActivity
import app.support.threads.GeneralInquiryTopicListLoader
import app.di.markers.AppComponent.ShareFactory
import e.a.a.h.a.thread.topic.CommandHolder
import e.a.a.h.a.thread.topic.TopicPresenter
import e.a.a.h.a.thread.topic.TopicView
import app.core.main.ui.extensions.mapOfPairs
import app.core.main.ui.extensions.setThrottledClickListener
import app.util2.setupActionBar
import app.ui.common.ButtonState
import e.a.a.f.accountslist.AccountsListItem
import e.a.a.f.accountselection.AccountSelectionSheet
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic
import com.garvolia.phoenix.ui.AccountImageAndDataView
import kotlinx.android.synthetic.main.activity_topic_selection.*

class TopicSelectionActivity : BaseActivity<TopicView, TopicPresenter>(), TopicView {

    override fun getLayoutId() = R.layout.activity_topic_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.string.select_topic_title, R.drawable.close_black, null)
        buttonTryAgain.setOnClickListener {
            presenter.loadTopics()
        }
        topic_selection_select_account_cta.setOnClickListener {
            presenter.loadSelectedAccount()
        }
        // Nothing is returned or closed while the presenter has no selected topic; when a view is
        // attached, the result is set before finish so the caller receives it.
        topic_selection_cta_button.setOnClickListener{
            presenter.analyticsManager.trackAction("linkClick", mapOfPairs("cd.linkName" to "apply"))
            val selectedTopic = presenter.selectedTopic
            if (selectedTopic != null)
                presenter.getView()?.let {
                    it.addTopicItem(3, selectedTopic, presenter.selectedAccountId)
                    it.closeScreen()
                }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Uses the same extra keys that addTopicItem writes; both values are null when the extras
        // are absent, and the presenter receives them only after onCreate has run.
        val pendingTopic = intent.getSerializableExtra("intent_extra_topic") as GeneralInquiryTopic?
        val pendingId = intent.getStringExtra("intent_extra_account_id")
        presenter.pendingTopic = pendingTopic
        presenter.pendingAccountId = pendingId
    }

    override fun createPresenter(): TopicPresenter {
        // App.loanCache must implement ShareFactory, otherwise this cast throws; each injected
        // value is fetched from its appComponent with get().
        val component = App.loanCache as ShareFactory
        return TopicPresenter(component.appComponent.httpClientProvider.get(),
                component.appComponent.sessionStore.get(),
                component.appComponent.applicationContextProvider.get(),
                CommandHolder(GeneralInquiryTopicListLoader(component.appComponent.inboxUseCase.get(),
                        component.appComponent.gson.get(),
                        component.appComponent.loggerProvider.get(),
                        component.appComponent.clockProvider.get(),
                        component.appComponent.appConfig.get())),
                component.appComponent.userRepository.get(),
                component.appComponent.sessionManager.get(),
                component.appComponent.dashboardPresenter.get()
        )
    }

    override fun showAccountList(list: List<AccountsListItem>, accountSelectionListener: (AccountImageAndDataView.AccountData) -> Unit, imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit) {
        // Records the account selection screen as shown before the sheet opens.
        presenter.analyticsManager.trackState(ScreenAppearAnalyticsData("android:message center:messaging:account selection",
                "android:message center:messaging:account selection", "message center", "messaging"))
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, list, accountSelectionListener, imageFetchListener)
    }

    override fun addTopicItem(resultCode: Int, topic: GeneralInquiryTopic, accountId: String?) {
        val output = Intent()
        output.putExtra("intent_extra_topic", topic)
        // The account id extra is left out entirely when there is none, so the caller reads null
        // for it.
        if(accountId!=null){
            output.putExtra("intent_extra_account_id", accountId)
        }
        setResult(resultCode, output)
    }

    override fun showAccount(accountImageAndDataViewData: AccountImageAndDataView.AccountData, imageFetchListener: () -> Unit) {
        // Tapping the shown account reopens account selection through the presenter, the same as
        // the select account CTA.
        topic_selection_selected_account_view.setThrottledClickListener {
            presenter.loadSelectedAccount()
        }
        topic_selection_selected_account_view.imageFetchListener = imageFetchListener
        topic_selection_selected_account_view.setAccountAndImageViewData(accountImageAndDataViewData)
        topic_selection_selected_account_view.setRightImageResource(R.drawable.down, null)
        // Making this group visible also stops the two CTA toggles further down from changing the
        // select account CTA.
        account_selected_view_group.visibility = View.VISIBLE
        topic_selection_bottom_space.visibility = View.VISIBLE
    }

    override fun setTopicClickListener(function: (GeneralInquiryTopic) -> Unit) {
        // Relies on each radio button's tag holding its GeneralInquiryTopic, as setTopicSelected
        // sets it.
        topic_selection_radio_group.setOnCheckedChangeListener { group, checkedId ->
            function(group.findViewById<RadioButton>(checkedId).tag as GeneralInquiryTopic)
        }
    }

    override fun showTopicDetails() {
        // The early return keeps repeated calls from scrolling the list again.
        if(topic_selection_account_selection.visibility == View.VISIBLE) return
        topic_selection_account_selection.visibility = View.VISIBLE
        // Posted so the scroll runs after layout, when the newly visible section has a measured
        // height to scroll by.
        topic_selection_list_parent.post {
            topic_selection_list_parent.smoothScrollBy(0, topic_selection_account_selection.height)
        }
    }

    override fun hideAccountSelection() {
        if (topic_selection_account_selection.visibility != View.VISIBLE) return
        topic_selection_account_selection.visibility = View.GONE
    }

    override fun showTopicsError() { topic_selection_error_view.visibility = View.VISIBLE }

    override fun hideTopicsError() { topic_selection_error_view.visibility = View.GONE }

    // Each call appends another radio button, so calling it again for the same topic adds a
    // duplicate button.
    override fun setTopicSelected(selected: Boolean, inquiryTopic: GeneralInquiryTopic) {
        val radioGroup: RadioGroup = findViewById(R.id.topic_selection_radio_group)
        val button = LayoutInflater.from(this).inflate(R.layout.view_common_radio_button, radioGroup, false) as RadioButton
        button.tag = inquiryTopic
        button.text = inquiryTopic.label
        button.isChecked = selected
        radioGroup.addView(button)
        // Checking through the group, not only the button, makes the group's checked id point at
        // this button.
        if (selected) radioGroup.check(button.id)
    }

    override fun showFormLoading() {
        topic_selection_loading_spinner.show()
    }

    override fun hideFormLoading() {
        topic_selection_loading_spinner.hide()
    }

    override fun showAccountLoading() {
        topic_account_selection_spinner.show()
    }

    override fun hideAccountLoading() {
        topic_account_selection_spinner.hide()
    }

    override fun showSelectAccountLabel() {
        topic_selection_select_account_label.visibility = View.VISIBLE
    }

    override fun hideSelectAccountLabel() {
        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        topic_selection_select_account_label.visibility = View.INVISIBLE
    }

    override fun hideSelectAccountCta() {
        topic_selection_select_account_cta.visibility = View.GONE
    }

    // The CTA is only toggled while no account is shown
    override fun showSelectAccountCtaIfNoAccount() {
        if (account_selected_view_group.visibility != View.VISIBLE) {
            topic_selection_select_account_cta.visibility = View.VISIBLE
        }
    }

    override fun hideSelectAccountCtaIfNoAccount() {
        if (account_selected_view_group.visibility != View.VISIBLE) {
            // Uses INVISIBLE rather than GONE, so the CTA keeps its space while hidden.
            topic_selection_select_account_cta.visibility = View.INVISIBLE
        }
    }

    override fun disableSubmitButton() {
        topic_selection_cta_button.setState(ButtonState.DISABLED)
    }

    override fun enableSubmitButton() {
        topic_selection_cta_button.setState(ButtonState.NORMAL)
    }

    override fun closeScreen() {
        finish()
    }

    override fun showAccountSummary(imageApiResponseData: AccountImageAndDataView.ImageApiResponse) {
        topic_selection_selected_account_view.setImageFromApiResponse(imageApiResponseData)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The action bar up button closes the screen through the presenter's view instead of
            // the default navigation; no result is set on this path.
            android.R.id.home -> {
                presenter.getView()?.closeScreen()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
