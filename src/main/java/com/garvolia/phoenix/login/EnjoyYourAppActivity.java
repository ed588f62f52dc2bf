/*
 * Shows the success screen that follows card activation. onCreate fills the title, supporting and
 * link-account texts from string resources, formatting two of them as HTML. It wires the CTA and
 * the link button to EnjoyYourAppClickListener with ids 0 and 1 and plays the success animation. A
 * FirstLoginPresenter from createPresenter backs the screen. The action-bar item reaches
 * showPasswordReset through the presenter's view; that method opens MainActivity and finishes.
 * Back presses are ignored, and every view is fetched through findCachedView, which fills the
 * views map lazily.
 */
package com.garvolia.phoenix.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.di.markers.AppComponent;
import app.login.FirstLoginPresenter;
import app.login.LoginView;
import app.util2.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

import unnamed.EnjoyYourAppClickListener;

public final class EnjoyYourAppActivity extends BaseActivity<LoginView, FirstLoginPresenter>
    implements LoginView {

  /**
   * Id-to-view cache for findCachedView, created on the first lookup rather than at construction.
   */
  public HashMap views;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EnjoyYourAppActivity activity = this;
    Intrinsics.checkParameterIsNotNull(activity, "$this$setupActionBar");
    // The action bar gets its title and close icon before any view text is filled in.
    ExtensionsKt.setupActionBar(activity, R.string.enroll_activate_card_success_title,
        R.drawable.close_black, null);
    TextView textView = (TextView)this.findCachedView(ViewIds.enjoy_your_app_title);
    Intrinsics.checkExpressionValueIsNotNull(textView, "enjoy_your_app_title");
    textView.setText((CharSequence)this.getString(R.string.enroll_activate_card_success_header));
    textView = (TextView)this.findCachedView(ViewIds.enjoy_your_app_supporting_text);
    Intrinsics.checkExpressionValueIsNotNull(textView, "enjoy_your_app_supporting_text");
    textView.setText((CharSequence)this.getString(R.string.enroll_activate_card_success_supporting));
    TextView pcOptimumTitle = (TextView)this.findCachedView(ViewIds.pc_optimum_title);
    Intrinsics.checkExpressionValueIsNotNull(pcOptimumTitle, "pc_optimum_title");
    String header = this.getString(R.string.enroll_activate_card_success_link_pc_header);
    Intrinsics.checkExpressionValueIsNotNull(header, "getString(R.string.enrol…d_success_link_pc_header)");
    // The link header and body pass through formatHtml so that markup inside those strings is
    // rendered; the other texts are set as plain strings.
    pcOptimumTitle.setText((CharSequence)ExtensionsKt.formatHtml(header));
    textView = (TextView)this.findCachedView(ViewIds.pc_optimum_supporting_text);
    Intrinsics.checkExpressionValueIsNotNull(textView, "pc_optimum_supporting_text");
    String text = this.getString(R.string.enroll_activate_card_success_link_pc_body);
    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.enrol…ard_success_link_pc_body)");
    textView.setText((CharSequence)ExtensionsKt.formatHtml(text));
    CTAButton ctaButton = (CTAButton)this.findCachedView(ViewIds.cta_button);
    text = this.getString(R.string.enroll_activate_card_success_cta);
    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.enrol…ctivate_card_success_cta)");
    ctaButton.setText(text);
    ((CTAButton)this.findCachedView(ViewIds.cta_button))
        .setOnClickListener((View.OnClickListener)(new EnjoyYourAppClickListener(0, this)));
    ((TextView)this.findCachedView(ViewIds.pc_link_account_button))
        .setOnClickListener((View.OnClickListener)(new EnjoyYourAppClickListener(1, this)));
    LottieAnimationView animationView = (LottieAnimationView)this.findCachedView(ViewIds.enjoy_your_app_success_animation);
    Intrinsics.checkExpressionValueIsNotNull(animationView, "enjoy_your_app_success_animation");
    // The animation starts last, once every text and listener is in place.
    ExtensionsKt.animateLottie((LottieAnimationView)animationView);
  }

  /**
   * Back is swallowed, so the user cannot step back into the activation screens from here.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public int getLayoutId() {
    return R.layout.activity_enjoy_your_app;
  }

  @Override
  public boolean isSkipVisible() {
    // This screen never offers a skip action.
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Only this one item id is consumed here; any other item falls through to the base handler.
    if(item.getItemId() != 16908332) {
      return super.onOptionsItemSelected(item);
    } else {
      // The call goes through the presenter's attached view instead of calling showPasswordReset
      // directly. With no view attached, nothing happens, but the item is still reported as
      // handled.
      LoginView view = ((FirstLoginPresenter)this.mvpDelegate.presenter).getView();
      if(view != null) {
        view.showPasswordReset();
      }

      return true;
    }
  }

  @Override
  public void showPasswordReset() {
    MainActivity.IntentFactory factory = MainActivity.factory;
    Intrinsics.checkParameterIsNotNull(this, "context");
    Intent intent = MainActivity.IntentFactory.createIntentWithDefaults$default(factory,
        this, false, null, true, null, 16);
    this.startActivity(intent);
    // Finishing after the start removes this screen from the back stack, so MainActivity does not
    // return here.
    this.finish();
  }

  @Override
  public void showSecurityQuestions() {
    // Opens the link-account URL taken from resources through openUrl; this activity shows no
    // question screen.
    String url = this.getString(R.string.enroll_activate_card_success_link_pc_url);
    Intrinsics.checkExpressionValueIsNotNull(url, "getString(R.string.enrol…card_success_link_pc_url)");
    ExtensionsKt.openUrl(this, url);
  }

  @Override
  public Presenter createPresenter() {
    // Dependencies come from the app-wide App.component, and each provider is read once per
    // presenter creation.
    AppComponent component = (AppComponent)App.component;
    return new FirstLoginPresenter(component.applicationContextProvider.get(), component
        .httpClientProvider.get(), component.sessionStoreProvider.get(), component.dashboardPresenterProvider.get());
  }

  // Looks a view up once and caches it by id.
  public View findCachedView(int id) {
    // The map is created only on the first lookup.
    if(this.views == null) {
      this.views = new HashMap();
    }

    View view = (View)this.views.get(Integer.valueOf(id));
    // A null from findViewById is stored too, but get then returns null again, so a missing id is
    // looked up afresh on every call.
    if(view == null) {
      view = this.findViewById(id);
      this.views.put(Integer.valueOf(id), view);
    }

    return view;
  }
}
