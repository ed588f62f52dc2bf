/*
 * Stateless navigation callback, shared through one instance, that tells the attachment view to
 * clear its attachments; the upload activity uses it when the returned name list is empty.
 */
package app.file.upload;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

public final class ClearAttachmentsCallback<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public static final ClearAttachmentsCallback  INSTANCE = new ClearAttachmentsCallback();

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public void onNavigate(V v, boolean z, boolean z2) {
        AttachmentView attachmentView = (AttachmentView) v;
        Intrinsics.checkNotNullParameter(attachmentView, "view");
        attachmentView.clearAttachments();
    }
}
