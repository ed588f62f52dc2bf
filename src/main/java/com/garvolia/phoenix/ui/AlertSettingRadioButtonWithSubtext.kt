/*
 * A custom row view inflates an icon, a label, an optional sub-label and a radio button into
 * itself, then sets them up for one alert delivery channel. bind is the entry point: it shows the
 * sub-text when one is given, picks the icon and label by channel and sets the radio's checked
 * state. The PUSH channel switches from the two-line label layout to a single-line text, and the
 * other channels keep the two-line layout. isChecked and setChecked both read and write the same
 * inner radio button.
 */
package com.garvolia.phoenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import ca.pcfinancial.bank.R

import com.garvolia.phoenix.api.swagger.models.AlertLevelPreferenceJO

import alerts.DeliveryChannelType

import uiutils.hide
import uiutils.show

class AlertSettingRadioButtonWithSubtext @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
                                        defStyleAttr: Int = DEFAULT_STYLE_RES
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root and attachToRoot true makes the inflated children direct
        // content of the layout, so the findViewById calls below resolve against them.
        inflater.inflate(R.layout.view_alert_setting_radio_with_sub_text, this, true)
    }

    private fun setNotificationType(deliveryChannelType: DeliveryChannelType) {
        // SMS_PRIMARY and SMS_SECONDARY share the text icon and differ only in their label. Every
        // channel except PUSH leaves the sub-text visibility as bind set it.
        when (deliveryChannelType) {
            DeliveryChannelType.SMS_PRIMARY -> {
                findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.text)
                findViewById<TextView>(R.id.radioTextView).setText(R.string.sms_primary_correspondance_radio_button)
            }
            DeliveryChannelType.EMAIL -> {
                findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.ic_email)
                findViewById<TextView>(R.id.radioTextView).setText(R.string.email_correspondance_radio_button)
            }
            DeliveryChannelType.PUSH -> {
                findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.push)
                hide(findViewById(R.id.radioTextView))
                hide(findViewById(R.id.radioSubTextView))
                findViewById<TextView>(R.id.radioSingleTextView).setText(R.string.push_correspondance_radio_button)
                show(findViewById(R.id.radioSingleTextView))
            }
            DeliveryChannelType.SMS_SECONDARY -> {
                findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.text)
                findViewById<TextView>(R.id.radioTextView).setText(R.string.sms_secondary_correspondance_radio_button)
            }
        }
    }


    private fun setSwitch(switchValue: Boolean) {
        val switch = findViewById<AppCompatRadioButton>(R.id.radioButton)
        switch.setChecked(switchValue)
    }

    fun bind(deliveryChannelType: DeliveryChannelType, switchValue: Boolean, bucket: AlertLevelPreferenceJO, subText: String?) {
        // A null subText leaves the sub-label as the layout or an earlier setSubText left it; it
        // is not hidden here.
        if (subText != null) {
            setSubText(subText)
        }
        setNotificationType(deliveryChannelType)
        setSwitch(switchValue)
    }

    /** Whether the row's radio is checked; setting it is setChecked. */
    var isChecked: Boolean
        get() = findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked
        /**
         * JvmName renames the property setter so that on the JVM it does not clash with the
         * setChecked(Boolean) function, which it forwards to.
         */
        @JvmName("setCheckedState") set(value) = setChecked(value)

    /** The same binding for a channel as the alert settings screen names it. */
    fun bind(deliveryChannelType: ge.DeliveryChannelType, switchValue: Boolean, alertLevelPreference: AlertLevelPreferenceJO, subText: String?) =
        bind(deliveryChannelType.channel, switchValue, alertLevelPreference, subText)

    fun setChecked(isChecked: Boolean) {
        // After the checked state is set, any listener on the inner radio button is removed, so
        // later toggles of that button reach no listener.
        this.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked = isChecked
        this.findViewById<AppCompatRadioButton>(R.id.radioButton).setOnCheckedChangeListener(null)
    }

    fun setSubText(text: String) {
        findViewById<TextView>(R.id.radioSubTextView).setText(text)
        show(findViewById(R.id.radioSubTextView))
    }


    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
