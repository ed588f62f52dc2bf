package app.dashboard.model

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message at the bottom of the screen that holds the given view; nothing without a view.
 */
fun showSnackbar(view: View?, text: String) {
    if (view != null) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }
}

fun showSnackbar(view: View?, textRes: Int) {
    if (view != null) {
        showSnackbar(view, view.context.getString(textRes))
    }
}
