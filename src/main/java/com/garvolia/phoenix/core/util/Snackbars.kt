package com.garvolia.phoenix.core.util

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the message in a snackbar at the bottom of this view's screen.
 */
fun View.showSnackbar(@StringRes message: Int) {
  Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}
