/*
 * Routes clicks from three controls of the secure message screen through one listener class. The
 * index given at construction picks the action, and the target activity's presenter carries it
 * out. Index 0 is wired to the send button: it reads the typed text and, once loading is complete
 * and a topic or thread id is set, logs an analytics event, puts the presenter into a busy state
 * and either uploads the attachments or sends the text at once. Index 1 (the attach icon) asks the
 * presenter to update its limit state. Index 2 (the attachment bar) opens the attached files for
 * editing.
 */
package com.garvolia.phoenix.more.support.compose;

import android.view.View;
import android.widget.EditText;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.dashboard.model.CollectionUtils;
import app.messages.thread.MessageThreadPresenter;
import app.messages.thread.ThreadDetailView;
import app.file.upload.AttachmentView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic;

public final class ClickHandler implements View.OnClickListener {
    public final int index;
    /**
     * Every handled index casts this to SecureMessageActivity, so it must be one.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) ((SecureMessageActivity) this.target).presenterHolder.presenter;
                    AttachmentView attachmentView = (AttachmentView) messageThreadPresenter.getView();
                    if (attachmentView != null) {
                        attachmentView.openEditableAttachments(messageThreadPresenter.fileNames, 24);
                    }
                } else {
                    // Any index other than 0, 1 or 2 ends in a NullPointerException, since throw
                    // null throws one.
                    throw null;
                }
            } else {
                ((MessageThreadPresenter) ((SecureMessageActivity) this.target).presenterHolder.presenter).updateLimitState();
            }
        } else {
            SecureMessageActivity secureMessageActivity = (SecureMessageActivity) this.target;
            MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) secureMessageActivity.presenterHolder.presenter;
            EditText editText = (EditText) secureMessageActivity._$_findCachedViewById(ViewIds.secure_message_input);
            Intrinsics.checkExpressionValueIsNotNull(editText, "secure_message_input");
            String message = editText.getText().toString();
            if (messageThreadPresenter != null) {
                Intrinsics.checkNotNullParameter(message, "message");
                boolean hasAttachments = true;
                // Drops the tap when loading is not done or neither a topic nor a thread id is
                // set, so nothing is logged or sent.
                if (messageThreadPresenter.loadComplete && (messageThreadPresenter.generalInquiryTopic != null || messageThreadPresenter.threadId != null)) {
                    GeneralInquiryTopic generalInquiryTopic = messageThreadPresenter.generalInquiryTopic;
                    // With no topic the label is null, and string concatenation turns the event
                    // text into "null topic selection".
                    String label = generalInquiryTopic != null ? generalInquiryTopic.getLabel() : null;
                    AnalyticsManager analyticsManager = messageThreadPresenter.analyticsManager;
                    Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                    analyticsManager.trackEvent("supportcasesubmit", CollectionUtils.mapOf(new Pair[]{new Pair("cd.linkName", label + " topic selection")}));
                    // Cleared before the request starts, so further taps fail the guard above
                    // until something sets it true again.
                    messageThreadPresenter.loadComplete = false;
                    ThreadDetailView view3 = (ThreadDetailView) messageThreadPresenter.getView();
                    if (view3 != null) {
                        view3.hideError();
                    }
                    messageThreadPresenter.setLoading(true);
                    messageThreadPresenter.pendingMessage = message;
                    ThreadDetailView view4 = (ThreadDetailView) messageThreadPresenter.getView();
                    if (view4 != null) {
                        view4.hideKeyboard();
                    }
                    ThreadDetailView view5 = (ThreadDetailView) messageThreadPresenter.getView();
                    if (view5 != null) {
                        view5.disableSendButton();
                    }
                    // Example: with fileNames ["a.pdf"] the upload path runs; with an empty list
                    // the text is sent straight away with no document.
                    if (messageThreadPresenter.fileNames.isEmpty()) {
                        hasAttachments = false;
                    }
                    if (hasAttachments) {
                        messageThreadPresenter.uploadAll(messageThreadPresenter);
                    } else {
                        messageThreadPresenter.sendMessage(message, null);
                    }
                }
            } else {
                throw null;
            }
        }
    }
}
