package app.util.extensions

import android.view.View
import android.view.ViewGroup

/**
 * The counterpart of reveal: in a view group every child but those with the given ids fades out
 * over durationMs and fades back in, so the excluded views stand out while it runs.
 */
fun View.fadeOut(durationMs: Long, excludedIds: List<Int>) {
    val targets = if (this is ViewGroup) (0 until childCount).map { getChildAt(it) }.filter { it.id !in excludedIds } else listOf(this)
    targets.forEach { child ->
        child.animate().alpha(0f).setDuration(durationMs / 2).withEndAction {
            child.animate().alpha(1f).setDuration(durationMs / 2).start()
        }.start()
    }
}
