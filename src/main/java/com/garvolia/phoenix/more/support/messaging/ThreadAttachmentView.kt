/*
 * Shows a message thread's attachments in two stacks, a first group and a collapsible rest group,
 * with a text control that toggles the rest. The constructor inflates the layout and looks up both
 * containers and the toggle text. Callers then add one item per attachment through bindAttachment,
 * choosing which container receives it, and call toggleAttachments when the toggle view is tapped.
 * Tapping an item passes its document id to attachmentSelectedListener, which must be assigned
 * before any item is tapped.
 */
package com.garvolia.phoenix.more.support.messaging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.messaging.thread.ThreadListListener
import app.core.main.ui.extensions.collapse
import app.core.main.ui.extensions.expand
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.Attachment

class ThreadAttachmentView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0):
        ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var showMoreCta: TextView
    /**
     * Must be set before an attachment item is clicked, or reading this lateinit property throws.
     */
    lateinit var attachmentSelectedListener: ThreadListListener
    private val inflater = LayoutInflater.from(context)
    lateinit var restAttachmentsLayout: LinearLayout
    lateinit var threeAttachmentsLayout: LinearLayout

    init {
        inflater.inflate(R.layout.view_thread_attachment, this, true)
        threeAttachmentsLayout = findViewById(R.id.thread_content_attachments_three)
        restAttachmentsLayout = findViewById(R.id.thread_content_attachments_rest)
        this.showMoreCta = findViewById(R.id.thread_content_attachment_more_cta)
    }

    companion object {
        // The toggle view's tag holds whether the extra attachments are currently expanded
        @JvmStatic
        fun toggleAttachments(threadAttachmentView: ThreadAttachmentView, threadAttachments: View) {
            // The tag must already hold a Boolean; a null tag or a tag of another type makes this
            // cast throw.
            val expanded = threadAttachments.tag as Boolean

            threadAttachments.tag = !expanded

            val visibility = threadAttachmentView

            if (expanded) {
                visibility.restAttachmentsLayout.collapse()
                threadAttachmentView.showMoreCta.setText(R.string.show_more_label)
            } else {
                visibility.restAttachmentsLayout.expand()
                threadAttachmentView.showMoreCta.setText(R.string.collapse_label)
            }
        }
    }

    fun bindAttachment(attachment: Attachment, parentView: ViewGroup) {
        // Passing threeAttachmentsLayout with attach set to false only supplies layout params; the
        // item is actually added to parentView below, which may be either container.
        val attachmentView = inflater.inflate(R.layout.view_thread_attachment_item, threeAttachmentsLayout, false)
        val attachmentLabelTextView = attachmentView.findViewById<TextView>(R.id.attached_document_label)
        attachmentLabelTextView.text = attachment.name
        attachmentView.tag = attachment.documentId
        attachmentView.setOnClickListener { view -> attachmentSelectedListener.onOpenThread(view.tag as String) }
        parentView.addView(attachmentView)
    }

}
