/*
 * Turns the result of a profile update into a screen state for the presenter's view. It first puts
 * the button back to NORMAL. An access-restricted failure always ends in an IllegalStateException,
 * and a rejected request shows the rejection. Any other failure, a success with no customer or a
 * null result shows the save error. A successful save asks for phone verification when the primary
 * phone is double opt-in and reports completion otherwise, and a result of any other kind only
 * resets the button.
 */
package app.profile.edit.state;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.OtpErrorResponse;
import com.garvolia.phoenix.api.swagger.models.PhoneContactJO;

import app.network.error.ApiError;
import app.network.error.AuthErrorKind;
import app.network.error.RequestError;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;

public final class ProfileErrorConsumer implements io.reactivex.functions.Consumer {
    public final ProfileEditPresenter presenter;

    public ProfileErrorConsumer(ProfileEditPresenter profileEditPresenter) {
        this.presenter = profileEditPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult2 = (ApiResult) obj;
        ProfileEditPresenter profileEditPresenter = this.presenter;
        ProfileEditScreen profileEditScreen = (ProfileEditScreen) profileEditPresenter.getView();
        if (profileEditScreen != null) {
            profileEditScreen.setButtonState(ButtonState.NORMAL);
        }
        boolean z = true;
        if (apiResult2 instanceof ApiResult.Failure) {
            Object error = ((ApiResult.Failure) apiResult2).value;
            if (error instanceof ApiError.AccessRestrictedResult) {
                // The error body is read as JSON into an OtpErrorResponse, and its error code
                // selects the message of the exception thrown.
                Object errorResponse = profileEditPresenter.gson.fromJson(((ApiError.AccessRestrictedResult) error).body, OtpErrorResponse.class);
                String str = errorResponse != null ? ((OtpErrorResponse) errorResponse).getError() : null;
                if (str != null) {
                    // Each branch compares the code's hashCode with a constant and then confirms
                    // with equals, so only an exact match to one of the three codes picks its
                    // AuthErrorKind; anything else, including a null code, reaches the generic
                    // throw below.
                    int hashCode = str.hashCode();
                    if (hashCode != -1549615765) {
                        if (hashCode != -317934932) {
                            if (hashCode == 767690334 && str.equals("GTW_AUTH_LOCKED_USER")) {
                                AuthErrorKind.LockedUser lockedUser = AuthErrorKind.LockedUser.INSTANCE;
                                // Throwing leaves accept at once, so no view method runs for an
                                // access-restricted failure.
                                throw new IllegalStateException(lockedUser.toString());
                            }
                        } else if (str.equals("GTW_AUTH_DISABLED_USER")) {
                            AuthErrorKind.DisabledUser disabledUser = AuthErrorKind.DisabledUser.INSTANCE;
                            throw new IllegalStateException(disabledUser.toString());
                        }
                    } else if (str.equals("GTW_AUTH_BLOCK")) {
                        AuthErrorKind.Blocked blocked = AuthErrorKind.Blocked.INSTANCE;
                        throw new IllegalStateException(blocked.toString());
                    }
                }
                // Reached for every access-restricted error whose code is missing or unknown; the
                // message is the error object's own string.
                throw new IllegalStateException(((ApiError.AccessRestrictedResult) error).toString());
            } else if (error instanceof RequestError.Rejected) {
                ProfileEditScreen profileEditScreen2 = (ProfileEditScreen) profileEditPresenter.getView();
                if (profileEditScreen2 != null) {
                    profileEditScreen2.showRequestRejected();
                }
            } else {
                ProfileEditScreen profileEditScreen3 = (ProfileEditScreen) profileEditPresenter.getView();
                if (profileEditScreen3 != null) {
                    profileEditScreen3.showSaveError();
                }
            }
        } else if (apiResult2 instanceof ApiResult.Success) {
            CustomerJO customerJO = (CustomerJO) ((ApiResult.Success) apiResult2).value;
            if (customerJO != null) {
                PhoneContactJO primaryPhone = customerJO.getPrimaryPhone();
                // z stays true only when isDoubleOptIn is exactly true; a null phone or a null
                // flag counts as false.
                if (!Intrinsics.areEqual(primaryPhone != null ? primaryPhone.isDoubleOptIn() : null, true)) {
                    z = false;
                }
                if (z) {
                    ProfileEditScreen profileEditScreen4 = (ProfileEditScreen) profileEditPresenter.getView();
                    if (profileEditScreen4 != null) {
                        // The number shown is the pending one held in the settings store, not one
                        // taken from the returned customer.
                        profileEditScreen4.showPhoneVerification(profileEditPresenter.preferencesStore.getPendingPhoneNumber());
                    }
                } else {
                    ProfileEditScreen profileEditScreen5 = (ProfileEditScreen) profileEditPresenter.getView();
                    if (profileEditScreen5 != null) {
                        profileEditScreen5.onSaveCompleted();
                    }
                }
            } else {
                ProfileEditScreen profileEditScreen6 = (ProfileEditScreen) profileEditPresenter.getView();
                if (profileEditScreen6 != null) {
                    profileEditScreen6.showSaveError();
                }
            }
        } else if (apiResult2 == null) {
            ProfileEditScreen profileEditScreen7 = (ProfileEditScreen) profileEditPresenter.getView();
            if (profileEditScreen7 != null) {
                profileEditScreen7.showSaveError();
            }
        }
    }
}
