package linking

import app.analytics.AnalyticsManager
import app.presenter.BasePresenter
import com.garvolia.phoenix.pcooffers.link.PcoOfferLinkActivity.Companion.LinkingCalledFrom

/**
 * Links the customer's PC Optimum account through a PC id: the screen binds its two cards (sign in
 * with an existing PC id, or create one), and the PC id flow's result (token and PC id) completes
 * the link. The tree holds no request of its own for the link, so the PC id flow's result is the
 * link: a sign-in shows the success page, a new PC id the create-account success page.
 */
class LinkingPresenter(
    val analytics: AnalyticsManager,
    val featureFlags: LinkingFeatures
) : BasePresenter<LinkingView>() {

    /** Who opened the flow; it picks the pages' button labels and where success leads. */
    var calledFrom: LinkingCalledFrom? = null

    /** The PC id of the last completed sign-in or registration, null before one. */
    var pcId: String? = null

    /** The PC id token of the last completed sign-in or registration. */
    var pcToken: String? = null

    override fun attachView(view: LinkingView, firstAttach: Boolean, restored: Boolean) {
        val hasAccount = pcId != null
        view.bindExistingAccountCard(hasAccount)
        view.bindCreateAccountCard(hasAccount)
    }

    /** A new PC id was created: the link completes as for a sign-in, ending on the create-account success. */
    fun onRegisterResult(pcToken: String, userId: String) {
        getView()?.showRegistrationLoading()
        onLoginResult(pcToken, userId, true)
    }

    fun onLoginResult(pcToken: String, userId: String, registered: Boolean) {
        val view = getView()
        view?.showLinkingLoading()
        this.pcToken = pcToken
        pcId = userId
        view?.hideLoading()
        if (registered) view?.showSuccessP3() else view?.showSuccess()
    }
}

/** Whether the PC id sign-in and create-account flows run in the app (else their web pages open). */
class LinkingFeatures(val pcIdSignInEnabled: Boolean, val pcIdRegisterEnabled: Boolean)
