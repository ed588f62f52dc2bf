/*
 * Bundles the network commands of the message thread screen: loading a thread, marking it read,
 * sending a reply, creating a general inquiry, and uploading and downloading documents. Each
 * command is one shared object. Callers set its request field just before calling toSingle, so a
 * command holds only the last request given to it. The class also turns uploaded document
 * descriptions into attachments for outgoing messages.
 */
package app.messages.thread;

import com.garvolia.phoenix.api.swagger.models.Attachment;
import com.garvolia.phoenix.api.swagger.models.DocumentContentJO;

import app.support.requests.DocumentDownloadRequest;
import app.support.threads.GeneralInquiryCreateLoader;
import app.support.threads.MarkAsReadTask;
import app.support.threads.SendMessageTask;
import app.support.threads.ThreadLoader;
import app.support.threads.UploadDocumentTask;

import java.util.ArrayList;
import java.util.List;

public final class MessageInteractor {
    public final DocumentDownloadRequest downloadDocumentCommand;
    public final GeneralInquiryCreateLoader getCreateNewGeneralInquiryCommand;
    public final ThreadLoader getThreadCommand;
    public final MarkAsReadTask markAsReadCommand;
    public final SendMessageTask sendMessageCommand;
    public final UploadDocumentTask uploadDocumentCommand;

    public MessageInteractor(UploadDocumentTask uploadDocumentCommand, ThreadLoader getThreadCommand, MarkAsReadTask markAsReadCommand, GeneralInquiryCreateLoader getCreateNewGeneralInquiryCommand, SendMessageTask sendMessageCommand, DocumentDownloadRequest downloadDocumentCommand) {
        this.uploadDocumentCommand = uploadDocumentCommand;
        this.getThreadCommand = getThreadCommand;
        this.markAsReadCommand = markAsReadCommand;
        this.getCreateNewGeneralInquiryCommand = getCreateNewGeneralInquiryCommand;
        this.sendMessageCommand = sendMessageCommand;
        this.downloadDocumentCommand = downloadDocumentCommand;
    }

    /** The same commands in the order the secure-message screen builds them. */
    public MessageInteractor(ThreadLoader getThreadCommand, GeneralInquiryCreateLoader getCreateNewGeneralInquiryCommand, SendMessageTask sendMessageCommand, MarkAsReadTask markAsReadCommand, UploadDocumentTask uploadDocumentCommand, DocumentDownloadRequest downloadDocumentCommand) {
        // Only reorders the arguments into the main constructor; each command still lands in the
        // field of its own type.
        this(uploadDocumentCommand, getThreadCommand, markAsReadCommand, getCreateNewGeneralInquiryCommand, sendMessageCommand, downloadDocumentCommand);
    }

    /**
     * Copies the content length, document id, content type and name of each uploaded document into
     * a new Attachment, keeping list order; an empty list gives an empty list. Callers in this
     * package pass a null document list on as null attachments instead of calling this.
     */
    public final List<Attachment> toAttachments(List<? extends DocumentContentJO> list) {
        List<Attachment> arrayList = new ArrayList<>();
        for (DocumentContentJO documentContentJO : list) {
            Attachment name = new Attachment().contentLength(documentContentJO.getContentLength()).documentId(documentContentJO.getDocumentId()).contentType(documentContentJO.getContentType()).name(documentContentJO.getName());
            arrayList.add(name);
        }
        return arrayList;
    }
}
