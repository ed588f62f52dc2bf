/*
 * Shows the balance transfer terms and conditions, and once they are accepted starts the balance
 * transfer home screen with the user's consent. onCreate builds a shared terms component in App if
 * none exists, and finish clears it. createPresenter builds the TermsPresenter from that
 * component. onPostCreate copies the intent extras into presenter fields, and onContinue reads
 * them back when it launches the next screen. TermsAndConditionsView reports page events to this
 * listener, which forwards them to the presenter. The presenter answers through the TermsView
 * methods, which drive the same terms view. Result code 2 from the next screen, or the toolbar's
 * up item, closes this screen through hideLoading.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.tnc;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.balancetransfer.common.BalanceTransferConstants;
import app.balancetransfer.tnc.OpenTermsPdfAction;
import app.balancetransfer.tnc.TermsPresenter;
import app.balancetransfer.tnc.TermsView;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates.ErrorState;
import app.mvp.lifecycle.Presenter;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.balancetransfer.home.BalanceTransferHomeActivity;
import com.garvolia.phoenix.network.api.publicsite.model.TermsAndConditionsEntitiesKt;
import com.garvolia.phoenix.network.api.publicsite.model.TermsModel;
import com.garvolia.phoenix.ui.TermsAndConditionsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class BalanceTransferTnCActivity extends BaseActivity<TermsView, TermsPresenter> implements TermsView, TermsAndConditionsView.Listener {

    public TermsModel terms;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built only when absent, so it is reused if one already exists. Clearing
        // it in finish makes the next launch build a fresh one.
        if (App.balanceTransferTermsComponent == null) {
            AppComponent appComponentImpl = App.component;
            BalanceTransferConstants module = new BalanceTransferConstants();
            App.balanceTransferTermsComponent = appComponentImpl.new BalanceTransferTermsComponentImpl(module);
        }
        ExtensionsKt.setupActionBar(this, R.string.balance_transfer_terms_title, R.drawable.close_black, null);
        ((TermsAndConditionsView) _$_findCachedViewById(ViewIds.terms_view)).setListener(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing extra counts as blocked, because the default is true.
        boolean isBlocked = getIntent().getBooleanExtra("intent_extra_key_is_blocked", true);
        TermsPresenter presenter = (TermsPresenter) presenterDelegate.presenter;
        String accountId = getIntent().getStringExtra("intent_extra_account_id");
        // A missing account id becomes an empty string, so the presenter never stores null.
        if (accountId == null) {
            accountId = "";
        }

        ConsentJO.CodeEnum consentType = ConsentJO.CodeEnum.BAL_TRANSFER;
        Serializable serializable = getIntent().getSerializableExtra("intent_extra_key_error_state");
        // With no error-state extra, blockReason is null. The extra must be a Serializable
        // ErrorState, or the cast fails.
        ErrorState errorState = serializable != null ? (ErrorState) serializable : null;
        presenter.accountId = accountId;
        presenter.isBlocked = isBlocked;
        presenter.termsType = consentType;
        presenter.blockReason = errorState;
    }

    @Override
    public void onRetry() {
        presenterDelegate.presenter.loadTerms();
    }

    @Override
    public void onPageLoadFailed() {
        ((TermsPresenter) presenterDelegate.presenter).onLoadFailed();
    }

    @Override
    public void onPageFinished() {
        TermsPresenter presenter = (TermsPresenter) presenterDelegate.presenter;
        // If the page finishes and the presenter has not recorded a load failure, showRetry hides
        // the error panel and shows the terms.
        if (!presenter.loadFailed) {
            TermsView view = presenter.getView();
            if (view != null) {
                view.showRetry();
            }
        }
    }

    @Override
    public void onPageStarted() {}

    @Override
    public void showLoading() {
        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).showLoading();
    }

    @Override
    public void showLoadError() {
        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).showError();
    }

    @Override
    public void showRetry() {
        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).hideError();
        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).showTerms();
    }

    @Override
    public void showTerms(TermsModel termsAndConditions) {
        // The model is kept because onContinue converts it into the consent sent forward.
        // Continuing before showTerms has run would pass null to toConsentJO.
        this.terms = termsAndConditions;
        CharSequence pdfUrl = TermsAndConditionsEntitiesKt.getPdfUrl(termsAndConditions);
        // The download link is added only when the model has a non-empty PDF URL. A null or empty
        // URL shows the terms text alone.
        if (pdfUrl != null && pdfUrl.length() != 0) {
            ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view))
                    .showDownloadLabelById(new OpenTermsPdfAction(this), R.string.balance_transfer_terms_download_link);
        }

        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).setText(termsAndConditions);
    }

    @Override
    public void openPdf(String pdfUrl) {
        ExtensionsKt.openUrl(this, pdfUrl);
    }

    @Override
    public void showConsent(String accountId, boolean isBlocked, ConsentJO consent, int requestCode, ErrorState errorState) {
        // The home and amount screens build their presenters from these graphs.
        App.balanceTransferHomeComponent = App.component.new BalanceTransferHomeComponent();
        // Both graphs are replaced with new instances each time consent is shown. Nothing here
        // reuses a graph from an earlier pass.
        App.offerManager = App.component.new TokenFactory();
        Intent intent = new Intent(this, BalanceTransferHomeActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isBlocked);
        intent.putExtra("intent_extra_key_terms_consent", consent);
        intent.putExtra("intent_extra_key_error_state", errorState);
        // The outcome comes back through onActivityResult, which checks only the result code and
        // not this request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showMessage(ButtonState ctaState) {
        ((TermsAndConditionsView) this._$_findCachedViewById(ViewIds.terms_view)).setContinueState(ctaState);
    }

    @Override
    public void hideLoading() {
        // Here hideLoading does not hide a spinner. It leaves the screen through back navigation,
        // and both onActivityResult and the up item close the screen this way.
        this.onBackPressed();
    }

    @Override
    public void onContinue(ArrayList<Boolean> optionalCheckboxesAcceptance) {
        TermsPresenter presenter = (TermsPresenter) presenterDelegate.presenter;
        ConsentJO consent = TermsAndConditionsEntitiesKt.toConsentJO(this.terms);
        TermsView view = presenter.getView();
        if (view != null) {
            // Request code 54 is handed to showConsent, which passes it to startActivityForResult.
            view.showConsent(presenter.accountId, presenter.isBlocked, consent, 54, presenter.blockReason);
        }
        TermsView ctaView = presenter.getView();
        if (ctaView != null) {
            // The continue button goes back to NORMAL after the next screen has been launched.
            ctaView.showMessage(ButtonState.NORMAL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BasePresenter presenter = (TermsPresenter) presenterDelegate.presenter;
        // Result code 2 from the home screen closes this terms screen as well. Any other code
        // leaves it open.
        if (resultCode == 2) {
            TermsView view = (TermsView) presenter.getView();
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up/home item is handled here, and it returns true to consume the event. Every
        // other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        TermsView view = ((TermsPresenter) presenterDelegate.presenter).getView();
        if (view != null) {
            view.hideLoading();
        }
        return true;
    }

    @Override
    public void finish() {
        // The shared component is cleared before the activity finishes, so later screens cannot
        // pick up this flow's graph.
        App.balanceTransferTermsComponent = null;
        super.finish();
    }

    @Override
    public Presenter createPresenter() {
        // This cast needs App.balanceTransferTermsComponent to hold a
        // BalanceTransferTermsComponentImpl when the method runs. A null field would throw on the
        // dereference below.
        AppComponent.BalanceTransferTermsComponentImpl component =
                (AppComponent.BalanceTransferTermsComponentImpl) App.balanceTransferTermsComponent;
        return new TermsPresenter(component.this$0.applicationContextProvider.get(), component.this$0.createSearchFlow(),
                component.this$0.httpClientProvider.get(), component.this$0.sessionStore.get(),
                component.this$0.dashboardPresenter.get());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_balance_transfer_t_and_c;
    }

    /**
     * Caches each findViewById result by id. Only the first lookup of an id walks the view tree. A
     * null result is stored too, but get still returns null for it, so that lookup runs again each
     * time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
