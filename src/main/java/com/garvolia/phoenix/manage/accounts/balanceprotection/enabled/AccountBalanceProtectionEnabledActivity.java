/*
 * Shows a balance-protection screen with fixed text and a cancel button, and lets its presenter
 * drive the outcome. onCreate fills the header, body and info label from string resources and
 * hands the button to a BalanceProtectionEnabledClickListener built on this activity. The
 * BalanceProtectionEnabledPresenter, built from the app-wide component, calls back through
 * showEnabledState to open a call-verification dialog, or through showEmptyState to close the
 * screen. The home button reaches that same close path by going through the presenter's attached
 * view.
 */
package com.garvolia.phoenix.manage.accounts.balanceprotection.enabled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.balance.protection.enabled.BalanceProtectionEnabledClickListener;
import app.balance.protection.enabled.BalanceProtectionEnabledPresenter;
import app.balance.protection.enabled.BalanceProtectionEnabledView;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBalanceProtectionEnabledActivity extends BaseActivity<BalanceProtectionEnabledView, BalanceProtectionEnabledPresenter> implements BalanceProtectionEnabledView {

    /**
     * Builds an explicit intent with no extras; the landing screen starts it this way when it
     * finds the account enrolled.
     */
    public static final Intent createIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new Intent(context, AccountBalanceProtectionEnabledActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_balance_protection_enabled;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.stay_still;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.balance_protection_empty_title, R.drawable.close_black, null);

        TextView bpsHeader = (TextView) findCachedView(ViewIds.abp_psp_header);
        Intrinsics.checkExpressionValueIsNotNull(bpsHeader, "abp_psp_header");
        bpsHeader.setText(getString(R.string.balance_protection_empty_header));

        TextView bpsBody = (TextView) findCachedView(ViewIds.abp_psp_body);
        Intrinsics.checkExpressionValueIsNotNull(bpsBody, "abp_psp_body");
        bpsBody.setText(getString(R.string.balance_protection_empty_body));

        TextView abpCancelHeader = (TextView) findCachedView(ViewIds.abp_enabled_info_label);
        Intrinsics.checkExpressionValueIsNotNull(abpCancelHeader, "abp_enabled_info_label");
        // The info label joins two strings with a single space; the second string is also the
        // dialog text in showEnabledState.
        abpCancelHeader.setText(getString(R.string.balance_protection_cancel_details) + " " + getString(R.string.balance_protection_cancel_details_2));


        CTAButton cancelBpsBtn = (CTAButton) findCachedView(ViewIds.abp_enabled_cta_button);
        // The listener receives this activity, which is also the view that the presenter drives.
        cancelBpsBtn.setOnClickListener(new BalanceProtectionEnabledClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the home item is handled here, and it works only if the presenter still has a view
        // attached; super runs for every item, home included.
        if (item.getItemId() == android.R.id.home) {
            BalanceProtectionEnabledView view = ((BalanceProtectionEnabledPresenter) presenterHolder.presenter).getView();
            if (view != null) {
                view.showEmptyState();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEnabledState() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String dialogText = getString(R.string.balance_protection_cancel_details_2);
        Intrinsics.checkExpressionValueIsNotNull(dialogText, "getString(R.string.balan\u2026tection_cancel_details_2)");
        dialogHelper.showCallVerificationDialog(this, dialogText);
    }

    @Override
    public void showEmptyState() {
        finish();
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // Every dependency comes from the providers on App.component, so that component has to
        // exist before the presenter is created here.
        return new BalanceProtectionEnabledPresenter(component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    /**
     * Maps a view id to its looked-up view; it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * Calls findViewById only on a cache miss. A missing view is stored as null, and null reads as
     * a miss, so an absent id is looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
