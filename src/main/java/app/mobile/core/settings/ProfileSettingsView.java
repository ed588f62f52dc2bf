/*
 * Contract that the profile settings presenter drives: loading, retry and content states, the
 * profile image and subtitle, tax banner visibility and the progress indicator. It also covers
 * confirmations after returning from the password, trusted-device and TIN flows, and through
 * ErrorStateListener it serves as the presenter's error listener.
 */
package app.mobile.core.settings;

import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ErrorStateListener;
import app.presenter.PhotoUploadView;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;

public interface ProfileSettingsView extends PhotoUploadView, ErrorStateListener {

	void confirmTrustedDevicesRemoved();

	void confirmTinUpdated();

	void hideRetry();

	void showError();

	void showRetry();

	void showContent();

	void openPlayStore();

	void hideLoading();

	void showLoading();

	void setProfileImage(byte[] image);

	void confirmPasswordChanged();

	/**
	 * The presenter passes true only when missing tax entries exist.
	 */
	void setTaxInfoVisible(boolean visible);

	void setProgressVisible(boolean visible);

	void setSubtitle(String subtitle);

	void setTitle(int titleRes);

	void openTrustedDevices(int requestCode);

	void setProfileSubtitle(String subtitle);

	void showEntitlementDialog(boolean isBlocked,
			ErrorState errorState);

	void showMissingTaxInfo(ListEnvelopeMissingTaxInformationJO taxInfoJO);

	void showTravelNotification();

	void openChangePassword(int requestCode);

	void showTinUpdatedSuccess();

	void showChangePasswordSuccess();

	void showRemoveTrustedDevicesSuccess();
}
