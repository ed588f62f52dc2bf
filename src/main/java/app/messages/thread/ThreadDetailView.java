/*
 * Declares what a thread detail screen offers its presenter: toolbar and header text, topic
 * status, account summary, the thread and its messages, the reply bar and send button, loading,
 * empty and error states, documents, attachments and topic selection. DocumentLoadObserver hands
 * it decoded document bytes or a document error. ThreadDetailViewBinder fills the header on
 * navigation and chooses between the account summary and the new-inquiry layout.
 */
package app.messages.thread;

import app.common.ui.AccountNameData;
import app.file.upload.AttachmentView;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic;
import com.garvolia.phoenix.api.swagger.models.MessageResponse;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ThreadDetailView extends AttachmentView {
    void clearThread();

    void hideAccountSummary();

    void hideEmptyState();

    void hideError();

    void hideLoadingIndicator();

    void hideReplyBar();

    void hideReplyButton();

    void hideRetryPrompt();

    void setRetryAction(Function0<Unit> retryAction);

    void setToolbarTitle(int titleResId);

    void showAccountInfo(AccountNameData accountNameData);

    void showAccountSummary();

    void showAttachmentPicker();

    /**
     * Receives the bytes that DocumentLoadObserver decoded, with the document's name. It may throw
     * IOException, which that observer's accept declares and passes on to its caller.
     */
    void showDocument(byte[] bytes, String name) throws IOException;

    void showDocumentError();

    void showEmptyState();

    void showError();

    void showGeneralInquiry(GeneralInquiryTopic generalInquiryTopic, String text, int value);

    void showLoadingIndicator();

    void showNotificationBanner();

    void showReplyBar();

    void clearReply();

    void showSubject(String subject);

    void showThread(com.garvolia.phoenix.api.swagger.models.Thread thread, List<MessageResponse> messages, DocumentStatus documentStatus);

    void showThreadId(String threadId);

    void showTopicStatus(DocumentStatus documentStatus);

    void showTopic(String topic);

    void updateSendButton();

    void disableSendButton();

    void enableSendButton();

    void hideKeyboard();

    void openTopicSelection(GeneralInquiryTopic generalInquiryTopic, String accountId, int requestCode);

    /** The secure-message screen's own parts: the no-message note, header, attachment bar, topic picker and input. */
    void hideNoMessages();

    void showNoMessages();

    void openDocument(String documentId);

    void hideAttachments();

    void showAttachments();

    void showHeader();

    void hideHeader();

    void showTopicSelection();

    void hideTopicSelection();

    void clearMessageInput();
}
