package e.a.a.h.a.thread.topic

import app.presenter.BaseView
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic
import com.garvolia.phoenix.ui.AccountImageAndDataView
import e.a.a.f.accountslist.AccountsListItem

/**
 * The topic picker of a new secure message: the general-inquiry topics as radio buttons, then an
 * optional account the message is about.
 */
interface TopicView : BaseView {
    fun showAccountList(list: List<AccountsListItem>, accountSelectionListener: (AccountImageAndDataView.AccountData) -> Unit,
                        imageFetchListener: (AccountImageAndDataView.AccountData, (AccountImageAndDataView.ImageData) -> Unit) -> Unit)

    /** Sets the screen's result: the chosen topic and, when one was chosen, the account id. */
    fun addTopicItem(resultCode: Int, topic: GeneralInquiryTopic, accountId: String?)

    fun showAccount(accountImageAndDataViewData: AccountImageAndDataView.AccountData, imageFetchListener: () -> Unit)

    fun setTopicClickListener(function: (GeneralInquiryTopic) -> Unit)

    fun showTopicDetails()

    fun hideAccountSelection()

    /** The topics could not be loaded: the error view with its try-again button. */
    fun showTopicsError()

    fun hideTopicsError()

    /** Adds the topic's radio button, checked when selected. */
    fun setTopicSelected(selected: Boolean, inquiryTopic: GeneralInquiryTopic)

    fun showFormLoading()

    fun hideFormLoading()

    fun showAccountLoading()

    fun hideAccountLoading()

    fun showSelectAccountLabel()

    fun hideSelectAccountLabel()

    fun hideSelectAccountCta()

    fun showSelectAccountCtaIfNoAccount()

    fun hideSelectAccountCtaIfNoAccount()

    fun disableSubmitButton()

    fun enableSubmitButton()

    fun closeScreen()

    fun showAccountSummary(imageApiResponseData: AccountImageAndDataView.ImageApiResponse)
}
