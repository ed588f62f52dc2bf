package uiutils

import android.view.View

/** The view's show() in the call form the alert-setting rows use: show(view). */
fun show(view: View) = view.show()

/** The view's hide() in the call form the alert-setting rows use: hide(view). */
fun hide(view: View) = view.hide()
