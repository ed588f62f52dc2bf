package com.garvolia.phoenix.common.termsandconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.presenter.PresenterActivity;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import java.util.ArrayList;

import terms.consent.ShowPdfAction;
import terms.consent.TermsAndConditionsData;
import terms.consent.TermsLoadPresenter;
import terms.consent.TermsLoadView;

/**
 * The shared terms screen: it loads the terms of the type it is given, shows them, and when the
 * customer continues it hands the consent to those terms back as its result. Callers open it with
 * createIntent and read the answer with getConsent.
 */
public final class TermsAndConditionsActivity extends BaseActivity<TermsLoadView, TermsLoadPresenter>
        implements TermsLoadView, TermsAndConditionsView.Listener {

    private static final String EXTRA_TERMS_DATA = "intent_extra_key_terms_data";
    private static final String EXTRA_CONSENT = "intent_extra_key_consent";
    private static final String EXTRA_TERMS_ARGS = "terms_and_conditions_data";
    private static final String EXTRA_CONSENT_ARGS = "terms_and_conditions_consent";

    /** The screen's presenter, under the name the terms' PDF action reads it by. */
    public final PresenterActivity.Holder<TermsLoadPresenter> presenterProvider = presenterHolder;

    /** The terms shown; null until they are loaded. */
    public TermsModel terms;

    public static Intent createIntent(Context context, TermsAndConditionsData data) {
        return new Intent(context, TermsAndConditionsActivity.class).putExtra(EXTRA_TERMS_DATA, data);
    }

    /** The consent the screen returned; null when the customer did not agree. */
    public static ConsentJO getConsent(Intent data) {
        return (ConsentJO) data.getSerializableExtra(EXTRA_CONSENT);
    }

    private TermsAndConditionsData getTermsData() {
        TermsAndConditionsData data = getIntent().getParcelableExtra(EXTRA_TERMS_DATA);
        // The screens that build their own intent (alert settings, payment support plan) pass it under this key.
        return data != null ? data : getIntent().getParcelableExtra(EXTRA_TERMS_ARGS);
    }

    private TermsAndConditionsView getTermsView() {
        return findViewById(R.id.terms_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms_and_conditions;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.provideComponent();
        TermsLoadPresenter presenter = new TermsLoadPresenter(component.applicationContext(), component.createSearchFlow(),
                component.provideHttpClient(), component.provideSessionStore(), component.provideDashboardPresenter());
        presenter.termsAndConditionsType = getTermsData().termsAndConditionsType;
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TermsAndConditionsData data = getTermsData();
        setTitle(data.actionBarTitleResId);
        TermsAndConditionsView view = getTermsView();
        view.setListener(this);
        view.setCtaButtonText(data.ctaTextResId);
        view.setHeader(data.headerResId);
        if (data.downloadLabelTnCResId != null) {
            // the label opens the terms' PDF once they are loaded (showTerms)
            view.showDownloadLabelById(() -> kotlin.Unit.INSTANCE, data.downloadLabelTnCResId);
        }
        if (data.checkBoxStringResId != null) {
            view.setCheckBoxText(data.checkBoxStringResId);
        }
        view.setCheckBoxVisible(Boolean.TRUE.equals(data.checkBoxVisible));
    }

    @Override
    public void showLoading() {
        getTermsView().hideError();
    }

    @Override
    public void hideLoading() {
        getTermsView().showLoading();
    }

    @Override
    public void showLoadError() {
        getTermsView().showError();
    }

    @Override
    public void showRetry() {
        getTermsView().showError();
    }

    @Override
    public void showTerms(TermsModel model) {
        terms = model;
        TermsAndConditionsView view = getTermsView();
        view.setText(model);
        view.showTerms();
        if (view.downloadLabel != null) {
            view.downloadLabel.setOnClickListener(v -> new ShowPdfAction(this, model).invoke());
        }
    }

    @Override
    public void showPdf(String url) {
        ExtensionsKt.openUrl(this, url);
    }

    @Override
    public void onContinue(ArrayList<Boolean> optionalCheckboxesAcceptance) {
        if (terms == null) {
            return;
        }
        // Result code 3 is the agreed terms (the callers read the consent under it).
        ConsentJO consent = TermsAndConditionsEntitiesKt.toConsentJO(terms);
        // Those screens read the consent back under their own key.
        setResult(3, new Intent().putExtra(EXTRA_CONSENT, consent).putExtra(EXTRA_CONSENT_ARGS, consent));
        finish();
    }

    /** The terms page started loading: the screen stays. */
    @Override
    public void onPageStarted() {
    }

    /** The terms page finished loading: showTerms has shown it. */
    @Override
    public void onPageFinished() {
    }

    @Override
    public void onRetry() {
        presenterProvider.presenter.loadTerms();
    }

    /** The terms page failed to load: the error view offers a retry. */
    @Override
    public void onPageLoadFailed() {
        showLoadError();
    }
}
