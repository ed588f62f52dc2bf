/*
 * Registers torvidex for an account. onPostCreate reads the account id, email and phone from the
 * intent and stores them on the presenter, with a blank email or phone stored as null. A CTA tap
 * sets the button to LOADING, records an analytics action, and fills the holder's
 * PostRegisterTorvidex with the account id and a new TorvidexRegisterJO body before executing it,
 * passing the result to HandleRegistrationResultConsumer. The presenter can then reach the view
 * methods here: the duplicate-handle and handle-limit dialogs, the generic error dialog, the
 * entitlement error screen, button state and finishFlow.
 */
package com.garvolia.phoenix.interac;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.TorvidexRegisterJO;
import com.garvolia.phoenix.ui.CTAButton;

import kotlin.text.StringsKt;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.torvidex.TorviDexConfirmPresenter;
import app.torvidex.TorviDexConfirmView;
import app.torvidex.TorviDexHolder;
import app.torvidex.HandleRegistrationResultConsumer;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.rallaren.request.PostRegisterTorvidex;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import java.util.HashMap;

/**
 * Confirmation step for registering torvidex. The account id, email and phone come from the
 * launching intent, the registration is sent when the CTA is tapped, and the outcome is returned
 * with finishWithResult.
 */
public final class TorviDexAddConfirmationActivity extends BaseActivity<TorviDexConfirmView, TorviDexConfirmPresenter> implements TorviDexConfirmView {
    /**
     * Lazily filled map from view id to View, used by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_deposit_add_confirmation;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    /**
     * Builds the presenter by hand from a SessionComponent over App.component. The registration
     * request is wrapped in a TorviDexHolder that the CTA listener reads.
     */
    @Override
    public Presenter createPresenter() {
        AppComponent.SessionComponent component = new AppComponent.SessionComponent(App.component);
        return new TorviDexConfirmPresenter(component.appComponent.networkConfig.get(),
                component.appComponent.applicationContextProvider.get(), component.appComponent.sessionStore.get(),
                component.appComponent.httpClientProvider.get(), component.appComponent.dashboardPresenter.get(),
                new TorviDexHolder(new PostRegisterTorvidex(component.appComponent.loggerProvider.get(),
                component.appComponent.clockProvider.get(), component.appComponent.gson.get(),
                component.appComponent.tokenRepository.get(), component.appComponent.appConfig.get())));
    }

    /**
     * The result code is set before finish() so that the caller receives it.
     */
    @Override
    public void finishFlow(int i) {
        setResult(i);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The CTA listener is attached here but reads presenter fields that onPostCreate fills.
        // Both run before the screen takes input, so a tap sees the intent values.
        super.onCreate(bundle);
        ExtensionsKt.setupActionBar(this, R.string.torvidex_confirm_title, R.drawable.ic_back_pcfred, null);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.torvidex_confirm_body_view);
        String string = getString(R.string.torvidex_confirm_body);
        textView.setText(ExtensionsKt.formatHtml(string));
        ((CTAButton) _$_findCachedViewById(ViewIds.torvidex_confirm_cta)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TorviDexConfirmPresenter presenter = (TorviDexConfirmPresenter) TorviDexAddConfirmationActivity.this.presenterHolder.presenter;
                TorviDexConfirmView confirmView = presenter.getView();
                if (confirmView != null) {
                    // The null check skips the loading state when no view is attached; the request
                    // is still sent.
                    confirmView.setAlertLevel(ButtonState.LOADING);
                }
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                analyticsManager.trackAction("register torvidex");
                TorviDexHolder interactor = presenter.torviDexAddConfirmInteractor;
                // Despite their names, contactName, contactValue and contactLabel hold the account
                // id, email and phone that onPostCreate stored.
                String accountId = presenter.contactName;
                String email = presenter.contactValue;
                String phone = presenter.contactLabel;
                PostRegisterTorvidex request = interactor.postRegisterTorviDexCommand;
                request.accountId = accountId;
                PostRegisterTorvidex bodyRequest = interactor.postRegisterTorviDexCommand;
                // A new body is built on each tap, while the request object is reused and
                // overwritten. Email or phone is null here when the intent gave a blank value.
                TorvidexRegisterJO jo = new TorvidexRegisterJO();
                jo.setCustomerEmail(email);
                jo.setCustomerPhone(phone);
                bodyRequest.torviDexRegisterJO = jo;
                interactor.postRegisterTorviDexCommand.execute().subscribe(new HandleRegistrationResultConsumer(presenter));
            }
        });
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        Intent intent = getIntent();
        TorviDexConfirmPresenter torviDexConfirmPresenter = (TorviDexConfirmPresenter) this.presenterHolder.presenter;
        String stringExtra = intent.getStringExtra("intent_extra_account_id");
        // str starts empty and takes the phone extra only when one is present. For example, a
        // missing phone becomes empty here and then null below, as does a phone of only spaces.
        String str = "";
        if (stringExtra == null) {
            stringExtra = "";
        }
        String email = intent.getStringExtra("intent_extra_key_email");
        if (email == null) {
            email = "";
        }
        String phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        if (phoneNumber != null) {
            str = phoneNumber;
        }
        // The account id is stored even when it is empty; only email and phone are mapped to null.
        torviDexConfirmPresenter.contactName = stringExtra;
        // Blank contact details are treated as not provided
        torviDexConfirmPresenter.contactValue = StringsKt.isBlank(email) ? null : email;
        torviDexConfirmPresenter.contactLabel = StringsKt.isBlank(str) ? null : str;
    }

    @Override
    public void showRegistrationFailure() {
        // Opens the entitlement block error screen with request code 103. Mask 48 leaves the two
        // trailing nulls to the helper's defaults.
        ErrorStates.startErrorActivityForResult$default(ErrorStates.INSTANCE, this, ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, 103, null, null, 48);
    }

    @Override
    public void showHandleExistsError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_21_004_title);
        // The message joins the title, the body, a space and the rn text. The title is also passed
        // on its own as the dialog title.
        String message = new StringBuilder(string).append(getString(R.string.er_21_004_body)).append(' ').append(getString(R.string.er_21_004_rn)).toString();
        String buttonText = getString(R.string.er_21_004_cta);
        // Mask 240 sets bits 4 to 7, so the four trailing arguments take the helper's defaults.
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void showHandleLimitError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_11_012_title);
        // Built the same way as the duplicate-handle message, from the er_11_012 strings.
        String message = new StringBuilder(string).append(getString(R.string.er_11_012_body)).append(' ').append(getString(R.string.er_11_012_rn)).toString();
        String buttonText = getString(R.string.er_11_012_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void showGenericError() {
        // Mask 6 lets both nulls take the helper's defaults.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showHeading(String str) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.torvidex_confirm_name_view);
        textView.setText(str);
    }

    @Override
    public void setAlertLevel(ButtonState buttonState) {
        ((CTAButton) _$_findCachedViewById(ViewIds.torvidex_confirm_cta)).setState(buttonState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home acts as back; every other item goes to the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public View _$_findCachedViewById(int i) {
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
    public void setButtonState(ButtonState state) {
        // Same effect as setAlertLevel, so the presenter can change the CTA through either name.
        setAlertLevel(state);
    }
}
