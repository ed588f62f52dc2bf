package com.garvolia.phoenix.manage.cards.details.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.cards.activate.success.ActivateCardSuccessPresenter;
import app.cards.activate.success.ActivateCardSuccessScreenData;
import app.cards.activate.success.ActivateCardSuccessView;
import app.cards.activate.success.ActivateCardSuccessViewBinder;
import app.cards.activate.success.PrimaryCtaAction;
import app.di.markers.AppComponent;
import app.ids.ViewIds;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

/**
 * Shown once a card is activated. The screen data from the intent names its title, texts and calls
 * to action; the primary call to action ends the screen with the result code of its action (2 for
 * FINISH, 4 for ACTIVATE), which the activation screen under it acts on; the second button (Move money,
 * or the payment support plan) ends it with 9, which the PIN or code screen under it answers.
 */
public final class ActivateCardSuccessActivity extends BaseActivity<ActivateCardSuccessView, ActivateCardSuccessPresenter> implements ActivateCardSuccessView {

    public static Intent newIntent(Context context, ActivateCardSuccessScreenData screenData) {
        Intent intent = new Intent(context, ActivateCardSuccessActivity.class);
        intent.putExtra("intent_extra_key_data", screenData);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_card_success;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        return new ActivateCardSuccessPresenter(component.createAnalyticsManager(), component.httpClientProvider.get(),
                component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActivateCardSuccessScreenData screenData = getIntent().getParcelableExtra("intent_extra_key_data");
        final ActivateCardSuccessPresenter presenter = presenterRef.presenter;
        presenter.ctaAction = screenData.primaryCtaAction;
        // The layout's link-account part speaks of the payment support plan, which its button opens from a credit
        // card's page (request 106); from a debit card's page that button opens Move money (105), and the part says so.
        if (screenData.title1ResId != R.string.activate_card_credit_success_header) {
            ((TextView) findViewById(ViewIds.activate_card_success_text_view_title2)).setText(R.string.activate_card_success_add_money_header);
            ((TextView) findViewById(ViewIds.activate_card_success_text_view_supporting2)).setText(R.string.activate_card_success_add_money_body);
            ((Button) findViewById(ViewIds.activate_card_success_secondary_cta_button_2)).setText(R.string.activate_card_chequing_success_fund_cta);
        }
        presenter.navigate(new ActivateCardSuccessViewBinder(presenter, screenData));
        findViewById(ViewIds.activate_card_success_primary_cta_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.handleCtaAction(null);
            }
        });
        findViewById(ViewIds.activate_card_success_secondary_cta_button_2).setOnClickListener(v -> setResultCode(9));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closing the screen ends it as the FINISH action does.
        if (item.getItemId() == android.R.id.home) {
            presenterRef.presenter.handleCtaAction(PrimaryCtaAction.FINISH);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbarTitle(int toolbarTitleResId) {
        ExtensionsKt.setupActionBar(this, toolbarTitleResId, R.drawable.close_black, null);
    }

    @Override
    public void setPrimaryCtaAction(int title1ResId) {
        ((TextView) findViewById(ViewIds.activate_card_success_text_view_title1)).setText(title1ResId);
    }

    @Override
    public void setTitleResId(int resId) {
        Button secondaryCta = findViewById(ViewIds.activate_card_success_secondary_cta_button_2);
        secondaryCta.setText(resId);
        secondaryCta.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSupportingTextResId(int resId) {
        ((TextView) findViewById(ViewIds.activate_card_success_text_view_supporting1)).setText(resId);
    }

    @Override
    public void showSecondaryCta() {
        findViewById(ViewIds.activate_card_success_secondary_cta_button_2).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLinkAccountButton() {
        findViewById(ViewIds.activate_card_success_text_view_title2).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLinkAccountInfo() {
        findViewById(ViewIds.activate_card_success_text_view_supporting2).setVisibility(View.VISIBLE);
    }

    @Override
    public void setPrimaryCtaText(int resId) {
        ((CTAButton) findViewById(ViewIds.activate_card_success_primary_cta_button)).setText(getString(resId));
    }

    @Override
    public void setResultCode(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void showScreen() {
        findViewById(ViewIds.activate_card_success_scrollView).setVisibility(View.VISIBLE);
    }
}
