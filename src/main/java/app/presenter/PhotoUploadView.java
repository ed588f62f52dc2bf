/*
 * View contract the presenter drives: each launcher takes the request code that comes back to
 * onImageResult, and the crop methods take the square output size (the presenter passes 240).
 */
package app.presenter;

import java.io.File;
import java.util.List;

import app.ui.bottomsheet.BottomSheetListItem;

public interface PhotoUploadView extends BaseView {
    void startCamera(int requestCode, File saveFile);

    void cropImageFile(File file, int outputSize);

    void cropImagePath(String imagePath, int outputSize);

    void showEditOptions(List<BottomSheetListItem> list);

    void openGallery(int requestCode);

    void showPhotoTerms(int requestCode);

    void showErrorDialog();

    void requestCameraPermission(int requestCode);
}
