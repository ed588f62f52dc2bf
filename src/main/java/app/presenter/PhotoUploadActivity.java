/*
 * Base activity that carries out the view side of photo editing. Presenter requests become intents
 * for the camera, the gallery picker (request code 3), the cropper (203) and the terms screen.
 * onActivityResult reduces every result to a request code, a success flag, an optional path and an
 * optional consent, then hands them to presenter.onImageResult. Camera access goes through
 * EasyPermissions, and a granted permission starts the camera with code 4 on a newly created temp
 * file. Bottom-sheet choices are resolved against the presenter's editItems by position, so they
 * rely on loadEditItems having built that list.
 */
package app.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import ca.pcfinancial.bank.R;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.ui.bottomsheet.BottomSheetListDialog;
import app.ui.bottomsheet.BottomSheetListItem;
import app.ui.bottomsheet.OnItemSelectedListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import pub.devrel.easypermissions.EasyPermissions;
import java.io.File;
import java.util.List;
import terms.consent.TermsAndConditionsData;

/**
 * V and P tie this activity to a PhotoUploadView and its PhotoUploadPresenter;
 * presenterBinder.presenter is cast to PhotoUploadPresenter wherever the presenter is needed.
 */
public abstract class PhotoUploadActivity<V extends PhotoUploadView, P extends PhotoUploadPresenter<V>>
        extends BaseActivity<V, P> implements PhotoUploadView, OnItemSelectedListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @Override
    public void startCamera(int requestCode, File saveFile) {
        // The request code given here is what onActivityResult later receives;
        // onPermissionsGranted passes 4, which makes the presenter crop the temp file.
        Intrinsics.checkNotNullParameter(saveFile, "saveFile");
        e.f.a.b.e.s.d.a(this, requestCode, saveFile);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ConsentJO consentJO = null;
        String str;
        // The path depends on the source. A gallery pick (3) yields the picked URI as a string and
        // a crop (203) yields the file path of the cropped output. The camera (4) and terms screen
        // (22) yield null, because the presenter uses the temp file or the consent instead.
        if (i != 3) {
            if (i == 203) {
                CropImageView.CropResult cropResult;
                if (intent != null) {
                    cropResult = (com.theartofdev.edmodo.cropper.CropImage.ActivityResult) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                } else {
                    cropResult = null;
                }
                Uri uri;
                if (cropResult != null && (uri = cropResult.getUri()) != null) {
                    str = uri.getPath();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            Uri data;
            if (intent != null && (data = intent.getData()) != null) {
                str = data.toString();
            } else {
                str = null;
            }
        }
        // Both RESULT_OK and result code 3 count as success; with any other code the presenter
        // ignores the result.
        boolean z = i2 == RESULT_OK || i2 == 3;
        // The consent is read from any non-null result intent, but only the terms request (22)
        // uses it.
        ConsentJO consent = intent != null ? TermsAndConditionsActivity.getConsent(intent) : consentJO;
        ((PhotoUploadPresenter) this.presenterBinder.presenter).onImageResult(i, z, str, consent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // EasyPermissions parses the grant results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, new Object[]{this});
    }

    @Override
    public void requestCameraPermission(int i) {
        AnalyticsManager analyticsManager = ((PhotoUploadPresenter) this.presenterBinder.presenter).analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // The alert is tracked before the permission is requested.
        analyticsManager.trackStateWithPairs("notificationAlert", CollectionUtils.mapOf(new Pair[]{new Pair("cd.notificationMessage", "access to camera")}));
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.camera_permissions_required);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.camera_permissions_required)");
        // The request is built for the CAMERA permission with request code 4 and the camera
        // rationale text.
        EasyPermissions.requestPermissions(dialogHelper.buildPermissionRequest(this, 4, "android.permission.CAMERA", string));
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "perms");
        // The settings dialog appears only when at least one denial is permanent, since the system
        // will no longer prompt; an ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String string = getString(R.string.camera_denied_header);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.camera_denied_header)");
            String string2 = getString(R.string.camera_denied_body);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.camera_denied_body)");
            String string3 = getString(R.string.camera_denied_ok);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.camera_denied_ok)");
            String string4 = getString(R.string.camera_denied_settings);
            Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.camera_denied_settings)");
            dialogHelper.showConfirmDialog(this, string, string2, string3, string4);
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        try {
            Intrinsics.checkNotNullParameter(list, "perms");
            PhotoUploadPresenter photoUploadPresenter = (PhotoUploadPresenter) this.presenterBinder.presenter;
            // The old temp image is cleared before the file is created. This same file is what
            // onImageResult crops when request code 4 returns.
            photoUploadPresenter.fileStore.clearTempImage();
            File file = photoUploadPresenter.fileStore.getTempImageFile();
            file.createNewFile();
            PhotoUploadView photoUploadView = (PhotoUploadView) photoUploadPresenter.getView();
            if (photoUploadView != null) {
                photoUploadView.startCamera(4, file);
            }
        } catch (Throwable throwable) {
            // createNewFile declares IOException, which this override cannot declare, so any
            // failure is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void cropImageFile(File file, int i) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The camera output is a local file, so a file URI is built; gallery picks go through
        // cropImagePath instead.
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(file)");
        startCrop(fromFile, i);
    }

    @Override
    public void cropImagePath(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "imagePath");
        // For gallery picks the string is the URI from the picker result, so it is parsed back
        // into a URI.
        Uri parse = Uri.parse(str);
        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(imagePath)");
        startCrop(parse, i);
    }

    @Override
    public void showErrorDialog() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void openGallery(int i) {
        // The result returns with request code i, which the presenter sets to 3 so that the picked
        // URI string gets cropped.
        setIntent(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        startActivityForResult(getIntent(), i);
    }

    @Override
    public void showPhotoTerms(int i) {
        // The terms screen records consent for the profile image code. Its result intent carries
        // the consent that onActivityResult extracts for request code i (22 from the presenter).
        TermsAndConditionsData termsAndConditionsData = new TermsAndConditionsData(R.string.photo_upload_terms_title, R.string.photo_upload_terms_header, Integer.valueOf(R.string.photo_upload_terms_download_cta), null, R.string.photo_upload_terms_cta, Boolean.valueOf(false), ConsentJO.CodeEnum.ADD_PROFILE_IMG, null, false, 392);
        startActivityForResult(TermsAndConditionsActivity.createIntent(this, termsAndConditionsData), i);
    }

    /**
     * Launches the cropper with a fixed 1:1 frame and output limited to outputSize on each side.
     * RESIZE_INSIDE only scales down and keeps the ratio: with outputSize 240, a 900×900 crop
     * becomes 240×240, while a 200×200 crop stays as it is.
     */
    public final void startCrop(Uri uri, int outputSize) {
        com.theartofdev.edmodo.cropper.CropImageOptions fVar = new com.theartofdev.edmodo.cropper.CropImageOptions();
        fVar.aspectRatioX = 1;
        fVar.aspectRatioY = 1;
        fVar.fixAspectRatio = true;
        CropImageView.RequestSizeOptions resizeOption = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        fVar.outputRequestWidth = outputSize;
        fVar.outputRequestHeight = outputSize;
        fVar.outputRequestSizeOptions = resizeOption;
        fVar.activityTitle = getString(R.string.photo_profile_crop_image_label);
        fVar.cropMenuCropButtonTitle = getString(R.string.photo_profile_crop_label);
        fVar.validate();
        fVar.validate();
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // These extra keys are the ones the cropper activity reads, and request code 203 is the
        // one onActivityResult maps to the crop output path.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fVar);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, 203);
        AnalyticsManager analyticsManager = ((PhotoUploadPresenter) this.presenterBinder.presenter).analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:crop profile image",
                "android:profile management:personal information:crop profile image", "profile management",
                "personal information", null, null, 48));
    }

    @Override
    public void showEditOptions(List<BottomSheetListItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // This activity is the selection listener, so a tap arrives in onItemSelected with its
        // position in the list.
        BottomSheetListDialog dialog = BottomSheetListDialog.newInstance(R.string.photo_profile_photo_label, list, this);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onItemSelected(int i, String str) {
        PhotoUploadPresenter photoUploadPresenter = (PhotoUploadPresenter) this.presenterBinder.presenter;
        // The position indexes editItems, which loadEditItems built in the same order as the sheet
        // items shown.
        List list = photoUploadPresenter.editItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editItems");
            throw null;
        }
        // Ordinal 0 asks for camera permission, 1 re-crops the current image, 2 opens the gallery
        // and 3 deletes; any other ordinal does nothing.
        int ordinal = ((IntComparison) list.get(i)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        AnalyticsManager analyticsManager = photoUploadPresenter.analyticsManager;
                        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                        analyticsManager.trackStateWithPairs("linkClick", CollectionUtils.mapOf(new Pair[]{new Pair("cd.linkName", "delete profile image")}));
                        // In the NEW state the cropped image has not been uploaded, so deleting
                        // only discards the local copy. Re-applying avatarBytes resets the state
                        // to DEFAULT, or to NONE if there is no avatar. In other states the server
                        // image is deleted.
                        if (photoUploadPresenter.editState == EditState.NEW) {
                            photoUploadPresenter.fileStore.clearTempImage();
                            photoUploadPresenter.imagePath = null;
                            photoUploadPresenter.setAvatarBytes(photoUploadPresenter.avatarBytes);
                        } else {
                            photoUploadPresenter.deleteProfileImage();
                        }
                    }
                } else {
                    PhotoUploadView photoUploadView2 = (PhotoUploadView) photoUploadPresenter.getView();
                    if (photoUploadView2 != null) {
                        photoUploadView2.openGallery(3);
                    }
                }
            } else {
                String str3 = photoUploadPresenter.imagePath;
                // Re-cropping needs the source of the last pick: a camera file (4) is reopened as
                // a file and a gallery URI string (3) as a path. With no pick yet,
                // pendingRequestCode is -1 and nothing happens.
                if (str3 != null) {
                    int i2 = photoUploadPresenter.pendingRequestCode;
                    if (i2 != 3) {
                        if (i2 == 4) {
                            PhotoUploadView photoUploadView3 = (PhotoUploadView) photoUploadPresenter.getView();
                            if (photoUploadView3 != null) {
                                photoUploadView3.cropImageFile(new File(str3), 240);
                            }
                        }
                    } else {
                        PhotoUploadView photoUploadView4 = (PhotoUploadView) photoUploadPresenter.getView();
                        if (photoUploadView4 != null) {
                            photoUploadView4.cropImagePath(str3, 240);
                        }
                    }
                }
            }
        } else {
            PhotoUploadView photoUploadView5 = (PhotoUploadView) photoUploadPresenter.getView();
            if (photoUploadView5 != null) {
                photoUploadView5.requestCameraPermission(1);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is, while the
        // caller's throw statement type-checks as a RuntimeException.
        throw (T) thrown;
    }
}
