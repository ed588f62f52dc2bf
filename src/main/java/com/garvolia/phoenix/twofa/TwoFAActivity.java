/*
 * Hosts the account-verification screen of the two-factor flow, reading the username and
 * verification flag that Companion.newIntent puts into the launching Intent. On creation it builds
 * a shared NetworkFactory in the static App.configStore when none exists and takes its router from
 * it. createPresenter later pulls the presenter's dependencies from that same object. finish
 * clears App.configStore, so the next launch builds a fresh one, and help ends the screen with
 * RESULT_OK, handing the username back to the caller.
 */
package com.garvolia.phoenix.twofa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import app.di.markers.AppComponent;
import app.di.markers.Marker;
import app.mvp.lifecycle.Presenter;
import app.mvp.view.MviActivity;
import app.mvp.view.Navigator;
import app.accountverify.VerifyAccountPresenter;
import app.accountverify.VerifyAccountRoute;
import app.accountverify.VerifyAccountView;
import app.accountverify.VerifyRouter;
import app.twofa.verify.nav.TwoFANavHelper;
import app.errorstate.ErrorStates;

public final class TwoFAActivity extends MviActivity<VerifyAccountView, VerifyAccountPresenter, VerifyAccountRoute>
        implements VerifyAccountView {

    /**
     * Kotlin-style companion instance that holds the intent factory.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreate; getNavigator throws if it is read before then.
     */
    public VerifyRouter navigator;

    @Override
    public String getEmail() {
        // A missing extra yields an empty string rather than null, so callers never receive null.
        String stringExtra = getIntent().getStringExtra("username");
        return stringExtra == null ? "" : stringExtra;
    }

    @Override
    public boolean isAccountVerified() {
        // Reads the exact key that newIntent writes, leading space included; an absent extra means
        // false.
        return getIntent().getBooleanExtra(" double_opt_in", false);
    }

    @Override
    public Navigator<VerifyAccountRoute> getNavigator() {
        VerifyRouter verifyRouter = navigator;
        if (verifyRouter != null) {
            return verifyRouter;
        }
        // Kotlin lateinit check that always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public Presenter createPresenter() {
        // Relies on onCreate having set App.configStore; each dependency is fetched from its
        // enclosing component through this$0.
        AppComponent.NetworkFactory configStore = (AppComponent.NetworkFactory) App.configStore;

        return new VerifyAccountPresenter(configStore.this$0.locationProvider.get(),
                configStore.this$0.applicationContextProvider.get(),
                configStore.this$0.httpClientProvider.get(),
                configStore.this$0.sessionStore.get(),
                configStore.this$0.dashboardPresenter.get());
    }

    @Override
    public void showErrorMessage(ErrorStates.ErrorState errorState, boolean isRetryRequired) {
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        // mask 24 leaves the last two arguments at their defaults
        ErrorStates
                .startErrorActivity$default(ErrorStates.INSTANCE, this, errorState, isRetryRequired, null, null, 24);
    }

    @Override
    public void finish() {
        // Clearing the shared store here means a later onCreate rebuilds it with a new
        // TwoFANavHelper.
        App.configStore = null;
        super.finish();
    }

    @Override
    public void showHelp() {
        Intent intent = new Intent();
        // Same fallback as getEmail: a missing username is passed back as an empty string.
        String stringExtra = getIntent().getStringExtra("username");
        if (stringExtra == null) {
            stringExtra = "";
        }
        intent.putExtra("username", stringExtra);
        // The caller receives RESULT_OK with the username; finish then also clears
        // App.configStore.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return getContainerId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_twofa;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is built only when absent, so a recreated activity reuses the existing graph
        // until finish clears it.
        if (App.configStore == null) {
            Marker currentAppComponent = App.component;
            TwoFANavHelper twoFANavHelper = new TwoFANavHelper();
            AppComponent appComponent = (AppComponent) currentAppComponent;
            App.configStore = new AppComponent.NetworkFactory(appComponent, twoFANavHelper);
        }
        // The router comes from the same provider that supplies the presenter's first argument.
        navigator = App.configStore.this$0.locationProvider.get();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the toolbar Up item is handled here, and it behaves like Back; every other item
        // goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Both arguments are checked non-null, and the returned Intent targets this activity with
         * the two extras that getEmail and isAccountVerified read.
         */
        public final Intent newIntent(Context context, String username, boolean isAccountVerified) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(username, "username");
            Intent intent = new Intent(context, TwoFAActivity.class);
            intent.putExtra("username", username);
            intent.putExtra(" double_opt_in", isAccountVerified);
            return intent;
        }
    }

    /** Companion.newIntent, as the Kotlin screens call it on the class. */
    public static Intent createIntent(Context context, String username, boolean isAccountVerified) {
        return companion.newIntent(context, username, isAccountVerified);
    }
}
