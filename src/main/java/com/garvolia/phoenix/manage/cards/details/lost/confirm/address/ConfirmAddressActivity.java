/*
 * Screen that confirms the shipping address for a replacement card and, when it has a CVC, sends
 * the new-card request itself. Companion.createIntent packs the card id, the address-change flag,
 * the analytics data and an optional CVC, and onPostCreate copies them into the
 * ConfirmAddressPresenter fields that the click handlers read. The change button marks an address
 * change on the user session, opens profile information and closes the screen with result 2. The
 * confirm button either encrypts the CVC and subscribes a CvcUpdateCallback or asks the presenter
 * for a replacement card. The remaining methods let the presenter toggle the spinner, the address
 * container, the error view and the button state, and open one of two success screens.
 */
package com.garvolia.phoenix.manage.cards.details.lost.confirm.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.uniqueid.GetCardMailingAddressCall;
import app.api.uniqueid.NewCardCall;
import app.common.ui.CryptoUtil;
import app.di.markers.AppComponent;
import app.shared.core.manage.cards.details.lost.confirm.address.ConfirmAddressInteractor;
import app.shared.core.manage.cards.details.lost.confirm.address.ConfirmAddressPresenter;
import app.shared.core.manage.cards.details.lost.confirm.address.ConfirmAddressView;
import app.shared.core.manage.cards.details.lost.confirm.address.CvcUpdateCallback;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.ui.common.ButtonState;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.profile.profile.info.ProfileInformationActivity;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.util2.d;

import java.util.HashMap;

