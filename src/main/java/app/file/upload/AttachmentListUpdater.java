/*
 * Pushes a stored attachment list to the view on navigation: onNavigate casts the host to
 * AttachmentView and calls updateAttachments with the list given to the constructor, while the
 * presenter argument is not kept.
 */
package app.file.upload;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import java.util.ArrayList;

public final class AttachmentListUpdater<V extends PresenterHost> implements Presenter.NavigationListener {
  public final ArrayList attachments;

  @Override
  public void onNavigate(PresenterHost v, boolean z, boolean z2) {
    ((AttachmentView) v).updateAttachments(this.attachments);
  }

  public AttachmentListUpdater(AttachmentPresenter attachmentPresenter, ArrayList arrayList) {
    this.attachments = arrayList;
  }
}
