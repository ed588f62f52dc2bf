package utils

import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView
import app.util2.setBulletPointsText

/** This text's HTML markup rendered, as HtmlUtils.fromHtml does. */
fun String.fromHtml(): Spanned = HtmlUtils.fromHtml(this)

/** Shows the given strings as bullet points, as setBulletPointsText does. */
fun TextView.setBulletedText(textResIds: IntArray, gapWidth: Int = BulletSpan.STANDARD_GAP_WIDTH, bulletsEnabled: Boolean) =
    setBulletPointsText(textResIds, gapWidth, bulletsEnabled)
