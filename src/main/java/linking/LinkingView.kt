package linking

import app.mvp.lifecycle.PresenterHost

/**
 * The PC Optimum link screen as its presenter drives it: the two account cards, the PC id sign-in
 * and create-account flows (or their web pages), the loading overlay and the outcome pages.
 */
interface LinkingView : PresenterHost {
    fun openLinkUrl()
    fun openHowToUrl()
    fun openRegisterUrl()
    fun showLinkingLoading()
    fun showRegistrationLoading()
    fun hideLoading()
    fun showSuccess()
    fun showSuccessP3()
    fun showDelayPending()
    fun showDelayAlreadySubmitted()
    fun showPendingApproval()
    fun showErrorA()
    fun showErrorB(errorCode: String)
    fun showErrorB2(errorCode: String)
    fun showErrorC()
    fun showErrorD()
    fun showErrorD2()
    fun showErrorE()
    fun showErrorH()
    fun startPcIdSignIn()
    fun startPcIdCreateAccount()
    fun bindExistingAccountCard(hasAccount: Boolean)
    fun bindCreateAccountCard(hasAccount: Boolean)
}
