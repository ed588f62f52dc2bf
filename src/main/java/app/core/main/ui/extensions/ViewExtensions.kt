package app.core.main.ui.extensions

import android.os.SystemClock
import android.view.View

/**
 * Folds the view away (the support thread's extra attachments).
 */
fun View.collapse() {
    visibility = View.GONE
}

/**
 * Shows the folded view again.
 */
fun View.expand() {
    visibility = View.VISIBLE
}

/**
 * A click listener that ignores further taps for a second after the one it handled, so that a
 * double tap does not run the action twice.
 */
fun View.setThrottledClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action()
        }
    }
}

/**
 * The context data of an analytics call, from its pairs.
 */
fun mapOfPairs(vararg pairs: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*pairs)
