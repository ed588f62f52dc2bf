/*
 * Navigation callback that writes the presenter's current number of file names to
 * setAttachmentCount as text; e.g. three kept names show "3". The count is read when the callback
 * runs, not when it was built.
 */
package app.file.upload;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttachmentCountCallback<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final FileUploadPresenter  presenter;

    public AttachmentCountCallback(FileUploadPresenter presenter, ArrayList list) {
        this.presenter = presenter;
    }

    @Override // app.mvp.lifecycle.Presenter.NavigationListener
    public void onNavigate(V v, boolean z, boolean z2) {
        AttachmentView attachmentView = (AttachmentView) v;
        Intrinsics.checkNotNullParameter(attachmentView, "view");
        attachmentView.setAttachmentCount(String.valueOf(this.presenter.fileNames.size()));
    }
}
