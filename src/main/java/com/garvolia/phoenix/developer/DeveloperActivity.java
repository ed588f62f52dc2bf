/*
 * Screen that first checks the shared app component is set, hides the action bar and then opens
 * the reset access screen. getLayoutId and createPresenter supply its layout and its
 * DeveloperPresenter to the base activity.
 */
package com.garvolia.phoenix.developer;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.reset_access.ResetAccessActivity;

import app.phoenix.core.developer.DeveloperPresenter;
import app.phoenix.core.developer.DeveloperView;
import app.presenter.BaseActivity2;
import app.mvp.lifecycle.Presenter;

public final class DeveloperActivity extends BaseActivity2<DeveloperPresenter> implements DeveloperView{

  @Override
  public int getLayoutId() {
    return R.layout.activity_developer;
  }

  @Override public Presenter createPresenter() {
    return new DeveloperPresenter();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The app component has to be set up before this screen is shown
    if (App.component == null) {
      // Throwing here stops onCreate before the action bar or the next screen is touched.
      throw new NullPointerException();
    }
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    // Show up Reset Access Screen
    Intent intent = new Intent(this, ResetAccessActivity.class);
    // The reset access screen is sent the fixed value "test" under the "username" key.
    String username = "test";
    intent.putExtra("username", username);
    startActivity(intent);
  }
}
