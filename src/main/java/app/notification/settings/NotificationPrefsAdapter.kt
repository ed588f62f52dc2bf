/*
 * Turns a list of notification preference items into RecyclerView rows. Each item kind maps to an
 * integer view type, which picks the layout to inflate and how the row is bound. Bucket rows get
 * the most binding: an icon, a title, optional texts and buttons, and one radio row per
 * NotificationChannel. The checked radio row comes from the bucket's AlertPreferenceJO. Clicks go
 * out through the three listeners passed to the constructor; the adapter keeps no selection state
 * of its own.
 */
package app.notification.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ui.common.AlertCategoryListener
import app.util2.hide
import app.util2.show
import app.notifications.prefs.NotificationChannel
import app.notification.settings.NotificationSettingsPresenter.PhoneChoice
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.AlertPreferenceJO
import com.garvolia.phoenix.ui.BodyButtonView
import com.garvolia.phoenix.ui.RadioButtonWithSubtext
import app.util2.d
import java.util.EnumSet

/**
 * The items list is read on every call and never copied or changed here, so a caller that changes
 * it must also notify the adapter.
 */
class NotificationPrefsAdapter(
    private val items: List<NotificationItem>,
    private val selectionListener: AlertsNavigator,
    private val toggleListener: RadioButtonWithSubtext.ToggleListener,
    private val changeButtonClickListener: AlertCategoryListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These four codes must stay in step with the cases in onCreateViewHolder and
     * onBindViewHolder, because both switch on the same integers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is NotificationItem.BucketItem -> 0
            is NotificationItem.ErrorItem -> 1
            // The last two kinds are singleton objects, so they are matched by equality rather
            // than with is.
            NotificationItem.SmsMessageItem -> 2
            NotificationItem.FeatureBlockedItem -> 3
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the four codes returned by getItemViewType reach this method, and each of its
        // branches assigns the holder.
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            0 -> {
                viewHolder =
                    BucketViewHolder(inflater.inflate(R.layout.view_notification_settings_bucket_radio, parent, false) as ViewGroup)
            }
            1 -> {
                viewHolder =
                    ErrorViewHolder(inflater.inflate(R.layout.view_full_screen_error, parent, false) as ViewGroup)
            }
            2 -> {
                viewHolder = SmsMessageViewHolder(inflater.inflate(R.layout.view_alert_preference_sms_message, parent, false))
            }
            3 -> {
                viewHolder = FeatureBlockedViewHolder(inflater.inflate(R.layout.view_feature_blocked_text, parent, false))
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // Both casts hold because view type 0 is only produced for BucketItem and only
                // inflates a BucketViewHolder.
                val item = items[position] as NotificationItem.BucketItem
                val viewHolder = holder as BucketViewHolder
                viewHolder.icon.setImageResource(item.icon)
                viewHolder.title.setText(item.title)
                // Holders are recycled between positions, so each optional view is explicitly
                // shown or hidden here; otherwise a row could keep a previous item's subtitle.
                if (item.subTitle != null) {
                    viewHolder.subtitle.text = d.d(item.subTitle)
                    viewHolder.subtitle.show()
                } else {
                    viewHolder.subtitle.hide()
                }

                // The action button routes through selectionListener, with the holder passed so
                // the click can be tied to this row.
                if (item.setAmountButton != null) {
                    viewHolder.actionButton.setText(item.setAmountButton)
                    viewHolder.actionButton.setOnClickListener(
                        NavigateClickListener(
                            viewHolder,
                            selectionListener
                        )
                    )
                    viewHolder.actionButton.show()
                } else {
                    viewHolder.actionButton.hide()
                }

                // The change view appears only when both the body text and the button text are
                // non-null; if either is missing, it is hidden.
                if (item.changeViewBody != null) {
                    if (item.changeViewButtonText != null) {
                        val bodyString = d.d(item.changeViewBody)
                        val categoryCode = item.bucket.categoryCode
                        viewHolder.changeButtonView.bind(
                            bodyString,
                            item.changeViewButtonText,
                            categoryCode,
                            changeButtonClickListener
                        )

                        viewHolder.changeButtonView.show()
                    } else {
                        viewHolder.changeButtonView.hide()
                    }
                } else {
                    viewHolder.changeButtonView.hide()
                }

                // The secondary SMS row is hidden with GONE, not INVISIBLE, so it takes no space
                // when no secondary phone exists.
                viewHolder.itemView.findViewById<RadioButtonWithSubtext>(R.id.notification_sms_secondary).visibility =
                    if (item.secondaryPhoneExists) View.VISIBLE else View.GONE

                // The bucket layout must contain a RadioButtonWithSubtext for every
                // NotificationChannel value, because each one is looked up by its resourceId and
                // cast without a null check.
                EnumSet.allOf(NotificationChannel::class.java).forEach { type ->
                    val radioButton =
                        viewHolder.itemView.findViewById(type.resourceId) as RadioButtonWithSubtext

                    // Only SMS, secondary SMS and email rows get item-specific subtext; push and
                    // no-alert pass null.
                    val subtextOverride = when (type) {
                        NotificationChannel.PUSH -> null
                        NotificationChannel.SMS -> item.smsSubtext
                        NotificationChannel.SMS_ALTERNATE -> item.smsSecondarySubText
                        NotificationChannel.EMAIL -> item.emailSubText
                        NotificationChannel.NO_ALERT -> null
                    }

                    // The checks are tried in order, push before email before phone. For example,
                    // a phone bucket whose phone type is ALTERNATE yields SMS_ALTERNATE, so only
                    // that row is checked and the other four are unchecked.
                    val currentValue = when {
                        item.bucket.isPushId -> NotificationChannel.PUSH
                        item.bucket.isEmailId -> NotificationChannel.EMAIL
                        item.bucket.isPhoneId -> when {
                            // phone alerts with a type other than primary or alternate count as no alert
                            item.bucket.getPhoneType() == AlertPreferenceJO.PhoneTypeEnum.PRIMARY -> NotificationChannel.SMS
                            item.bucket.getPhoneType() == AlertPreferenceJO.PhoneTypeEnum.ALTERNATE -> NotificationChannel.SMS_ALTERNATE
                            else -> NotificationChannel.NO_ALERT
                        }
                        else -> NotificationChannel.NO_ALERT
                    }
                    // The last argument, currentValue == type, sets whether this row is checked,
                    // so exactly one channel row ends up selected per bucket.
                    radioButton.bind(
                        toggleListener,
                        type,
                        subtextOverride,
                        currentValue == type,
                        item.bucket
                    )

                    // This fetches the same row again to reach its inner radio button. Each bind
                    // replaces that button's click listener, so a recycled row never reports
                    // clicks for a previous item.
                    val viewToBind = viewHolder.itemView.findViewById<RadioButtonWithSubtext>(
                        type.resourceId
                    )
                    val radioButtonInsideView =
                        viewToBind.findViewById<AppCompatRadioButton>(ViewIds.radio_button)
                    radioButtonInsideView.setOnClickListener(
                        NotificationTypeClickListener(
                            type,
                            viewHolder,
                            toggleListener,
                            item
                        )
                    )
                }
            }
            1 -> {
                val viewHolder = holder as ErrorViewHolder

                // The retry click is also sent to selectionListener, which serves both bucket
                // navigation and error retry.
                viewHolder.tryAgainButton.setOnClickListener(ActionClickListener(selectionListener))
            }
            // SMS message and feature-blocked rows show static layouts, so there is nothing to
            // bind.
            2 -> {
            }
            3 -> {
            }
        }

    }

    /**
     * Views are looked up once when the holder is created and then reused on every bind; a layout
     * missing any of these ids fails at creation.
     */
    class BucketViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById(R.id.bucket_image_view) as ImageView
        val title = itemView.findViewById(R.id.bucket_title) as TextView
        val subtitle = itemView.findViewById(R.id.bucket_sub_title) as TextView
        val actionButton = itemView.findViewById(R.id.bucket_action_button) as TextView
        val changeButtonView = itemView.findViewById(R.id.change_button_view) as BodyButtonView
    }

    class ErrorViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val tryAgainButton = itemView.findViewById(R.id.buttonTryAgain) as Button
    }

    class SmsMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class FeatureBlockedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Because the class is sealed, the when in getItemViewType is exhaustive, and any new subtype
     * must be given a view type there.
     */
    sealed class NotificationItem {

        /**
         * title, icon, setAmountButton and changeViewButtonText are resource ids; subTitle and
         * changeViewBody are raw strings passed through d.d before display. mobilePhoneNumber is
         * not read by this adapter.
         */
        data class BucketItem(
            val icon: Int,
            val title: Int,
            val subTitle: String?,
            val smsSubtext: String,
            val emailSubText: String,
            val bucket: AlertPreferenceJO,
            val setAmountButton: Int? = null,
            val changeViewBody: String? = null,
            val changeViewButtonText: Int? = null,
            val mobilePhoneNumber: PhoneChoice,
            val smsSecondarySubText: String? = null,
            val secondaryPhoneExists: Boolean
        ) : NotificationItem() {
            /** The form Java builders call with a defaults mask: a set bit (64 to 1024) leaves that optional field null. */
            constructor(
                icon: Int, title: Int, subTitle: String?, smsSubtext: String, emailSubText: String, bucket: AlertPreferenceJO,
                setAmountButton: Int?, changeViewBody: String?, changeViewButtonText: Int?, mobilePhoneNumber: PhoneChoice,
                smsSecondarySubText: String?, secondaryPhoneExists: Boolean, mask: Int
            ) : this(
                icon, title, subTitle, smsSubtext, emailSubText, bucket,
                if (mask and 64 != 0) null else setAmountButton,
                if (mask and 128 != 0) null else changeViewBody,
                if (mask and 256 != 0) null else changeViewButtonText,
                mobilePhoneNumber,
                if (mask and 1024 != 0) null else smsSecondarySubText,
                secondaryPhoneExists
            )
        }

        /**
         * ErrorItem carries no data; its row only offers a retry button.
         */
        object ErrorItem : NotificationItem()

        object SmsMessageItem : NotificationItem()

        object FeatureBlockedItem : NotificationItem()
    }

}
