/*
 * Renders one message of a conversation thread in a RecyclerView, with a variant for detail
 * requests, disputes and plain text messages. Each subclass's bind first calls the shared
 * protected bind, which sets the sender image, the timestamp label and the attachment area, and
 * then fills that subclass's own views from the Thread content. The subclasses read the attachment
 * view's visibility and the layouts found in the constructor, so the shared bind has to run before
 * the subclass-specific work. Holders are reused, so each bind clears or hides what an earlier
 * item may have left behind.
 */
package app.messages.thread

import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import com.garvolia.phoenix.api.swagger.models.MessageResponse
import com.garvolia.phoenix.api.swagger.models.Thread
import com.garvolia.phoenix.more.support.compose.DisputeItemView
import com.garvolia.phoenix.more.support.messaging.ThreadAttachmentView
import com.garvolia.phoenix.ui.CompositeAccountImageView
import app.dashboard.model.formatLocalDateAsLabel
import app.dashboard.model.formatLocalTimeAsLabel
import app.util2.hide as gone
import app.util2.show
import app.util2.show as visible
import app.messaging.thread.AttachmentClickListener
import app.messaging.thread.ThreadListListener
import app.profile.LocaleUtils
import app.util2.formatAsCurrency
import app.util2.formatHtml
import app.util2.replaceBraces
import app.util2.setImageFromName
import org.threeten.bp.ZoneId

/**
 * Being sealed, the only holder kinds are the three nested classes, so code that checks a holder's
 * type can cover every case.
 */
