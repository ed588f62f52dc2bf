package com.garvolia.phoenix.common.termsandconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import app.di.markers.AppComponent;
import app.network.request.EstatementStatusRequest;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.util2.ExtensionsKt;

import estatement.enrollment.terms.EnrollmentTermsRepository;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import terms.consent.TermsAndConditionsData;
import terms.consent.TermsLoadPresenter;
import terms.consent.TermsLoadView;

/**
 * The consent terms of one kind (TermsAndConditionsData's termsAndConditionsType): loads them,
 * shows them with the checkbox that unlocks continue, and hands the accepted consent back to the
 * caller as the result (getConsent); back or cancel returns no consent.
 */
public final class TermsAndConditionsActivity extends BaseActivity<TermsLoadView, TermsLoadPresenter>
        implements TermsLoadView, TermsAndConditionsView.Listener {

    public static final String EXTRA_DATA = "intent_extra_terms_and_conditions_data";
    public static final String EXTRA_CONSENT = "intent_extra_consent";

    public static Intent createIntent(Context context, TermsAndConditionsData data) {
        return new Intent(context, TermsAndConditionsActivity.class).putExtra(EXTRA_DATA, data);
    }

    /** The consent the user accepted, from this screen's result (null when none). */
    public static ConsentJO getConsent(Intent intent) {
        return (ConsentJO) intent.getSerializableExtra(EXTRA_CONSENT);
    }

    private TermsAndConditionsData data() {
        return (TermsAndConditionsData) getIntent().getParcelableExtra(EXTRA_DATA);
    }

    private TermsAndConditionsView termsView() {
        return (TermsAndConditionsView) findViewById(R.id.terms_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent c = App.component;
        EnrollmentTermsRepository repository = new EnrollmentTermsRepository(c.validatorProvider.get(), c.gson.get(),
                c.loggerProvider.get(), c.clockProvider.get(),
                new EstatementStatusRequest(c.locationRepository.get(), c.loggerProvider.get(), c.gson.get(),
                        c.appConfig.get(), c.clockProvider.get()));
        TermsLoadPresenter presenter = new TermsLoadPresenter(c.applicationContextProvider.get(), repository,
                c.httpClientProvider.get(), c.sessionStore.get(), c.dashboardPresenter.get());
        presenter.termsAndConditionsType = data().termsAndConditionsType;
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TermsAndConditionsData data = data();
        ExtensionsKt.setupActionBar(this, data.actionBarTitleResId, R.drawable.close_black, null);
        TermsAndConditionsView view = termsView();
        view.setListener(this);
        view.setHeader(data.headerResId);
        view.setCtaButtonText(data.ctaTextResId);
        if (data.checkBoxStringResId != null) {
            view.setCheckBoxText(data.checkBoxStringResId.intValue());
        }
        view.setCheckBoxVisible(data.checkBoxVisible == null || data.checkBoxVisible.booleanValue());
        if (data.screenAppearAnalyticsData != null) {
            ((TermsLoadPresenter) presenterHolder.presenter).analyticsManager.trackState(data.screenAppearAnalyticsData);
        }
    }

    @Override
    public void showLoading() {
        // The view's hideLoading is the one that puts its spinner up.
        termsView().hideLoading();
    }

    @Override
    public void hideLoading() {
        termsView().showTerms();
    }

    @Override
    public void showLoadError() {
        termsView().showError();
    }

    @Override
    public void showRetry() {
        termsView().showError();
    }

    @Override
    public void showTerms(TermsModel term) {
        TermsAndConditionsView view = termsView();
        view.hideError();
        view.setText(term);
        view.showTerms();
        final String pdfUrl = term.getPdf() != null ? term.getPdf().getUrl() : null;
        TermsAndConditionsData data = data();
        if (pdfUrl != null && data.downloadLabelTnCResId != null) {
            view.showDownloadLabel(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    showPdf(pdfUrl);
                    return Unit.INSTANCE;
                }
            }, getString(data.downloadLabelTnCResId.intValue()));
        }
    }

    @Override
    public void showPdf(String url) {
        ExtensionsKt.openUrl(this, url);
    }

    /** Continue with the box checked: the terms' consent goes back to the caller, accepted. */
    @Override
    public void onContinue(ArrayList<Boolean> optionalCheckboxesAcceptance) {
        TermsModel terms = ((TermsLoadPresenter) presenterHolder.presenter).termsModel;
        if (terms == null) {
            return;
        }
        ConsentJO consent = TermsAndConditionsEntitiesKt.toConsentJO(terms);
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CONSENT, consent));
        finish();
    }

    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onRetry() {
        ((TermsLoadPresenter) presenterHolder.presenter).loadTerms();
    }

    /** The error view's retry. */
    @Override
    public void onPrimaryAction() {
        onRetry();
    }

    /** The error view dismissed: the terms are left without consent. */
    @Override
    public void onSecondaryAction() {
        onCancel();
    }
}
