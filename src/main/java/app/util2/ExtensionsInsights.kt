@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.profile.ProductCategory
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO

/** The template with its {0}, {1}, ... placeholders filled in order. */
fun String.formatTemplate(vararg values: String?): String = replaceBraces(*values)

/** The accounts that hold money (every account but the savings goals). */
fun List<AccountSummaryJO>.getAccountIdListForOnlyFinancialAccounts(): List<AccountSummaryJO> =
    filter { it.getAccountType() != ProductCategory.GOALS }

/**
 * The text with the first occurrence of subString drawn in the colour colorRes and the typeface
 * style (a Typeface style constant); the text as it is when subString does not occur.
 */
fun String.colorAndStyleSubString(context: Context, subString: String, colorRes: Int, style: Int): SpannableString {
    val text = SpannableString(this)
    val start = indexOf(subString)
    if (start >= 0 && subString.isNotEmpty()) {
        val end = start + subString.length
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
