/*
 * Shows the confirmation screen after a PIN change: a close icon and body text taken from a
 * resource and rendered as HTML. Both the CTA and the home button go through the presenter's view
 * to showLoading, which here sets result 2 and finishes, so the caller gets the same result either
 * way. onPostCreate records a screen-appear analytics event from the extra that
 * ChangePinActivity.showActivationInfo puts under the same key.
 */
package com.garvolia.phoenix.manage.cards.details.pin;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.util2.ExtensionsKt;
import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.cards.pin.change.ChangePinScreenPresenter;
import app.cards.pin.change.ChangePinScreenView;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

import java.util.HashMap;

public final class ChangePinSuccessActivity extends BaseActivity<ChangePinScreenView, ChangePinScreenPresenter> implements ChangePinScreenView {

    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pin_success;
    }

    @Override
    public void showPinChangeScreen() {
        ((CTAButton) findCachedView(ViewIds.cta_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangePinScreenView changePinScreenView = (ChangePinScreenView) ((ChangePinScreenPresenter) ChangePinSuccessActivity.this.presenterRef.presenter).getView();
                if (changePinScreenView != null) {
                    changePinScreenView.showLoading();
                }
            }
        });
        // The builder holds only the one resource string, which is parsed as HTML so any markup in
        // it is rendered.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResources().getString(R.string.change_pin_success_body));

        TextView textViewSupporting = (TextView) findCachedView(ViewIds.textViewSupporting);
        String string = stringBuilder.toString();
        textViewSupporting.setText(ExtensionsKt.formatHtml(string));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.setupActionBar(this, R.string.change_pin_success_title, R.drawable.close_black, null);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        return new ChangePinScreenPresenter(component.httpClientProvider.get(), component.sessionStore.get(),
                component.dashboardPresenter.get(), component.applicationContextProvider.get());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Home is routed through the view's showLoading instead of calling finish directly, so it
        // sets the same result code as the CTA.
        ChangePinScreenView changePinScreenView = (ChangePinScreenView) ((ChangePinScreenPresenter) this.presenterRef.presenter).getView();
        if (changePinScreenView != null) {
            changePinScreenView.showLoading();
        }
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ChangePinScreenPresenter changePinScreenPresenter = (ChangePinScreenPresenter) this.presenterRef.presenter;
        ProductAndAccountAnalyticsData productAndAccountAnalyticsData = (ProductAndAccountAnalyticsData) getIntent().getParcelableExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY");
        AnalyticsManager analyticsManager = changePinScreenPresenter.analyticsManager;
        // A missing analytics extra sends a null map.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:pin management:change pin instructions",
                "android:card management:pin management:change pin instructions", "card management",
                "pin management", "pin management",
                productAndAccountAnalyticsData == null ? null : productAndAccountAnalyticsData.analyticsMap));
    }

    @Override
    public void showLoading() {
        setResult(2);
        finish();
    }

    public View findCachedView(int viewId) {
        // Works like ChangePinActivity's lookup: the map is created lazily, and a cached null is
        // looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
