@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import app.account.details.presenter.AccountDetailsView
import java.math.BigDecimal

/**
 * Helpers of single screens' views.
 */

/** Shows the statement balances, with the quick payment banner when asked. */
fun AccountDetailsView.setupQuickPayment(
    showQuickPayBanner: Boolean,
    lastStatementBalance: BigDecimal? = null,
    currentBalance: BigDecimal? = null,
    minimumPayment: BigDecimal? = null
) {
    showStatementBalances(showQuickPayBanner, lastStatementBalance, currentBalance, minimumPayment)
}

/** Java's form of the call with defaults: bits 2, 3 and 4 of mask leave the three balances out. */
fun setupQuickPayment(
    view: AccountDetailsView,
    showQuickPayBanner: Boolean,
    lastStatementBalance: BigDecimal?,
    currentBalance: BigDecimal?,
    minimumPayment: BigDecimal?,
    mask: Int,
    marker: Any?
) = view.setupQuickPayment(
    showQuickPayBanner,
    if (mask and 2 != 0) null else lastStatementBalance,
    if (mask and 4 != 0) null else currentBalance,
    if (mask and 8 != 0) null else minimumPayment
)
