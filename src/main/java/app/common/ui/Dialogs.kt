package app.common.ui

import android.content.Context
import android.content.DialogInterface

/**
 * DialogHelper's dialogs in the form the Kotlin screens call them: with named arguments and the
 * defaults left out. Each one hands on to DialogHelper.
 */
object Dialogs {

    fun showError28Dialog(context: Context) = DialogHelper.INSTANCE.showError28Dialog(context)

    fun showError02Dialog(context: Context, onClickListener: DialogInterface.OnClickListener? = null,
                          onDismissListener: DialogInterface.OnDismissListener? = null) =
        DialogHelper.INSTANCE.showError02Dialog(context, onClickListener, onDismissListener)

    fun showError02DialogWithDefaults(context: Context) = DialogHelper.showError02DialogWithDefaults(context)

    /** A one-button message dialog; it can be cancelled unless the caller says otherwise. */
    fun showDialogWithDefaults(context: Context, title: String, message: String, ctaLabel: String,
                               cancelable: Boolean = true) =
        DialogHelper.INSTANCE.showMessageDialog(context, title, message, ctaLabel, null, cancelable, null, false)

    fun showTwoButtonDialog(context: Context, title: String?, body: String, positiveText: String, negativeText: String,
                            positiveOnClick: DialogInterface.OnClickListener, negativeOnClick: DialogInterface.OnClickListener) =
        DialogHelper.INSTANCE.showTwoButtonDialog(context, title, body, positiveText, negativeText, positiveOnClick, negativeOnClick)
}
