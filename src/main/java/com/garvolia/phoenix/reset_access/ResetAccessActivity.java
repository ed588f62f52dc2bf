/*
 * Hosts a password re-entry screen that either returns the typed password to the screen that
 * started it or sends the user to a forgot-password flow. onBindingComplete configures the
 * password field and wires three callbacks: the field's toggle listener re-checks validation, its
 * CTA button leads to submitUsername, and the submit button leads to submitPassword. The presenter
 * receives the username from the launch intent in onPostCreate. Views are looked up through a
 * per-activity map, so repeated lookups of the same id reuse the first result.
 */
package com.garvolia.phoenix.reset_access;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import e.a.a.resetaccess.ResetAccessPasswordListener;
import e.a.a.resetaccess.ResetAccessPresenter;
import e.a.a.resetaccess.ResetAccessUsernameAction;
import e.a.a.resetaccess.ResetAccessView;
import app.ui.common.ButtonState;
import app.ui.common.ToggleListener;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.forgot_password.ForgotPasswordActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.InputFieldWithCTA;

import app.validation.NotBlankValidator;
import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class ResetAccessActivity extends BaseActivity<ResetAccessView, ResetAccessPresenter>
    implements ResetAccessView, ToggleListener {

  public HashMap _$_findViewCache;

  @Override public int getLayoutId() {
    return R.layout.reset_access;
  }

  @Override public Presenter createPresenter() {
    // All four presenter dependencies come from the application-wide component, so each call gets
    // whatever its providers return.
    AppComponent component = (AppComponent) App.component;
    return new ResetAccessPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(),
        component.sessionStore.get(), component.dashboardPresenter.get());
  }

  @Override public void onBindingComplete() {
    super.onBindingComplete();
    Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
    ExtensionsKt.setupActionBar(this, R.string.reset_access_page_title, R.drawable.ic_back_pcfred, null);
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).enablePasswordToggle();
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).setHintText(R.string.password_label);
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).setCtaButtonText(R.string.alt_forgot_password_label,
        R.string.alt_forgot_password_label);
    // A blank password fails this validator, so the submit state computed at the end of this
    // method starts disabled while the field is empty.
    NotBlankValidator notBlankValidator = new NotBlankValidator(R.string.er_01_0018);
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).addValidator(notBlankValidator);
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).setInputFieldListener(this);
    ((InputFieldWithCTA) _$_findCachedViewById(
        ViewIds.reset_access_password_input_view)).setCtaClickListener(new ResetAccessUsernameAction(this));
    ((CTAButton) _$_findCachedViewById(ViewIds.reset_access_submit_button)).setOnClickListener(
        new ResetAccessPasswordListener(this));
    // Runs after the validator and listeners are attached, so the initial button state is computed
    // against the validation rule.
    updateSubmitState();
  }

  // The submit button is only enabled while the password field passes validation.
  public final void updateSubmitState() {
    // Called from onToggled as well as at setup, so the button follows the field on every toggle
    // event, not only at submission.
    if (InputFieldWithCTA.validate$default(
        (InputFieldWithCTA) _$_findCachedViewById(ViewIds.reset_access_password_input_view), false, 1)) {
      ((CTAButton) _$_findCachedViewById(ViewIds.reset_access_submit_button)).setState(ButtonState.NORMAL);
    } else {
      ((CTAButton) _$_findCachedViewById(ViewIds.reset_access_submit_button)).setState(ButtonState.DISABLED);
    }
  }

  @Override public void submitUsername(String username) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    // The username is passed on to the forgot-password screen, and this activity is not finished
    // here.
    startActivity(ForgotPasswordActivity.createIntent(this, username));
  }

  @Override public void submitPassword(String username, char[] passCharArray) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    Intrinsics.checkParameterIsNotNull(passCharArray, "passCharArray");
    // The result reuses this activity's own launch intent, so any extras it was started with
    // travel back alongside the username and the password characters.
    getIntent().putExtra("username", username);
    getIntent().putExtra("TOKEN_CHAR_ARRAY", passCharArray);
    // A caller that started this screen for a result receives RESULT_OK with these extras, and
    // finish() ends the screen right after.
    setResult(RESULT_OK, getIntent());
    finish();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    // A missing extras bundle and a missing key both fall back to an empty string, so the
    // presenter's username is never null.
    String username = extras != null ? extras.getString("username") : null;
    if (username == null) {
      username = "";
    }
    ((ResetAccessPresenter) presenterHolder.presenter).username = username;
  }

  @Override public void onToggled(boolean state) {
    updateSubmitState();
  }

  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    setResult(RESULT_CANCELED);
    // Returning true reports the up navigation as handled.
    return true;
  }

  public View _$_findCachedViewById(int i) {
    // The map is created lazily on the first lookup and kept for the activity's lifetime.
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    // A null from findViewById is stored as well, but because get then returns null again, a
    // missing id is searched for on every call.
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
