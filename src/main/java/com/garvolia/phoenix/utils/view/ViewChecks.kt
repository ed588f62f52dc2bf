package com.garvolia.phoenix.utils.view

import android.view.View
import app.dashboard.model.showSnackbar as showSnackbarOn

/**
 * Fails at once when a view the screen needs is missing from its layout.
 */
fun ensureNotNull(view: View?) {
    checkNotNull(view) { "view missing from the layout" }
}

/**
 * Shows the text in a snackbar at the bottom of this view's screen.
 */
fun View.showSnackbar(text: String) = showSnackbarOn(this, text)
