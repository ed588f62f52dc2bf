/*
 * Drives the statements screen for one account. On the first attach it tracks the screen, shows
 * loading and fetches account summaries, and StatementListConsumer receives that result. When an
 * account id is known, that consumer loads accountInfo for it and calls loadAccountData.
 * loadAccountData classifies the account as credit or chequing, shows its header and starts a
 * combined request for summary and statement search on the shared interactor, handing the result
 * to StatementsConsumer. The add* helpers append ViewItem rows to a caller's list for the view to
 * render. The consumers and loadAccountData share the mutable fields accountId, accountCategory,
 * accountInfo and statements.
 */
package app.fentetix.presenter;

import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.DateFormattingKt;
import app.account.cache.AccountRepository;
import app.account.cache.ProfileImageRepository;
import app.secure.prefs.SettingsStore;
import e.a.a.f.accountslist.AccountsListItem;
import app.network.interceptor.TwoFactorInterceptor;
import app.funds.statements.EStatementChequingSummaryCall;
import app.funds.statements.EStatementSearchCall;
import app.presenter.TwoFactorPresenter;
import app.profile.AccountType;
import app.profile.ProductCategory;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.EStatementSearchRecordJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSearchResponseJO;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FenteTixPresenter extends TwoFactorPresenter<FenteTixView> {
    public boolean hasCreditAccount;
    public boolean hasChequingAccount;
    public final AnalyticsManager analyticsManager;
    /**
     * Derived from accountInfo's current user in loadAccountData. StatementListConsumer reads it
     * to choose between loading account data and showing the error row.
     */
    public String accountId;
    /**
     * Set to CREDIT or CHEQUING by loadAccountData. When the type is neither, the field keeps its
     * previous value, which starts as null, and no statement request is made while it is null.
     */
    public AccountType accountCategory;
    /**
     * The account list from the latest successful summary fetch, stored by StatementListConsumer.
     */
    public List<AccountsListItem> statements;
    public final ResourceProvider resourceProvider;
    public final ProfileImageRepository profileImageRepository;
    public final AccountRepository accountSummaryRepository;
    public final StatementsOfferHandler interactor;
    /**
     * The source of accountId, the account category and the header text. StatementListConsumer
     * replaces it before each loadAccountData call.
     */
    public AccountImageAndDataView.AccountData accountInfo;
    /**
     * Optional. Its analyticsMap is attached to the screen-appear event only when it is non-null.
     */
    public ProductAndAccountAnalyticsData analyticsData;
    public OfferJO offer;

    /**
     * Fails fast on any null argument before storing anything. The two-factor, settings and logout
     * collaborators go only to the base presenter.
     */
    public FenteTixPresenter(AnalyticsManager analyticsHelper, ResourceProvider resourceProvider, ProfileImageRepository profileImageRepository, AccountRepository accountSummaryRepository, StatementsOfferHandler interactor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(profileImageRepository, "profileImageRepository");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analyticsHelper;
        this.resourceProvider = resourceProvider;
        this.profileImageRepository = profileImageRepository;
        this.accountSummaryRepository = accountSummaryRepository;
        this.interactor = interactor;
    }

    @Override
    public void attachView(FenteTixView fenteTixView, boolean firstAttach, boolean restored) {
        Intrinsics.checkNotNullParameter(fenteTixView, "view");
        super.attachView(fenteTixView, firstAttach, restored);
        // Tracking, loading and fetching run only on the first attach, so a later attach re-binds
        // the view without repeating them.
        if (firstAttach) {
            ProductAndAccountAnalyticsData productAndAccountAnalyticsData = this.analyticsData;
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:profile management:fentetix", "android:profile management:fentetix", "profile management", "fentetix", null, productAndAccountAnalyticsData != null ? productAndAccountAnalyticsData.analyticsMap : null, 16));
            fenteTixView.trackScreenView();
            // The view is re-read through getView and null-checked, so a missing view skips the
            // loading state instead of throwing.
            FenteTixView view = getView();
            if (view != null) {
                view.showLoading();
            }
            // The result is handled asynchronously by StatementListConsumer, which may continue
            // into loadAccountData.
            this.accountSummaryRepository.fetchAccountSummaries(new String[0]).subscribe(new StatementListConsumer(this));
        }
    }

    /**
     * Appends the past-statements rows. Index 0 of the fentetix list is treated as the latest
     * statement and is never listed here.
     */
    public final void addStatementItems(EStatementSearchResponseJO eStatementSearchResponseJO, ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        addEmptyItems(2, arrayList);
        // A divider follows the two spacers unless the paper enrollment status is ENROLLED.
        if (eStatementSearchResponseJO.getPaperEnrollmentStatus() != EStatementSearchResponseJO.PaperEnrollmentStatusEnum.ENROLLED) {
            arrayList.add(FenteTixAdapter.ViewItem.DividerItem.INSTANCE);
        }
        // A null list, or one with zero or one records, has no past entries beyond index 0. In
        // that case the header has no subtitle, one label row follows and the method returns
        // early.
        if (eStatementSearchResponseJO.getFentetix() == null || eStatementSearchResponseJO.getFentetix().size() <= 1) {
            arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.past_statements_header, null, new Pair(Integer.valueOf(R.string.e_statements_past_statement_tooltip_title), Integer.valueOf(R.string.e_statements_past_statement_tooltip_body))));
            arrayList.add(new FenteTixAdapter.ViewItem.NoStatementItem(R.string.one_statement_available_label));
            return;
        }
        arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.past_statements_header, this.resourceProvider.getString(R.string.past_24_months_label), new Pair(Integer.valueOf(R.string.e_statements_past_statement_tooltip_title), Integer.valueOf(R.string.e_statements_past_statement_tooltip_body))));
        // The first year heading comes from index 1, the first past statement. The loop therefore
        // adds no heading for index 1. Example: end dates 2023-12-31, 2023-11-30 and 2022-12-31
        // give a DateItem "2023", a document row for 2023-11-30, a divider, a DateItem "2022" and
        // a document row for 2022-12-31.
        org.threeten.bp.LocalDate serverDate = ExtensionsKt.getServerDate(eStatementSearchResponseJO.getFentetix().get(1).getEndDate());
        int year = serverDate.getYear();
        arrayList.add(new FenteTixAdapter.ViewItem.DateItem(String.valueOf(year)));
        Collection fentetix = eStatementSearchResponseJO.getFentetix();
        Intrinsics.checkExpressionValueIsNotNull(fentetix, "fenteTixSummary.fentetix");
        int size = fentetix.size();
        // The first statement is shown as the latest one, so the past list starts at index 1
        for (int index = 0; index < size; index++) {
            if (index != 0) {
                EStatementSearchRecordJO eStatementSearchRecordJO = eStatementSearchResponseJO.getFentetix().get(index);
                Intrinsics.checkExpressionValueIsNotNull(eStatementSearchRecordJO, "statement");
                int statementYear = ExtensionsKt.getServerDate(eStatementSearchRecordJO.getEndDate()).getYear();
                // A divider and new DateItem are added whenever statementYear differs from the previous
                // statement's. Only adjacent equal values share a heading: values A, A, B, A at
                // indices 1 to 4 give headings A, B, A.
                if (statementYear != year) {
                    year = ExtensionsKt.getServerDate(eStatementSearchRecordJO.getEndDate()).getYear();
                    arrayList.add(FenteTixAdapter.ViewItem.DividerItem.INSTANCE);
                    arrayList.add(new FenteTixAdapter.ViewItem.DateItem(String.valueOf(year)));
                }
                // Each past statement becomes a DocumentItem labelled with its end date's month
                // and day. The row carries the record itself.
                arrayList.add(new FenteTixAdapter.ViewItem.DocumentItem(DateFormattingKt.formatDateAsMonthDayLabel(ExtensionsKt.getServerDate(eStatementSearchRecordJO.getEndDate())), eStatementSearchRecordJO));
            }
        }
    }

    /**
     * Appends the latest-statement header only. Its subtitle is the start and end dates formatted
     * and joined by " - ", and is null unless both dates are non-null.
     */
    public final void addLatestStatementItem(String startDate, String endDate, ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        String subtitle = null;
        if (!(startDate == null || endDate == null)) {
            org.threeten.bp.LocalDate startServerDate = ExtensionsKt.getServerDate(startDate);
            org.threeten.bp.LocalDate endServerDate = ExtensionsKt.getServerDate(endDate);
            subtitle = DateFormattingKt.formatDateAsLabel(startServerDate, null, 1) + " - " + DateFormattingKt.formatDateAsLabel(endServerDate, null, 1);
        }
        arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.latest_statement_header, subtitle, new Pair(Integer.valueOf(R.string.e_statements_latest_statement_tooltip_title), Integer.valueOf(R.string.e_statements_latest_statement_tooltip_body))));
    }

    /** Appends one label and value row of a statement summary. */
    public static void addDetailItem(int title, String value, ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        arrayList.add(new FenteTixAdapter.ViewItem.DetailItem(title, value));
    }

    /** The "no past statements" rows, as the statements consumer names them. */
    public final void addNoPastStatements(ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        addNoStatementItems(arrayList);
    }

    /**
     * Row layout for an account with no statements. It has three spacers instead of two, and
     * unlike addStatementItems the divider is added unconditionally.
     */
    public final void addNoStatementItems(ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        addEmptyItems(3, arrayList);
        arrayList.add(FenteTixAdapter.ViewItem.DividerItem.INSTANCE);
        arrayList.add(new FenteTixAdapter.ViewItem.HeaderItem(R.string.past_statements_header, null, new Pair(Integer.valueOf(R.string.e_statements_past_statement_tooltip_title), Integer.valueOf(R.string.e_statements_past_statement_tooltip_body))));
        arrayList.add(new FenteTixAdapter.ViewItem.NoStatementItem(R.string.no_statements_label));
    }

    /**
     * Appends count spacer items. Zero or a negative count adds none.
     */
    public final void addEmptyItems(int count, ArrayList<FenteTixAdapter.ViewItem> arrayList) {
        for (int remaining = count; remaining >= 1; remaining--) {
            arrayList.add(FenteTixAdapter.ViewItem.SpaceItem.INSTANCE);
        }
    }

    /**
     * Shows loading and then reads accountInfo to set accountId and accountCategory. It shows the
     * account header when name data exists and starts the statements request when both the id and
     * the category are known. It always ends by loading in-app messages for the credit page or the
     * other page.
     */
    public final void loadAccountData() {
        AccountNameData accountNameData;
        AccountImageAndDataView.CurrentUserData currentUserData;
        ProductCategory productCategory;
        ProductCategory productCategory2;
        FenteTixView view = getView();
        if (view != null) {
            view.showLoading();
        }
        boolean isCredit = false;
        AccountImageAndDataView.AccountData accountData = this.accountInfo;
        // The id is null when accountInfo or its current user is null. Then no statement request
        // is made below, but the in-app messages still load.
        this.accountId = (accountData == null || (currentUserData = accountData.currentUser) == null) ? null : currentUserData.accountId;
        AccountImageAndDataView.AccountData accountData2 = this.accountInfo;
        // Credit is tested first, so a type for which both isCredit and isChequing hold is
        // classified as CREDIT.
        if (accountData2 == null || (productCategory = accountData2.accountType) == null || !ExtensionsKt.isCredit(productCategory)) {
            AccountImageAndDataView.AccountData accountData3 = this.accountInfo;
            if (accountData3 != null && (productCategory2 = accountData3.accountType) != null && ExtensionsKt.isChequing(productCategory2)) {
                this.accountCategory = AccountType.CHEQUING;
            }
        } else {
            this.accountCategory = AccountType.CREDIT;
            isCredit = true;
        }
        AccountImageAndDataView.AccountData accountData4 = this.accountInfo;
        // The header, account info and dropdown arrow appear only when accountNameData is present.
        // Each view call re-reads getView, so a detached view skips that call.
        if (accountData4 != null && (accountNameData = accountData4.accountNameData) != null) {
            FenteTixView view2 = getView();
            if (view2 != null) {
                String title = accountNameData.title;
                String subtitle = accountNameData.subtitle;
                // A missing subtitle is shown as an empty string, while the title is passed
                // through as is.
                if (subtitle == null) {
                    subtitle = "";
                }
                view2.showAccountHeader(title, subtitle);
            }
            FenteTixView view3 = getView();
            if (view3 != null) {
                view3.showAccountInfo(this.accountInfo);
            }
            FenteTixView view4 = getView();
            if (view4 != null) {
                view4.showDropdownArrow();
            }
        }
        String accountId = this.accountId;
        if (accountId != null) {
            AccountType accountType = this.accountCategory;
            // A request needs both an id and a category, so an unclassified account shows no
            // statements.
            if (accountType != null) {
                StatementsOfferHandler interactor = this.interactor;
                Intrinsics.checkNotNullParameter(accountId, "accountId");
                Intrinsics.checkNotNullParameter(accountType, "accountCategory");
                // Ordinal 0 uses the credit summary command and ordinal 1 the chequing one. Any
                // other ordinal throws NoWhenBranchMatchedException.
                int ordinal = accountType.ordinal();
                if (ordinal == 0) {
                    interactor.creditSummaryCommand.setAccountId(accountId);
                    // The search call lives on the shared interactor and is reconfigured in place.
                    // Its account id and pageIndex must be set before execute is called.
                    EStatementSearchCall eStatementSearchCall = interactor.fenteTixCommand;
                    Intrinsics.checkNotNullParameter(accountId, "<set-?>");
                    eStatementSearchCall.accountId = accountId;
                    eStatementSearchCall.pageIndex = 24;
                    // Single.zip subscribes to both calls and emits one value built by
                    // CreditStatementsCombiner once both succeed. If either call errors, the
                    // zipped Single errors.
                    Single statementsSingle = Single.zip(interactor.creditSummaryCommand.execute(), interactor.fenteTixCommand.execute(), new CreditStatementsCombiner(interactor));
                    Intrinsics.checkExpressionValueIsNotNull(statementsSingle, "Single.zip(\n            \u2026      }\n                )");
                    // The combined result goes to StatementsConsumer together with the category
                    // and the id used for the request.
                    statementsSingle.subscribe(new StatementsConsumer(accountType, accountId, this));
                } else if (ordinal == 1) {
                    // Same steps as the credit branch, except that the chequing summary's account
                    // id is set as a field and ChequingStatementsCombiner builds the combined
                    // value.
                    EStatementChequingSummaryCall eStatementChequingSummaryCall = interactor.chequingSummaryCommand;
                    Intrinsics.checkNotNullParameter(accountId, "<set-?>");
                    eStatementChequingSummaryCall.accountId = accountId;
                    EStatementSearchCall eStatementSearchCall = interactor.fenteTixCommand;
                    Intrinsics.checkNotNullParameter(accountId, "<set-?>");
                    eStatementSearchCall.accountId = accountId;
                    eStatementSearchCall.pageIndex = 24;
                    Single statementsSingle = Single.zip(interactor.chequingSummaryCommand.execute(), interactor.fenteTixCommand.execute(), new ChequingStatementsCombiner(interactor));
                    Intrinsics.checkExpressionValueIsNotNull(statementsSingle, "Single.zip(\n            \u2026      }\n                )");
                    statementsSingle.subscribe(new StatementsConsumer(accountType, accountId, this));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // isCredit is true only when the account was classified as credit. Every other case, including no
        // account info, loads the messages for the other page.
        if (isCredit) {
            loadInAppMessages(InAppMessageJO.PagesEnum.FENTETIX_PCMC);
        } else {
            loadInAppMessages(InAppMessageJO.PagesEnum.FENTETIX_EA);
        }
    }

    // Items shown when the account list could not be loaded
    public static final ArrayList createErrorItems(FenteTixPresenter fenteTixPresenter) {
        // A new list holding only an ErrorItem row, which StatementListConsumer shows when the
        // account list or id is unavailable.
        ArrayList arrayList = new ArrayList();
        arrayList.add(FenteTixAdapter.ViewItem.ErrorItem.INSTANCE);
        return arrayList;
    }
}
