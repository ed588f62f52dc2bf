package com.garvolia.phoenix.manage.accounts.paymentsupportplan.ineligible;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.di.markers.AppComponent;
import card.management.psp.unenrollment.UnenrollmentPresenter;
import card.management.psp.unenrollment.UnenrollmentView;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen shown when the plan is not available to the account; both of its actions only close it.
 */
public final class PaymentSupportPlanIneligibleActivity
    extends BaseActivity<UnenrollmentView, UnenrollmentPresenter>
    implements UnenrollmentView {
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_psp_ineligible;
  }

  @Override
  public Presenter createPresenter() {
    AppComponent appComponent = App.component;

    return new UnenrollmentPresenter(
        appComponent.applicationContextProvider.get(),
        appComponent.httpClientProvider.get(),
        appComponent.sessionStore.get(),
        appComponent.dashboardPresenter.get());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ExtensionsKt.setupActionBar(this, R.string.payment_support_plan_psp_title, R.drawable.close_black, null);
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    CTAButton ctaButton = (CTAButton) this.findCachedView(ViewIds.cta_button);
    ctaButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Closing goes through the view attached to the presenter, so when no view is attached the
        // tap does nothing.
        UnenrollmentView unenrollmentView = (UnenrollmentView) ((UnenrollmentPresenter) PaymentSupportPlanIneligibleActivity.this.presenterHolder.presenter).getView();
        if (unenrollmentView != null) {
          unenrollmentView.close();
        }

      }
    });
    TextView psp_ineligible_steps = (TextView) this.findCachedView(ViewIds.psp_ineligible_steps);
    Intrinsics.checkExpressionValueIsNotNull(psp_ineligible_steps, "psp_ineligible_steps");
    // Shows the three not-eligible steps as a bulleted list.
    ExtensionsKt.setBulletPointsText$default(psp_ineligible_steps, new int[]{R.string.decline_blade_not_eligible_bullet_01, R.string.decline_blade_not_eligible_bullet_02, R.string.decline_blade_not_eligible_bullet_03}, 0, true, 2);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // This id closes the screen through the presenter, and the item is still passed on to super.
    if (item.getItemId() == 16908332) {
      UnenrollmentView unenrollmentView = (UnenrollmentView) ((UnenrollmentPresenter) this.presenterHolder.presenter).getView();
      if (unenrollmentView != null) {
        unenrollmentView.close();
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void close() {
    this.finish();
  }

  // Looks views up by id once and caches them.
  public View findCachedView(int id) {
    // The map is created on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    // A null from findViewById is stored too, but a stored null reads the same as a miss, so an id
    // absent from the layout is looked up again on every call.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