sealed class ThreadItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every subclass layout must contain these ids. A missing view fails the non-null property
     * check when the holder is built.
     */
    protected val timestampView: TextView = itemView.findViewById(R.id.thread_content_timestamp)
    protected val profileImageView: CompositeAccountImageView =
        itemView.findViewById(R.id.thread_profile_image)
    protected val attachmentView: ThreadAttachmentView =
        itemView.findViewById(R.id.thread_content_view_attachment)

    /**
     * Entry point for each list position. Each implementation calls the protected bind below
     * first, then binds its own views from thread and messageResponse.
     */
    abstract fun bind(
        profileImage: Bitmap?,
        username: String,
        thread: Thread,
        messageResponse: MessageResponse,
        contentStatus: DocumentStatus?,
        attachmentSelectedListener: ThreadListListener
    )

    /**
     * Shared binding for all holder kinds. sentByCustomer defaults to the message's own flag, and
     * only PlainMessageHolder passes false to force the non-customer look.
     */
    protected fun bind(
        profileImage: Bitmap?,
        username: String,
        messageResponse: MessageResponse,
        attachmentSelectedListener: ThreadListListener,
        sentByCustomer: Boolean = messageResponse.isSentByCustomer
    ) {
        // Start setting timestamp
        val timestamp = messageResponse.dateTime
        // The date and time labels are built separately and then merged into one localized label
        // further down.
        val timestampDate = timestamp.formatLocalDateAsLabel()
        // Reads the locale from the application resources, not from the view's context. API 24 and
        // above expose a locale list whose first entry is the primary one, while older versions
        // only have the single deprecated locale field.
        val locale = App.component.applicationContext.resources.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.configuration.locales[0]
            } else {
                this.configuration.locale
            }
        }
        // The time is shown in the device's current time zone.
        val timestampTime =
            timestamp.formatLocalTimeAsLabel(locale, ZoneId.systemDefault())
        val context = itemView.context
        // Get the associated image: the user's image if sent by the customer, else the default image
        if (sentByCustomer) {
            // A missing bitmap falls back to an image built from the username.
            if (profileImage != null) {
                profileImageView.setImageFromBitmap(profileImage)
            } else {
                profileImageView.setImageFromName(username)
            }
        } else {
            // Messages not sent by the customer always get the same fixed drawable, whatever
            // profileImage holds.
            profileImageView.setImageFromDrawable(R.drawable.ic_pcf)
        }

        // Format the timestamp and then set the final value in the view
        val timestampLabel: String = if (sentByCustomer) {
            // Date is passed before time in both branches, so both label strings must take their
            // placeholders in that order.
            context.getString(R.string.you_timestamp_label)
                .replaceBraces(
                    timestampDate, timestampTime
                )
        } else {
            context.getString(R.string.pcf_timestamp_label)
                .replaceBraces(
                    timestampDate, timestampTime
                )
        }
        timestampView.text = timestampLabel

        // Start setting attachments if we have them
        messageResponse.attachments?.takeIf { it.isNotEmpty() }?.let { attachments ->
            val attachmentList = attachments.toList()

            // The listener is set before any attachment is bound, so every bound item can use it.
            attachmentView.attachmentSelectedListener = attachmentSelectedListener

            // Up to three attachments all go into the first layout and the "show more" button is
            // hidden. For example, 2 attachments give two entries in threeAttachmentsLayout and no
            // button.
            if (attachmentList.count() < 4) {
                attachmentView.showMoreCta.gone()
                for (attach in attachmentList) {
                    attachmentView.bindAttachment(
                        attach,
                        attachmentView.threeAttachmentsLayout
                    )
                }
            } else {
                // With four or more, the first three go into threeAttachmentsLayout. With 5
                // attachments, indexes 0 to 2 land here and indexes 3 and 4 go into
                // restAttachmentsLayout below.
                val attachmentFirstPassList = attachmentList.subList(0, 3)
                for (attach in attachmentFirstPassList) {
                    attachmentView.bindAttachment(
                        attach,
                        attachmentView.threeAttachmentsLayout
                    )
                }

                // Show the "show more" button
                attachmentView.showMoreCta.visible()
                // The tag starts as false every time the button is shown. The click listener
                // handed the whole attachment view is attached just after this.
                attachmentView.showMoreCta.tag = false

                attachmentView.showMoreCta.setOnClickListener(
                    AttachmentClickListener(
                        attachmentView
                    )
                )

                // The end index is the list size, so this takes every attachment after the first
                // three. It is never empty here, because this branch needs at least four.
                val attachmentSecondPassList =
                    attachmentList.subList(3, attachmentList.count())
                for (attach in attachmentSecondPassList) {
                    attachmentView.bindAttachment(attach, attachmentView.restAttachmentsLayout)
                }
            }

            // Show the attachment view
            attachmentView.show()
        } ?: run {
            // Hide the view and do not set anything if there is no attachment.
            attachmentView.gone()
        }
    }

    /**
     * Shows a request's subject plus three to five label/value rows, picked by the thread subtype.
     * Credit-limit and overdraft requests fill three rows, and lost-item threads fill five.
     */
    class ThreadDetailHolder(itemView: View) : ThreadItemHolder(itemView) {
        /**
         * Read once when the holder is created and then used for every currency it formats.
         */
        private val langCode = LocaleUtils.getLanguageCode()
        private val titleView: TextView = itemView.findViewById(R.id.thread_content_title)
        private val labelOneView: TextView = itemView.findViewById(R.id.thread_content_label_one)
        private val labelOneValueView: TextView =
            itemView.findViewById(R.id.thread_content_label_one_value)
        private val labelTwoView: TextView =
            itemView.findViewById(R.id.thread_content_label_two)
        private val labelTwoValueView: TextView =
            itemView.findViewById(R.id.thread_content_label_two_value)
        private val labelThreeView: TextView =
            itemView.findViewById(R.id.thread_content_label_three)
        private val labelThreeValueView: TextView =
            itemView.findViewById(R.id.thread_content_label_three_value)
        private val labelFourView: TextView =
            itemView.findViewById(R.id.thread_content_label_four)
        private val labelFourValueView: TextView =
            itemView.findViewById(R.id.thread_content_label_four_value)
        private val labelFiveView: TextView =
            itemView.findViewById(R.id.thread_content_label_five)
        private val labelFiveValueView: TextView =
            itemView.findViewById(R.id.thread_content_label_five_value)

        override fun bind(
            profileImage: Bitmap?,
            username: String,
            thread: Thread,
            messageResponse: MessageResponse,
            contentStatus: DocumentStatus?,
            attachmentSelectedListener: ThreadListListener,
        ) {
            bind(profileImage, username, messageResponse, attachmentSelectedListener)

            val content = thread.content

            // Any subtype not listed only gets the shared binding, and the title and label views
            // keep whatever they already held.
            when (thread.subtype) {
                Thread.SubtypeEnum.DECREASE_CREDIT_LIMIT -> {
                    // Both limits are formatted as CAD in the holder's language before being
                    // handed to bindDetails as plain strings.
                    val currentLimit = content.currentLimit.formatAsCurrency(
                        "CAD", langCode
                    )
                    val requestedLimit = content.requestedLimit.formatAsCurrency(
                        "CAD", langCode
                    )

                    bindDetails(
                        thread,
                        R.string.current_credit_limit_label,
                        currentLimit,
                        R.string.requested_credit_limit_label,
                        requestedLimit,
                        R.string.take_less_label,
                        yesNoLabel(content.isAcceptsLesserAmount)
                    )
                    // Only the first value, the current limit, is colored. It is set to black here
                    // so a color from an earlier status is not carried over.
                    setValueColor(R.color.black)
                }
                Thread.SubtypeEnum.INCREASE_OVERDRAFT_LIMIT -> {
                    val currentLimit = content.currentLimit.formatAsCurrency(
                        "CAD", langCode
                    )
                    val requestedLimit = content.requestedLimit.formatAsCurrency(
                        "CAD", langCode
                    )

                    bindDetails(
                        thread,
                        R.string.current_overdraft_limit_label,
                        currentLimit,
                        R.string.requested_overdraft_limit_label,
                        requestedLimit,
                        R.string.take_less_label,
                        yesNoLabel(content.isAcceptsLesserAmount)
                    )
                    setValueColor(R.color.black)
                }
                // A null contentStatus yields an empty status text instead of a string lookup.
                Thread.SubtypeEnum.ITEM_LOST -> {
                    // The first row shows the status label from the DocumentStatus resource.
                    val status = contentStatus?.let {
                        itemView.context.getString(it.labelResId)
                    }.orEmpty()

                    bindDetails(
                        thread,
                        R.string.status_label,
                        status,
                        R.string.delivery_type_label,
                        content.deliveryType.value,
                        R.string.institution_number_label,
                        content.bankId,
                        R.string.branch_number_label,
                        content.transit,
                        R.string.account_number_label,
                        content.maskedAccountNumber
                    )
                    // The status value takes that status's color. A null status leaves the first
                    // value's color as it was.
                    setValueColor(contentStatus?.colorResId)
                }
                else -> Unit
            }
        }

        /**
         * Turns a boolean into the localized yes or no label.
         */
        private fun yesNoLabel(value: Boolean) =
            itemView.context.getString(if (value) R.string.yes_label else R.string.no_label)

        /**
         * Changes only the text color of labelOneValueView, and does nothing when colorResId is
         * null.
         */
        private fun setValueColor(@ColorRes colorResId: Int?) {
            colorResId?.let {
                labelOneValueView.setTextColor(ContextCompat.getColor(itemView.context, it))
            }
        }

        /**
         * The first three rows are always set. Rows four and five appear only when their label
         * resource id is non-null, and their value may then be null.
         */
        private fun bindDetails(
            thread: Thread,
            @StringRes labelOneResId: Int,
            labelOneValue: String,
            @StringRes labelTwoResId: Int,
            labelTwoValue: String,
            @StringRes labelThreeResId: Int,
            labelThreeValue: String,
            @StringRes labelFourResId: Int? = null,
            labelFourValue: String? = null,
            @StringRes labelFiveResId: Int? = null,
            labelFiveValue: String? = null,
        ) {
            val data = thread.content

            // The title comes from the thread content's subject, whatever the subtype.
            titleView.text = data.subject
            labelOneView.setText(labelOneResId)
            labelOneValueView.text = labelOneValue
            labelTwoView.setText(labelTwoResId)
            labelTwoValueView.text = labelTwoValue
            labelThreeView.setText(labelThreeResId)
            labelThreeValueView.text = labelThreeValue
            // Rows four and five are hidden first, so a reused holder that last showed a lost-item
            // thread does not keep showing them for a three-row request.
            labelFourView.gone()
            labelFourValueView.gone()
            labelFiveView.gone()
            labelFiveValueView.gone()
            // The lost-item branch passes both optional rows, so it shows all five. The limit
            // branches pass neither, so those rows stay hidden.
            labelFourResId?.let {
                labelFourView.visible()
                labelFourValueView.visible()
                labelFourView.setText(it)
                labelFourValueView.text = labelFourValue
            }
            labelFiveResId?.let {
                labelFiveView.visible()
                labelFiveValueView.visible()
                labelFiveView.setText(it)
                labelFiveValueView.text = labelFiveValue
            }
        }
    }

    /**
     * Shows a dispute's subject and reason, plus one inflated DisputeItemView per disputed
     * transaction inside the card layout.
     */
    class DisputeHolder(itemView: View) : ThreadItemHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.thread_content_title)
        private val disputeMessageView: TextView =
            itemView.findViewById(R.id.thread_content_dispute_msg)
        private val cardContentLayout: LinearLayout =
            itemView.findViewById(R.id.thread_content_card_view_content)
        /**
         * Built once from the item's context and reused for every bind.
         */
        private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)

        override fun bind(
            profileImage: Bitmap?,
            username: String,
            thread: Thread,
            messageResponse: MessageResponse,
            contentStatus: DocumentStatus?,
            attachmentSelectedListener: ThreadListListener,
        ) {
            bind(profileImage, username, messageResponse, attachmentSelectedListener)

            // Continue showing dispute related views
            val data = thread.content
            titleView.text = data.subject
            disputeMessageView.text = data.reason

            // Going from the last index down keeps removals from shifting the indexes still to be
            // checked. Only earlier dispute rows are removed, so the other children of the card
            // stay in place.
            for (i in cardContentLayout.childCount - 1 downTo 0) {
                if (cardContentLayout.getChildAt(i) is DisputeItemView) {
                    cardContentLayout.removeViewAt(i)
                }
            }

            // Each transaction gets a new row. An empty list leaves the card with no rows after
            // the cleanup above.
            for (transaction in data.transactions) {
                // attachToRoot is false so the returned view is the new row itself, which is then
                // added at a chosen position.
                layoutInflater.inflate(
                    R.layout.view_thread_content_dispute_item,
                    cardContentLayout,
                    false
                ).also { view ->
                    (view as DisputeItemView).setTransaction(transaction)

                    // Add the view in a way so that the attachment view is always last
                    // even if this is the last message to be added.
                    if (attachmentView.isVisible) {
                        // Inserting at childCount - 1 puts the row just before the current last
                        // child.
                        cardContentLayout.addView(view, cardContentLayout.childCount - 1)
                    } else {
                        cardContentLayout.addView(view)
                    }
                }
            }
        }
    }

    /**
     * Shows a single text body. Failed notifications are drawn as coming from the non-customer
     * side and use the notification text.
     */
    class PlainMessageHolder(itemView: View) : ThreadItemHolder(itemView) {
        /**
         * Looked up once in the constructor and reused for every bind.
         */
        private var contentView: TextView = itemView.findViewById(R.id.thread_content_tv)

        override fun bind(
            profileImage: Bitmap?,
            username: String,
            thread: Thread,
            messageResponse: MessageResponse,
            contentStatus: DocumentStatus?,
            attachmentSelectedListener: ThreadListListener,
        ) {
            // For FAILED_NOTIFICATION, sentByCustomer is forced to false whatever the message
            // says, so the fixed drawable and the non-customer timestamp label are used.
            if (thread.subtype == Thread.SubtypeEnum.FAILED_NOTIFICATION) {
                bind(profileImage, username, messageResponse, attachmentSelectedListener, false)

                // The text is taken raw from thread.content.notification, without the HTML
                // formatting used in the other branch.
                contentView.text = thread.content.notification
            } else {
                bind(profileImage, username, messageResponse, attachmentSelectedListener)

                // This doesn't have any dispute elements so just do the default binding
                contentView.text = messageResponse.message.formatHtml()
            }
        }
    }
}
