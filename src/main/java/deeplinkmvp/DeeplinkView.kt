package deeplinkmvp

import app.torvidex.TransferType

/**
 * The deep-link entry screen: the presenter answers a link by opening one screen through these
 * calls, or by showing the error dialog, and then closing.
 */
interface DeeplinkView {
    fun close()
    fun openCreateGoal()
    fun openReferAFriend()
    fun openUserSupport()
    fun openGoalsOverview()
    fun openHome()
    fun openFundAccount()
    fun openMoveMoney()
    fun openTrustedDevices(requestCode: Int)
    fun openMain(infoString: String)
    fun openSplash(infoString: String)
    fun openMessaging()
    fun openScheduledPending()
    fun openSelectContact(flow: TransferType)
    fun openNotifications()
    fun openUrl(url: String)
    fun openProfileSettings()
    fun openTravelNotification()
    fun showErrorDialog()
    fun openBillPayment()
    fun openTorviDex()
}
