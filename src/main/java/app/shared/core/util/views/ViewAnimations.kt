package app.shared.core.util.views

import android.view.View
import com.garvolia.phoenix.util.views.reveal as revealOver
import com.google.android.material.snackbar.Snackbar

/** Fades the view in over 600 ms (com.garvolia.phoenix.util.views.reveal with nothing left out). */
fun View.reveal() = revealOver(600L, emptyList())

/** Shows the message in a snackbar on this view for the given Snackbar duration. */
fun View.showSnackbar(messageResId: Int, duration: Int) {
    Snackbar.make(this, messageResId, duration).show()
}
