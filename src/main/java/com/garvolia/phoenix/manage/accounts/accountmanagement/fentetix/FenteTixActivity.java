/*
 * Hosts the screen that lists statement records for one account, opens a chosen record as a file,
 * lets the user switch accounts and enroll or un-enroll through a terms screen.
 * Companion.createIntent packs the account id, two block flags, an optional offer and analytics
 * data into extras. onCreate makes sure a shared MenuFactory sits in App.bankingLedger,
 * createPresenter builds the presenter and its interactor commands from it, and onPostCreate
 * copies the extras into presenter fields. User actions set fields on a command object held by the
 * interactor, execute it and hand the result to a consumer object. Screens started for result
 * report back through onActivityResult, and finish clears the shared factory.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.fentetix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.EStatementEnrollmentRequestJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PaperStatementUnenrollmentRequestJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.ui.common.TooltipBottomSheet;
import e.a.a.f.accountslist.AccountsListItem;
import e.a.a.f.accountselection.AccountSelectionSheet;
import app.di.markers.AppComponent;
import app.fentetix.di.MenuFactory;
import app.fentetix.presenter.AccountSelectedFunction;
import app.fentetix.presenter.FenteTixAdapter;
import app.fentetix.presenter.FenteTixPresenter;
import app.fentetix.presenter.FenteTixView;
import app.fentetix.presenter.EnrollConsumer;
import app.fentetix.presenter.ProfileInfoFunction;
import app.fentetix.presenter.StatementDownloadConsumer;
import app.fentetix.presenter.StatementListener;
import app.fentetix.presenter.StatementsOfferHandler;
import app.fentetix.presenter.UnenrollConsumer;
import billpayment.common.PayeeHolder;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.network.request.EStatementSummaryCall;
import app.funds.statements.EStatementChequingSummaryCall;
import app.funds.statements.EStatementSearchCall;
import app.funds.statements.PaperStatementEnrollCall;
import app.funds.statements.PaperStatementUnenrollCall;
import app.funds.statements.StatementDocumentCall;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import terms.consent.TermsAndConditionsData;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.util2.ExtensionsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that acts as the view for FenteTixPresenter and as the listener for statement rows.
 * The presenter's fields are filled from the intent in onPostCreate. Results from the terms
 * screens come back through onActivityResult.
 */
public final class FenteTixActivity extends BaseActivity<FenteTixView, FenteTixPresenter> implements FenteTixView, StatementListener {
    /**
     * Single holder for the static-style createIntent factory; its constructor ignores the marker
     * argument.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Map from boxed view id to the view found for it; stays null until the first getCachedView
     * call creates it.
     */
    public HashMap viewCache;

