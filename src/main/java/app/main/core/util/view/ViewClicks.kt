package app.main.core.util.view

import android.view.View
import app.core.main.ui.extensions.setThrottledClickListener

/** A click listener that ignores the taps following one too closely (setThrottledClickListener). */
fun View.bindDelayedClick(action: () -> Unit) = setThrottledClickListener(action)
