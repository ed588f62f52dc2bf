package com.common.ui.widget.button.style

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.Button
import androidx.core.content.ContextCompat

/**
 * Paints the button's text and its top drawable (the tab icon) in the colour resource colorRes.
 */
fun Button.tintTopDrawableAndText(context: Context, colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    setTextColor(color)
    compoundDrawables[1]?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
