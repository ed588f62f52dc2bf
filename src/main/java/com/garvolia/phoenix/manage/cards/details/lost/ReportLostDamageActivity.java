/*
 * Screen where the user reports a card lost or damaged, acting as the ReportLostView for a
 * ReportLostPresenter built from the app component. onPostCreate copies the screen data and the
 * damaged flag from the launching intent into the presenter, and submitReport later reads them
 * back. setupCvcInput and setupCheckBox each add one item to the ConfirmCardInfoView, which is
 * looked up through the view cache. submitReport takes one of three paths: a damaged report sent
 * with the CVC, a fraudulent report sent at once, or a hand-off for result to
 * ConfirmAddressActivity. Any pending request is cancelled when the screen pauses.
 */
package com.garvolia.phoenix.manage.cards.details.lost;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.uniqueid.CvcValidationCall;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.shared.core.manage.cards.details.common.CardActionActivity;
import app.shared.core.manage.cards.details.common.CardActionView;
import app.card.activate.flow.ReducedCardInfo;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.cards.lostdamaged.LostOrDamagedInteractor;
import app.shared.core.manage.cards.details.lost.ReportLostPresenter;
import app.shared.core.manage.cards.details.lost.ReportLostView;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.errorstate.ErrorStates.ErrorState;
import app.errorstate.ErrorStates;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.manage.cards.details.common.ConfirmCardInfoView;
import com.garvolia.phoenix.manage.cards.details.lost.confirm.address.ConfirmAddressActivity;

import app.form.model.ObservableValue;
import app.form.model.ChangeObserver;
import app.form.toggle.SwitchItem;
import app.form.header.TextValidatedItem;
import app.validation.DigitsOnlyValidator;
import app.validation.LengthValidator;
import app.input.MaxLengthFilter;

import java.util.HashMap;

public final class ReportLostDamageActivity extends CardActionActivity<ReportLostPresenter, ReportLostView> implements ReportLostView {
    /**
     * Stays null until setupCheckBox runs, and in that case submitReport treats the report as not
     * fraudulent.
     */
    public SwitchItem checkBoxItem;
    /**
     * Stays null until setupCvcInput runs, and in that case submitReport has a null CVC, which
     * stops a damaged report from being sent.
     */
    public TextValidatedItem cvcInput;
    /**
     * Created lazily and maps each boxed view id to the View found for it; only
     * _$_findCachedViewById fills it.
     */
    public HashMap _$_findViewCache;

    @Override
    public Presenter createPresenter() {
        // Builds a new presenter graph from the app-wide component's providers. The
        // LostOrDamagedInteractor combines the cards repository with a CvcValidationCall that uses
        // the same API client, session, error handler and schedulers providers as the rest of the
        // graph.
        AppComponent component = (AppComponent) App.component;
        return new ReportLostPresenter(component.this$0.analyticsManagerProvider.get(), component.this$0.apiClientProvider.get(), component.this$0.userProfileProvider.get(),
                new LostOrDamagedInteractor(component.cardsRepository(),
                new CvcValidationCall(component.this$0.cardsServiceProvider.get(), component.this$0.apiClientProvider.get(), component.this$0.sessionProvider.get(), component.this$0.errorHandlerProvider.get(),
                component.this$0.schedulersProvider.get())), component.this$0.resourcesProvider.get(), component.this$0.featureToggleProvider.get());
    }

    @Override
    public int getLayoutId() {
        // The layout must contain confirm_card_info_view, because both form setup methods cast
        // that view to ConfirmCardInfoView.
        return R.layout.activity_confirm_card_info;
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // The map is created on the first lookup, not at construction.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        // A view missing from the layout is stored as null, so get returns null again and
        // findViewById is repeated on every later call for that id.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ReportLostPresenter reportLostPresenter = (ReportLostPresenter) this.presenterHolder.presenter;
        // A missing data extra leaves reportData null, which makes submitReport return without
        // doing anything. A missing damaged extra makes isDamaged false.
        ConfirmCardInfoScreenData reportLostData = (ConfirmCardInfoScreenData) this.getIntent().getParcelableExtra("intent_extra_key_data");
        boolean isDamaged = this.getIntent().getBooleanExtra("intent_extra_key_is_damaged", false);
        reportLostPresenter.reportData = reportLostData;
        reportLostPresenter.isDamaged = isDamaged;
    }

