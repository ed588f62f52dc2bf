/*
 * Contract between the upload presenter and its screen. The presenter calls it to open pickers and
 * attachment lists, show size and count errors, and update the count or list;
 * AttachmentBaseActivity implements the picker, dialog and error members.
 */
package app.file.upload;

import app.presenter.BaseView;

import java.io.File;
import java.util.ArrayList;

public interface AttachmentView extends BaseView {
    void clearAttachments();

    void onFileSelected(int i, File file);

    void openAttachments(ArrayList<String> arrayList, int i);

    void openEditableAttachments(ArrayList<String> arrayList, int i);

    void openFileChooser(String str, String[] strArr, int i);

    void setAttachmentCount(String str);

    void showAttachmentCountError(String str);

    void showAttachmentDialog();

    void showEmptyState();

    void showMaxSizeError(String str);

    void hideLoading();

    void showAttachments(int folderId, ArrayList<String> attachments);

    void showLoading();

    void updateAttachments(ArrayList<String> arrayList);
}