public final class ConfirmAddressActivity extends BaseActivity<ConfirmAddressView, ConfirmAddressPresenter> implements ConfirmAddressView {
    /**
     * Single shared instance through which callers such as ReportLostDamageActivity build launch
     * intents.
     */
    public static final Companion companion = new Companion(null);
    public HashMap _$_findViewCache;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Each call returns a new explicit intent. analyticsData is always put, even when null,
         * but the CVC extra is added only when it is non-null, which lets onPostCreate tell a
         * launch without a CVC apart.
         */
        public final Intent createIntent(Context context, String cardId, boolean addressChange, ProductAndAccountAnalyticsData analyticsData, String cvc) {
            Intent intent = new Intent(context, ConfirmAddressActivity.class);
            intent.putExtra("intent_extra_key_card_id", cardId);
            intent.putExtra("intent_extra_key_address_change", addressChange);
            intent.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", analyticsData);
            if (cvc != null) {
                intent.putExtra("intent_extra_key_cvc", cvc);
            }
            return intent;
        }
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = (AppComponent) App.component;
        // Builds a new presenter from the app component. Its interactor gets a mailing-address
        // call and a new-card call, each built from the shared API client, session, error handler
        // and schedulers providers, plus the cards repository.
        return new ConfirmAddressPresenter(component.this$0.analyticsManagerProvider.get(),
                new ConfirmAddressInteractor(new GetCardMailingAddressCall(component.this$0.cardsServiceProvider.get(), component.this$0.apiClientProvider.get(), component.this$0.sessionProvider.get(),
                component.this$0.errorHandlerProvider.get(), component.this$0.schedulersProvider.get()), component.cardsRepository(),
                new NewCardCall(component.this$0.cardOrderServiceProvider.get(), component.this$0.apiClientProvider.get(), component.this$0.sessionProvider.get(), component.this$0.errorHandlerProvider.get(),
                component.this$0.schedulersProvider.get())), component.this$0.userProfileProvider.get(), component.this$0.resourcesProvider.get(), component.this$0.featureToggleProvider.get());
    }

    @Override
    public int getLayoutId() {
        // The layout must provide every view id this class casts, such as the address container as
        // a ScrollView and the CTA as a CTAButton.
        return R.layout.activity_confirm_address;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    public View _$_findCachedViewById(int viewId) {
        // Same lazy cache as in the report screen: an id absent from the layout is cached as null
        // and looked up again on each call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listeners below read presenter fields at click time, not at registration, so they
        // use the values that onPostCreate sets afterwards.
        super.onCreate(savedInstanceState);
        d.a(this, R.string.lost_card_confirm_shipping_title, R.drawable.ic_back_pcfred, null);
        ((TextView) _$_findCachedViewById(ViewIds.lost_damaged_address_change_button)).setOnClickListener(view -> {
            // Change-address flow: the session is told that an address change started, profile
            // information opens, and this screen closes with result code 2. Each view step is
            // skipped when the presenter has no view.
            ConfirmAddressPresenter presenter = (ConfirmAddressPresenter) presenterHolder.presenter;
            presenter.userSession.onAddressChangeStarted();
            ConfirmAddressView confirmAddressView = (ConfirmAddressView) presenter.getView();
            if (confirmAddressView != null) {
                confirmAddressView.openProfileInformation();
            }
            ConfirmAddressView resultView = (ConfirmAddressView) presenter.getView();
            if (resultView != null) {
                resultView.setResultCode(2);
                resultView.closeScreen();
            }
        });
        ((CTAButton) _$_findCachedViewById(ViewIds.lost_damaged_address_cta)).setOnClickListener(view -> {
            // Confirm flow: the button enters its loading state first. A present CVC goes to the
            // new-card call built here, and an absent one is left to the presenter's
            // replacement-card request.
            ConfirmAddressPresenter presenter = (ConfirmAddressPresenter) presenterHolder.presenter;
            ConfirmAddressView confirmAddressView = (ConfirmAddressView) presenter.getView();
            if (confirmAddressView != null) {
                confirmAddressView.showCtaLoading();
            }
            String cvc = presenter.cvc;
            if (cvc != null) {
                String encryptionKey = presenter.userSession.getEncryptionKey();
                // Without an encryption key no request is made, and the button goes back to its
                // normal state so it can be tapped again.
                if (encryptionKey != null) {
                    // The CVC is sent encrypted; the callback keeps the plain value
                    String encryptedCvc = CryptoUtil.encrypt(new CryptoUtil.EncryptionInput(cvc, encryptionKey));
                    // The interactor's single NewCardCall object is changed in place. The card id
                    // and the encrypted CVC must be set before buildRequest, and a second tap
                    // overwrites them on the same object.
                    ConfirmAddressInteractor interactor = presenter.interactor;
                    String cardId = presenter.cardId;
                    NewCardCall newCardCall = interactor.newCardCall;
                    newCardCall.setCardId(cardId);
                    newCardCall.cvc = encryptedCvc;
                    interactor.newCardCall.buildRequest().subscribe(new CvcUpdateCallback(presenter, cvc));
                } else if (confirmAddressView != null) {
                    confirmAddressView.resetCtaState();
                }
            } else {
                // With no CVC, the presenter's own replacement-card request is used instead of the
                // new-card call.
                presenter.requestReplacementCard();
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ConfirmAddressPresenter presenter = (ConfirmAddressPresenter) presenterHolder.presenter;
        String cardId = getIntent().getStringExtra("intent_extra_key_card_id");
        // A missing card id becomes an empty string rather than null.
        if (cardId == null) {
            cardId = "";
        }
        boolean addressChange = getIntent().getBooleanExtra("intent_extra_key_address_change", false);
        String cvc = getIntent().getStringExtra("intent_extra_key_cvc");
        ProductAndAccountAnalyticsData analyticsData = (ProductAndAccountAnalyticsData) getIntent().getParcelableExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY");
        presenter.cardId = cardId;
        presenter.addressChange = addressChange;
        presenter.analyticsData = analyticsData;
        // The CVC is assigned only when the extra exists, so a launch without it leaves the
        // presenter's cvc untouched.
        if (cvc != null) {
            presenter.cvc = cvc;
        }
    }

    @Override
    public void showLoadingSpinner() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.lost_damaged_address_loading_spinner)).show();
    }

    @Override
    public void hideLoadingSpinner() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.lost_damaged_address_loading_spinner)).hide();
    }

    @Override
    public void showAddressContainer() {
        ScrollView scrollView = (ScrollView) _$_findCachedViewById(ViewIds.lost_damaged_address_container);
        scrollView.setVisibility(0);
    }

    @Override
    public void hideAddressContainer() {
        ScrollView scrollView = (ScrollView) _$_findCachedViewById(ViewIds.lost_damaged_address_container);
        scrollView.setVisibility(8);
    }

    @Override
    public void showMailingAddress(String mailingAddress) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.lost_damaged_address_mailing);
        textView.setText(mailingAddress);
    }

    @Override
    public void showChangeButton() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.lost_damaged_address_change_button);
        textView.setVisibility(0);
    }

    @Override
    public void showCtaLoading() {
        ((CTAButton) _$_findCachedViewById(ViewIds.lost_damaged_address_cta)).setState(ButtonState.LOADING);
    }

    @Override
    public void resetCtaState() {
        ((CTAButton) _$_findCachedViewById(ViewIds.lost_damaged_address_cta)).setState(ButtonState.NORMAL);
    }

    @Override
    public void showAddressSuccess(ProductAndAccountAnalyticsData analyticsData) {
        // Lost-card success screen with the FINISH action. The analytics map is null when no
        // analytics data is given.
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        HashMap analyticsMap = analyticsData != null ? analyticsData.analyticsMap : null;
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:card management:lost or damaged:success",
                "android:card management:lost or damaged:success", "card management", "lost or damaged",
                "lost or damaged", analyticsMap);
        startActivity(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.lost_card_success_title, R.raw.approved, R.string.lost_card_success_header,
                R.string.lost_card_success_body, R.string.lost_card_success_cta, acknowledgeAction, 0, 0, 0, 0, 0, 0, null, 0, null,
                "lost or damaged", false, screenAppearAnalyticsData, null, 360384)));
    }

    @Override
    public void showDamagedSuccess(ProductAndAccountAnalyticsData analyticsData) {
        // Same as showAddressSuccess except for the damaged-card title, header, body and button
        // strings, so both send the same success page name to analytics.
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        HashMap analyticsMap = analyticsData != null ? analyticsData.analyticsMap : null;
        ScreenAppearAnalyticsData screenAppearAnalyticsData = new ScreenAppearAnalyticsData("android:card management:lost or damaged:success",
                "android:card management:lost or damaged:success", "card management", "lost or damaged",
                "lost or damaged", analyticsMap);
        startActivity(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(R.string.damaged_card_success_title, R.raw.approved,
                R.string.damaged_card_success_header, R.string.damaged_card_success_body,
                R.string.damaged_card_success_cta, acknowledgeAction, 0, 0, 0, 0, 0, 0, null, 0, null, "lost or damaged", false, screenAppearAnalyticsData,
                null, 360384)));
    }

    @Override
    public void setResultCode(int code) {
        // The code is handed back to the launching activity when this screen finishes; the
        // change-address handler passes 2.
        setResult(code);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showErrorWithRetry(Function0<Unit> function) {
        // Each call replaces the try-again listener, so only the latest retry function runs. The
        // error view stays visible until hideErrorView is called.
        View errorView = _$_findCachedViewById(ViewIds.lost_damaged_address_error_view);
        errorView.setVisibility(0);
        ((Button) _$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(view -> function.invoke());
    }

    @Override
    public void hideErrorView() {
        View errorView = _$_findCachedViewById(ViewIds.lost_damaged_address_error_view);
        errorView.setVisibility(8);
    }

    @Override
    public void openProfileInformation() {
        // Opens profile information with the helper's defaults. This screen stays open here; the
        // change-address handler closes it afterwards.
        startActivity(ProfileInformationActivity.Companion.createIntentWithDefaults(ProfileInformationActivity.companion, this, false, null, 6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item acts like the back button here, whereas the report screen calls finish
        // directly.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
