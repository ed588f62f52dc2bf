/*
 * Drives the profile settings screen. On every attachView it shows loading and requests two
 * things: profile-update and travel-notification entitlements, and missing tax information. Once
 * all of them arrive, it pushes the name subtitle, the retry state and the tax banner into the
 * view. It also extends photo upload handling by toggling the view's progress indicator around
 * upload, delete, load and error callbacks, and by showing either the avatar or the name subtitle.
 * Every view call goes through getView() with a null check, because a callback can run while no
 * view is attached.
 */
package app.mobile.core.settings;

import android.annotation.SuppressLint;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import app.util2.ExtensionsKt;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.EntitlementActionType;
import app.inapp.handler.ActionHost;
import app.inapp.handler.ErrorStateListener;
import app.network.interceptor.TwoFactorInterceptor;
import app.api.entitlements.GetEntitlementsCall;
import app.network.result.ApiResult;
import app.presenter.EditState;
import app.presenter.PhotoUploadPresenter;
import app.session.LogoutCoordinator;
import app.profile.information.ProfileInformationInteractor;
import app.storage.InsightsStore;
import app.account.cache.ProfileImageRepository;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.util.AppUtils;

import kotlin.Unit;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementActionsRequestJO;
import com.garvolia.phoenix.api.swagger.models.EntitlementsRequestJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;

import java.util.List;

public final class ProfileSettingsPresenter extends PhotoUploadPresenter<ProfileSettingsView> implements ActionHost {

	public final AnalyticsManager analytics;
	public final ProfileSettingsInteractor profileSettingsInteractor;
	/**
	 * First and last name from the local store, joined by one space and computed once at
	 * construction. It is shown as the profile subtitle and whenever there is no avatar.
	 */
	public final String subtitle;

	/**
	 * Null until a load succeeds with a non-null merged list, so getActions returns null before
	 * then.
	 */
	public List<EntitlementActionData> entitlements;
	/**
	 * Set only when the tax response is a success with a non-null body.
	 */
	public ListEnvelopeMissingTaxInformationJO missingTaxInfo;

	@Override
	public ErrorStateListener getErrorListener() {
		return getView();
	}

	@Override
	public void onProfileImageDeleted() {
		super.onProfileImageDeleted();
		ProfileSettingsView view1 = getView();
		if (view1 != null) {
			view1.setSubtitle(subtitle);
		}
		view1 = getView();
		if (view1 != null) {
			view1.setProgressVisible(false);
		}
	}

