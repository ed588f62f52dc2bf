/*
 * Runs the profile settings screen as both the view of a ProfileSettingsPresenter and the listener
 * for its settings list. onCreate builds a dependency component into the static App.mediaLoader
 * when that field is empty, createPresenter reads the component to assemble the presenter and its
 * interactor, and finish clears it again. The presenter drives the screen through the view methods
 * here: spinner, retry panel, tax call to action, snackbars and the screens it opens. Row taps
 * come back through onSettingClick and button taps through ClickHandler, and both ask the
 * presenter for its view before navigating. Views are memoised by id.
 */
package com.garvolia.phoenix.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.tax.calls.GetMissingTaxInformationCall;
import app.dashboard.model.EntitlementActionType;
import app.dashboard.model.EntitlementActionData;
import app.dashboard.model.SnackbarsKt;
import app.di.markers.AppComponent;
import app.di.markers.Marker;
import app.presenter.PhotoUploadActivity;
import app.mvp.lifecycle.Presenter;
import app.mobile.core.settings.ProfileSettingsInteractor;
import app.mobile.core.settings.ProfileSettingsPresenter;
import app.mobile.core.settings.ProfileSettingsView;
import app.mobile.core.settings.SettingType;
import app.mobile.core.settings.SettingsAdapter;
import app.mobile.core.settings.SettingsListener;
import app.profile.security.ProfileHelper;
import app.errorstate.ErrorStates;
import app.errorstate.ErrorStates.ErrorState;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;
import com.garvolia.phoenix.profile.manage.devices.ManageTrustedDevicesActivity;
import com.garvolia.phoenix.profile.manage.password.ChangePasswordActivity;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;
import com.garvolia.phoenix.profile.tin.ProfileProvideTinActivity;
import com.garvolia.phoenix.profile.travel.TravelNotificationActivity;
import com.garvolia.phoenix.ui.HeaderBodyCtaView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.ProfileImageViewWithEditButton;

