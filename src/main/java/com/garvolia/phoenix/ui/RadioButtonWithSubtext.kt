/*
 * Row for choosing one notification channel, with an icon, a title or single-line text, optional
 * subtext and a radio button. bind stores the listener and preference bucket, applies the subtext,
 * then sets icon and text for the channel, then sets the checked state without notifying anyone.
 * setChecked is the path that reports a selection: it checks the button and, when checked, passes
 * the channel and bucket to the ToggleListener.
 */
package com.garvolia.phoenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO
import app.notifications.prefs.NotificationChannel
import kotlinx.android.synthetic.main.view_radio_with_sub_text_list_item.view.*

class RadioButtonWithSubtext @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // These are set only by bind, and setChecked(true) reads them, so calling it before bind
    // throws UninitializedPropertyAccessException.
    private lateinit var notificationType: NotificationChannel
    private lateinit var bucket: AlertPreferenceJO
    lateinit var toggleListener: ToggleListener

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_radio_with_sub_text_list_item, this, true)
    }

    private fun setNotificationType(notificationType: NotificationChannel) {
        this.notificationType = notificationType
        // Other channels show the title; push hides the title and subtext and shows the single
        // text view instead.
        radio_text_view.visibility = View.VISIBLE
        radio_single_text_view.visibility = View.GONE
        // Subtext visibility is changed only for PUSH, so on other channels it keeps the state
        // left by setSubText or an earlier PUSH binding.
        when (notificationType) {
            NotificationChannel.SMS -> {
                radio_image_view.setImageResource(R.drawable.text)
                radio_text_view.setText(R.string.sms_primary_correspondance_radio_button)
            }
            NotificationChannel.EMAIL -> {
                radio_image_view.setImageResource(R.drawable.ic_email)
                radio_text_view.setText(R.string.email_correspondance_radio_button)
            }
            NotificationChannel.PUSH -> {
                radio_image_view.setImageResource(R.drawable.push)

                radio_text_view.visibility = View.GONE
                radio_sub_text_view.visibility = View.GONE

                radio_single_text_view.setText(R.string.push_correspondance_radio_button)
                radio_single_text_view.visibility = View.VISIBLE
            }
            NotificationChannel.SMS_ALTERNATE -> {
                radio_image_view.setImageResource(R.drawable.text)
                radio_text_view.setText(R.string.sms_secondary_correspondance_radio_button)
            }
            NotificationChannel.NO_ALERT -> {
                radio_image_view.setImageResource(R.drawable.no_alerts)
                radio_text_view.setText(R.string.no_alerts_correspondance_radio_button)
            }
        }
    }

    private fun setSubText(s: String) {
        radio_sub_text_view.text = s
        radio_sub_text_view.visibility = View.VISIBLE
    }

    private fun setSwitch(checked: Boolean) {
        radio_button.isChecked = checked
    }

    fun bind(
            toggleListener: ToggleListener,
            notificationType: NotificationChannel,
            subText: String?,
            checked: Boolean,
            bucket: AlertPreferenceJO
    ) {
        this.toggleListener = toggleListener;
        this.bucket = bucket;
        // Subtext is applied before the channel so that PUSH can hide it again; a null subText
        // leaves the current subtext untouched.
        subText?.let { setSubText(it) }
        setNotificationType(notificationType)
        // Unlike setChecked, this never calls the listener.
        setSwitch(checked)
    }

    fun setChecked(checked: Boolean) {
        radio_button.isChecked = checked
        // Any change listener on the radio button is cleared; the toggle is reported only by the
        // explicit call below, and only when checked is true, so unchecking reports nothing.
        radio_button.setOnCheckedChangeListener(null)
        if (radio_button.isChecked) {
            toggleListener.onToggle(
                    radio_button.isChecked,
                    notificationType, bucket
            );
        }
    }

    // Receives the selected channel and its bucket; isChecked is always true as called from
    // setChecked.
    interface ToggleListener {
        fun onToggle(
                isChecked: Boolean,
                notificationType: NotificationChannel,
                bucket: AlertPreferenceJO
        )
    }
}
