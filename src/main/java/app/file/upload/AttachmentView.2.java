package app.file.upload;

import app.presenter.BaseView;

import java.util.ArrayList;

/**
 * Screen driven by the attachment presenter and AttachmentListUpdater.
 */
public interface AttachmentView extends BaseView {
    void hideLoading();

    void showAttachments(int folderId, ArrayList<String> attachments);

    void showEmptyState();

    void showLoading();

    /**
     * Called on navigation with the current list.
     */
    void updateAttachments(ArrayList<String> arrayList);
}
