/*
 * Shows the success page after a travel notice update and lets the user switch on a travel
 * reminder that needs coarse location permission. Its SmartTravelNotificationPresenter is built
 * from the same App.inboxFactory as TravelNotificationActivity. showSuccess fills in the page and
 * attaches two ReminderClickListener instances, code 0 for the call-to-action button and code 1
 * for the switch. The permission callbacks store the reminder setting, and a denial also unchecks
 * the switch.
 */
package com.garvolia.phoenix.profile.travel;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent.InboxFactory;
import app.common.ui.DialogHelper;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.travel.notification.SmartTravelNotificationPresenter;
import app.travel.notification.SmartTravelNotificationView;

import app.util2.d;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

import java.util.HashMap;
import java.util.List;

import unnamed.FontLoader;

public final class TravelNotificationUpdateSuccessActivity extends BaseActivity<SmartTravelNotificationView, SmartTravelNotificationPresenter> implements SmartTravelNotificationView, PermissionCallbacks {
    public HashMap _$_findViewCache;

    /**
     * Works like the list activity's id cache: a null result is stored but reads as absent, so
     * that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_notification_layout;
    }

    @Override
    public Presenter createPresenter() {
        InboxFactory inboxFactory = (InboxFactory) App.inboxFactory;
        // Needs App.inboxFactory to be set; TravelNotificationActivity leaves it set until its own
        // finish().
        return new SmartTravelNotificationPresenter(inboxFactory.this$0.applicationContextProvider.get(), inboxFactory.this$0.sessionStore.get(), inboxFactory.this$0.httpClientProvider.get(), inboxFactory.this$0.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d.a(this, R.string.travel_notifications_success_title, R.drawable.close_black, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button closes the page through the presenter's view, and close calls
        // finish. The item still goes on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            SmartTravelNotificationView view = ((SmartTravelNotificationPresenter) presenterHolder.presenter).getView();
            if (view != null) {
                view.close();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSuccess() {
        ((LottieAnimationView) _$_findCachedViewById(ViewIds.success_animation)).setAnimation(R.raw.approved);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) _$_findCachedViewById(ViewIds.success_animation);
        d.a(lottieAnimationView);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.textViewTitle);
        textView.setText(getString(R.string.travel_notifications_success_header));
        textView = (TextView) _$_findCachedViewById(ViewIds.textViewSupporting);
        textView.setText(getString(R.string.travel_notifications_success_body));
        // The button and switch listeners are created here, so the page's controls do nothing
        // until showSuccess has run.
        CTAButton cTAButton = (CTAButton) _$_findCachedViewById(ViewIds.ctaButton);
        String string = getString(R.string.travel_notifications_success_cta);
        cTAButton.setText(string);
        ((CTAButton) _$_findCachedViewById(ViewIds.ctaButton)).setOnClickListener(new ReminderClickListener(0, this));
        SwitchCompat switchCompat = (SwitchCompat) _$_findCachedViewById(ViewIds.reminderSwitch);
        switchCompat.setTypeface(FontLoader.getFont(this, R.font.averta_semibold));
        ((SwitchCompat) _$_findCachedViewById(ViewIds.reminderSwitch)).setOnClickListener(new ReminderClickListener(1, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this lets EasyPermissions dispatch the result to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can no longer be asked for, so a dialog offers the
        // settings choice. In every denial the reminder is stored as off and the switch is
        // unchecked.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String string = getString(R.string.location_denied_header);
            String string2 = getString(R.string.location_denied_body);
            String string3 = getString(R.string.location_denied_ok);
            String string4 = getString(R.string.location_denied_settings);
            dialogHelper.showConfirmDialog(this, string, string2, string3, string4);
        }
        SmartTravelNotificationPresenter presenter = (SmartTravelNotificationPresenter) presenterHolder.presenter;
        presenter.preferencesStore.setReminderEnabled(false);
        SmartTravelNotificationView view = presenter.getView();
        if (view != null) {
            view.setReminderChecked(false);
        }
    }

    @Override
    public void setReminderChecked(boolean checked) {
        SwitchCompat switchCompat = (SwitchCompat) _$_findCachedViewById(ViewIds.reminderSwitch);
        // setChecked changes the switch without a click, so ReminderClickListener does not run
        // from here.
        switchCompat.setChecked(checked);
    }

    @Override
    public boolean hasLocationPermission() {
        // Only coarse location is checked, matching the one permission requested below.
        return EasyPermissions.hasPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
    }

    @Override
    public void requestLocationPermission() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.location_permissions_required);
        // Request code 2 is passed on, but neither permission callback checks the code.
        EasyPermissions.requestPermissions(dialogHelper.buildPermissionRequest(this, 2, "android.permission.ACCESS_COARSE_LOCATION", string));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        SmartTravelNotificationPresenter presenter = (SmartTravelNotificationPresenter) presenterHolder.presenter;
        // Storing true here completes the switch-on that ReminderClickListener held back while the
        // permission was missing.
        presenter.preferencesStore.setReminderEnabled(true);
    }

    @Override
    public boolean isReminderChecked() {
        return ((SwitchCompat) _$_findCachedViewById(ViewIds.reminderSwitch)).isChecked();
    }

    /**
     * The success page has nothing to retry.
     */
    @Override
    public void showRetry() {
    }
}
