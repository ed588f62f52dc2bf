package utils

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Text styling the points and bullet-list views share.
 */
object BulletListBinder {
    /** Applies a text appearance style to the view. */
    @JvmStatic
    fun applyStyle(textView: TextView, @StyleRes style: Int) {
        TextViewCompat.setTextAppearance(textView, style)
    }
}
