/*
 * Presenter for the chequing transactions screen. updateViewState builds a header from the
 * formatted balance and an optional overdraft line, then label rows for holds, total balance and
 * an overdraft payment if there is one. It picks two buttons from a feature flag and the statement
 * balance, and pushes all of it to the view, calling showHeaderAndItems before bindHeaderData.
 * handleTransactionSummary merges the first page's pending and posted lists into one list for the
 * view, and handleChequingTransaction reports a tapped transaction to analytics. The fragment sets
 * accountTransactionData, and nearly every path reads it, including the click listeners through
 * getAccountTransactionData.
 */
package app.transactions.chequing.detail;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import app.account.summary.AccountItem;
import app.account.summary.CreditAccountItem;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DescendingComparator;
import app.bank.core.di.component.DaggerAppComponent;
import app.flags.FlagSet;
import app.home.MainNavigator;
import app.transactions.list2.TransactionListItem;
import app.transactions.list2.TransactionListPresenter;
import app.transactions.list2.TransactionsListView;
import app.transactions.model.ChequingCreditTransactionLocalModel;
import app.transactions.model.DatedTransaction;
import app.transactions.model.FirstPageTransactionsResponse;
import app.transactions.viewholder.HeaderViewHolder;
import app.transactions.viewholder.InfoItemViewHolder;
import app.ui.common.ImageCtaButtonType;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.ui.ImageCTAButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ChequingTransactionsPresenter extends TransactionListPresenter<ChequingView> {
    /**
     * Every read here checks for null and throws UninitializedPropertyAccessException when the
     * fragment never set it.
     */
    public CreditAccountItem accountTransactionData;
    public final FlagSet featureToggleConfig;
    public final ResourceProvider resourceProvider;
    public final ChequingTransactionsInteractor interactor;

    public ChequingTransactionsPresenter(@NotNull AnalyticsManager analyticsManager, @NotNull MainNavigator mainNavigator, @NotNull FlagSet flagSet, @NotNull ResourceProvider resourceProvider2, @NotNull ChequingTransactionsInteractor chequingTransactionsInteractor) {
        // The same interactor fills two collaborator slots of the base presenter.
        super(analyticsManager, chequingTransactionsInteractor, chequingTransactionsInteractor, mainNavigator);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(mainNavigator, "navigator");
        Intrinsics.checkParameterIsNotNull(flagSet, "serverFeatureToggleConfig");
        Intrinsics.checkParameterIsNotNull(resourceProvider2, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(chequingTransactionsInteractor, "chequingInteractor");
        this.featureToggleConfig = flagSet;
        this.resourceProvider = resourceProvider2;
        this.interactor = chequingTransactionsInteractor;
    }

    @Override
    public void loadInitialPage() {
        AnalyticsManager analytics = getAnalytics();
        Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
        // Overrides the base method without calling it, and only records a screen-appear event.
        analytics.trackScreen(new ScreenAppearAnalyticsData("android:transactions:chequing", "android:transactions:chequing", "transactions", null, null, null, 56));
    }

    @Override
    @NotNull
    public AccountItem getAccount() {
        CreditAccountItem creditAccountItem = this.accountTransactionData;
        if (creditAccountItem != null) {
            return creditAccountItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
        throw null;
    }

    @Override
    public void updateViewState() {
        try {
            // The base state update runs first, then the account header and rows are built.
            super.updateViewState();
            CreditAccountItem creditAccountItem = this.accountTransactionData;
            if (creditAccountItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                throw null;
            }
            String formattedBalance = creditAccountItem.formattedBalance;
            String overdraftAmount = creditAccountItem.creditLimit;
            boolean hasOverdraftBalance = false;
            // Without a credit limit the header gets a null overdraft line.
            String overdraftLabel = overdraftAmount != null
                    ? e.f.a.b.e.s.d.a(this.resourceProvider.getString(R.string.overdraft_available_amount_label), new String[]{overdraftAmount})
                    : null;
            ArrayList arrayList = new ArrayList();
            CreditAccountItem creditAccountItem2 = this.accountTransactionData;
            if (creditAccountItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                throw null;
            }
            // The holds row shows pendingBalance, and the next row shows totalBalance, each with
            // its own tooltip title and text.
            arrayList.add(new InfoItemViewHolder.LabelItem(R.string.holds_label, null, creditAccountItem2.pendingBalance, R.string.holds_overdraft_tooltip_title, R.string.holds_overdraft_tooltip, null, 34));
            CreditAccountItem creditAccountItem3 = this.accountTransactionData;
            if (creditAccountItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                throw null;
            }
            arrayList.add(new InfoItemViewHolder.LabelItem(R.string.available_balance_label_r2, null, creditAccountItem3.totalBalance, R.string.total_balance_tooltip_title, R.string.total_balance_tooltip, null, 34));
            CreditAccountItem creditAccountItem4 = this.accountTransactionData;
            if (creditAccountItem4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                throw null;
            }
            // hasOverdraftBalance becomes true only when statementBalance exists and parses to a
            // number above zero.
            String statementBalance = creditAccountItem4.statementBalance;
            if (statementBalance != null) {
                // Parse the statement balance as a number in the device locale
                Intrinsics.checkParameterIsNotNull(statementBalance, "$this$moneyStringToFloat");
                Resources resources = ((DaggerAppComponent) App.component).getApplicationContext().getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "App.component.applicationContext.resources");
                Configuration configuration = resources.getConfiguration();
                Locale locale;
                // API 24 and later keep a list of locales, whose first entry is used; older
                // versions read the single configuration locale.
                if (Build.VERSION.SDK_INT >= 24) {
                    Intrinsics.checkParameterIsNotNull(configuration, "config");
                    locale = configuration.getLocales().get(0);
                    Intrinsics.checkExpressionValueIsNotNull(locale, "config.locales.get(0)");
                } else {
                    locale = configuration.locale;
                    Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
                }
                NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                Intrinsics.checkParameterIsNotNull(statementBalance, "$this$removeDollarSign");
                // Dollar signs are removed before parsing, so "$12.50" in an English locale gives
                // 12.5 and sets the flag, while "0.00" gives 0 and leaves it false. Text that
                // cannot be parsed throws ParseException, which leaves the method through the
                // catch below.
                Number number = numberInstance.parse(StringsKt.replace(statementBalance, "$", "", false));
                // A null parse result is treated as 0, meaning no overdraft.
                if ((number == null ? Integer.valueOf(0) : number).floatValue() > 0) {
                    hasOverdraftBalance = true;
                }
            }
            if (hasOverdraftBalance) {
                CreditAccountItem creditAccountItem5 = this.accountTransactionData;
                if (creditAccountItem5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                    throw null;
                }
                String minimumPayment = creditAccountItem5.minimumPayment;
                // Without a minimumPayment the row uses the no-date tooltip. With one, the payment
                // is passed as an extra value for the due-before-date tooltip.
                if (minimumPayment == null) {
                    arrayList.add(new InfoItemViewHolder.LabelItem(R.string.overdraft_payment_due_immediately_label, creditAccountItem5.statementBalance, null, R.string.overdraft_payment_due_before_date_tooltip_title, R.string.overdraft_payment_no_date_tooltip, null, 36));
                } else {
                    arrayList.add(new InfoItemViewHolder.LabelItem(R.string.overdraft_payment_due_immediately_label, creditAccountItem5.statementBalance, null, R.string.overdraft_payment_due_before_date_tooltip_title, R.string.overdraft_payment_due_before_date_tooltip, minimumPayment, 4));
                }
            }
            ImageCtaButtonType imageCtaButtonType;
            ImageCtaButtonType imageCtaButtonType2;
            // Buttons chosen: with primaryFlag on, fund account then pay bill. Otherwise, with an
            // overdraft, pay off overdraft then pay bill. Otherwise, pay bill then send money.
            if (this.featureToggleConfig.primaryFlag) {
                ImageCTAButton.Companion companion = ImageCTAButton.Companion;
                imageCtaButtonType = ImageCTAButton.fundAccountType;
                // The listener is set on the shared ImageCTAButton instance and replaced on each
                // update.
                imageCtaButtonType.clickListener = new FundAccountClickListener(this);
                imageCtaButtonType2 = createMoveMoneyButton();
            } else if (hasOverdraftBalance) {
                ImageCTAButton.Companion companion2 = ImageCTAButton.Companion;
                imageCtaButtonType = ImageCTAButton.payoffOverdraftType;
                imageCtaButtonType.clickListener = new MoveMoneyClickListener(this);
                imageCtaButtonType2 = createMoveMoneyButton();
            } else {
                imageCtaButtonType = createMoveMoneyButton();
                ImageCTAButton.Companion companion3 = ImageCTAButton.Companion;
                imageCtaButtonType2 = ImageCTAButton.sendMoneyType;
                imageCtaButtonType2.clickListener = new PaymentClickListener(this);
            }
            // Nothing is pushed while the view is detached, but loadInAppMessages still runs.
            TransactionsListView chequingView = (ChequingView) getView();
            if (chequingView != null) {
                HeaderViewHolder.HeaderData headerData = new HeaderViewHolder.HeaderData(formattedBalance, overdraftLabel, null, 4);
                List items = CollectionsKt.toList(arrayList);
                AccountItem accountItem = this.accountTransactionData;
                if (accountItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
                    throw null;
                }
                // Must come before bindHeaderData, which writes into the adapter that this call
                // creates.
                chequingView.showHeaderAndItems(headerData, items, accountItem.accountId, true);
                chequingView.bindHeaderData(imageCtaButtonType, imageCtaButtonType2);
            }
            loadInAppMessages(InAppMessageJO.PagesEnum.TRANSACTIONS_EA);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked ParseException, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public final ImageCtaButtonType createMoveMoneyButton() {
        ImageCTAButton.Companion companion = ImageCTAButton.Companion;
        ImageCtaButtonType imageCtaButtonType = ImageCTAButton.payBillType;
        imageCtaButtonType.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransactionsListView chequingView = (ChequingView) ChequingTransactionsPresenter.this.getView();
                if (chequingView != null) {
                    chequingView.openBillPayment(getAccountTransactionData(ChequingTransactionsPresenter.this).accountId, 67);
                }
            }
        };
        return imageCtaButtonType;
    }

    @Override
    public void handleTransactionSummary(@NotNull FirstPageTransactionsResponse firstPageTransactionsResponse) {
        Intrinsics.checkParameterIsNotNull(firstPageTransactionsResponse, "firstPage");
        List pending = firstPageTransactionsResponse.pending.transactions;
        List<DatedTransaction> posted = firstPageTransactionsResponse.posted.transactions;
        Intrinsics.checkParameterIsNotNull(pending, "pendingResponse");
        Intrinsics.checkParameterIsNotNull(posted, "postedResponse");
        List arrayList = new ArrayList();
        // Four cases. Both lists empty gives an empty list. Only posted or only pending reuses
        // that list itself. Both non-empty copies pending, then posted, into a new list sorted
        // with DescendingComparator, so 1 pending and 2 posted give a single 3-item list.
        if (!pending.isEmpty() || !posted.isEmpty()) {
            if (pending.isEmpty()) {
                arrayList = posted;
            } else if (!posted.isEmpty()) {
                arrayList.addAll(pending);
                arrayList.addAll(posted);
                if (arrayList.size() > 1) {
                    CollectionUtils.sortWith(arrayList, new DescendingComparator());
                }
            } else {
                arrayList = pending;
            }
        }
        ChequingView chequingView = (ChequingView) getView();
        if (chequingView != null) {
            // The result is appended to the view's list, even when it is empty.
            chequingView.appendTransactions(buildListItems(arrayList));
        }
    }

    /**
     * Static accessor that lets the click listeners use the same uninitialized check.
     */
    public static final CreditAccountItem getAccountTransactionData(ChequingTransactionsPresenter chequingTransactionsPresenter) {
        CreditAccountItem creditAccountItem = chequingTransactionsPresenter.accountTransactionData;
        if (creditAccountItem != null) {
            return creditAccountItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountTransactionData");
        throw null;
    }

    @Override
    public void handleChequingTransaction(@NotNull ChequingCreditTransactionLocalModel chequingCreditTransactionLocalModel) {
        Intrinsics.checkParameterIsNotNull(chequingCreditTransactionLocalModel, "localModel");
        // A missing type is sent as an empty string, but a null category label throws at the check
        // below.
        TransactionChequingCreditJO.TypeEnum type = chequingCreditTransactionLocalModel.originalApiResponse.getType();
        String value = type != null ? type.getValue() : null;
        if (value == null) {
            value = "";
        }
        String merchantCategoryGroupLabel = chequingCreditTransactionLocalModel.originalApiResponse.getMerchantCategoryGroupLabel();
        Intrinsics.checkExpressionValueIsNotNull(merchantCategoryGroupLabel, "localModel.getOriginalAp\u2026erchantCategoryGroupLabel");
        AnalyticsManager analytics = getAnalytics();
        Intrinsics.checkParameterIsNotNull(value, "transactionType");
        Intrinsics.checkParameterIsNotNull(merchantCategoryGroupLabel, "transactionCategory");
        Intrinsics.checkParameterIsNotNull(analytics, "analyticsManager");
        analytics.trackEvent("transactionDetails", CollectionUtils.mapOf(new Pair[]{new Pair("cd.transactionType", value), new Pair("cd.transactionCategory", merchantCategoryGroupLabel)}));
    }

    @Override
    @NotNull
    public TransactionListItem.TransactionItem createListItem(@NotNull DatedTransaction datedTransaction) {
        Intrinsics.checkParameterIsNotNull(datedTransaction, "localTransaction");
        // Every DatedTransaction here must be a ChequingCreditTransactionLocalModel; any other
        // type fails the cast with ClassCastException.
        return new TransactionListItem.TransactionItem.MonetaryTransaction((ChequingCreditTransactionLocalModel) datedTransaction, null, 2);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so no throws clause is needed. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
