/*
 * Drives the secure-message thread screen: fetching and showing a thread, replying to it, or
 * opening a new general inquiry, with optional document uploads. A fetch goes from fetchThread
 * through a ThreadFetchCallback to the thread loader. Its result reaches an observer that sets
 * replyToMessageId, marks the thread read once and sets loadComplete. With files, the
 * FileUploadPresenter base uploads first; onSuccess then sends the kept pendingMessage with the
 * uploaded documents, while onFailure re-enables Send and shows the document error. The reply and
 * inquiry observers update the view and fetch the thread again through the public fields shared
 * here.
 */
package app.messages.thread;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.account.cache.AccountRepository;
import app.secure.prefs.SecurePreferencesStore;
import app.file.upload.DocumentAttachment;
import app.file.upload.FileUploadPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.support.threads.GeneralInquiryCreateLoader;
import app.support.threads.SendMessageTask;
import app.support.threads.UploadDocumentTask;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.Attachment;
import com.garvolia.phoenix.api.swagger.models.DocumentContentJO;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiry;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic;
import com.garvolia.phoenix.api.swagger.models.MessageReplyRequest;
import com.garvolia.phoenix.api.swagger.models.MessageRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageThreadPresenter extends FileUploadPresenter<DocumentContentJO, ThreadDetailView> implements FileUploadPresenter.UploadCallback<DocumentContentJO> {
    /**
     * The account a new general inquiry is filed under; the inquiry observer also looks it up to
     * show account info.
     */
    public String accountId;
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    public GeneralInquiryTopic generalInquiryTopic;
    public final MessageInteractor interactor;
    /**
     * Set true after a thread is shown, or after a send or upload fails, each time just before the
     * Send button is updated.
     */
    public boolean loadComplete;
    /**
     * Text kept while attachments upload; onSuccess sends it with the uploaded documents.
     */
    public String pendingMessage;
    /**
     * Id of the thread's last message, set after each fetch. Without it, a reply in a known thread
     * is not sent.
     */
    public String replyToMessageId;
    /**
     * Null until a thread exists. While it is null, sendMessage opens a general inquiry instead of
     * replying, and the retry action does nothing.
     */
    public String threadId;
    /**
     * Set once the thread is marked read, so that later fetches skip that call.
     */
    public boolean threadLoaded;
    public DocumentStatus threadStatus;

    public MessageThreadPresenter(TwoFactorInterceptor twoFactorInterceptor, SecurePreferencesStore securePreferencesStore, AnalyticsManager analyticsManager, AccountRepository accountRepository, MessageInteractor messageInteractor, LogoutCoordinator sessionInteractor) {
        super(twoFactorInterceptor, securePreferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountRepository;
        this.interactor = messageInteractor;
    }

    /** The secure-message screen's argument order: account repository and session before the interactor, analytics last. */
    public MessageThreadPresenter(TwoFactorInterceptor twoFactorInterceptor, SecurePreferencesStore securePreferencesStore, AccountRepository accountRepository, LogoutCoordinator sessionInteractor, MessageInteractor messageInteractor, AnalyticsManager analyticsManager) {
        this(twoFactorInterceptor, securePreferencesStore, analyticsManager, accountRepository, messageInteractor, sessionInteractor);
    }

    /**
     * Controls the general loading display, which is separate from the thread's loading indicator
     * (finishLoading) and from the error view (setLoadingState).
     */
    public final void setLoading(boolean loading) {
        ThreadDetailView threadDetailView = getView();
        if (threadDetailView != null) {
            if (loading) {
                threadDetailView.showLoading();
            } else {
                threadDetailView.hideLoading();
            }
        }
    }

    @Override // app.file.upload.FileUploadPresenter.UploadCallback
    public void onFailure() {
        // On upload failure, both loading displays stop and Send is re-enabled so the user can try
        // again, then the document error is shown.
        setLoading(false);
        this.loadComplete = true;
        ThreadDetailView threadDetailView = getView();
        if (threadDetailView != null) {
            threadDetailView.hideLoadingIndicator();
        }
        ThreadDetailView threadDetailView2 = getView();
        if (threadDetailView2 != null) {
            threadDetailView2.updateSendButton();
            threadDetailView2.showDocumentError();
        }
    }

    @Override
    public void attachView(ThreadDetailView threadDetailView, boolean result, boolean performing) {
        super.attachView(threadDetailView, result, performing);
        // The screen analytics event and the retry action are set up only when attachView receives
        // result true.
        if (result) {
            this.analyticsManager.trackState(new ScreenAppearAnalyticsData("android:message center:messaging:secure message", "android:message center:messaging:secure message", "message center", "messaging", null, null, 48));
            threadDetailView.setRetryAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Retry fetches the current thread again; before any thread exists it does
                    // nothing.
                    String id = MessageThreadPresenter.this.threadId;
                    if (id != null) {
                        MessageThreadPresenter.fetchThread(MessageThreadPresenter.this, id);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override // app.file.upload.FileUploadPresenter.UploadCallback
    public io.reactivex.Single<ApiResult<ApiError, DocumentContentJO>> createUploadRequest(DocumentAttachment attachment) {
        // OkHttp's parse returns null for a content type it cannot read; in that case no upload
        // request is built and null is returned.
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse(attachment.contentType);
        if (mediaType != null) {
            MessageInteractor messageInteractor = this.interactor;
            byte[] content = attachment.content;
            UploadDocumentTask uploadDocumentTask = messageInteractor.uploadDocumentCommand;
            // The upload command is shared, so its body must be set right before toSingle builds
            // the request from it.
            uploadDocumentTask.body = ExtensionsKt.toMultipartBodyPart(content, mediaType, attachment.name);
            return messageInteractor.uploadDocumentCommand.toSingle();
        }
        return null;
    }

    @Override // app.file.upload.FileUploadPresenter.UploadCallback
    public void onSuccess(List<? extends DocumentContentJO> documents) {
        // Nothing is sent when no message text was kept.
        String message = this.pendingMessage;
        if (message != null) {
            sendMessage(message, documents);
        }
    }

    /**
     * The thread is shown: its loading indicator goes away.
     */
    public final void finishLoading() {
        ThreadDetailView threadDetailView = getView();
        if (threadDetailView != null) {
            threadDetailView.hideLoadingIndicator();
        }
    }

    /**
     * The fetch runs from a ThreadFetchCallback handed to navigate; its onNavigate receives the
     * screen and starts the loader.
     */
    public static final void fetchThread(MessageThreadPresenter messageThreadPresenter, String threadId) {
        messageThreadPresenter.navigate(new ThreadFetchCallback(messageThreadPresenter, threadId));
    }

    /**
     * true (a fetch failed) shows the error view with its retry, false (a fetch starts) hides it.
     * Nothing happens without a view.
     */
    public static final void setLoadingState(MessageThreadPresenter messageThreadPresenter, boolean z) {
        ThreadDetailView threadDetailView = messageThreadPresenter.getView();
        if (threadDetailView != null) {
            if (z) {
                threadDetailView.showError();
                return;
            } else {
                threadDetailView.hideError();
                return;
            }
        }
    }

    // Replies within a known thread; otherwise opens a new general inquiry.
    public final void sendMessage(String message, List<? extends DocumentContentJO> list) {
        // There are three cases. A known thread with a reply target sends a reply. A known thread
        // without one sends nothing. No thread opens a general inquiry, but only when the topic
        // has a value.
        if (this.threadId != null) {
            String replyTo = this.replyToMessageId;
            if (replyTo != null) {
                List<io.reactivex.disposables.Disposable> disposables = this.subscriptions;
                MessageInteractor messageInteractor = this.interactor;
                SendMessageTask sendMessageTask = messageInteractor.sendMessageCommand;
                // Attachments stay null, not empty, when no documents were uploaded.
                List<Attachment> attachments = list != null ? messageInteractor.toAttachments(list) : null;
                MessageReplyRequest messageReplyRequest = new MessageReplyRequest().message(message).replyToMessageId(replyTo).attachments(attachments);
                sendMessageTask.messageReplyRequest = messageReplyRequest;
                // On failure the retry observer re-enables Send and shows the document error; on
                // success it clears the reply and fetches the thread again.
                disposables.add(messageInteractor.sendMessageCommand.toSingle().subscribe(new SendMessageRetryObserver(this, message, list)));
                return;
            }
            return;
        }
        List<io.reactivex.disposables.Disposable> disposables = this.subscriptions;
        MessageInteractor messageInteractor = this.interactor;
        String account = this.accountId;
        GeneralInquiryTopic topic = this.generalInquiryTopic;
        // The inquiry carries the topic's enum string. With no topic, or a topic without a value,
        // no request is built.
        String topicValue = topic != null ? topic.getEnum() : null;
        io.reactivex.Single request = null;
        if (topicValue != null) {
            GeneralInquiryCreateLoader generalInquiryCreateLoader = messageInteractor.getCreateNewGeneralInquiryCommand;
            List<Attachment> attachments = list != null ? messageInteractor.toAttachments(list) : null;
            GeneralInquiry generalInquiry = new GeneralInquiry();
            generalInquiry.setMessage(new MessageRequest().message(message).attachments(attachments));
            generalInquiry.setAccountId(account);
            generalInquiry.setTopic(topicValue);
            generalInquiryCreateLoader.generalInquiry = generalInquiry;
            request = messageInteractor.getCreateNewGeneralInquiryCommand.toSingle();
        }
        // A created inquiry goes to SendReplyObserver, which stores the new thread id and fetches
        // that thread.
        disposables.add(request != null ? request.subscribe(new SendReplyObserver(this)) : null);
    }
}
