package dialogs

import android.app.Activity
import android.content.DialogInterface
import ca.pcfinancial.bank.R
import dialogbuilder.ContextDialogBuilder

/**
 * The modals of the assessment screens: leaving the screen, and a two-button confirmation whose
 * answer goes to the given listener.
 */
object Dialogs {
    /** Asks before leaving; leaving finishes the screen, staying only closes the dialog. */
    @JvmStatic
    fun showCancelDialog(activity: Activity) {
        ContextDialogBuilder(activity).build(
            activity.getString(R.string.appropriateness_cancel_title),
            activity.getString(R.string.appropriateness_cancel_body),
            activity.getString(R.string.appropriateness_cancel_leave),
            activity.getString(R.string.appropriateness_cancel_stay),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) activity.finish()
            }).show()
    }

    /** The same question, under the name the overdraft screen gives it. */
    @JvmStatic
    fun showDialog(activity: Activity) = showCancelDialog(activity)

    @JvmStatic
    fun showConfirmationDialog(activity: Activity, title: String, description: String, agreeText: String, noText: String,
                               builder: ContextDialogBuilder, listener: DialogInterface.OnClickListener) {
        builder.build(title, description, agreeText, noText, listener).show()
    }

    /** The same modal, under the name the overdraft screen gives it. */
    @JvmStatic
    fun showTwoButtonDialog(activity: Activity, title: String, description: String, agreeText: String, noText: String,
                            builder: ContextDialogBuilder, listener: DialogInterface.OnClickListener) =
        showConfirmationDialog(activity, title, description, agreeText, noText, builder, listener)

    /** A one-button notice; the button closes it. The dialog can be cancelled when cancelable. */
    @JvmStatic
    fun show(activity: Activity, title: String, message: String, buttonText: String,
             listener: DialogInterface.OnClickListener, cancelable: Boolean) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText, listener)
            .setCancelable(cancelable)
            .show()
    }

    /**
     * A question with two answers, each text with the listener in the same place: the neutral one
     * goes to neutralListener, the positive one to positiveListener. A null title shows the message alone.
     */
    @JvmStatic
    fun showTwoOptionDialog(activity: Activity, title: String?, message: String, neutralText: String, positiveText: String,
                            neutralListener: DialogInterface.OnClickListener, positiveListener: DialogInterface.OnClickListener) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(neutralText, neutralListener)
            .setPositiveButton(positiveText, positiveListener)
            .show()
    }

    /** The notice that something went wrong and the customer may try again. */
    @JvmStatic
    fun showGenericErrorDialog(activity: Activity) {
        show(activity, activity.getString(R.string.er_68_01_title), activity.getString(R.string.er_68_01_body),
            activity.getString(R.string.er_68_01_cta), callbacks.DialogCallback, true)
    }
}
