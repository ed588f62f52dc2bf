package com.garvolia.phoenix.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.transaction.details.TransactionType

/** Whether the transaction belongs to a credit card account (posted or authorized). */
fun TransactionType.isCreditCategory(): Boolean =
    this == TransactionType.POSTED_CREDIT || this == TransactionType.AUTH_CREDIT

/** Shows the texts as a bulleted list, one item a line, with bullets in the given colour. */
fun TextView.setBulletPoints(vararg texts: String, colorResourceId: Int) {
    val color = ContextCompat.getColor(context, colorResourceId)
    val builder = SpannableStringBuilder()
    texts.forEachIndexed { index, item ->
        val line = SpannableString(item)
        line.setSpan(BulletSpan(BulletSpan.STANDARD_GAP_WIDTH, color), 0, line.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(line)
        if (index < texts.size - 1) builder.append("\n")
    }
    text = builder
}
