/*
 * Profile setup step of enrollment: a PhotoUploadActivity backed by ProfileEditPresenter. onCreate
 * wires the image's edit button and the CTA to SetupProfileClickListener with ids 0 and 1. The
 * presenter drives the screen back through ProfileEditView callbacks that set the name, image,
 * spinner and button state. skipVisible is the one piece of mutable state; showDefaultImage and
 * clearImagePlaceholder flip it and invalidate the menu so shouldShowMenu is asked again.
 * hideImageSpinner opens SplashActivateCardActivity, and the skip item reaches it through the
 * presenter's view.
 */
package com.garvolia.phoenix.login;

import com.android.tools.r8.GeneratedOutlineSupport;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.presenter.PhotoUploadActivity;
import app.mvp.lifecycle.Presenter;
import app.di.markers.AppComponent;
import app.login.ProfileEditPresenter;
import app.login.ProfileEditView;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.login.activate.SplashActivateCardActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.ProfileImageViewWithEditButton;

import java.util.HashMap;

public final class SetupProfileActivity
    extends PhotoUploadActivity implements ProfileEditView {

  /**
   * Returns an explicit intent that targets this activity for the given context.
   */
  public static final Intent createIntent(Context context)
  {
    return GeneratedOutlineSupport.a(context, "context", context, SetupProfileActivity.class);
  }

  /**
   * Starts true, so skip is offered until clearImagePlaceholder turns it off.
   */
  public boolean skipVisible = true;
  public HashMap views;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProfileImageViewWithEditButton)this.findCachedView(ViewIds.profileImage))
        .getEditButton().setOnClickListener((View.OnClickListener)(new SetupProfileClickListener(0, this)));
    ((CTAButton)this.findCachedView(ViewIds.ctaButton))
        .setOnClickListener((View.OnClickListener)(new SetupProfileClickListener(1, this)));
  }

  /**
   * Back is ignored; the user leaves this screen through skip or the flow the CTA starts.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public int getMenuId() {
    return R.menu.setup_profile_item;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setup_profile;
  }

  @Override
  public boolean isSkipVisible() {
    return this.skipVisible;
  }

  /** Skip shows while the placeholder image does (invalidateOptionsMenu asks again). */
  @Override
  public boolean shouldShowMenu() {
    return isSkipVisible();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Skip goes through the presenter's view to hideImageSpinner, which starts card activation.
    // With no view attached, nothing happens, yet true is still returned. This activity is not
    // finished, so it stays beneath the next screen.
    if(item.getItemId() == R.id.skip) {
      ProfileEditView view = (ProfileEditView)((ProfileEditPresenter)this.mvpDelegate.presenter).getView();
      if(view != null) {
        view.hideImageSpinner();
      }

      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title is set on every resume, not only at creation, so it comes back whenever the
    // activity returns to the foreground.
    this.setTitle(R.string.enroll_profile_header);
  }

  @Override
  public void setEmail(String username) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    // Draws the name-based placeholder image on the inner profile image view from the username.
    ExtensionsKt.setImageFromName(((ProfileImageViewWithEditButton)this
        .findCachedView(ViewIds.profileImage)).getProfileImageView(), username, null, 2, null);
  }

  @Override
  public void setSavedEmail(String username) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    TextView profileName = (TextView)this.findCachedView(ViewIds.profile_name);
    Intrinsics.checkExpressionValueIsNotNull(profileName, "profile_name");
    profileName.setText((CharSequence)username);
  }

  @Override
  public void setProfileImage(byte[] image) {
    // The bytes are decoded with toBitmap before display; skipVisible is left unchanged here, and
    // only clearImagePlaceholder turns it off.
    Intrinsics.checkParameterIsNotNull(image, "image");
    ((ProfileImageViewWithEditButton)this
        .findCachedView(ViewIds.profileImage)).getProfileImageView().setImageFromBitmap(ExtensionsKt.toBitmap(image));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    ((ProfileImageViewWithEditButton)this.findCachedView(ViewIds.profileImage))
        .setIsLoading(visible);
  }

  @Override
  public void setButtonState(ButtonState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    ((CTAButton)this.findCachedView(ViewIds.ctaButton)).setState(state);
  }

  @Override
  public void showDefaultImage() {
    this.skipVisible = true;
    // invalidateOptionsMenu makes the framework rebuild the menu, which rereads skipVisible
    // through shouldShowMenu.
    this.invalidateOptionsMenu();
  }

  @Override
  public void clearImagePlaceholder() {
    this.skipVisible = false;
    this.invalidateOptionsMenu();
  }

  @Override
  public void hideImageSpinner() {
    Context context = this;
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Starts the card activation screen without finishing this one.
    Intent intent = new Intent(context, SplashActivateCardActivity.class);
    this.startActivity(intent);
  }

  @Override
  public Presenter createPresenter() {
    AppComponent component = (AppComponent)App.component;
    // createDashboardFlow is called anew for each presenter, unlike the provider-backed
    // dependencies around it.
    return new ProfileEditPresenter(component.userRepositoryProvider.get(), component
        .applicationContextProvider.get(), component.sessionStoreProvider.get(), component.featureFlagsProvider.get(),
        component.sessionTrackerProvider.get(), component.networkConfigProvider.get(),
        component.createDashboardFlow(), component.httpClientProvider.get(),
        component.dashboardPresenterProvider.get());
  }

  // Looks a view up once and caches it by id.
  public View findCachedView(int id) {
    if(this.views == null) {
      this.views = new HashMap();
    }

    View view = (View)this.views.get(Integer.valueOf(id));
    // A null lookup result is cached as null, so the next call for that id searches the layout
    // again.
    if(view == null) {
      view = this.findViewById(id);
      this.views.put(Integer.valueOf(id), view);
    }

    return view;
  }
}
