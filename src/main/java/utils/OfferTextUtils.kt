package utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import com.garvolia.phoenix.api.swagger.models.PcoOfferJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferProgressJO
import com.garvolia.phoenix.api.swagger.models.PcoOfferTextJO
import java.text.NumberFormat
import java.util.Locale

/**
 * Amounts and texts of the PCO offer cards.
 */
object OfferTextUtils {

    /** Whole dollars with the sign and grouping, e.g. 1200 gives "$1,200". */
    @JvmStatic
    fun formatDollars(amount: Int): String {
        val format = NumberFormat.getCurrencyInstance(Locale.CANADA)
        format.maximumFractionDigits = 0
        return format.format(amount.toLong())
    }

    /** The number with grouping, as dollars when [dollars] is set. */
    @JvmStatic
    fun formatNumber(amount: Int, dollars: Boolean): String =
        if (dollars) formatDollars(amount) else NumberFormat.getNumberInstance().format(amount.toLong())

    /**
     * The qualification text in its parts ("Spend 10 purchases on" + product), with the product
     * text in bold; empty when there is no offer text.
     */
    @JvmStatic
    fun offerTextSpannable(offerText: PcoOfferTextJO?): SpannableString {
        if (offerText == null) {
            return SpannableString("")
        }
        val builder = StringBuilder()
        offerText.qualificationTextPart1?.let { builder.append(it).append(" ") }
        offerText.qualificationThreshold?.let {
            val dollars = offerText.qualificationThresholdUnits == PcoOfferTextJO.QualificationThresholdUnitsEnum.DOLLARS
            builder.append(formatNumber(it.toInt(), dollars)).append(" ")
        }
        offerText.qualificationTextPart2?.let { builder.append(it).append(" ") }
        val product = offerText.productText
        if (product != null) {
            builder.append(product)
        }
        val spannable = SpannableString(builder.toString().trimEnd())
        if (product != null && product.isNotEmpty()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.length - product.length, spannable.length, 0)
        }
        return spannable
    }

    /** The offer's progress as "current / goal", in dollars for a dollar goal; empty without progress. */
    @JvmStatic
    fun progressLabel(offer: PcoOfferJO): String {
        val progress = offer.progress ?: return ""
        val dollars = progress.units == PcoOfferProgressJO.UnitsEnum.DOLLARS
        val current = formatNumber(progress.current?.toInt() ?: 0, dollars)
        val goal = formatNumber(progress.goal?.toInt() ?: 0, dollars)
        return "$current / $goal"
    }
}
