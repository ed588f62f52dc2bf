package deeplinkmvp

import app.torvidex.DeepLinkAction
import app.torvidex.TransferType
import com.garvolia.phoenix.api.swagger.models.DeeplinkJO

/**
 * A deep link that came in by name (from inside the app): it opens the screen the name stands for;
 * the names without a screen of their own open the main screen with the link's path. An external
 * URL given with it is opened instead.
 */
class DeeplinkJoAction(val presenter: DeeplinkPresenter, val deeplink: DeeplinkJO, val externalUrl: String?) : (DeeplinkView) -> Unit {

    override fun invoke(view: DeeplinkView) {
        if (!externalUrl.isNullOrEmpty()) {
            view.openUrl(externalUrl)
            view.close()
            return
        }
        when (deeplink) {
            DeeplinkJO.LOGIN -> view.openHome()
            DeeplinkJO.GOALS_ADD -> view.openCreateGoal()
            DeeplinkJO.GOALS_OVERVIEW -> view.openGoalsOverview()
            DeeplinkJO.FUND_ACCOUNT -> view.openFundAccount()
            DeeplinkJO.SUPPORT -> view.openUserSupport()
            DeeplinkJO.SEND_MONEY -> view.openSelectContact(TransferType.SEND_MONEY)
            DeeplinkJO.PAY_BILL -> view.openBillPayment()
            DeeplinkJO.MOVE_MONEY -> view.openMoveMoney()
            DeeplinkJO.MSG_CENTER -> view.openMessaging()
            else -> view.openMain(DeepLinkAction.valueOf(deeplink.name).path)
        }
        view.close()
    }
}
