/*
 * Shows one notification-channel row from the view_toggle_list_item layout, with an icon, a title,
 * an optional sub-text, a single-line label and a switch. Child views are fetched through
 * findCachedView, which stores each findViewById result per id in cachedViews. The channel setter
 * picks the icon and labels for each channel. The sub-text setter fills in the second line and
 * makes it visible, and the switch setter sets the checked state and then registers this row as
 * the switch's listener.
 */
package com.garvolia.phoenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.ViewIds
import app.notifications.prefs.NotificationChannel
import ca.pcfinancial.bank.R

class ToggleListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned only by setNotificationType; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationType: NotificationChannel

    private fun setNotificationType(holder: NotificationChannel) {
        notificationType = holder
        when (holder) {
            NotificationChannel.SMS -> {
                (findCachedView(ViewIds.toggle_image_view) as ImageView).setImageResource(R.drawable.text)
                (findCachedView(ViewIds.toggle_text_view) as TextView).setText(R.string.sms_label)
                // The bucket is never assigned, so this path always fails.
                throw UninitializedPropertyAccessException("lateinit property bucket has not been initialized")
            }
            NotificationChannel.EMAIL -> {
                (findCachedView(ViewIds.toggle_image_view) as ImageView).setImageResource(R.drawable.ic_email)
                (findCachedView(ViewIds.toggle_text_view) as TextView).setText(R.string.email_label)
            }
            NotificationChannel.PUSH -> {
                (findCachedView(ViewIds.toggle_image_view) as ImageView).setImageResource(R.drawable.push)
                (findCachedView(ViewIds.toggle_text_view) as TextView).visibility = View.GONE
                (findCachedView(ViewIds.toggle_sub_text_view) as TextView).visibility = View.GONE
                (findCachedView(ViewIds.toggle_single_text_view) as TextView).setText(R.string.push_notification_label)
                (findCachedView(ViewIds.toggle_single_text_view) as TextView).visibility = View.VISIBLE
            }
            // the other channels have no row of this kind
            else -> {}
        }
    }

    private fun setSubText(text: String) {
        (findCachedView(ViewIds.toggle_sub_text_view) as TextView).text = text
        (findCachedView(ViewIds.toggle_sub_text_view) as TextView).visibility = View.VISIBLE
    }

    private fun setSwitch(optedIn: Boolean) {
        (findCachedView(ViewIds.toggle_switch) as SwitchCompat).isChecked = optedIn
        (findCachedView(ViewIds.toggle_switch) as SwitchCompat).setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // No toggle listener is ever assigned, so a change always fails.
        throw UninitializedPropertyAccessException("lateinit property toggleListener has not been initialized")
    }

    /**
     * Holds each looked-up child for the row's lifetime; entries are never removed.
     */
    private var cachedViews = hashMapOf<Int, View>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true makes the layout's children direct children of this row, which is
        // where findViewById later searches.
        inflater.inflate(R.layout.view_toggle_list_item, this, true)
    }

    // Looks up a child view by id and caches it for later calls.
    fun findCachedView(id: Int): View {
        var v: View? = cachedViews[id]
        if (v == null) {
            v = findViewById(id)
            cachedViews[id] = v
        }
        // An id missing from the inflated layout fails here instead of returning null.
        return v!!
    }
}
