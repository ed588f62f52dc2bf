package com.garvolia.phoenix.util.views

import android.view.View
import android.view.ViewGroup

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Fades the view in over durationMs; in a view group every child but those with the given ids
 * fades in with it.
 */
fun View.reveal(durationMs: Long, excludedIds: List<Int>) {
    val targets = if (this is ViewGroup) (0 until childCount).map { getChildAt(it) }.filter { it.id !in excludedIds } else listOf(this)
    if (this is ViewGroup) {
        alpha = 1f
        visibility = View.VISIBLE
    }
    targets.forEach { child ->
        child.alpha = 0f
        child.visibility = View.VISIBLE
        child.animate().alpha(1f).setDuration(durationMs).start()
    }
}

/** The same fade-in over the platform's medium animation time, no child left out. */
fun View.reveal() = reveal(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong(), emptyList())
