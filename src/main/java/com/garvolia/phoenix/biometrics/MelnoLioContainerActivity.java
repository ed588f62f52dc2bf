/*
 * Hosts MelnoLioFragment for the instant sign-in setup step and handles how that step ends.
 * onSetupComplete closes this screen and opens profile setup. The skip menu item sets the status
 * to INACTIVE in the presenter's preferences, logs a skip analytics event, and then calls
 * onSetupComplete through the presenter's view. The hardware back press is ignored, so skip and
 * onSetupComplete are the ways shown here to leave the step.
 */
package com.garvolia.phoenix.biometrics;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.util2.ExtensionsKt;
import app.analytics.AnalyticsAction;
import app.di.markers.AppComponent;
import e.a.a.melnolio.MelnoLioBasePresenter;
import e.a.a.melnolio.MelnoLioCallbacks;
import e.a.a.melnolio.MelnoLioFragment;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.secure.prefs.SecurePreferencesStore.MelnoLioStatus;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.login.SetupProfileActivity;

public final class MelnoLioContainerActivity extends BaseActivity<MelnoLioCallbacks, MelnoLioBasePresenter> implements MelnoLioCallbacks {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_instant_sign_in;
    }

    @Override
    public int getMenuResId() {
        return R.menu.instant_sign_in_item;
    }

    /** The skip item shows (RootCheckActivity inflates the menu only for screens that say so). */
    @Override
    public boolean shouldShowMenu() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onSetupComplete() {
        // Calling finish first takes this screen off the back stack, so pressing back from profile
        // setup does not return here.
        finish();
        startActivity(SetupProfileActivity.createIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item other than skip, including the home button, goes to the base class.
        if (menuItem.getItemId() != R.id.skip) {
            return super.onOptionsItemSelected(menuItem);
        }
        MelnoLioBasePresenter melnoLioBasePresenter = (MelnoLioBasePresenter) this.presenterHolder.presenter;
        melnoLioBasePresenter.sharedPreferences.setMelnoLioStatus(MelnoLioStatus.INACTIVE);
        ExtensionsKt.trackAnalyticsEvent(melnoLioBasePresenter.analyticsManager, AnalyticsAction.BIOMETRIC_LOGIN_SETUP_SKIP, null, 2, null);
        // getView may be null when the view is detached. In that case the status and analytics
        // event are still recorded, but no navigation happens.
        MelnoLioCallbacks melnoLioCallbacks = melnoLioBasePresenter.getView();
        if (melnoLioCallbacks != null) {
            melnoLioCallbacks.onSetupComplete();
        }
        // true is returned for skip even when no navigation happened, so the menu event is always
        // consumed.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // content_frame is replaced with a new fragment on every onCreate, including when the
        // activity is recreated.
        ExtensionsKt.replaceFragment(this, R.id.content_frame, new MelnoLioFragment(), (String) null);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent appComponent = App.component;
        return new MelnoLioBasePresenter(appComponent.sessionStore.get(), appComponent.applicationContextProvider.get(), appComponent.httpClientProvider.get(), appComponent.dashboardPresenter.get());
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.login_instant_title);
        }
    }

    /**
     * This empty override calls no super method, so the system back press neither finishes the
     * screen nor goes back.
     */
    @Override
    public void onBackPressed() {
    }
}