    @Override
    public void setupCvcInput() {
        String initialValue = "";
        // The MaxLengthFilter caps entry at 3 characters, and both the digits-only and the length
        // validators report the same error string.
        TextValidatedItem.Builder builder = new TextValidatedItem.Builder(R.string.cvc_label);
        builder.validators.add(new DigitsOnlyValidator(R.string.er_08_0005));
        builder.validators.add(new LengthValidator(3, R.string.er_08_0005));
        builder.inputFilter = new MaxLengthFilter(3);
        builder.clearable = false;
        builder.inputType = 2;
        builder.multiLine = false;
        builder.passwordMode = true;
        builder.tooltipRes = R.string.cvc_tootip;
        builder.initialValue = initialValue;
        // The item is kept in cvcInput so that submitReport and clearCvcInput can read and reset
        // it. It is added to the form before setupForm is called.
        this.cvcInput = builder.build();
        ((ConfirmCardInfoView) this._$_findCachedViewById(ViewIds.confirm_card_info_view)).addValidatedItem(this.cvcInput);
        ((ConfirmCardInfoView) this._$_findCachedViewById(ViewIds.confirm_card_info_view)).setupForm();
    }

    @Override
    public void setupCheckBox() {
        SwitchItem.Builder builder = new SwitchItem.Builder(R.string.lost_card_fradulent_checkbox);
        // The box starts unchecked, so a lost report is not treated as fraudulent unless the user
        // ticks it.
        builder.checked = false;
        this.checkBoxItem = new SwitchItem(builder);
        ((ConfirmCardInfoView) this._$_findCachedViewById(ViewIds.confirm_card_info_view)).addValidatedItem(this.checkBoxItem);
        ((ConfirmCardInfoView) this._$_findCachedViewById(ViewIds.confirm_card_info_view)).setupForm();
    }

    @Override
    public void openConfirmAddress(String cardId, boolean addressChange, int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        ConfirmAddressActivity.Companion companion = ConfirmAddressActivity.companion;
        startActivityForResult(companion.createIntent(this, cardId, addressChange, productAndAccountAnalyticsData, null), requestCode);
    }

    @Override
    public void openConfirmAddress(String cardId, boolean addressChange, String cvc, int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        ConfirmAddressActivity.Companion companion = ConfirmAddressActivity.companion;
        startActivityForResult(companion.createIntent(this, cardId, addressChange, productAndAccountAnalyticsData, cvc), requestCode);
    }

    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    public void setResultCode(int resultCode) {
        this.setResult(resultCode);
    }

    @Override
    public void clearCvcInput() {
        ObservableValue cvcInput = this.cvcInput;
        if (cvcInput != null) {
            cvcInput.updateValue("", false);
            cvcInput.committedValue = "";
            // Both the shown value and the committed value are set to empty, then only the first
            // registered observer, if there is one, is called by hand with empty old and new
            // values; any other observers get no callback here.
            ChangeObserver valueChangeListener = cvcInput.valueObservers.isEmpty() ? null : (ChangeObserver) cvcInput.valueObservers.get(0);
            if (valueChangeListener != null) {
                valueChangeListener.onValueChanged(cvcInput, "", "");
            }
        }
    }

    @Override
    public void setTitleResId(int titleResId) {
        // Does nothing when the activity has no support action bar.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
    }

