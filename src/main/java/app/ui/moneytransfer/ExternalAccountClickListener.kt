/*
 * Forwards a click to the home view's clickListener, passing the ExternalAccountData kept in the
 * account view's tag. With no listener set, the click does nothing, and the cast throws if the tag
 * is null or of another type.
 */
package app.ui.moneytransfer

import android.view.View
import app.balancetransfer.accountselect.ExternalAccountData
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.ExternalAccountView
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView

class ExternalAccountClickListener(
    val moneyTransferHomeView: MoneyTransferHomeView,
    val externalAccountView: ExternalAccountView
) : View.OnClickListener {

    override fun onClick(clickedView: View) {
        val callback = moneyTransferHomeView.clickListener
        if (callback != null) {
            val selectedAccountData = externalAccountView.getTag() as ExternalAccountData
            callback.onAccountClicked(selectedAccountData)
        }
    }
}
