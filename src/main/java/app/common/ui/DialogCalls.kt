package app.common.ui

import android.content.Context
import android.content.DialogInterface

/**
 * DialogHelper's dialogs as the Kotlin screens call them: on the class, with named arguments and
 * defaults. Each hands on to DialogHelper.INSTANCE.
 */
object DialogCalls {
    fun showMessageDialog(
        context: Context,
        title: String,
        message: String,
        posButton: String,
        posClickListener: DialogInterface.OnClickListener? = null,
        cancelable: Boolean = true,
        dismissListener: DialogInterface.OnDismissListener? = null,
        html: Boolean = false
    ) = DialogHelper.INSTANCE.showMessageDialog(context, title, message, posButton, posClickListener, cancelable, dismissListener, html)

    fun showCallVerificationDialog(context: Context, number: String) =
        DialogHelper.INSTANCE.showCallVerificationDialog(context, number)

    fun showError02DialogWithDefaults(context: Context) = DialogHelper.showError02DialogWithDefaults(context)
}
