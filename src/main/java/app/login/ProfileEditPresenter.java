/*
 * Extends the photo upload presenter for a profile edit screen. After each upload, delete and load
 * step of the parent, it updates the view's progress indicator, button state, image and email
 * label to match. Every override runs the parent's behaviour first and then reads getView() again
 * before each view call, skipping the call when no view is attached. The saved email is read once
 * from the settings store at construction. It is shown on the first attach and whenever no profile
 * image is displayed.
 */
package app.login;

import app.analytics.AnalyticsManager;
import app.common.ui.ResourceProvider;
import app.storage.InsightsStore;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.account.cache.ProfileImageRepository;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BaseView;
import app.presenter.EditState;
import app.presenter.PhotoUploadPresenter;
import app.presenter.PhotoUploadView;
import app.mvp.lifecycle.PresenterHost;
import app.profile.information.ProfileInformationInteractor;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

public final class ProfileEditPresenter extends PhotoUploadPresenter {
    public final AnalyticsManager analyticsManager2;
    /**
     * Shown as the screen's email whenever no profile image is displayed, and passed to the view
     * on first attach.
     */
    public String savedEmail;

    /**
     * Each attachView overload does the same steps for a differently typed host. All of them cast
     * to ProfileEditView, so a host of any other type throws ClassCastException. The saved email
     * is pushed only on the first attach, not on later re-attaches.
     */
    @Override
    public void attachView(BaseView host, boolean firstAttach, boolean restoring) {
        ProfileEditView view = (ProfileEditView)host;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, restoring);
        if(firstAttach) {
            view.setSavedEmail(this.savedEmail);
        }

    }

    @Override
    public void attachView(PresenterHost host, boolean firstAttach, boolean restoring) {
        ProfileEditView view = (ProfileEditView)host;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, restoring);
        if(firstAttach) {
            view.setSavedEmail(this.savedEmail);
        }

    }

    @Override
    public void attachView(PhotoUploadView host, boolean firstAttach, boolean restoring) {
        ProfileEditView view = (ProfileEditView)host;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, firstAttach, restoring);
        if(firstAttach) {
            view.setSavedEmail(this.savedEmail);
        }

    }

    @Override
    public void deleteProfileImage() {
        super.deleteProfileImage();
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setProgressVisible(true);
        }

    }

    @Override
    public void onProfileImageDeleted() {
        // After deletion no image remains, so the email label takes its place before the progress
        // indicator is hidden.
        super.onProfileImageDeleted();
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setEmail(this.savedEmail);
        }

        view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setProgressVisible(false);
        }

    }

    @Override
    public void onImageBytesLoaded(byte[] image) {
        Intrinsics.checkNotNullParameter(image, "image");
        super.onImageBytesLoaded(image);
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.hideImageSpinner();
        }

    }

    /**
     * Stores the bytes and sets editState to NONE for null or to DEFAULT otherwise. It then
     * disables the button and shows the default image. Non-null bytes with an attached view
     * replace the default image and end the method; null bytes, or no view, show the saved email
     * instead. Example: null bytes give NONE, the default image and the email label.
     */
    @Override
    public void setAvatarBytes(byte[] bytes) {
        ProfileEditView view;
        update: {
            this.avatarBytes = bytes;
            EditState state;
            if(bytes == null) {
                state = EditState.NONE;
            } else {
                state = EditState.DEFAULT;
            }

            this.editState = state;
            view = (ProfileEditView)this.getView();
            if(view != null) {
                view.setButtonState(ButtonState.DISABLED);
            }

            view = (ProfileEditView)this.getView();
            if(view != null) {
                view.showDefaultImage();
            }

            if(bytes != null) {
                view = (ProfileEditView)this.getView();
                boolean imageShown = false;
                if(view != null) {
                    view.setProfileImage(bytes);
                    imageShown = true;
                }

                // Leaving the labelled block here skips the email update, so the email is reached
                // only when no image was set.
                if(imageShown) {
                    break update;
                }
            }

            view = (ProfileEditView)this.getView();
            if(view != null) {
                view.setEmail(this.savedEmail);
            }
        }

    }

    @Override
    public void setImageBytes(byte[] image) {
        Intrinsics.checkNotNullParameter(image, "image");
        // The parent handles the bytes first. The view then gets the button back to NORMAL, the
        // placeholder removed and the new image, unlike setAvatarBytes, which disables the button.
        super.setImageBytes(image);
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setButtonState(ButtonState.NORMAL);
            view.clearImagePlaceholder();
            view.setProfileImage(image);
        }

    }

    @Override
    public void showError() {
        // Undoes the loading state that uploadImage sets: the progress indicator is hidden, the
        // button returns to NORMAL and the placeholder is cleared.
        super.showError();
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setProgressVisible(false);
        }

        view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setButtonState(ButtonState.NORMAL);
        }

        view = (ProfileEditView)this.getView();
        if(view != null) {
            view.clearImagePlaceholder();
        }

    }

    @Override
    public void showErrorMessage() {
        super.showErrorMessage();
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setProgressVisible(false);
        }

    }

    @Override
    public void uploadImage(ConsentJO consent) {
        // Shows progress and sets the button to LOADING after the parent starts the upload.
        // showError resets both, while showErrorMessage only hides the progress indicator.
        super.uploadImage(consent);
        ProfileEditView view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setProgressVisible(true);
        }

        view = (ProfileEditView)this.getView();
        if(view != null) {
            view.setButtonState(ButtonState.LOADING);
        }

    }

    public ProfileEditPresenter(ProfileImageRepository profileImageRepository, AnalyticsManager analyticsManager, SettingsStore preferencesStore, ResourceProvider resourceProvider, InsightsStore fileStore, LocalStore localStore, ProfileInformationInteractor profileInformationInteractor, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileImageRepository, analyticsManager, resourceProvider, fileStore, localStore, profileInformationInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(fileStore, "fileStore");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager2 = analyticsManager;
        // Read once here; nothing in this class reads the settings store again.
        this.savedEmail = preferencesStore.getSavedEmail();
    }
}