import app.util2.d;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSettingsActivity extends PhotoUploadActivity<ProfileSettingsView, ProfileSettingsPresenter> implements ProfileSettingsView, SettingsListener {
    /**
     * Replaced by a new adapter on every showContent call, which passes this activity both as its
     * context and as its SettingsListener.
     */
    public SettingsAdapter adapter;
    /**
     * Maps view ids to the View found for them, and is created on the first lookup in
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here: it acts like the back button and returns
        // true so the menu event counts as consumed, while every other item goes to the
        // superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        this.onBackPressed();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ca.pcfinancial.bank.R.layout.activity_profile_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component lives in a static field, so one already present is reused; only when the
        // field is null is a new one built from App.component and a fresh ProfileHelper module.
        if (App.mediaLoader == null) {
            Marker component = App.component;
            ProfileHelper module = new ProfileHelper();
            // App.component must be an AppComponent, or this cast throws ClassCastException.
            AppComponent appComponent = (AppComponent) component;
            App.mediaLoader = appComponent.new PinFactory(module);
        }
        if ((AppComponent.PinFactory) App.mediaLoader == null) {
            throw null;
        }
    }

    @Override
    public void finish() {
        // Clearing the shared component before finishing means the next onCreate of this screen
        // builds a new one instead of reusing this one.
        App.mediaLoader = null;
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same call as at the start of showContent, repeated on every resume with the profile
        // header string and the close drawable.
        d.a(this, ca.pcfinancial.bank.R.string.my_profile_header, ca.pcfinancial.bank.R.drawable.close_black, null);
    }

    /**
     * Progress shows only on the profile image; the full-screen spinner is driven separately by
     * showLoading and hideLoading.
     */
    @Override
    public void setProgressVisible(boolean isProgress) {
        ((ProfileImageViewWithEditButton) this._$_findCachedViewById(ViewIds.profile_setting_profile_image)).setIsLoading(isProgress);
    }

    @Override
    public Presenter createPresenter() {
        // Depends on App.mediaLoader holding a PinFactory when the presenter is created; a null
        // field makes the next line throw NullPointerException.
        AppComponent.PinFactory component = (AppComponent.PinFactory) App.mediaLoader;
        // Each collaborator is taken from the component's providers at this point. The interactor
        // gets its own GetMissingTaxInformationCall, and networkConfig is fetched twice, once for
        // the presenter and once for the interactor.
        return new ProfileSettingsPresenter(component.appComponent.userRepository.get(), component.appComponent.featureFlags.get(), component.appComponent.createDashboardFlow(), component.appComponent.sessionTracker.get(), component.appComponent.httpClientProvider.get(), component.appComponent.dashboardPresenter.get(), component.appComponent.applicationContextProvider.get(), component.appComponent.networkConfig.get(), new ProfileSettingsInteractor(component.appComponent.networkConfig.get(), component.appComponent.createStatementFlow(), new GetMissingTaxInformationCall(component.appComponent.contactRepository.get(), component.appComponent.appConfig.get(), component.appComponent.loggerProvider.get(), component.appComponent.gson.get(), component.appComponent.clockProvider.get())), component.appComponent.sessionStore.get());
    }

    @Override
    public void setProfileSubtitle(String fullName) {
        TextView nameView = (TextView) this._$_findCachedViewById(ViewIds.profile_setting_name);
        nameView.setText(fullName);
    }

    @Override
    public void showContent() {
        d.a(this, ca.pcfinancial.bank.R.string.my_profile_header, ca.pcfinancial.bank.R.drawable.close_black, null);
        // Each call replaces any earlier adapter, so a repeated showContent sets a fresh adapter
        // on the list.
        this.adapter = new SettingsAdapter(this, this);
        RecyclerView settingList = (RecyclerView) this._$_findCachedViewById(ViewIds.profile_setting_list);
        settingList.setAdapter(this.adapter);
        // Without this guard every repeated showContent would stack one more divider; 1 is
        // DividerItemDecoration.VERTICAL.
        if (settingList.getItemDecorationCount() == 0) {
            settingList.addItemDecoration(new DividerItemDecoration(this, 1));
        }
        // The cache returns the same list as above. In the lines that follow, ClickHandler id 0 on
        // the edit button loads edit items only when UPDATE is not blocked, and id 1 on the
        // try-again button reloads the settings.
        RecyclerView settingListView = (RecyclerView) this._$_findCachedViewById(ViewIds.profile_setting_list);
        settingListView.setNestedScrollingEnabled(false);
        ((ProfileImageViewWithEditButton) this._$_findCachedViewById(ViewIds.profile_setting_profile_image)).getEditButton().setOnClickListener(new ClickHandler(0, this));
        ((Button) this._$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ClickHandler(1, this));
        ((HeaderBodyCtaView) this._$_findCachedViewById(ViewIds.profile_setting_provide_tin_cta)).setCTAClickListener(new Function0<Unit>() {
            // A tap on the tax call to action opens the TIN screen only if the presenter already
            // holds missing tax info and still has a view; otherwise it does nothing and returns
            // Unit.
            @Override
            public Unit invoke() {
                ProfileSettingsPresenter presenter = (ProfileSettingsPresenter) ProfileSettingsActivity.this.presenterHolder.presenter;
                ListEnvelopeMissingTaxInformationJO missingTaxInfo = presenter.missingTaxInfo;
                if (missingTaxInfo != null) {
                    ProfileSettingsView view = presenter.getView();
                    if (view != null) {
                        view.showMissingTaxInfo(missingTaxInfo);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Despite its name, this hands the name to d.a together with the profile image view;
     * setProfileSubtitle is the method that fills the name label.
     */
    @Override
    public void setSubtitle(String name) {
        d.a(((ProfileImageViewWithEditButton) this._$_findCachedViewById(ViewIds.profile_setting_profile_image)).getProfileImageView(), name, null, 2, null);
    }

    @Override
    public void setProfileImage(byte[] image) {
        ((ProfileImageViewWithEditButton) this._$_findCachedViewById(ViewIds.profile_setting_profile_image)).getProfileImageView().setImageFromBitmap(d.b(image));
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) this._$_findCachedViewById(ViewIds.profile_setting_loading_spinner)).show();
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) this._$_findCachedViewById(ViewIds.profile_setting_loading_spinner)).hide();
    }

    @Override
    public void showRetry() {
        View errorView = this._$_findCachedViewById(ViewIds.profile_setting_error_view);
        // 0 is View.VISIBLE, which shows the error panel.
        errorView.setVisibility(0);
    }

    @Override
    public void hideRetry() {
        View errorView = this._$_findCachedViewById(ViewIds.profile_setting_error_view);
        // 8 is View.GONE, so the hidden panel also takes no layout space.
        errorView.setVisibility(8);
    }

    @Override
    public void setTaxInfoVisible(boolean isVisible) {
        // 0 is VISIBLE and 8 is GONE, so a hidden call to action leaves no gap in the layout.
        if (isVisible) {
            ViewGroup ctaView = (HeaderBodyCtaView) this._$_findCachedViewById(ViewIds.profile_setting_provide_tin_cta);
            ctaView.setVisibility(0);
        } else {
            ViewGroup ctaView = (HeaderBodyCtaView) this._$_findCachedViewById(ViewIds.profile_setting_provide_tin_cta);
            ctaView.setVisibility(8);
        }

    }

    @Override
    public void showTravelNotification() {
        TravelNotificationActivity.Companion companion = TravelNotificationActivity.Companion;
        Intent intent = new Intent(this, TravelNotificationActivity.class);
        intent.putExtra("intent_launch_travel_detected", false);
        this.startActivity(intent);
    }

    @Override
    public void openPlayStore() {
        app.util2.ExtensionsKt.openPlayStoreToApp(this);
    }

    @Override
    public void onError(ErrorState errorState, ScreenAppearAnalyticsData analyticsData, String trackingId) {
        // The trailing 4 is the Kotlin default-argument mask of the $default bridge, so one
        // parameter takes its declared default rather than the value in its slot.
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.Navigator.INSTANCE, this, errorState, false, analyticsData, trackingId, 4);
    }

    @Override
    public void openChangePassword(int requestCode) {
        // Started for a result, with the request code supplied by the caller; onSettingClick
        // passes 5.
        this.startActivityForResult(new Intent(this, ChangePasswordActivity.class), requestCode);
    }

    @Override
    public void openTrustedDevices(int requestCode) {
        // Works the same way as change password, but onSettingClick passes request code 6.
        this.startActivityForResult(new Intent(this, ManageTrustedDevicesActivity.class), requestCode);
    }

    @Override
    public void showTinUpdatedSuccess() {
        // The three success methods share this shape: they look up a string resource and show it
        // as a snackbar on the activity's root view.
        ViewGroup rootView = this.rootView;
        String message = this.getResources().getString(ca.pcfinancial.bank.R.string.tin_updated_success);
        SnackbarsKt.showSnackbar(rootView, message);
    }

    @Override
    public void showChangePasswordSuccess() {
        ViewGroup rootView = this.rootView;
        String message = this.getResources().getString(ca.pcfinancial.bank.R.string.change_password_success);
        SnackbarsKt.showSnackbar(rootView, message);
    }

    @Override
    public void showRemoveTrustedDevicesSuccess() {
        ViewGroup rootView = this.rootView;
        String message = this.getResources().getString(ca.pcfinancial.bank.R.string.remove_trusted_devices_success);
        SnackbarsKt.showSnackbar(rootView, message);
    }

    @Override
    public void showMissingTaxInfo(ListEnvelopeMissingTaxInformationJO missingTaxInformationJO) {
        Intent intent = new Intent(this, ProfileProvideTinActivity.class);
        // putExtra accepts the envelope only because its type is Serializable or Parcelable, and
        // the key MISSING_TAX_INFO_LIST names it in the intent.
        intent.putExtra("MISSING_TAX_INFO_LIST", missingTaxInformationJO);
        // 108 is the request code the TIN screen's result comes back with.
        this.startActivityForResult(intent, 108);
    }

    @Override
    public void showEntitlementDialog(boolean isBlocked, ErrorState errorState) {
        // Despite the method's name, this starts the profile information screen with the blocked
        // flag and error state rather than showing a dialog.
        Intent intent = ProfileInformationActivity.Companion.createIntent(this, isBlocked, errorState);
        this.startActivity(intent);
    }

    @Override
    public void onSettingClick(SettingType item) {
        ProfileSettingsPresenter presenter = (ProfileSettingsPresenter) this.presenterHolder.presenter;
        // Dispatch depends on the constant's position in SettingType. 0 opens the entitlement
        // dialog. 3 opens travel notifications when d.a returns false for MANAGE. 4 calls
        // openPlayStore. For other values, when d.a returns false for UPDATE, 1 opens change
        // password (request code 5) and 2 opens trusted devices (request code 6). Reordering
        // SettingType changes what each row does.
        int ordinal = item.ordinal();
        if (ordinal != 0) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // The remaining settings need the update entitlement.
                    if (!app.util2.ExtensionsKt.isBlockedWithDefaults$default(presenter, EntitlementActionType.UPDATE, null, 2, null)) {
                        int ordinal1 = item.ordinal();
                        if (ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                if (ordinal1 == 3) {
                                    ProfileSettingsView view = presenter.getView();
                                    if (view != null) {
                                        view.showTravelNotification();
                                    }
                                }
                            } else {
                                ProfileSettingsView view = presenter.getView();
                                if (view != null) {
                                    view.openTrustedDevices(6);
                                }
                            }
                        } else {
                            // As in every branch here, the view comes back through the presenter,
                            // and the tap is dropped when no view is attached.
                            ProfileSettingsView view = presenter.getView();
                            if (view != null) {
                                view.openChangePassword(5);
                            }
                        }
                    }
                } else {
                    ProfileSettingsView view = presenter.getView();
                    if (view != null) {
                        view.openPlayStore();
                    }
                }
            } else if (!app.util2.ExtensionsKt.isBlockedWithDefaults$default(presenter, EntitlementActionType.MANAGE, null, 2, null)) {
                ProfileSettingsView view = presenter.getView();
                if (view != null) {
                    view.showTravelNotification();
                }
            }
        } else {
            // Pass on the state of the first UPDATE entitlement, if there is one.
            Iterable entitlements = presenter.entitlements;
            EntitlementActionData updateEntitlement = null;
            if (entitlements != null) {
                for (Object entitlement : entitlements) {
                    if (((EntitlementActionData) entitlement).action == EntitlementActionType.UPDATE) {
                        updateEntitlement = (EntitlementActionData) entitlement;
                        break;
                    }
                }
            }
            // With no entitlement list, or no UPDATE entry in it, blocked stays false.
            boolean blocked = false;
            if (updateEntitlement != null) {
                blocked = updateEntitlement.isBlocked;
            }
            ErrorState errorState;
            // The assignment inside the condition reads the entry's error state, and a missing
            // entry or a null state both fall back to ENTITLEMENT_GENERIC_BLOCK. For [MANAGE,
            // UPDATE(blocked, no state)], the loop stops at UPDATE, blocked is true and the
            // generic block is used.
            if (updateEntitlement == null || (errorState = updateEntitlement.errorState) == null) {
                errorState = ErrorState.ENTITLEMENT_GENERIC_BLOCK;
            }
            ProfileSettingsView view = presenter.getView();
            if (view != null) {
                view.showEntitlementDialog(blocked, errorState);
            }
        }
    }

    @Override
    public void onSettingToggled(SettingType item, boolean isChecked) {
        // Nothing to do when a setting is toggled.
    }

    public View _$_findCachedViewById(int viewId) {
        // The map is created on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // Ids are boxed into Integer keys. A null from findViewById is stored too, but get still
        // returns null for it, so a missing view is searched for again on each call.
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /** The change-password screen came back done (request code 5): its confirmation shows. */
    @Override
    public void confirmPasswordChanged() {
        showChangePasswordSuccess();
    }

    /** The trusted-devices screen came back done (request code 6): its confirmation shows. */
    @Override
    public void confirmTrustedDevicesRemoved() {
        showRemoveTrustedDevicesSuccess();
    }

    /** The TIN form came back sent (request code 108): its confirmation shows. */
    @Override
    public void confirmTinUpdated() {
        showTinUpdatedSuccess();
    }

    /** A failed photo step: the generic error dialog. */
    @Override
    public void showError() {
        showErrorDialog();
    }
}