    /**
     * Returns the view for an id, looking it up with findViewById only on a cache miss, so
     * repeated calls from the show methods reuse one lookup.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null lookup result is stored as well, but get then returns null again, so a missing
        // view is looked up anew on each call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void showMessage(String value) {
        // An empty value shows nothing; otherwise the value fills the template's placeholder and
        // both title and message go into a tooltip bottom sheet.
        if (value.length() > 0) {
            String title = getString(R.string.overdraft_payment_tooltip_title);
            String template = getString(R.string.overdraft_payment_due_before_date_tooltip);
            String message = ExtensionsKt.format(template, new String[]{value});
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            TooltipBottomSheet.show(title, message, supportFragmentManager);
        }
    }

    @Override
    public void showStatementItems(ArrayList<FenteTixAdapter.ViewItem> data) {
        ((LoadingSpinnerFullWhite) getCachedView(ViewIds.statements_loading_spinner)).hide();
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.statements_view);
        recyclerView.setAdapter(new FenteTixAdapter(data, this));
    }

    @Override
    public void showDownloadError() {
        // Shows the helper's error dialog with no custom title or message passed.
        DialogHelper.showErrorDialog(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void openStatement(EStatementSearchRecordJO document) {
        // A missing presenter throws a NullPointerException before any analytics are sent.
        FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) this.presenterHolder.presenter;
        if (fenteTixPresenter == null) {
            throw null;
        }
        // The end date is parsed twice, once for its month value (1 to 12) and once for its year;
        // both only feed the tracked file name.
        String endDate = document.getEndDate();
        short month = (short) ExtensionsKt.parseDate(endDate).getMonthValue();
        String endDate1 = document.getEndDate();
        int year = ExtensionsKt.parseDate(endDate1).getYear();
        AnalyticsManager analyticsManager = fenteTixPresenter.analyticsManager;
        // Unused read of the CREATOR field.
        ActionAnalyticsData.Creator creator = ActionAnalyticsData.CREATOR;
        // The tracked name joins month and year without padding. Month 3 of 2023 gives "32023
        // fentetix pdf", and month 11 gives "112023 fentetix pdf".
        analyticsManager.trackState("android:profile management:fentetix",
                CollectionUtils.mapOf(new Pair[]{new Pair("cd.filedownloadName", "" + (int) month + year + " fentetix pdf")}));
        String accountId = fenteTixPresenter.accountId;
        // With no account id on the presenter, only the analytics event is sent and no download
        // starts.
        if (accountId != null) {
            StatementsOfferHandler interactor = fenteTixPresenter.interactor;
            if (interactor == null) {
                throw null;
            }
            // The interactor holds one download command object; all six request fields are
            // overwritten from the record before execute, so values from an earlier download are
            // not reused.
            StatementDocumentCall documentCall = interactor.downloadStatementCommand;
            if (documentCall == null) {
                throw null;
            }
            documentCall.accountIdentification = accountId;
            documentCall.source = document.getSource();
            documentCall.affFileName = document.getAffFileName();
            documentCall.pageNumber = document.getImpressionNumber();
            documentCall.pageSize = document.getPageCount();
            documentCall.languageCode = document.getLanguageCode();
            // The consumer gets both the presenter and the record, so the downloaded bytes can be
            // tied back to the statement that was tapped.
            interactor.downloadStatementCommand.execute().subscribe(new StatementDownloadConsumer(fenteTixPresenter, document));
        }
    }

    @Override
    public void showAccountSelector(List<AccountsListItem> accounts,
            Function1<? super AccountImageAndDataView.AccountData, Unit> accountSelectionListener,
            Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> fetchListener) {
        // Opens the account chooser sheet, passing the selection and image-fetch callbacks through
        // unchanged.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AccountSelectionSheet.show(supportFragmentManager, accounts, accountSelectionListener, fetchListener);
    }

    /**
     * Pushes the selected account's data into the header view at the top of the screen.
     */
    @Override
    public void showAccountInfo(AccountImageAndDataView.AccountData accountData) {
        ((AccountImageAndDataView) getCachedView(ViewIds.statements_account_selection)).setAccountAndImageViewData(accountData);
    }

    /**
     * Both strings go to the same header view used by showAccountInfo and showDropdownArrow.
     */
    @Override
    public void showAccountHeader(String title, String subtitle) {
        ((AccountImageAndDataView) getCachedView(ViewIds.statements_account_selection)).setTitle(title);
        ((AccountImageAndDataView) getCachedView(ViewIds.statements_account_selection)).setDescription(subtitle);
    }

