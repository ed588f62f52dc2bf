package ke

import androidx.annotation.StringRes
import ca.pcfinancial.bank.R

/**
 * An alert the bank offers, by the code it sends, with the title and description its settings
 * screen shows.
 */
enum class AlertCode(@StringRes val title: Int, @StringRes val description: Int) {
    LOW_BALANCE(R.string.notification_alert_low_balance_title, R.string.notification_alert_low_balance_description),
    DEPOSIT_RECEIVED(R.string.notification_alert_deposit_received_title, R.string.notification_alert_deposit_received_description),
    PAYMENT_DUE(R.string.notification_alert_payment_due_title, R.string.notification_alert_payment_due_description),
    PAYMENT_RECEIVED(R.string.notification_alert_payment_received_title, R.string.notification_alert_payment_received_description),
    STATEMENT_READY(R.string.notification_alert_statement_ready_title, R.string.notification_alert_statement_ready_description);

    companion object {
        /** The alert of a code the bank sent; null for a code the app does not know. */
        fun of(code: String?): AlertCode? = values().firstOrNull { it.name == code }
    }
}
