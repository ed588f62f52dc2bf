/*
 * Shows one notification in a bottom sheet that opens fully expanded, with its formatted message,
 * date, icon, up to two call-to-action buttons and a delete action. The notification arrives as a
 * parcelled NotificationData in the fragment arguments. The caller must also set listener before
 * any button is tapped, because every button reports to it and then dismisses the sheet.
 */
package app.notifications

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ids.ViewIds
import app.util2.formatHtml
import app.util2.getImageResource
import app.util2.replaceAngleBraceTokens
import ca.pcfinancial.bank.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvolia.phoenix.api.swagger.models.NotificationTemplateCTAJO

class NotificationOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * If a tap comes before this is assigned, lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: NotificationActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog already exists at this point, so attaching the show listener here means the
        // sheet is forced to the expanded state as soon as it appears, rather than stopping at its
        // peek height.
        dialog?.setOnShowListener(ExpandOnShowListener)
        return inflater.inflate(R.layout.notification_options_bottom_sheet_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the notification argument, the method returns early and the sheet keeps the
        // default content of its layout.
        val data = arguments?.getParcelable<NotificationData>("BUNDLE_KEY_NOTIFICATION_DATA") ?: return

        with (view) {
            // Uses the same substitution as the list row: each attribute becomes a key/value pair
            // that replaceAngleBraceTokens fills into the message before HTML formatting.
            val attrs = data.attributes.map { Pair(it.key, it.value) }.toTypedArray()
            requireView().findViewById<TextView>(ViewIds.notification_message).apply {
                text = replaceAngleBraceTokens(data.message, *attrs).formatHtml()
                // LinkMovementMethod lets links inside the formatted HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            requireView().findViewById<TextView>(ViewIds.notification_date).text = data.dateTime
            requireView().findViewById<ImageView>(ViewIds.notification_icon).apply {
                setImageResource(data.getImageResource())
            }
            // Show 0, 1 or both the action buttons
            val ctas = data.ctas
            if (ctas.isEmpty()) {
                requireView().findViewById<TextView>(ViewIds.action1).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.action2).visibility = View.GONE
            } else if (ctas.size == 1) {
                requireView().findViewById<TextView>(ViewIds.action1).bindActionButton(ctas[0])
                requireView().findViewById<TextView>(ViewIds.action2).visibility = View.GONE
            } else {
                // Any calls to action after the first two are not shown.
                requireView().findViewById<TextView>(ViewIds.action1).bindActionButton(ctas[0])
                requireView().findViewById<TextView>(ViewIds.action2).bindActionButton(ctas[1])
            }
            // Delete reports onClose to the listener first and only then dismisses, so the
            // listener runs while the sheet is still attached.
            requireView().findViewById<TextView>(ViewIds.delete_notification_action).setOnClickListener {
                listener.onClose()
                dismiss()
            }
        }
    }

    /**
     * Labels the button with the action's copy text, and makes a tap report that action and then
     * close the sheet.
     */
    private fun TextView.bindActionButton(cta: NotificationTemplateCTAJO) {
        text = cta.copy
        setOnClickListener {
            listener.onCtaClicked(cta)
            dismiss()
        }
    }

    /**
     * A stateless singleton. It finds the sheet container by the Material library's
     * design_bottom_sheet id and does nothing if that view is absent. The cast assumes the dialog
     * is a BottomSheetDialog.
     */
    object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
