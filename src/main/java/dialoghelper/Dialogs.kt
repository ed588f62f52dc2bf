package dialoghelper

import android.content.Context
import android.content.DialogInterface
import app.common.ui.DialogHelper

/**
 * A one-button message dialog with the given button action, handed on to DialogHelper.
 */
object Dialogs {

    fun showDialog(context: Context, title: String, message: String, ctaLabel: String,
                   onClickListener: DialogInterface.OnClickListener?, cancelable: Boolean) =
        DialogHelper.INSTANCE.showMessageDialog(context, title, message, ctaLabel, onClickListener, cancelable, null, false)
}