    @Override
    public void submitReport() {
        ProductAndAccountAnalyticsData analyticsData = null;
        String cvc = null;
        // A missing CVC item gives a null CVC and a missing check box gives false, rather than
        // failing.
        if (this.cvcInput != null) {
            cvc = this.cvcInput.getValue();
        }
        boolean fraudulent = false;
        if (this.checkBoxItem != null) {
            fraudulent = this.checkBoxItem.isChecked();
        }
        ReportLostPresenter reportLostPresenter = (ReportLostPresenter) this.presenterHolder.presenter;
        ConfirmCardInfoScreenData reportLostData = reportLostPresenter.reportData;
        // Nothing is sent when the screen data or its card summary is missing, for example when
        // the launch intent carried no data extra.
        if (reportLostData == null) return;
        final ReducedCardInfo cardSummary = reportLostData.reducedCardInfo;
        if (cardSummary == null) {
            return;
        }
        // The damaged flag wins over the check box, which is ignored here. A damaged report needs
        // a CVC and goes through the three-argument submitCardInfo with a null third argument.
        if (reportLostPresenter.isDamaged) {
            if (cvc == null) return;
            reportLostPresenter.submitCardInfo(cvc, cardSummary, null);
            return;
        }
        // Fraudulent lost card: a loading state is shown and the card is submitted at once, with
        // no CVC and no address step.
        if (fraudulent) {
            CardActionView cardActionView = (ReportLostView) reportLostPresenter.getView();
            if (cardActionView != null) {
                cardActionView.showLoading();
            }
            reportLostPresenter.submitCardInfo(cardSummary);
            return;
        }
        // Plain lost card: hand off to the address confirmation screen with request code 12,
        // passing whether the card allows an address change and the analytics data. The analytics
        // data is null when reportData is gone, and nothing happens when the presenter has no
        // view.
        ReportLostView reportLostView = (ReportLostView) reportLostPresenter.getView();
        if (reportLostView == null) return;
        String cardId = cardSummary.cardId;
        boolean addressChange = cardSummary.shouldAllowAddressChange;
        ConfirmCardInfoScreenData currentReportData = reportLostPresenter.reportData;
        if (currentReportData != null) {
            analyticsData = currentReportData.productAndAccountAnalyticsData;
        }
        reportLostView.openConfirmAddress(cardId, addressChange, 12, analyticsData);
    }

    @Override
    public void showErrorState(ErrorState errorState, boolean fullScreen) {
        ErrorStates.showErrorStateWithDefaults(ErrorStates.INSTANCE, this, errorState, fullScreen, null, null, 24);
    }

    @Override
    public void showErrorDialog() {
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showIncorrectInfoDialog() {
        e.f.a.b.e.s.d.a((Context) this, (DialogInterface.OnClickListener) null, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here, and it finishes the screen; every other item
        // goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        // The pending request is cancelled before super.onPause runs, and the step is skipped when
        // the presenter has no view.
        CardActionView cardActionView = (ReportLostView) ((ReportLostPresenter) this.presenterHolder.presenter).getView();
        if (cardActionView != null) {
            cardActionView.cancelPendingRequest();
        }
        super.onPause();
    }

    @Override
    public void showSuccess(ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.CALL;
        // The analytics map is null when no product data is given. The screen-appear event uses
        // the card-blocked page name.
        HashMap analyticsMap = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:card management:lost or damaged:card blocked",
                "android:card management:lost or damaged:card blocked", "card management", "lost or damaged",
                "lost or damaged", analyticsMap);
        // Opens the acknowledgement screen with the CALL action; this activity is not finished
        // here.
        startActivity(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.lost_card_fradulent_success_title,
                R.raw.lost_and_damaged,
                R.string.lost_card_fradulent_success_header,
                R.string.lost_card_fradulent_success_body_1,
                R.string.lost_card_fradulent_success_cta_mobile, acknowledgeAction,
                R.string.lost_card_fradulent_success_body_2, 0, 0, 0, 0, 0, null, 0, null, null,
                false, screenAppearAnalyticsData, null, 393088)));
    }
}
