package app.common.ui.view

import android.view.View
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Visibility and amount helpers of the dashboard tiles and offer screens.
 */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** A dollar amount as the app shows it, e.g. $1,234.50, or $1,235 without cents. */
    @JvmStatic
    fun formatAmount(amount: Double, withCents: Boolean): String {
        val format = NumberFormat.getCurrencyInstance(Locale.CANADA)
        val digits = if (withCents) 2 else 0
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        return format.format(amount)
    }

    @JvmStatic
    fun formatAmount(amount: BigDecimal, withCents: Boolean): String = formatAmount(amount.toDouble(), withCents)
}