    /**
     * Same bottom sheet as showMessage, but the title and message are shown as given, with no
     * empty check.
     */
    @Override
    public void showDialog(String title, String msg) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        TooltipBottomSheet.show(title, msg, supportFragmentManager);
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) getCachedView(ViewIds.statements_loading_spinner)).show();
    }

    /**
     * Tracks the enroll link, then asks the view to open the enroll terms screen under request
     * code 37; if the presenter has no view, no screen opens. A result code of 3 for that request
     * starts the enroll call in onActivityResult.
     */
    @Override
    public void onEnrollClicked() {
        FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) this.presenterHolder.presenter;
        AnalyticsManager analyticsManager = fenteTixPresenter.analyticsManager;
        analyticsManager.trackState("android:profile management:fentetix",
                CollectionUtils.mapOf(new Pair[]{new Pair("cd.linkName", "enroll fentetix")}));
        FenteTixView view = fenteTixPresenter.getView();
        if (view != null) {
            view.trackEvent(37, fenteTixPresenter.analyticsData);
        }
    }

    /**
     * Tracks the un-enroll link and opens the un-enroll terms screen under request code 36 through
     * trackDialog; an accepted result then starts the un-enroll call in onActivityResult.
     */
    @Override
    public void refresh() {
        FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) this.presenterHolder.presenter;
        AnalyticsManager analyticsManager = fenteTixPresenter.analyticsManager;
        analyticsManager.trackState("android:profile management:fentetix",
                CollectionUtils.mapOf(new Pair[]{new Pair("cd.linkName", "un-enroll fentetix")}));
        FenteTixView view = fenteTixPresenter.getView();
        if (view != null) {
            view.trackDialog(36, fenteTixPresenter.analyticsData);
        }
    }

    /**
     * Builds the terms screen from the un-enroll string set with consent code E_STMT_ENROL; the
     * analytics map is null when no analytics data was given, and the screen is started for result
     * with the caller's request code.
     */
    @Override
    public void trackDialog(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        HashMap analyticsMap = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
        TermsAndConditionsData termsAndConditionsData = new TermsAndConditionsData(R.string.pstatements_unenroll_terms_title, R.string.pstatements_unenroll_terms_header, Integer.valueOf((int) R.string.pstatements_unenroll_terms_download_link), Integer.valueOf((int) R.string.pstatements_unenroll_terms_checkbox_label), R.string.pstatements_unenroll_terms_submit_cta, null, ConsentJO.CodeEnum.E_STMT_ENROL, new ScreenAppearAnalyticsData("android:profile management:fentetix:terms and conditions", "android:profile management:fentetix:terms and conditions", "profile management", "fentetix", null, analyticsMap, 16), false, 288);
        startActivityForResult(TermsAndConditionsActivity.createIntent(this, termsAndConditionsData), requestCode);
    }

    /**
     * Opens an acknowledge screen with the un-enroll success strings and the approved animation;
     * its FINISH action and the given request code decide how the result returns.
     */
    @Override
    public void trackError(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        HashMap analyticsMap = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.pstatements_unenroll_success_title, R.raw.approved, R.string.pstatements_unenroll_success_header, R.string.pstatements_unenroll_success_body, R.string.pstatements_unenroll_success_cta, acknowledgeAction, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, new ScreenAppearAnalyticsData("android:profile management:fentetix:success un-enrolled", "android:profile management:fentetix:success un-enrolled", "profile management", "fentetix", null, analyticsMap, 16), null, 393152)), requestCode);
    }

    /**
     * Same acknowledge screen as trackError, but with the enroll success strings and the enrolled
     * screen name for analytics.
     */
    @Override
    public void trackPageView(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        AcknowledgeAction acknowledgeAction = AcknowledgeAction.FINISH;
        HashMap analyticsMap = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.pstatements_enroll_success_title, R.raw.approved, R.string.pstatements_enroll_success_header, R.string.pstatements_enroll_success_body, R.string.pstatements_enroll_success_cta, acknowledgeAction, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, new ScreenAppearAnalyticsData("android:profile management:fentetix:success enrolled", "android:profile management:fentetix:success enrolled", "profile management", "fentetix", null, analyticsMap, 16), null, 393152)), requestCode);
    }

    /**
     * Builds the terms screen from the enroll string set with consent code UN_ENROLL_ESTMT and
     * starts it for result with the given request code.
     */
    @Override
    public void trackEvent(int requestCode, ProductAndAccountAnalyticsData productAndAccountAnalyticsData) {
        HashMap analyticsMap = productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null;
        TermsAndConditionsData termsAndConditionsData = new TermsAndConditionsData(R.string.pstatements_terms_title, R.string.pstatements_terms_header, Integer.valueOf((int) R.string.pstatements_terms_download_link), Integer.valueOf((int) R.string.pstatements_terms_checkbox_label), R.string.pstatements_terms_submit_cta, null, ConsentJO.CodeEnum.UN_ENROLL_ESTMT, new ScreenAppearAnalyticsData("android:profile management:fentetix:terms and conditions", "android:profile management:fentetix:terms and conditions", "profile management", "fentetix", null, analyticsMap, 16), false, 288);
        startActivityForResult(TermsAndConditionsActivity.createIntent(this, termsAndConditionsData), requestCode);
    }

    @Override
    public void showDropdownArrow() {
        // Hides the profile image on the header and shows a down arrow in its right icon slot, so
        // the header reads as a dropdown.
        AccountImageAndDataView accountImageAndDataView = (AccountImageAndDataView) getCachedView(ViewIds.statements_account_selection);
        ExtensionsKt.hide(accountImageAndDataView.getProfileImageView());
        accountImageAndDataView.setRightIcon(R.drawable.down, null);
    }

    /**
     * Asks the presenter to load the account data again.
     */
    @Override
    public void onRetry() {
        ((FenteTixPresenter) this.presenterHolder.presenter).loadAccountData();
    }

    /**
     * Writes the decoded bytes to the app's files directory and tries to open them in another app
     * through a content Uri.
     */
    @Override
    public void saveDocument(byte[] decodedArray, String documentName) throws IOException {
        File filesDir = getFilesDir();
        // The document name is used as given; writeBytes replaces any file already stored under
        // that name.
        File file = new File(filesDir, documentName);
        FilesKt.writeBytes(file, decodedArray);
        // FileProvider.getUriForFile needs an authority that matches a provider declared for the
        // app and a file under one of its configured paths; otherwise it throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file);
        Intent viewFileIntent = new Intent("android.intent.action.VIEW");
        viewFileIntent.setData(fileUri);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // Uri.
        viewFileIntent.setFlags(1);
        // Only starts the viewer when the helper check passes; otherwise an error dialog is shown
        // whose body joins two strings with a space.
        if (ExtensionsKt.isIntentSafe(this, viewFileIntent)) {
            startActivity(viewFileIntent);
        } else {
            String title = getString(R.string.er_15_010_title);
            String body = getString(R.string.er_15_010_body) + " " + getString(R.string.er_15_010_rn);
            String cta = getString(R.string.er_15_010_cta);
            DialogHelper.showDialog(DialogHelper.INSTANCE, this, title, body, cta, null, false, null, false, 240);
        }
    }

    /**
     * Makes the account header clickable; a click marks the current account in the presenter's
     * list and opens the account chooser for it.
     */
    @Override
    public void trackScreenView() {
        ((AccountImageAndDataView) getCachedView(ViewIds.statements_account_selection)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) FenteTixActivity.this.presenterHolder.presenter;
                List<AccountsListItem> accounts = fenteTixPresenter.statements;
                // With no account list on the presenter, no item is marked and no sheet opens.
                if (accounts != null) {
                    // Mark the account currently shown as the selected one.
                    for (AccountsListItem item : accounts) {
                        AccountImageAndDataView.AccountData accountData = item.accountData;
                        AccountImageAndDataView.CurrentUserData details;
                        String itemAccountId;
                        // Items without account data or current user get a null id; areEqual
                        // treats two nulls as equal, but onPostCreate never leaves the presenter's
                        // id null.
                        if (accountData != null && (details = accountData.currentUser) != null) {
                            itemAccountId = details.accountId;
                        } else {
                            itemAccountId = null;
                        }
                        item.selected = Intrinsics.areEqual(itemAccountId, fenteTixPresenter.accountId);
                    }
                }
                // The list is read again and the sheet is shown through the presenter's view, so
                // nothing appears if that view is gone.
                List<AccountsListItem> accountsToShow = fenteTixPresenter.statements;
                if (accountsToShow != null) {
                    FenteTixView statementsView = fenteTixPresenter.getView();
                    if (statementsView != null) {
                        statementsView.showAccountSelector(accountsToShow, new AccountSelectedFunction(fenteTixPresenter), new ProfileInfoFunction(fenteTixPresenter));
                    }
                }
            }
        });
    }

    /**
     * Turns results from the terms screens into enroll or un-enroll calls, and reloads data after
     * request 49.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ConsentJO consentJO;
        super.onActivityResult(requestCode, resultCode, intent);
        // The consent is read from any returned intent; a null intent leaves it null, and that
        // null still goes into the request body below.
        if (intent != null) {
            consentJO = TermsAndConditionsActivity.getConsent(intent);
        } else {
            consentJO = null;
        }
        FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) this.presenterHolder.presenter;
        if (fenteTixPresenter == null) {
            throw null;
        }
        // Only result code 3 starts a request; any other pair, apart from result 2 for request 49,
        // is ignored.
        if (resultCode == 3) {
            // 36: un-enroll terms accepted, 37: enroll terms accepted
            if (requestCode != 36) {
                if (requestCode == 37) {
                    String accountId = fenteTixPresenter.accountId;
                    if (accountId != null) {
                        EStatementEnrollmentRequestJO enrollmentRequest = new EStatementEnrollmentRequestJO();
                        enrollmentRequest.setConsent(consentJO);
                        StatementsOfferHandler interactor = fenteTixPresenter.interactor;
                        if (interactor == null) {
                            throw null;
                        }
                        // Same shared-command pattern as the download: the account id and request
                        // are set on the interactor's object before execute.
                        PaperStatementEnrollCall enrollCall = interactor.enrollCommand;
                        if (enrollCall == null) {
                            throw null;
                        }
                        enrollCall.accountId = accountId;
                        enrollCall.enrollmentRequest = enrollmentRequest;
                        interactor.enrollCommand.execute().subscribe(new EnrollConsumer(fenteTixPresenter, consentJO));
                    }
                }
            } else {
                // Before un-enrolling, the offer passed in the launch intent, if any, has its
                // status updated through the interactor.
                OfferJO offer = fenteTixPresenter.offer;
                if (offer != null) {
                    ExtensionsKt.updateOfferStatus(fenteTixPresenter.interactor, offer, null, 2, null);
                }
                String accountId = fenteTixPresenter.accountId;
                if (accountId != null) {
                    PaperStatementUnenrollmentRequestJO unenrollmentRequest = new PaperStatementUnenrollmentRequestJO();
                    unenrollmentRequest.setConsent(consentJO);
                    StatementsOfferHandler interactor = fenteTixPresenter.interactor;
                    if (interactor == null) {
                        throw null;
                    }
                    // The un-enroll command is filled and executed, and the consumer gets the same
                    // consent that went into the request.
                    PaperStatementUnenrollCall unenrollCall = interactor.unenrollCommand;
                    if (unenrollCall == null) {
                        throw null;
                    }
                    unenrollCall.accountId = accountId;
                    unenrollCall.unenrollmentRequest = unenrollmentRequest;
                    interactor.unenrollCommand.execute().subscribe(new UnenrollConsumer(fenteTixPresenter, consentJO));
                }
            }
        } else if (resultCode == 2 && requestCode == 49) {
            fenteTixPresenter.loadAccountData();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the shared MenuFactory once; createPresenter reads App.bankingLedger and casts
        // it, so that field must be set before it runs. A null App.component throws a
        // NullPointerException.
        if (App.bankingLedger == null) {
            AppComponent appComponent = App.component;
            PayeeHolder payeeHolder = new PayeeHolder();
            AppComponent appComponentImpl = appComponent;
            if (appComponentImpl == null) {
                throw null;
            }
            App.bankingLedger = new MenuFactory(appComponentImpl, payeeHolder);
        }
        // A failed cast or a null field here throws before the action bar is set up.
        if ((MenuFactory) App.bankingLedger == null) {
            throw null;
        }
        // Sets up the action bar with a close icon; pressing it arrives as the home item in
        // onOptionsItemSelected.
        ExtensionsKt.setupActionBar(this, R.string.fentetix_title, R.drawable.close_black, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item also triggers back navigation, but the result of super is still returned
        // for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Copies the launch extras into presenter fields after creation, so the presenter has its
     * account and flags before any user action.
     */
    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        FenteTixPresenter fenteTixPresenter = (FenteTixPresenter) this.presenterHolder.presenter;
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id");
        // A missing account id becomes an empty string, so the later null checks pass and the
        // empty id is what gets sent.
        if (stringExtra == null) {
            stringExtra = "";
        }
        fenteTixPresenter.accountId = stringExtra;
        // The block-enroll extra goes into hasCreditAccount and the block-unenroll extra into
        // hasChequingAccount; absent extras give false.
        fenteTixPresenter.hasCreditAccount = getIntent().getBooleanExtra("intent_extra_key_block_enroll", false);
        fenteTixPresenter.hasChequingAccount = getIntent().getBooleanExtra("intent_extra_key_block_unenroll", false);
        // A missing offer or analytics extra leaves that presenter field null.
        fenteTixPresenter.offer = (OfferJO) getIntent().getSerializableExtra("intent_extra_key_offer");
        fenteTixPresenter.analyticsData = (ProductAndAccountAnalyticsData) getIntent().getParcelableExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY");
    }

    /**
     * Clearing the shared factory makes the next onCreate build a new MenuFactory from the current
     * App.component.
     */
    @Override
    public void finish() {
        App.bankingLedger = null;
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fentetix;
    }

    /**
     * Builds the presenter from the shared factory's component: six statement commands (the first
     * on the account details repository, the rest on the loan repository) go into one interactor
     * with the disposition loader and account summary repository.
     */
    @Override
    public Presenter createPresenter() {
        MenuFactory menuFactory = (MenuFactory) App.bankingLedger;
        AppComponent c = menuFactory.appComponent;
        return new FenteTixPresenter(c.applicationContextProvider.get(), c.resourceProvider(), c.userRepository.get(), c.sessionManager.get(),
                new StatementsOfferHandler(
                        new EStatementSummaryCall(c.accountDetailsRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new EStatementChequingSummaryCall(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new EStatementSearchCall(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new StatementDocumentCall(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new PaperStatementEnrollCall(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        new PaperStatementUnenrollCall(c.loanRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                        c.createDispositionLoader(), c.accountSummaryRepository.get(), c.applicationContextProvider.get()),
                c.httpClientProvider.get(), c.sessionStore.get(), c.dashboardPresenter.get());
    }

    /**
     * Nested holder for the intent factory that callers reach through companion.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each set bit in mask swaps one argument for its default: bit 4 gives blockEnroll false,
         * bit 8 gives blockUnenroll false, bit 32 gives a null offer. For example, a mask of 44 (4
         * + 8 + 32) ignores all three arguments, while 0 keeps them all.
         */
        public static Intent createIntent(Companion companion, Context context, String accountId, boolean blockEnroll, boolean blockUnenroll, ProductAndAccountAnalyticsData productAndAccountAnalyticsData, OfferJO offerJO, int mask) {
            boolean enrollBlocked;
            boolean unenrollBlocked;
            OfferJO offer;
            if ((mask & 4) != 0) {
                enrollBlocked = false;
            } else {
                enrollBlocked = blockEnroll;
            }
            if ((mask & 8) != 0) {
                unenrollBlocked = false;
            } else {
                unenrollBlocked = blockUnenroll;
            }
            if ((mask & 32) != 0) {
                offer = null;
            } else {
                offer = offerJO;
            }
            // A null companion throws a NullPointerException after the defaults are chosen.
            if (companion == null) {
                throw null;
            }
            Intent newIntentWithExtra = new Intent(context, FenteTixActivity.class);
            newIntentWithExtra.putExtra("intent_extra_account_id", accountId);
            newIntentWithExtra.putExtra("intent_extra_key_block_enroll", enrollBlocked);
            newIntentWithExtra.putExtra("intent_extra_key_block_unenroll", unenrollBlocked);
            // The offer extra is added only when non-null, so onPostCreate then reads a null
            // offer.
            if (offer != null) {
                newIntentWithExtra.putExtra("intent_extra_key_offer", offer);
            }
            // The analytics data is always put, even when null, under the key that onPostCreate
            // reads.
            newIntentWithExtra.putExtra("PRODUCT_ACCOUNT_ANALYTICS_INTENT_KEY", productAndAccountAnalyticsData);
            return newIntentWithExtra;
        }
    }
}
