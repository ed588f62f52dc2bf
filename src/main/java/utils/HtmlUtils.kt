package utils

import uiutils.show

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text with HTML markup as the offer and dashboard screens show it, and links they open.
 */
object HtmlUtils {
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Fills the template's placeholders (String.format); the markup stays for fromHtml. */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = String.format(template, *args)

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
