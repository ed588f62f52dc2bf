/*
 * Runs the launch screen: it records any data URI from the launching intent, checks whether the
 * API session is still valid, and otherwise fetches channel configuration through the presenter,
 * whose consumer then calls back into the ChannelView methods. Those callbacks send the user to
 * the main screen with a deep link or the default tab, to login with a banner, to a get-started
 * prompt, to a forced-update dialog, or to a retryable error dialog. Stored preferences are reset
 * when the last recorded app version differs from the version hard-coded here.
 */
package com.garvolia.phoenix.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.network.features.ChannelConfigurationRequest;
import app.presenter.PresenterActivity;
import app.mvp.lifecycle.Presenter;
import app.login.startup.ChannelConfigConsumer;
import app.login.startup.ChannelPresenter;
import app.login.startup.ChannelView;
import app.login.startup.ChannelViewListener;
import app.login.startup.StartupInteractor;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ChannelBannerJO;
import com.garvolia.phoenix.enrollment.GetStartedActivity;
import com.garvolia.phoenix.login.LoginActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.utils.ExitDetectService;

import app.util2.ExtensionsKt;

public final class SplashActivity extends PresenterActivity<ChannelPresenter> implements ChannelView {

  @Override public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    Intent intent = getIntent();
    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
    Uri data = intent.getData();

    ChannelPresenter channelPresenter = (ChannelPresenter) presenterHolder.presenter;
    // The full URI string is kept on the presenter as the channel name; it is null when the app
    // was opened without a data URI.
    channelPresenter.channelName = data != null ? data.toString() : null;

    if (channelPresenter.apiSessionManager.isSessionValid()) {
      // With a valid session, the view is bound right away and no configuration fetch happens,
      // because onResume also skips the fetch in this case.
      channelPresenter.bindView(new ChannelViewListener(channelPresenter));
    } else {
      // reset stored data when the app version differs from the one used last time
      String versionName = channelPresenter.preferencesStore.getLastUsedVersion();
      Intrinsics.checkParameterIsNotNull("2.40.0", "currentVersion");
      Intrinsics.checkParameterIsNotNull(versionName, "lastUsedVersion");
      // Any mismatch triggers resetOnUpgrade, and the current version is saved either way, so the
      // reset runs only once per version change.
      if (!Intrinsics.areEqual("2.40.0", (Object) versionName)) {
        channelPresenter.preferencesStore.resetOnUpgrade();
      }
      channelPresenter.preferencesStore.setLastUsedVersion("2.40.0");
    }
  }

  @Override public void onResume() {
    super.onResume();
    ChannelPresenter channelPresenter = (ChannelPresenter) presenterHolder.presenter;
    if (!channelPresenter.apiSessionManager.isSessionValid()) {
      // Runs on every resume while the session is invalid, so coming back to this screen repeats
      // the fetch.
      channelPresenter.startupInteractor.configurationCommand.execute().subscribe(new ChannelConfigConsumer(channelPresenter));
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Called on each start; repeated startService calls go to the already running service instead
    // of creating a second instance.
    startService(new Intent(this, ExitDetectService.class));
  }

  @Override public Presenter createPresenter() {
    AppComponent component = (AppComponent) App.component;
    return new ChannelPresenter(
        new StartupInteractor(new ChannelConfigurationRequest(component.accountRepository.get(),
            component.gson.get(), component.loggerProvider.get(),
            component.clockProvider.get(), component.appConfig.get())),
        component.clockProvider.get(), component.deviceInfoProvider.get(),
        component.networkConfig.get(), component.sessionStore.get());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ChannelPresenter channelPresenter = (ChannelPresenter) presenterHolder.presenter;
    if (channelPresenter == null) {
      throw null;
    }
    // 119 is the request code used when starting GetStartedActivity
    if (requestCode == 119) {
      // The result code is not checked, so however GetStartedActivity ends, the user moves on to
      // login with the stored banner and channel name.
      ChannelView channelView = (ChannelView) channelPresenter.getView();
      if (channelView != null) {
        channelView.showBanner(channelPresenter.channelBanner, channelPresenter.channelName);
      }
    }
  }

  @Override public void showChannelName(String deepLink) {
    Intrinsics.checkParameterIsNotNull(deepLink, "deepLink");
    // Each routing method finishes the splash screen after starting the next one, so it does not
    // stay on the back stack; only showInactivityPrompt keeps it, so that it can receive the
    // result.
    startActivity(MainActivity.IntentFactory.createDeepLinkIntent(this, deepLink));
    finish();
  }

  @Override public void hideChannelName() {
    startActivity(MainActivity.IntentFactory.createTabIntentWithDefaults$default(MainActivity.factory, this, null, 2));
    finish();
  }

  @Override public void showBanner(ChannelBannerJO channelBanner, String channelName) {
    startActivity(LoginActivity.Companion.createIntent(this, false, channelBanner, channelName, true));
    finish();
  }

  @Override public void showInactivityPrompt() {
    Intrinsics.checkParameterIsNotNull(this, "context");
    startActivityForResult(new Intent(this, GetStartedActivity.class), 119);
  }

  @Override public void showUpdateRequired(String message) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    // HTML in the server message is reduced to plain text; the overload that takes flags exists
    // only from API 24, so older versions use the single-argument form.
    if (Build.VERSION.SDK_INT >= 24) {
      message = Html.fromHtml(message, 63).toString();
    } else {
      message = Html.fromHtml(message).toString();
    }
    DialogHelper dialogHelper = DialogHelper.INSTANCE;
    String string = getString(R.string.forced_update_header);
    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.forced_update_header)");
    String string2 = getString(R.string.forced_update_cta);
    Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.forced_update_cta)");
    DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, string2,
            new DialogInterface.OnClickListener(){
        @Override public final void onClick(DialogInterface dialogInterface, int which) {
          // The button's only action is to open the app's store listing.
          ExtensionsKt.openPlayStoreToApp(SplashActivity.this);
        }
      }, false, null, false, 192);
  }

  @Override public void showError() {
    DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this,
        new DialogInterface.OnClickListener(){
      @Override public final void onClick(DialogInterface dialogInterface, int which) {
        ChannelPresenter presenter = (ChannelPresenter) SplashActivity.this.presenterHolder.presenter;
        // A retry repeats the same configuration fetch that onResume starts, so a successful retry
        // reaches the same ChannelView callbacks.
        presenter.startupInteractor.configurationCommand.execute().subscribe(new ChannelConfigConsumer(presenter));
      }
    }, null, 4);
  }
}
