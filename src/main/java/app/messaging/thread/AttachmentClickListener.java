package app.messaging.thread;

import android.view.View;

import com.garvolia.phoenix.more.support.messaging.ThreadAttachmentView;

/**
 * The thread attachment block's "show more" control: each click expands or collapses the attachments
 * past the first three (the control's tag holds whether they are expanded).
 */
public final class AttachmentClickListener implements View.OnClickListener {
    public final ThreadAttachmentView attachmentView;

    public AttachmentClickListener(ThreadAttachmentView attachmentView) {
        this.attachmentView = attachmentView;
    }

    @Override
    public final void onClick(View view) {
        ThreadAttachmentView.toggleAttachments(this.attachmentView, view);
    }
}