	@Override
	public void deleteProfileImage() {
		// Progress stays visible until onProfileImageDeleted or one of the error callbacks hides
		// it.
		super.deleteProfileImage();
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProgressVisible(true);
		}
	}

	@Override
	public List<EntitlementActionData> getActions() {
		return entitlements;
	}

	@Override
	public boolean isEntitlementBlocked(EntitlementActionType action, ScreenAppearAnalyticsData analyticsData) {
		return ExtensionsKt.isEntitlementBlocked(this, action, analyticsData);
	}

	@SuppressLint({"CheckResult"})
	public final void loadProfileSettings() {
		this.setLoadingVisible(true);
		this.setRetryVisible(false);
		ProfileSettingsInteractor profileInteractor = this.profileSettingsInteractor;

		String customerId = profileInteractor.localStore.getCustomerId();
		GetEntitlementsCall command = profileInteractor.entitlementsCommand;

		// The request is filled for the stored customer id and then gets an UPDATE action on
		// CUSTOMER_PROFILE for the CUSTOMER resource.
		EntitlementsRequestJO request = AppUtils.requireEntitlements("$this$fillForProfileSettings", customerId, "customerId");

		EntitlementActionsRequestJO actionsRequest = new EntitlementActionsRequestJO();
		actionsRequest.setAction("UPDATE");
		actionsRequest.setTarget("CUSTOMER_PROFILE");

		AppUtils.addEntitlementAction(actionsRequest,
				EntitlementActionsRequestJO.ResourceEnum.CUSTOMER, customerId, request, actionsRequest);
		command.setEntitlementRequest(request);

		// This Single is created while the command still holds the profile request, before the
		// travel request is set on the same command.
		Single getProfile = command.toSingle();

		// The same command is reused for the travel notification entitlements
		GetEntitlementsCall travelCommand = profileInteractor.entitlementsCommand;
		EntitlementsRequestJO travelRequest = new EntitlementsRequestJO();
		EntitlementActionsRequestJO travelActionsRequest = new EntitlementActionsRequestJO();
		travelActionsRequest.setAction("MANAGE");
		travelActionsRequest.setTarget("TRAVEL_NOTIFICATION");
		// Travel entitlements ask for MANAGE on TRAVEL_NOTIFICATION over CUSTOMERACCOUNTS with
		// resource id "*".
		AppUtils.addEntitlementAction(travelActionsRequest,
				EntitlementActionsRequestJO.ResourceEnum.CUSTOMERACCOUNTS, "*", travelRequest, travelActionsRequest);
		travelCommand.setEntitlementRequest(travelRequest);

		// EntitlementsZipper turns the two entitlement results into one success list or one
		// failure.
		Single zipGetEntitlements = Single.zip(getProfile, travelCommand.toSingle(),
				new EntitlementsZipper(profileInteractor));

		Single getMissingTax;
		// When the local store says to skip the check, a ready success with a fresh empty envelope
		// stands in, so the zip still gets a value without calling the tax endpoint.
		if (profileInteractor.localStore.shouldSkipTaxCheck()) {
			ListEnvelopeMissingTaxInformationJO emptyTaxInfo = new ListEnvelopeMissingTaxInformationJO();
			getMissingTax = Single.just(new ApiResult.Success(emptyTaxInfo));
		} else {
			// MissingTaxMapper passes the response through unchanged and clears the stored record
			// when the list is empty.
			getMissingTax = profileInteractor.missingTaxCommand.toSingle().flatMap(new MissingTaxMapper(profileInteractor));
		}

		Single.zip(zipGetEntitlements, getMissingTax, new BiFunction() {
			@Override
			public Object apply(Object entitlementObj, Object missingTaxObj) {
				ApiResult entitlementResponse = (ApiResult) entitlementObj;
				ApiResult missingTaxResponse = (ApiResult) missingTaxObj;
				ProfileSettingsPresenter profileSettingsPresenter = ProfileSettingsPresenter.this;
				// Loading is hidden first, so it goes away on every outcome.
				profileSettingsPresenter.setLoadingVisible(false);

				// On an entitlement failure the tax result is not looked at, and the banner keeps
				// its previous state.
				if (entitlementResponse instanceof ApiResult.Failure) {
					profileSettingsPresenter.setRetryVisible(true);
				} else {
					// The success value is the merged list from EntitlementsZipper. A null list
					// shows retry instead of storing it.
					List actions = (List) ((ApiResult.Success) entitlementResponse).value;
					if (actions != null) {
						ProfileSettingsView view = profileSettingsPresenter.getView();
						if (view != null) {
							view.setProfileSubtitle(profileSettingsPresenter.subtitle);
						}

						profileSettingsPresenter.entitlements = actions;
					} else {
						profileSettingsPresenter.setRetryVisible(true);
					}

					if (missingTaxResponse instanceof ApiResult.Success) {
						ListEnvelopeMissingTaxInformationJO taxInfo = (ListEnvelopeMissingTaxInformationJO) ((ApiResult.Success) missingTaxResponse).value;
						if (taxInfo != null) {
							profileSettingsPresenter.missingTaxInfo = taxInfo;
							ProfileSettingsView taxView = profileSettingsPresenter.getView();
							if (taxView != null) {
								// The banner shows only for a non-null, non-empty list; a null
								// list hides it just as an empty one does.
								taxView.setTaxInfoVisible(taxInfo.getMissingTaxInfo() != null && !taxInfo.getMissingTaxInfo().isEmpty());
							}
						}
					}
				}

				return Unit.INSTANCE;
			}
		}).subscribe();
	}

	/**
	 * Does nothing when no view is attached; true shows the retry control and false hides it.
	 */
	public final void setRetryVisible(boolean isVisible) {
		if(isVisible) {
			ProfileSettingsView view = this.getView();
			if (view != null) {
				view.showRetry();
			}
		} else {
			ProfileSettingsView view = this.getView();
			if(view != null) {
				view.hideRetry();
			}
		}
	}

	/**
	 * Same pattern for the loading indicator: true shows it, false hides it, and a detached view
	 * is skipped.
	 */
	public final void setLoadingVisible(boolean isLoading) {
		if(isLoading) {
			ProfileSettingsView view = this.getView();
			if(view != null) {
				view.showLoading();
			}
		} else {
			ProfileSettingsView view = this.getView();
			if(view != null) {
				view.hideLoading();
			}
		}
	}

	@Override
	public boolean isEntitlementBlockedIn(List<EntitlementActionData> list, EntitlementActionType action, boolean attr, ScreenAppearAnalyticsData analyticsData) {
		return ExtensionsKt.isBlocked(this, list, action, attr, analyticsData);
	}

	@Override
	public void setAvatarBytes(byte[] bytes) {

		this.avatarBytes = bytes;
		editState = bytes == null ? EditState.NONE : EditState.DEFAULT;

		if (bytes != null) {

			ProfileSettingsView view = getView();
			if (view != null) {
				view.setProfileImage(bytes);
			}
		} else {

			ProfileSettingsView view = getView();
			if (view != null) {
				view.setSubtitle(subtitle);
			}
		}
	}

	@Override
	public void showErrorMessage() {
		super.showErrorMessage();
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProgressVisible(false);
		}
	}

	@Override
	public void showError() {

		super.showError();
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProgressVisible(false);
		}
		fileStore.clearTempImage();
		imagePath = null;
		setAvatarBytes(this.avatarBytes);

	}

	@Override
	public void uploadImage(ConsentJO consentJO) {
		super.uploadImage(consentJO);
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProgressVisible(true);
		}
	}

	@Override
	public void onImageBytesLoaded(byte[] image) {
		super.onImageBytesLoaded(image);
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProgressVisible(false);
		}
	}

	@Override
	public void onImageResult(int imageRequestType, boolean imagePickerCancelled, String imagePath, ConsentJO docType) {
		super.onImageResult(imageRequestType, imagePickerCancelled, imagePath, docType);
		if(!imagePickerCancelled) {
			return;
		}

		switch (imageRequestType) {
			case 5: {
				ProfileSettingsView view = getView();
				if (view != null) {
					view.confirmPasswordChanged();
				}
				break;
			}
			case 6: {
				ProfileSettingsView view = getView();
				if (view != null) {
					view.confirmTrustedDevicesRemoved();
				}
				break;
			}
			case 108: {
				ProfileSettingsView view = getView();
				if (view != null) {
					view.confirmTinUpdated();
				}
				break;
			}
		}
	}

	@Override
	public void setImageBytes(byte[] image) {
		super.setImageBytes(image);
		ProfileSettingsView view = getView();
		if (view != null) {
			view.setProfileImage(image);
		}
		onEditClicked();
	}

	@Override
	public void attachView(ProfileSettingsView view, boolean viewCreated, boolean dialogIsShowing) {
		super.attachView(view, viewCreated, dialogIsShowing);

		if (viewCreated) {
			analytics.trackState(
					new ScreenAppearAnalyticsData
							("android:profile management", "android:profile management", "profile management",
									null, null, null, 56));
			view.showContent();
			showInAppMessage(InAppMessageJO.PagesEnum.MY_PROFILE);
		}

		loadProfileSettings();
	}

	/**
	 * Passes the photo-upload dependencies on to PhotoUploadPresenter and keeps analytics and the
	 * settings interactor for this screen.
	 */
	public ProfileSettingsPresenter(ProfileImageRepository
											profileImageRepository, ResourceProvider resourceProvider,
											ProfileInformationInteractor profileInformationInteractor, InsightsStore
											fileStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, AnalyticsManager analyticsManager, LocalStore localStore, ProfileSettingsInteractor
											profileSettingsInteractor, SettingsStore preferencesStore) {

		super(profileImageRepository, analyticsManager, resourceProvider, fileStore,
				localStore, profileInformationInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);

		this.analytics = analyticsManager;
		this.profileSettingsInteractor = profileSettingsInteractor;
		StringBuilder builder = new StringBuilder();
		this.subtitle = builder.append(localStore.getFirstName()).append(' ').append(localStore.getLastName()).toString();
	}
}
