/*
 * Holds the profile-photo edit state and drives the flow between the view, the image repository
 * and the profile interactor. On attach it loads the current avatar, and the edit menu built by
 * loadEditItems depends on editState. Camera and gallery results are sent to the cropper, and the
 * cropped file is read into imageBytes. An upload is a document upload followed by a consent
 * request carrying the returned document id. Only when both succeed do the bytes become the avatar
 * through onImageBytesLoaded, and onEditClicked routes through the terms screen (22) when no photo
 * consent is stored.
 */
package app.presenter;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.information.ProfileImageMapper;
import app.profile.information.ProfileInformationInteractor;
import app.profile.information.ProfileResponseMapper;
import app.profile.requests.AvatarConsentUploadRequest;
import app.profile.requests.DocumentUploadRequest;
import app.account.cache.ProfileImageRepository;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;
import app.storage.InsightsStore;
import app.session2.LocalStore;
import app.network.result.ApiResult;
import app.dashboard.model.CollectionUtils;
import app.ui.bottomsheet.BottomSheetListItem;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;
import com.garvolia.phoenix.api.swagger.models.ProfileAvatarConsentJO;
import okhttp3.MediaType;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PhotoUploadPresenter<V extends PhotoUploadView> extends TwoFactorPresenter<V> {
    /**
     * The avatar currently on the server; setAvatarBytes keeps editState in step with it.
     */
    public byte[] avatarBytes;

    /**
     * Path of the cropper's output file, held only until setImageBytes deletes it.
     */
    public String cropSourcePath;

    /**
     * NONE without an avatar, DEFAULT with one, NEW once a cropped image is waiting to be
     * uploaded.
     */
    public EditState editState;

    /**
     * Menu actions in display order, set by loadEditItems; onItemSelected reads it by position, so
     * it must be built before any selection.
     */
    public List<? extends IntComparison> editItems;

    public byte[] imageBytes;

    /**
     * The last picked source (temp file path or gallery URI string), kept so that the edit action
     * can re-crop it.
     */
    public String imagePath;

    /**
     * Which source imagePath came from: 4 for camera, 3 for gallery, -1 for none yet.
     */
    public int pendingRequestCode;

    public final AnalyticsManager analyticsManager;

    public final InsightsStore fileStore;

    public final LocalStore localStore;

    public final ProfileImageRepository profileImageRepository;

    public final ProfileInformationInteractor profileInformationInteractor;

    @Override
    public void attachView(V v, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.attachView(v, z, z2);
        // The avatar is cleared first, so the state stays NONE until the response arrives. No load
        // happens when StringsKt.isBlank accepts the customer id.
        if (z) {
            setAvatarBytes((byte[]) null);
            String customerId = this.localStore.getCustomerId();
            if (!StringsKt.isBlank(customerId)) {
                ProfileInformationInteractor profileInformationInteractor2 = this.profileInformationInteractor;
                if (profileInformationInteractor2 == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(customerId, "customerId");
                // When it arrives, the loaded image goes through ProfileAvatarCallback and so
                // replaces the avatar cleared above.
                io.reactivex.Single a = profileInformationInteractor2.profileImageRepository.getImage(customerId).flatMap(ProfileImageMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(a, "profileImageRepository.g\u2026just(byteArray)\n        }");
                a.subscribe(new ProfileAvatarCallback(this));
            }
        }
    }

    public final void loadEditItems() {
        // Ordinal 0 offers camera and gallery, 1 adds delete, and 2 offers camera, gallery, edit
        // and delete.
        int ordinal = this.editState.ordinal();
        List list;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                list = CollectionUtils.listOf(new IntComparison[]{IntComparison.CAMERA, IntComparison.GALLERY, IntComparison.EDIT, IntComparison.DELETE});
            } else {
                list = CollectionUtils.listOf(new IntComparison[]{IntComparison.CAMERA, IntComparison.GALLERY, IntComparison.DELETE});
            }
        } else {
            list = CollectionUtils.listOf(new IntComparison[]{IntComparison.CAMERA, IntComparison.GALLERY});
        }
        this.editItems = list;
        PhotoUploadView photoUploadView = (PhotoUploadView) getView();
        if (photoUploadView != null) {
            Iterable list2 = this.editItems;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editItems");
                throw null;
            }
            // Sheet items are built in the same order as editItems, which is what lets
            // onItemSelected map a tapped position back to an action.
            ArrayList<BottomSheetListItem> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2, 10));
            for (IntComparison intComparison : (Iterable<IntComparison>) list2) {
                int ordinal2 = intComparison.ordinal();
                BottomSheetListItem item;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            item = new BottomSheetListItem(R.string.photo_profile_delete_photos_label, R.color.pcfred);
                        } else {
                            item = new BottomSheetListItem(R.string.photo_profile_your_photos_label, 0, 2);
                        }
                    } else {
                        item = new BottomSheetListItem(R.string.photo_profile_edit_photos_label, 0, 2);
                    }
                } else {
                    item = new BottomSheetListItem(R.string.photo_profile_take_photo_label, 0, 2);
                }
                arrayList.add(item);
            }
            photoUploadView.showEditOptions(arrayList);
        }
        // The screen view is tracked even when no view is attached.
        AnalyticsManager analyticsManager2 = this.analyticsManager;
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:profile management:personal information:edit profile image",
                "android:profile management:personal information:edit profile image", "profile management",
                "personal information", null, null, 48));
    }

    /**
     * Runs after both upload requests succeed. The uploaded bytes become the avatar (state
     * DEFAULT), and the temp file and imagePath are cleared so the edit action has nothing left to
     * re-crop. The image is then saved to the profile image repository.
     */
    public void onImageBytesLoaded(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "image");
        setAvatarBytes(bArr);
        this.fileStore.clearTempImage();
        this.imagePath = null;
        this.profileImageRepository.saveImage(e.f.a.b.e.s.d.b(bArr));
    }

    public final void onEditClicked() {
        // With consent already stored, the upload runs with a null consent. Otherwise the terms
        // screen opens with code 22, and its result calls uploadImage with the consent given
        // there.
        if (!this.localStore.hasPhotoConsent()) {
            PhotoUploadView photoUploadView = (PhotoUploadView) getView();
            if (photoUploadView != null) {
                photoUploadView.showPhotoTerms(22);
            }
        } else {
            uploadImage((ConsentJO) null);
        }
    }

    public void onImageResult(int i, boolean z, String str, ConsentJO consentJO) {
        // A cancelled or failed result is dropped, whatever the request code.
        if (!z) {
            return;
        }
        // Example camera path: code 4 records the temp file as imagePath and crops it at 240. The
        // cropper then returns code 203 with its output path, which is read into imageBytes.
        if (i == 22) {
            uploadImage(consentJO);
            return;
        }
        if (i == 4) {
            this.pendingRequestCode = 4;
            File tempImageFile = this.fileStore.getTempImageFile();
            this.imagePath = tempImageFile.getPath();
            PhotoUploadView photoUploadView = (PhotoUploadView) getView();
            if (photoUploadView != null) {
                photoUploadView.cropImageFile(tempImageFile, 240);
            }
            return;
        }
        // Gallery and crop results need a path; if none came back, the result is ignored.
        if (str != null) {
            if (i != 3) {
                if (i == 203) {
                    // cropSourcePath is set before setImageBytes so that setImageBytes deletes the
                    // cropper's file right after it is read.
                    this.cropSourcePath = str;
                    setImageBytes(FilesKt.readBytes(new File(str)));
                }
            } else {
                this.pendingRequestCode = 3;
                this.imagePath = str;
                PhotoUploadView photoUploadView2 = (PhotoUploadView) getView();
                if (photoUploadView2 != null) {
                    photoUploadView2.cropImagePath(str, 240);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void uploadImage(ConsentJO consentJO) {
        // The bytes are captured now, so the avatar later set is exactly what was uploaded, even
        // if imageBytes changes meanwhile.
        byte[] bArr = this.imageBytes;
        MediaType.Companion companion = MediaType.Companion;
        MediaType a = companion.parse("image/jpeg");
        // With no cropped image, or if the media type fails to parse, the error dialog is shown
        // and nothing is sent.
        if (bArr != null && a != null) {
            ProfileInformationInteractor profileInformationInteractor2 = this.profileInformationInteractor;
            if (profileInformationInteractor2 == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(bArr, "image");
            Intrinsics.checkNotNullParameter(a, "type");
            DocumentUploadRequest uploadRequest = profileInformationInteractor2.avatarFileCommand;
            if (uploadRequest == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(bArr, "image");
            Intrinsics.checkNotNullParameter(a, "type");
            // The request body is built from the bytes and the JPEG media type before execute is
            // called.
            uploadRequest.body = e.f.a.b.e.s.d.a(bArr, a);
            uploadRequest.execute().subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    ApiResult apiResult = (ApiResult) o;
                    if (apiResult instanceof ApiResult.Success) {
                        ApiResult.Success success = (ApiResult.Success) apiResult;
                        DocumentIdJO documentIdJO = (DocumentIdJO) success.value;
                        // The second step needs a document id; a success without one is treated
                        // like a failure and falls through to showError.
                        if ((documentIdJO != null ? documentIdJO.getDocumentId() : null) != null) {
                            PhotoUploadPresenter<V> photoUploadPresenter = PhotoUploadPresenter.this;
                            byte[] bytes = bArr;
                            String documentId = ((DocumentIdJO) success.value).getDocumentId();
                            Intrinsics.checkExpressionValueIsNotNull(documentId, "response.value.documentId");
                            ConsentJO consent = consentJO;
                            ProfileInformationInteractor interactor = photoUploadPresenter.profileInformationInteractor;
                            if (interactor == null) {
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(documentId, "documentId");
                            AvatarConsentUploadRequest consentRequest = interactor.profileImageUploadCommand;
                            if (consentRequest == null) {
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(documentId, "documentId");
                            (consentRequest.profileAvatarConsent = new ProfileAvatarConsentJO()).setDocumentId(documentId);
                            ProfileAvatarConsentJO avatarConsent = consentRequest.profileAvatarConsent;
                            if (avatarConsent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profileAvatarConsent");
                                throw null;
                            }
                            avatarConsent.setConsent(consent);
                            // DocumentUploadCallback completes the flow with onImageBytesLoaded or
                            // showError.
                            consentRequest.execute().subscribe(new DocumentUploadCallback(photoUploadPresenter, bytes));
                            return;
                        }
                    }
                    PhotoUploadPresenter.this.showError();
                }
            });
        } else {
            PhotoUploadView photoUploadView = (PhotoUploadView) getView();
            if (photoUploadView != null) {
                photoUploadView.showErrorDialog();
            }
        }
    }

    public void deleteProfileImage() {
        ProfileInformationInteractor profileInformationInteractor2 = this.profileInformationInteractor;
        // The delete response goes through ProfileResponseMapper; success clears the avatar
        // locally, and anything else shows the error dialog.
        io.reactivex.Single a = profileInformationInteractor2.deleteProfileImageCommand.execute().flatMap(new ProfileResponseMapper(profileInformationInteractor2));
        Intrinsics.checkExpressionValueIsNotNull(a, "deleteProfileImageComman\u2026.just(response)\n        }");
        a.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                if ((ApiResult) o instanceof ApiResult.Success) {
                    PhotoUploadPresenter.this.onProfileImageDeleted();
                } else {
                    PhotoUploadPresenter.this.showErrorMessage();
                }
            }
        });
    }

    public void onProfileImageDeleted() {
        // Same effect as setAvatarBytes(null).
        this.avatarBytes = null;
        this.editState = EditState.NONE;
    }

    public void showError() {
        PhotoUploadView photoUploadView = (PhotoUploadView) getView();
        if (photoUploadView != null) {
            photoUploadView.showErrorDialog();
        }
    }

    public void showErrorMessage() {
        PhotoUploadView photoUploadView = (PhotoUploadView) getView();
        if (photoUploadView != null) {
            photoUploadView.showErrorDialog();
        }
    }

    public void setAvatarBytes(byte[] bArr) {
        this.avatarBytes = bArr;
        // Example: a 2048-byte avatar gives DEFAULT and null gives NONE; this also undoes NEW
        // after a local delete.
        this.editState = bArr == null ? EditState.NONE : EditState.DEFAULT;
    }

    public void setImageBytes(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "image");
        this.imageBytes = bArr;
        // Any new crop puts the presenter in NEW, whatever the previous state.
        this.editState = EditState.NEW;
        String str = this.cropSourcePath;
        if (str != null) {
            // The crop output is deleted once it has been read and the path is cleared, so the
            // same file is never deleted twice.
            new File(str).delete();
            this.cropSourcePath = null;
        }
    }

    public PhotoUploadPresenter(ProfileImageRepository profileImageRepository2, AnalyticsManager analyticsManager2, ResourceProvider resourceProvider, InsightsStore insightsStore, LocalStore localStore2, ProfileInformationInteractor profileInformationInteractor2, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkNotNullParameter(profileImageRepository2, "profileImageRepository");
        Intrinsics.checkNotNullParameter(analyticsManager2, "analyticsManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(insightsStore, "fileStore");
        Intrinsics.checkNotNullParameter(localStore2, "localStore");
        Intrinsics.checkNotNullParameter(profileInformationInteractor2, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(settingsStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(logoutCoordinator, "sessionInteractor");
        this.profileImageRepository = profileImageRepository2;
        this.analyticsManager = analyticsManager2;
        this.fileStore = insightsStore;
        this.localStore = localStore2;
        this.profileInformationInteractor = profileInformationInteractor2;
        // Starts with no avatar and no picked source; -1 matches neither 3 nor 4, so the edit
        // action does nothing until a pick.
        this.editState = EditState.NONE;
        this.pendingRequestCode = -1;
    }
}
