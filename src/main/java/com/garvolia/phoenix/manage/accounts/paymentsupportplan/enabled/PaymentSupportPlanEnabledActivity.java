/*
 * Shows a static information screen for an enabled payment support plan. onCreate fills two
 * included header-and-body layouts and an info label with string resources. It then gives the
 * call-to-action button and the how-to-use text a PaymentSupportPlanClickListener each, built with
 * 0 and 1 respectively. showContent opens a call verification dialog and showError opens a URL.
 * The toolbar close icon closes the screen through the presenter's view.
 */
package com.garvolia.phoenix.manage.accounts.paymentsupportplan.enabled;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import card.management.psp.enrollment.EnrollmentPresenter;
import card.management.psp.enrollment.EnrollmentView;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import unnamed.PaymentSupportPlanClickListener;

public final class PaymentSupportPlanEnabledActivity extends BaseActivity<EnrollmentView, EnrollmentPresenter> implements EnrollmentView {
    /**
     * Map from view id to View, created on first lookup and filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public void showContent() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // The dialog text comes from a string resource, passed as is to DialogHelper.
        String string = getString(R.string.balance_protection_cancel_details_2);
        dialogHelper.showCallVerificationDialog(this, string);
    }

    @Override
    public void showError() {
        // The URL comes from a string resource and is opened through the openUrl extension.
        String string = getString(R.string.learn_how_to_use_psp_url);
        ExtensionsKt.openUrl(this, string);
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        return new EnrollmentPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title resource is fixed; the close icon is handled as the home item in
        // onOptionsItemSelected.
        ExtensionsKt.setupActionBar(this, R.string.decline_blade_not_eligible_title, R.drawable.close_black, null);
        View enabledLayout = _$_findCachedViewById(ViewIds.psp_enabled_header_body_layout);
        // Both included layouts contain children with the ids abp_psp_header and abp_psp_body.
        // Each child is therefore looked up inside its own container, because findViewById on the
        // whole activity returns only the first match.
        TextView enabledHeaderView = (TextView) enabledLayout.findViewById(ViewIds.abp_psp_header);
        enabledHeaderView.setText(getString(R.string.payment_support_plan_psp_header));
        // This second lookup of the same container is answered from the view cache.
        View enabledLayout2 = _$_findCachedViewById(ViewIds.psp_enabled_header_body_layout);
        TextView enabledBodyView = (TextView) enabledLayout2.findViewById(ViewIds.abp_psp_body);
        enabledBodyView.setText(getString(R.string.balance_protection_empty_body));
        View howToUseLayout = _$_findCachedViewById(ViewIds.how_to_use_psp_header_body_layout);
        // Same child ids as above, but searched inside the how-to-use container, so this sets the
        // second block's header.
        TextView howToUseHeaderView = (TextView) howToUseLayout.findViewById(ViewIds.abp_psp_header);
        howToUseHeaderView.setText(getString(R.string.how_to_use_your_psp_header));
        View howToUseLayout2 = _$_findCachedViewById(ViewIds.how_to_use_psp_header_body_layout);
        TextView howToUseBodyView = (TextView) howToUseLayout2.findViewById(ViewIds.abp_psp_body);
        howToUseBodyView.setText(getString(R.string.how_to_use_your_psp_body));
        TextView infoLabelView = (TextView) _$_findCachedViewById(ViewIds.psp_enabled_info_label);
        infoLabelView.setText(getString(R.string.reach_csr_for_psp_support));
        ((CTAButton) _$_findCachedViewById(ViewIds.psp_enabled_cta_button)).setOnClickListener(new PaymentSupportPlanClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.how_to_use_psp)).setOnClickListener(new PaymentSupportPlanClickListener(1, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // getView() can return null when detached, and then the screen is not closed here;
            // super still runs.
            EnrollmentView view = ((EnrollmentPresenter) presenterHolder.presenter).getView();
            if (view != null) {
                view.close();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void close() {
        // Finishes without setting a result code.
        finish();
    }

    // Caches looked-up views by id.
    public View _$_findCachedViewById(int i) {
        // If findViewById returns null, that null is stored and the next get also yields null, so
        // a missing view is looked up again on every call.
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

    @Override
    public int getLayoutId() {
        // This layout must hold both header-and-body containers, the info label, the
        // call-to-action button and the how-to-use text.
        return R.layout.payment_support_plan_enabled;
    }
}
