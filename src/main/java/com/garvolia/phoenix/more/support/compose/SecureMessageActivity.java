/*
 * Hosts a secure message thread and acts as the view its presenter drives. It builds the presenter
 * with every loader and task it needs. In onPostCreate it hands the presenter the MessageDetails
 * from the launching intent. It then implements the view calls that show or hide the thread,
 * header, topic, reply bar, attachments, errors and spinner. User input flows back the other way:
 * text changes toggle the send button, three ClickHandler instances route taps on send, attach and
 * the attachment bar, and the topic picker's result comes back through onActivityResult under
 * request code 21. Downloaded documents are written under the app's files directory and handed to
 * a viewer through a FileProvider URI.
 */
package com.garvolia.phoenix.more.support.compose;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.common.ui.AccountNameData;
import app.common.ui.DialogHelper;
import app.common.ui.TextWatcherAdapter;
import app.di.markers.AppComponent;
import app.messaging.thread.ThreadListListener;
import app.messages.thread.DocumentLoadObserver;
import app.messages.thread.DocumentStatus;
import app.messages.thread.MessageDetails;
import app.messages.thread.MessageInteractor;
import app.messages.thread.MessageThreadPresenter;
import app.messages.thread.ThreadAdapter;
import app.messages.thread.ThreadDetailView;
import app.messages.thread.ThreadDetailViewBinder;
import app.mvp.lifecycle.Presenter;
import app.support.requests.DocumentDownloadRequest;
import app.support.threads.GeneralInquiryCreateLoader;
import app.support.threads.MarkAsReadTask;
import app.support.threads.SendMessageTask;
import app.support.threads.ThreadLoader;
import app.support.threads.UploadDocumentTask;
import app.file.upload.AttachmentBaseActivity;
import app.ui.bottomsheet.OnItemSelectedListener;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.DocumentContentJO;
import com.garvolia.phoenix.api.swagger.models.GeneralInquiryTopic;
import com.garvolia.phoenix.api.swagger.models.MessageResponse;
import com.garvolia.phoenix.more.support.TopicStatusAndAccountView;
import com.garvolia.phoenix.more.support.messaging.topic.TopicSelectionActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.util2.d;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SecureMessageActivity extends AttachmentBaseActivity<DocumentContentJO, ThreadDetailView, MessageThreadPresenter> implements ThreadDetailView, OnItemSelectedListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, ThreadListListener {
    /**
     * Maps a view id to its findViewById result; it is created on the first lookup, so it is null
     * until then.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the cached view for an id, or looks it up once and caches it. A null lookup result
     * is stored too, but a null entry reads the same as a missing one, so that id is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The MessageDetails stored under this key is read back in onPostCreate, so both sides must
     * use the same key. A null messageDetailsData fails the check before any intent is built.
     */
    public static final Intent newIntent(Context context, MessageDetails messageDetailsData) {
        Intrinsics.checkNotNullParameter(messageDetailsData, "messageDetailsData");
        Intent intent = new Intent(context, SecureMessageActivity.class);
        intent.putExtra("intent_extra_key_data", messageDetailsData);
        return intent;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secure_message;
    }

    @Override
    public void hideNoMessages() {
        View view = _$_findCachedViewById(ViewIds.secure_message_no_message_view);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_no_message_view");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
    }

    @Override
    public void enableSendButton() {
        Button button = (Button) _$_findCachedViewById(ViewIds.secure_message_send);
        Intrinsics.checkExpressionValueIsNotNull(button, "secure_message_send");
        button.setEnabled(true);
    }

    /**
     * Only ever enables the button. With empty input it keeps whatever state it had, for example
     * the disabled state ClickHandler sets during a send.
     */
    @Override
    public void updateSendButton() {
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.secure_message_input);
        Intrinsics.checkExpressionValueIsNotNull(editText, "secure_message_input");
        CharSequence text = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "secure_message_input.text");
        if (text.length() > 0) {
            Button button = (Button) _$_findCachedViewById(ViewIds.secure_message_send);
            Intrinsics.checkExpressionValueIsNotNull(button, "secure_message_send");
            button.setEnabled(true);
        }
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.secure_message_loading_spinner)).hide();
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.secure_message_loading_spinner)).show();
    }

    @Override
    public void hideReplyBar() {
        View view = (ConstraintLayout) _$_findCachedViewById(ViewIds.secure_message_input_bar);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_input_bar");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results that carry data and request code 21, the code the topic label's listener in
        // showTopicSelection uses, are handled. Other results, and a picker that closes without
        // data, leave the presenter untouched.
        if (intent != null && requestCode == 21) {
            GeneralInquiryTopic generalInquiryTopic = (GeneralInquiryTopic) intent.getSerializableExtra("intent_extra_topic");
            String accountId = intent.getStringExtra("intent_extra_account_id");
            // Result codes -1 and 3 both count as a completed topic selection.
            boolean accepted = resultCode == RESULT_OK || resultCode == 3;
            MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) this.presenterHolder.presenter;
            if (messageThreadPresenter != null) {
                if (accepted && requestCode == 21) {
                    messageThreadPresenter.generalInquiryTopic = generalInquiryTopic;
                    // Here loadComplete is set true only when a topic came back. The account id
                    // below is stored even when the topic is null.
                    if (generalInquiryTopic != null) {
                        ThreadDetailView view = messageThreadPresenter.getView();
                        if (view != null) {
                            String label = generalInquiryTopic.getLabel();
                            Intrinsics.checkExpressionValueIsNotNull(label, "it.label");
                            view.showTopic(label);
                        }
                        messageThreadPresenter.loadComplete = true;
                    }
                    messageThreadPresenter.accountId = accountId;
                    ThreadDetailView view = messageThreadPresenter.getView();
                    if (view != null) {
                        view.updateSendButton();
                    }
                }
                return;
            }
            // Reached with a matching result but no presenter, this throws a NullPointerException.
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((EditText) _$_findCachedViewById(ViewIds.secure_message_input)).addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(text, "text");
                MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) SecureMessageActivity.this.presenterHolder.presenter;
                if (messageThreadPresenter == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(text, "text");
                // Before loading completes, text changes leave the send button alone. After that,
                // whitespace-only text such as "  " disables it and anything else enables it.
                if (messageThreadPresenter.loadComplete) {
                    if (StringsKt.isBlank(text)) {
                        ThreadDetailView view = messageThreadPresenter.getView();
                        if (view != null) {
                            view.disableSendButton();
                        }
                    } else {
                        ThreadDetailView view = messageThreadPresenter.getView();
                        if (view != null) {
                            view.enableSendButton();
                        }
                    }
                }
            }
        });
        ((Button) _$_findCachedViewById(ViewIds.secure_message_send)).setOnClickListener(new ClickHandler(0, this));
        ((ImageView) _$_findCachedViewById(ViewIds.secure_message_attach)).setOnClickListener(new ClickHandler(1, this));
        // Each ClickHandler's index selects its branch: 0 sends the message, 1 handles the attach
        // icon, 2 handles the attachment bar.
        _$_findCachedViewById(ViewIds.secure_message_attachment_bar).setOnClickListener(new ClickHandler(2, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the toolbar's home item is handled here, and it closes the screen; every other item
        // goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * Turns on the presenter's loading state, writes the id into the interactor's download
     * request, and subscribes a DocumentLoadObserver to that request's Single. The request object
     * is held by the interactor and reused, so its documentId is overwritten on every call.
     */
    @Override
    public void openDocument(String documentId) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) this.presenterHolder.presenter;
        if (messageThreadPresenter != null) {
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            messageThreadPresenter.setLoading(true);
            MessageInteractor messageInteractor = messageThreadPresenter.interactor;
            if (messageInteractor != null) {
                Intrinsics.checkNotNullParameter(documentId, "documentId");
                DocumentDownloadRequest documentDownloadRequest = messageInteractor.downloadDocumentCommand;
                if (documentDownloadRequest != null) {
                    Intrinsics.checkNotNullParameter(documentId, "id");
                    documentDownloadRequest.documentId = documentId;
                    messageInteractor.downloadDocumentCommand.toSingle().subscribe(new DocumentLoadObserver(messageThreadPresenter));
                    return;
                }
                throw null;
            }
            throw null;
        }
        // A missing presenter, interactor or download request each end in a NullPointerException
        // from throw null.
        throw null;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) this.presenterHolder.presenter;
        Parcelable parcelableExtra = getIntent().getParcelableExtra("intent_extra_key_data");
        // The extra must have been put by newIntent; if it is absent, this not-null check fails
        // before the presenter is reached.
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtra(INTENT_EXTRA_KEY_DATA)");
        MessageDetails messageDetails = (MessageDetails) parcelableExtra;
        if (messageThreadPresenter != null) {
            Intrinsics.checkNotNullParameter(messageDetails, "messageDetailsData");
            // The presenter gets the details only through the ThreadDetailViewBinder passed to
            // withView.
            messageThreadPresenter.withView(new ThreadDetailViewBinder(messageThreadPresenter, messageDetails));
            return;
        }
        throw null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, not only at finish. The list is not emptied, so entries are walked
        // again on later stops, and entries already disposed are skipped.
        for (io.reactivex.disposables.Disposable disposable : this.presenterHolder.presenter.subscriptions) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Hides both the attach group and the attachment bar; showAttachments makes the same two views
     * visible again.
     */
    @Override
    public void hideAttachments() {
        View group = (Group) _$_findCachedViewById(ViewIds.attach_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "attach_group");
        Intrinsics.checkNotNullParameter(group, "$this$hide");
        group.setVisibility(8);
        View view = _$_findCachedViewById(ViewIds.secure_message_attachment_bar);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_attachment_bar");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(8);
    }

    @Override
    public void showNoMessages() {
        View view = _$_findCachedViewById(ViewIds.secure_message_no_message_view);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_no_message_view");
        Intrinsics.checkNotNullParameter(view, "$this$show");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    /**
     * Builds the presenter from the app-wide component in App.loanCache, which must be an
     * AppComponent.ShareFactory or the cast fails. The six interactor parts, from ThreadLoader to
     * DocumentDownloadRequest, each take the api service, context, IO and main schedulers and
     * error mapper from their providers. The presenter also gets the resources, account name
     * formatter, account repository, session manager and analytics manager.
     */
    @Override
    public Presenter createPresenter() {
        AppComponent.ShareFactory component = (AppComponent.ShareFactory) App.loanCache;
        return new MessageThreadPresenter(component.appComponent.resourcesProvider.get(), AppComponent.createAccountNameFormatter(component.appComponent), component.appComponent.accountRepositoryProvider.get(), component.appComponent.sessionManagerProvider.get(),
                new MessageInteractor(new ThreadLoader(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(),
                component.appComponent.errorMapperProvider.get()),
                new GeneralInquiryCreateLoader(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(),
                component.appComponent.errorMapperProvider.get()),
                new SendMessageTask(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(), component.appComponent.errorMapperProvider.get()),
                new MarkAsReadTask(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(),
                component.appComponent.errorMapperProvider.get()),
                new UploadDocumentTask(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(), component.appComponent.errorMapperProvider.get()),
                new DocumentDownloadRequest(component.appComponent.apiServiceProvider.get(), component.appComponent.contextProvider.get(), component.appComponent.ioSchedulerProvider.get(), component.appComponent.mainSchedulerProvider.get(),
                component.appComponent.errorMapperProvider.get())), component.appComponent.analyticsManagerProvider.get());
    }

    @Override
    public void setAttachmentCount(String size) {
        Intrinsics.checkNotNullParameter(size, "size");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.attachment_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "attachment_number");
        textView.setText(size);
    }

    @Override
    public void showAccountInfo(AccountNameData accountNameData) {
        Intrinsics.checkNotNullParameter(accountNameData, "accountNameData");
        ((TopicStatusAndAccountView) _$_findCachedViewById(ViewIds.secure_message_status_info_view)).setAccountInfo(accountNameData);
    }

    @Override
    public void showHeader() {
        View view = (ConstraintLayout) _$_findCachedViewById(ViewIds.secure_message_header);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_header");
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(0);
    }

    @Override
    public void disableSendButton() {
        Button button = (Button) _$_findCachedViewById(ViewIds.secure_message_send);
        Intrinsics.checkExpressionValueIsNotNull(button, "secure_message_send");
        button.setEnabled(false);
    }

    /**
     * Writes the decoded bytes to a file named documentName inside the app's files directory,
     * replacing any earlier file with that name. It then asks the system to view the file through
     * a content URI from the FileProvider registered under the file_provider_authority string.
     */
    @Override
    public void showDocument(byte[] decodedArray, String documentName) throws IOException {
        Intrinsics.checkNotNullParameter(decodedArray, "decodedArray");
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        File filesDir = getFilesDir();
        Intrinsics.checkExpressionValueIsNotNull(filesDir, "filesDir");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(filesDir, "filesDir");
        Intrinsics.checkNotNullParameter(decodedArray, "decodedArray");
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        File file = new File(filesDir, documentName);
        // The containment check runs before FilesKt.writeBytes is reached. A name that resolves outside
        // filesDir, such as "../x.pdf", ends in an IOException and nothing is passed on for that
        // file.
        if (!isInsideFolder(filesDir, file)) {
            throw new IOException("Invalid document name: " + documentName);
        }
        FilesKt.writeBytes(file, decodedArray);
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // content URI.
        intent.setFlags(1);
        // When d.a returns false, no activity is started and an error dialog is shown instead,
        // with the body made of two strings joined by a space.
        if (d.a(this, intent)) {
            startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(this, "context");
            String string = getString(R.string.er_15_010_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.er_15_010_title)");
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.er_15_010_body));
            sb.append(" ");
            sb.append(getString(R.string.er_15_010_rn));
            String body = sb.toString();
            String buttonText = getString(R.string.er_15_010_cta);
            Intrinsics.checkExpressionValueIsNotNull(buttonText, "context.getString(R.string.er_15_010_cta)");
            // 240 marks the trailing four arguments as defaults.
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this, string, body, buttonText, null, false, null, false, 240);
        }
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator is
     * appended so that a sibling such as "/data/files2/x" does not match "/data/files". The length
     * test rejects the folder itself, for example a name of "." that resolves to filesDir.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
        return filePath.startsWith(prefix) && filePath.length() > prefix.length();
    }

    @Override
    public void showDocumentError() {
        DialogHelper.showErrorDialog(this);
    }

    @Override
    public void showAttachments() {
        View group = (Group) _$_findCachedViewById(ViewIds.attach_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "attach_group");
        Intrinsics.checkNotNullParameter(group, "$this$show");
        group.setVisibility(0);
        View view = _$_findCachedViewById(ViewIds.secure_message_attachment_bar);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_attachment_bar");
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(0);
    }

    @Override
    public void showError() {
        View view = _$_findCachedViewById(ViewIds.secure_message_error_view);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_error_view");
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(0);
    }

    @Override
    public void hideError() {
        View view = _$_findCachedViewById(ViewIds.secure_message_error_view);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_error_view");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(8);
    }

    @Override
    public void openTopicSelection(GeneralInquiryTopic generalInquiryTopic, String accountId, int requestCode) {
        Intrinsics.checkNotNullParameter(this, "context");
        Intent intent = new Intent(this, TopicSelectionActivity.class);
        intent.putExtra("intent_extra_topic", generalInquiryTopic);
        intent.putExtra("intent_extra_account_id", accountId);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each call sets a new listener on the topic label, replacing the previous one.
     */
    @Override
    public void showTopicSelection() {
        View group = (Group) _$_findCachedViewById(ViewIds.secure_message_topic_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "secure_message_topic_group");
        Intrinsics.checkNotNullParameter(group, "$this$show");
        group.setVisibility(0);
        ((TextView) _$_findCachedViewById(ViewIds.secure_message_select_topic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                MessageThreadPresenter messageThreadPresenter = (MessageThreadPresenter) SecureMessageActivity.this.presenterHolder.presenter;
                // The picker opens when no topic is chosen yet or loading has completed. With a
                // topic set and loadComplete false, as while a send started by ClickHandler is
                // running, taps are ignored.
                if (messageThreadPresenter.generalInquiryTopic == null || messageThreadPresenter.loadComplete) {
                    ThreadDetailView view = messageThreadPresenter.getView();
                    if (view != null) {
                        view.openTopicSelection(messageThreadPresenter.generalInquiryTopic, messageThreadPresenter.accountId, 21);
                    }
                }
            }
        });
    }

    @Override
    public void hideTopicSelection() {
        View group = (Group) _$_findCachedViewById(ViewIds.secure_message_topic_group);
        Intrinsics.checkExpressionValueIsNotNull(group, "secure_message_topic_group");
        Intrinsics.checkNotNullParameter(group, "$this$hide");
        group.setVisibility(8);
    }

    @Override
    public void hideHeader() {
        View view = (ConstraintLayout) _$_findCachedViewById(ViewIds.secure_message_header);
        Intrinsics.checkExpressionValueIsNotNull(view, "secure_message_header");
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(8);
    }

    @Override
    public void hideKeyboard() {
        d.a(this);
    }

    @Override
    public void clearMessageInput() {
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.secure_message_input);
        Intrinsics.checkExpressionValueIsNotNull(editText, "secure_message_input");
        // Clearing the Editable fires the text watcher from onCreate. Once loading is complete,
        // that watcher disables the send button because the text is now blank.
        editText.getText().clear();
    }

    @Override
    public void showSubject(String subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.secure_message_subject);
        Intrinsics.checkExpressionValueIsNotNull(textView, "secure_message_subject");
        textView.setText(subject);
    }

    @Override
    public void showThread(com.garvolia.phoenix.api.swagger.models.Thread thread, List<MessageResponse> list, DocumentStatus documentStatus) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(list, "messages");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.secure_message_list);
        // Tells the RecyclerView its size does not depend on adapter contents. The cache size
        // keeps 20 off-screen item views before they are recycled. A new ThreadAdapter replaces
        // any earlier one, so each call rebuilds the whole list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ThreadAdapter(thread, list, documentStatus, this));
        recyclerView.setItemViewCacheSize(20);
        Intrinsics.checkNotNullParameter(recyclerView, "$this$show");
        recyclerView.setVisibility(0);
    }

    @Override
    public void showTopic(String topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.secure_message_select_topic);
        Intrinsics.checkExpressionValueIsNotNull(textView, "secure_message_select_topic");
        textView.setText(topic);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.secure_message_select_topic);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "secure_message_select_topic");
        textView2.setAllCaps(false);
        ((TextView) _$_findCachedViewById(ViewIds.secure_message_select_topic)).setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void showTopicStatus(DocumentStatus documentStatus) {
        Intrinsics.checkNotNullParameter(documentStatus, "contentStatus");
        ((TopicStatusAndAccountView) _$_findCachedViewById(ViewIds.secure_message_status_info_view)).setStatus(documentStatus);
    }

    @Override
    public void setToolbarTitle(int titleRes) {
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        d.a(this, titleRes, R.drawable.ic_back_pcfred, null);
    }

    /**
     * Replaces the try-again button's listener, so each tap runs the given function through
     * RetryClickListener.
     */
    @Override
    public void setRetryAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "function");
        ((Button) _$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new RetryClickListener(action));
    }

    @Override
    public void updateAttachments(ArrayList<String> arrayList) {
        // This screen lists no files; it shows how many are attached.
        setAttachmentCount(String.valueOf(arrayList.size()));
    }

    @Override
    public void showAttachments(int folderId, ArrayList<String> attachments) {
        showAttachments();
        updateAttachments(attachments);
    }

    /**
     * Passing an empty list sets the count text to "0" before the attachment views are hidden.
     */
    @Override
    public void clearAttachments() {
        updateAttachments(new ArrayList<>());
        hideAttachments();
    }

    /** A file was picked (its count follows): the attachment bar shows what will be sent. */
    @Override
    public void showEmptyState() {
        showAttachments();
    }

    @Override
    public void hideEmptyState() {
        hideNoMessages();
    }

    @Override
    public void clearThread() {
        ((RecyclerView) _$_findCachedViewById(ViewIds.secure_message_list)).setAdapter(null);
    }

    @Override
    public void showAccountSummary() {
        _$_findCachedViewById(ViewIds.secure_message_status_info_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAccountSummary() {
        _$_findCachedViewById(ViewIds.secure_message_status_info_view).setVisibility(View.GONE);
    }

    @Override
    public void showLoadingIndicator() {
        showLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
    }

    @Override
    public void showReplyBar() {
        // Makes visible the same view that hideReplyBar sets to GONE.
        _$_findCachedViewById(ViewIds.secure_message_input_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideReplyButton() {
        // Hides only the send button; the text input stays on screen.
        _$_findCachedViewById(ViewIds.secure_message_send).setVisibility(View.GONE);
    }

    /** The message went through: the reply box is emptied for the next one. */
    @Override
    public void clearReply() {
        clearMessageInput();
    }

    @Override
    public void hideRetryPrompt() {
        hideError();
    }

    @Override
    public void showAttachmentPicker() {
        showAttachmentDialog();
    }

    /** A failed notification is announced in the header above the thread. */
    @Override
    public void showNotificationBanner() {
        showHeader();
    }

    /** A general inquiry shows its topic and its subject text. */
    @Override
    public void showGeneralInquiry(GeneralInquiryTopic generalInquiryTopic, String text, int value) {
        // Sets the topic label through showTopic, with its black, not upper-cased look, and puts
        // the text in the subject view; a null topic fails when its label is read.
        showTopic(generalInquiryTopic.getLabel());
        showSubject(text);
    }

    /** The layout has no place for the thread id; the screen keeps it as the subject's tag. */
    @Override
    public void showThreadId(String threadId) {
        _$_findCachedViewById(ViewIds.secure_message_subject).setTag(threadId);
    }

    /** A tapped attachment of the thread (its document id) opens that document. */
    @Override
    public void onOpenThread(String documentId) {
        openDocument(documentId);
    }
}
