/*
 * The operations the profile edit presenter calls to show the email, image, placeholder, spinner,
 * progress indicator and button state.
 */
package app.login;

import app.presenter.PhotoUploadView;
import app.ui.common.ButtonState;

public interface ProfileEditView extends PhotoUploadView {
   void setEmail(String email);

   void setProfileImage(byte[] image);

   void setButtonState(ButtonState state);

   void hideImageSpinner();

   void clearImagePlaceholder();

   void showDefaultImage();

   void setSavedEmail(String email);

   void setProgressVisible(boolean visible);
}
