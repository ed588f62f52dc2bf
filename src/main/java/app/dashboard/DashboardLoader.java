/*
 * Fills in dashboard cards by calling account-related network commands and mapping their replies
 * onto the card objects themselves. loadCard picks a branch by the card's runtime class. It runs
 * the account details request alongside whatever else that card needs (transactions, a credit
 * e-statement summary, a points summary or the goal accounts), then sets state, formatted amounts
 * and labels on the same card instance it was given. Each branch emits ApiResult.Success carrying
 * that card, so an error or empty reply never fails the stream; the card is handed to helper a on
 * d instead. The request commands are shared fields whose account id, page or filter is set just
 * before execute(). A final step chains a chequing e-statement call for individual debit cards
 * that have a statement balance.
 */
package app.dashboard;

import android.text.SpannableString;

import app.account.cache.AccountRepository;
import app.account.cache.AgeOfMajorityRepository;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.account.cache.ProfileImageRepository;
import app.account.config.FeatureToggleConfig;
import app.session2.LocalStore;
import app.analytics.AnalyticsManager;
import app.analytics.ProductAndAccountAnalyticsData;
import app.core.api.network.service.ApiService;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceImageSpan;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DashboardChequingTransaction;
import app.dashboard.model.DateFormattingKt;
import app.dashboard.model.TransactionType;
import app.account.summary.CreditAccountItem;
import app.account.summary.AccountSummary;
import e.a.a.f.goal.GoalListData;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.request.EStatementSummaryCall;
import app.network.request.AccountsCall;
import app.network.request.PcoSummaryCall;
import app.network.request.GetCustomerCall;
import app.funds.statements.EStatementChequingSummaryCall;
import app.offers.loaders.DispositionLoader;
import app.api.uniqueid.GetCardInsuranceStatusCall;
import notification.UnreadCountFetch;
import app.payments.requests.PostedPendingTransactionsQuery;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.profile.LocaleUtils;
import app.profile.ProductCategory;
import app.profile.UserRole;
import app.profile.offer.OfferCallback;
import app.profile.offer.OfferInteractor;
import app.session.SessionManager;
import ui.group.LabelProvider;

import com.google.gson.Gson;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.api.swagger.models.EStatementSummaryJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionPostedPendingJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.OtherUserJO;
import com.garvolia.phoenix.api.swagger.models.PcoSummaryJO;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedPendingJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no per-call state of its own. The command fields are mutable objects shared by every call,
 * and the account id, page and product type written onto them stay set until the next call
 * overwrites them.
 */
public final class DashboardLoader implements OfferInteractor {
    public final LocalStore localStore;
    public final ProfileImageRepository profileImageRepository;
    public final UnreadCountFetch unreadNotificationsCountCommand;
    public final GetCardInsuranceStatusCall cardInsuranceCommand;
    public final GetCustomerCall profileInformationCommand;
    public final AccountDetailsRequest accountDetailsCommand;
    public final DispositionLoader postDispositionCommand;
    public final EStatementSummaryCall creditEStatementSummaryCommand;
    /**
     * Used only in the last step of loadCard, for individual debit cards whose chequing data
     * carries a statement balance. Its accountId is overwritten on each such call.
     */
    public final EStatementChequingSummaryCall chequingFentetixCommand;
    public final AccountsCall filterAccountsDetailsCommand;
    /**
     * Written in loadAccountWithTransactions: accountId and page are assigned before execute(), so
     * the values stay on the command for whichever caller uses it next.
     */
    public final PostedPendingTransactionsQuery postedPendingTransactionsCommand;
    /**
     * Read in several places: account name lookup for individual cards, the first-account fallback
     * for the details id, chequing and credit account data, and the summary list that decides
     * which goals are listed.
     */
    public final AccountRepository accountSummaryRepository;
    public final OfferRepository cmeOffersRepository;
    public final AgeOfMajorityRepository ageOfMajorityRepository;
    public final EntitlementsRepository entitlementsRepository;
    public final AnalyticsManager analyticsManager;
    public final ResourceProvider resourceProvider;
    public final PcoSummaryCall pcoSummaryCommand;
    /**
     * Built in the constructor as a LabelProvider that resolves each resource id through
     * resourceProvider. The credit and points branches read their templates through it, while the
     * goals branch calls resourceProvider directly.
     */
    public final LabelProvider stringProvider;

    /**
     * Copies the injected commands and repositories into final fields.
     * getUnreadNotificationsCountCommand, getCardInsuranceCommand, getProfileInformationCommand
     * and getPostedPendingTransactions are stored under names without the get prefix.
     */
    public DashboardLoader(LocalStore localStore, ApiService api, ProfileImageRepository profileImageRepository,
            SessionManager sessionManager, SessionHeaderInterceptor networkInterceptor, Gson gson, CommonParams commonParams,
            UnreadCountFetch getUnreadNotificationsCountCommand,
            GetCardInsuranceStatusCall getCardInsuranceCommand, GetCustomerCall getProfileInformationCommand,
            AccountDetailsRequest accountDetailsCommand, DispositionLoader postDispositionCommand,
            EStatementSummaryCall creditEStatementSummaryCommand,
            EStatementChequingSummaryCall chequingFentetixCommand,
            AccountsCall filterAccountsDetailsCommand,
            PostedPendingTransactionsQuery getPostedPendingTransactions,
            AccountRepository accountSummaryRepository, OfferRepository cmeOffersRepository,
            AgeOfMajorityRepository ageOfMajorityRepository, EntitlementsRepository entitlementsRepository,
            AnalyticsManager analyticsManager, FeatureToggleConfig featureToggleConfig,
            ResourceProvider resourceProvider, PcoSummaryCall pcoSummaryCommand) {
        this.localStore = localStore;
        this.profileImageRepository = profileImageRepository;
        this.unreadNotificationsCountCommand = getUnreadNotificationsCountCommand;
        this.cardInsuranceCommand = getCardInsuranceCommand;
        this.profileInformationCommand = getProfileInformationCommand;
        this.accountDetailsCommand = accountDetailsCommand;
        this.postDispositionCommand = postDispositionCommand;
        this.creditEStatementSummaryCommand = creditEStatementSummaryCommand;
        this.chequingFentetixCommand = chequingFentetixCommand;
        this.filterAccountsDetailsCommand = filterAccountsDetailsCommand;
        this.postedPendingTransactionsCommand = getPostedPendingTransactions;
        this.accountSummaryRepository = accountSummaryRepository;
        this.cmeOffersRepository = cmeOffersRepository;
        this.ageOfMajorityRepository = ageOfMajorityRepository;
        this.entitlementsRepository = entitlementsRepository;
        this.analyticsManager = analyticsManager;
        this.resourceProvider = resourceProvider;
        this.pcoSummaryCommand = pcoSummaryCommand;
        // labelAt reads resourceProvider through DashboardLoader.this at call time. That field is
        // assigned before this provider is built, so any later call sees it set.
        this.stringProvider = new LabelProvider() {
            @Override
            public final String labelAt(int resId) {
                return DashboardLoader.this.resourceProvider.getString(resId);
            }
        };
    }

    /**
     * Each of the four offer actions forwards this loader, the offer and the callback to a
     * different helper on d: b for activate, a for dismiss, c for hide and d for show. The loader
     * keeps no offer state itself.
     */
    @Override
    public void activateOffer(OfferJO offer, OfferCallback callback) {
        e.f.a.b.e.s.d.b(this, offer, callback);
    }

    @Override
    public void dismissOffer(OfferJO offer, OfferCallback callback) {
        e.f.a.b.e.s.d.a(this, offer, callback);
    }

    @Override
    public void hideOffer(OfferJO offer, OfferCallback callback) {
        e.f.a.b.e.s.d.c(this, offer, callback);
    }

    @Override
    public void showOffer(OfferJO offer, OfferCallback callback) {
        e.f.a.b.e.s.d.d(this, offer, callback);
    }

    /**
     * These getters meet the OfferInteractor contract by returning the stored dependencies
     * unchanged.
     */
    @Override
    public OfferRepository getCmeOffersRepository() {
        return this.cmeOffersRepository;
    }

    @Override
    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override
    public DispositionLoader getPostDispositionCommand() {
        return this.postDispositionCommand;
    }

    /**
     * Returns cardInsuranceCommand under the interface's getDispositionStatus name.
     */
    @Override
    public GetCardInsuranceStatusCall getDispositionStatus() {
        return this.cardInsuranceCommand;
    }

    /**
     * Zips the supplied account details request with a posted and pending transactions request for
     * the card's account, and fills the card from both replies. Only when both replies are Success
     * with non-null values does a joint or individual debit card get its transactions, account
     * data and NORMAL state. Any other combination, or any other DashboardAccountData subclass,
     * hands the card to helper a on d and still emits Success with that same card.
     */
    public final Single<ApiResult<ApiError, DashboardCard>> loadAccountWithTransactions(final DashboardAccountData card,
            Single<ApiResult<ApiError, AccountDetailsJO>> accountDetailsSingle) {
        PostedPendingTransactionsQuery transactionsCommand = this.postedPendingTransactionsCommand;
        String accountId = card.getAccountId();
        // accountId and page are written onto the shared command before execute() is called, and
        // they remain set afterwards. The page value 3 is passed to the command as it stands.
        transactionsCommand.accountId = accountId;
        transactionsCommand.page = 3;
        // Single.zip waits for both requests before calling the combiner. Each reply arrives as an
        // ApiResult, so API errors show up here as non-Success values rather than as stream
        // errors.
        Single result = Single.zip(accountDetailsSingle, this.postedPendingTransactionsCommand.execute(), new BiFunction() {
            @Override
            public Object apply(Object first, Object second) {
                // The casts to ApiResult match the element types of the two Singles given to zip.
                // The raw BiFunction leaves these casts unchecked at compile time.
                ApiResult accountDetailsResponse = (ApiResult) first;
                ApiResult transactionHistoriesResponse = (ApiResult) second;
                DashboardLoader loader = DashboardLoader.this;
                DashboardAccountData accountCard = card;
                String firstName = null;
                if (accountDetailsResponse instanceof ApiResult.Success) {
                    ApiResult.Success detailsSuccess = (ApiResult.Success) accountDetailsResponse;
                    // Both replies must carry values; a Success with a null value is treated like
                    // a failed reply and drops to the helper call at the end.
                    if (detailsSuccess.value != null && transactionHistoriesResponse instanceof ApiResult.Success) {
                        Object transactionsValue = ((ApiResult.Success) transactionHistoriesResponse).value;
                        if (transactionsValue != null) {
                            List<TransactionPostedPendingJO> data = ((ListEnvelopeTransactionPostedPendingJO) transactionsValue).getData();
                            ArrayList<DashboardChequingTransaction> transactions = new ArrayList<>();
                            // One DashboardChequingTransaction is built per transaction, in the
                            // order the envelope lists them. An empty data list gives an empty
                            // transactions list, and the card is still filled and set to NORMAL.
                            for (TransactionPostedPendingJO transaction : data) {
                                String merchantName = transaction.getMerchantName();
                                String description = transaction.getDescription();
                                TransactionPostedPendingJO.TransactionStateEnum transactionState = transaction.getTransactionState();
                                TransactionType transactionType;
                                // The state check comes first. A state whose enum ordinal is 1
                                // becomes PENDING whatever its type; a null state or any other
                                // ordinal falls through to the type mapping.
                                if (transactionState == null || transactionState.ordinal() != 1) {
                                    // maps the API transaction type to its display type
                                    TransactionPostedPendingJO.TypeEnum type = transaction.getType();
                                    if (type != null) {
                                        // The switch is on ordinal, so it follows the declaration
                                        // order of TypeEnum. For example, ordinal 5 gives
                                        // WITHDRAWAL, while an ordinal of 9 or more lands on
                                        // UNCATEGORIZED, as a null type does. Reordering that enum
                                        // would shift every mapping here.
                                        switch (type.ordinal()) {
                                            case 0:
                                                transactionType = TransactionType.PAYMENT;
                                                break;
                                            case 1:
                                                transactionType = TransactionType.PURCHASE;
                                                break;
                                            case 2:
                                                transactionType = TransactionType.REFUND;
                                                break;
                                            case 3:
                                                transactionType = TransactionType.FEES;
                                                break;
                                            case 4:
                                                transactionType = TransactionType.UNCATEGORIZED;
                                                break;
                                            case 5:
                                                transactionType = TransactionType.WITHDRAWAL;
                                                break;
                                            case 6:
                                                transactionType = TransactionType.DEPOSIT;
                                                break;
                                            case 7:
                                                transactionType = TransactionType.TRANSFER;
                                                break;
                                            case 8:
                                                transactionType = TransactionType.INTEREST;
                                                break;
                                            default:
                                                transactionType = TransactionType.UNCATEGORIZED;
                                                break;
                                        }
                                    } else {
                                        transactionType = TransactionType.UNCATEGORIZED;
                                    }
                                } else {
                                    transactionType = TransactionType.PENDING;
                                }
                                // The signed final amount is read twice, once for the text and
                                // once for the colour, so both come from the same value.
                                // formatAmount is called with false as its second argument.
                                BigDecimal signedFinalAmount = transaction.getSignedFinalAmount();
                                String formattedAmount = CollectionUtils.formatAmount(signedFinalAmount, false);
                                String merchantCategoryGroupCode = transaction.getMerchantCategoryGroupCode();
                                BigDecimal signedFinalAmount1 = transaction.getSignedFinalAmount();
                                int amountColor = CollectionUtils.getAmountColor(signedFinalAmount1);
                                transactions.add(new DashboardChequingTransaction(merchantName, description, transactionType,
                                        formattedAmount, merchantCategoryGroupCode, amountColor));
                            }
                            // Joint cards are tested before individual ones. A card matching
                            // neither falls to the helper call after both blocks.
                            if (accountCard instanceof JointDebitCardData) {
                                JointDebitCardData jointCard = (JointDebitCardData) accountCard;
                                AccountDetailsJO accountDetails = (AccountDetailsJO) detailsSuccess.value;
                                LocalStore localStore = loader.localStore;
                                AccountRepository accountSummaryRepository = loader.accountSummaryRepository;
                                // Role and other users come from the details reply. firstName
                                // stays null when getOtherUsers() is null or empty, since
                                // getOrNull(list, 0) returns null then, or when the first entry is
                                // null. The next assignments turn that into an empty
                                // otherUserFirstName.
                                UserRole role = e.f.a.b.e.s.d.c(accountDetails);
                                jointCard.currentUserRole3 = role;
                                List<OtherUserJO> otherUsers = accountDetails.getOtherUsers();
                                jointCard.otherUsers3 = otherUsers;
                                List<OtherUserJO> otherUsers1 = accountDetails.getOtherUsers();
                                if (otherUsers1 != null) {
                                    OtherUserJO otherUser = CollectionsKt.getOrNull(otherUsers1, 0);
                                    if (otherUser != null) {
                                        firstName = otherUser.getFirstName();
                                    }
                                }
                                jointCard.otherUserFirstName = firstName == null ? "" : firstName;
                                // The card is mutated in place and the same instance is returned,
                                // so any other reference to it already sees the new state and
                                // transactions.
                                jointCard.setCardState(CardState.NORMAL);
                                jointCard.transactionHistories = transactions;
                                // The joint card's chequing data is built with
                                // ProductCategory.INDIVIDUAL, the same category the individual
                                // branch passes.
                                jointCard.chequingAccountTransactionData3 = e.f.a.b.e.s.d.a(ProductCategory.INDIVIDUAL, accountDetails,
                                        localStore, accountSummaryRepository);
                                return new ApiResult.Success<>(jointCard);
                            }
                            if (accountCard instanceof DashboardIndividualDebitCardData) {
                                DashboardIndividualDebitCardData individualCard = (DashboardIndividualDebitCardData) accountCard;
                                AccountDetailsJO accountDetails = (AccountDetailsJO) detailsSuccess.value;
                                LocalStore localStore = loader.localStore;
                                AccountRepository accountSummaryRepository = loader.accountSummaryRepository;
                                individualCard.setCardState(CardState.NORMAL);
                                individualCard.transactionHistories = transactions;
                                // Individual cards also get an overdraft amount from helper f on
                                // d. Their AccountNameData is looked up in the repository by the
                                // account id from the details reply, not by the card's own id.
                                individualCard.overdraftAvailableAmount = e.f.a.b.e.s.d.f(accountDetails);
                                individualCard.chequingAccountTransactionData = e.f.a.b.e.s.d.a(ProductCategory.INDIVIDUAL,
                                        accountDetails, localStore, accountSummaryRepository);
                                individualCard.accountNameData = accountSummaryRepository.getAccountById(accountDetails.getAccountId());
                                return new ApiResult.Success<>(individualCard);
                            }
                            // Reached only when both replies succeeded but the card is a
                            // DashboardAccountData that is neither a joint nor an individual debit
                            // card.
                            e.f.a.b.e.s.d.a(accountCard);
                            return new ApiResult.Success<>(accountCard);
                        }
                    }
                }
                // Reached when the details reply is not Success, either value is null, or the
                // transactions reply is not Success.
                e.f.a.b.e.s.d.a(accountCard);
                return new ApiResult.Success<>(accountCard);
            }
        });
        return result;
    }

    /**
     * Returns a Single that fills the given card according to its runtime class. Each branch emits
     * Success wrapping the same card object, and card types with no branch are emitted unchanged.
     * The details request is created before the branch is chosen, whatever the card type.
     */
    public final Single<ApiResult<ApiError, DashboardCard>> loadCard(final DashboardCard data) {
        AccountDetailsRequest accountDetailsCommand = this.accountDetailsCommand;
        // Only DashboardCardData carries an account id. For other cards the details command keeps
        // whatever id it already held; a points or goals card drawn before any account card (a
        // grid laid out from a card further down) takes the first account's, as that card would.
        if (data instanceof DashboardCardData) {
            accountDetailsCommand.setAccountId(((DashboardCardData) data).getAccountId());
        } else if (accountDetailsCommand.accountId == null && !this.accountSummaryRepository.getAccountSummaryList().isEmpty()) {
            accountDetailsCommand.setAccountId(this.accountSummaryRepository.getAccountSummaryList().get(0).getAccountId());
        }
        Single accountDetailsSingle = accountDetailsCommand.execute();
        Single result;
        // Individual and joint debit cards share loadAccountWithTransactions, and both receive the
        // details Single created above.
        if (data instanceof DashboardIndividualDebitCardData) {
            result = loadAccountWithTransactions((DashboardAccountData) data, accountDetailsSingle);
        } else if (data instanceof JointDebitCardData) {
            result = loadAccountWithTransactions((DashboardAccountData) data, accountDetailsSingle);
        } else if (data instanceof DashboardAdditionalCardData) {
            // Additional cards need only the details reply. Each outcome, filled or handed to
            // helper a on d, is wrapped in Single.just because flatMap must return a Single.
            result = accountDetailsSingle.flatMap(new Function() {
                @Override
                public Object apply(Object value) {
                    ApiResult response = (ApiResult) value;
                    DashboardLoader loader = DashboardLoader.this;
                    DashboardAdditionalCardData additionalCard = (DashboardAdditionalCardData) data;
                    ApiResult.Success updated;
                    if (response instanceof ApiResult.Success) {
                        AccountDetailsJO accountDetails = (AccountDetailsJO) ((ApiResult.Success) response).value;
                        // A Success carrying a null value takes the same path as a failed reply.
                        if (accountDetails != null) {
                            LocalStore localStore = loader.localStore;
                            AccountRepository accountSummaryRepository = loader.accountSummaryRepository;
                            UserRole role = e.f.a.b.e.s.d.c(accountDetails);
                            additionalCard.currentUserRole = role;
                            List<OtherUserJO> otherUsers = accountDetails.getOtherUsers();
                            additionalCard.otherUsers = otherUsers;
                            additionalCard.setCardState(CardState.NORMAL);
                            // The role and other users are set on the card before the chequing
                            // data is built, all from the same details reply.
                            additionalCard.chequingAccountTransactionData = e.f.a.b.e.s.d.a(ProductCategory.INDIVIDUAL, accountDetails,
                                    localStore, accountSummaryRepository);
                            updated = new ApiResult.Success<>(additionalCard);
                        } else {
                            e.f.a.b.e.s.d.a(additionalCard);
                            updated = new ApiResult.Success<>(additionalCard);
                        }
                    } else {
                        e.f.a.b.e.s.d.a(additionalCard);
                        updated = new ApiResult.Success<>(additionalCard);
                    }
                    return Single.just(updated);
                }
            });
        } else if (data instanceof DashboardCreditCardData) {
            // The credit summary command takes its id from the card's accountId field, while
            // accountDetailsCommand took it from getAccountId() above. Both ids are set before
            // their execute() calls.
            this.creditEStatementSummaryCommand.setAccountId(((DashboardCreditCardData) data).accountId);
            result = Single.zip(accountDetailsSingle, this.creditEStatementSummaryCommand.execute(), new BiFunction() {
                @Override
                public Object apply(Object first, Object second) {
                    ApiResult accountDetailsResponse = (ApiResult) first;
                    ApiResult eStatementSummaryResponse = (ApiResult) second;
                    DashboardLoader loader = DashboardLoader.this;
                    DashboardCreditCardData creditCard = (DashboardCreditCardData) data;
                    // Both replies must be Success with non-null values. Otherwise the nested
                    // checks fall through and the card goes to helper a on d.
                    if (accountDetailsResponse instanceof ApiResult.Success) {
                        Object detailsValue = ((ApiResult.Success) accountDetailsResponse).value;
                        if (detailsValue != null && eStatementSummaryResponse instanceof ApiResult.Success) {
                            Object summaryValue = ((ApiResult.Success) eStatementSummaryResponse).value;
                            if (summaryValue != null) {
                                AccountDetailsJO accountDetails = (AccountDetailsJO) detailsValue;
                                EStatementSummaryJO eStatementSummary = (EStatementSummaryJO) summaryValue;
                                LocalStore localStore = loader.localStore;
                                AccountRepository accountSummaryRepository = loader.accountSummaryRepository;
                                LabelProvider stringProvider = loader.stringProvider;
                                creditCard.setCardState(CardState.NORMAL);
                                BigDecimal minimumPaymentDueAmount = eStatementSummary.getMinimumPaymentDueAmount();
                                // hasPaymentDue is false only when a minimum due is present and
                                // equal to zero. For example, 0.00 compares equal to ZERO and
                                // gives false, so the second line becomes null. A null minimum
                                // gives true and is formatted as ZERO below.
                                boolean hasPaymentDue = !(minimumPaymentDueAmount != null
                                        && minimumPaymentDueAmount.compareTo(BigDecimal.ZERO) == 0);
                                UserRole role = e.f.a.b.e.s.d.c(accountDetails);
                                String secondLine;
                                if (hasPaymentDue) {
                                    // The locale is read once here and reused for the last payment
                                    // amount in the paid branch.
                                    String locale = LocaleUtils.currentLocale();
                                    BigDecimal minimumAmountDue = eStatementSummary.getMinimumPaymentDueAmount();
                                    if (minimumAmountDue == null) {
                                        minimumAmountDue = BigDecimal.ZERO;
                                    }
                                    String currency = accountDetails.getCurrency();
                                    String formattedMinimumDue = e.f.a.b.e.s.d.a(minimumAmountDue, currency, locale, false, 4);
                                    BigDecimal previousStatementBalance = eStatementSummary.getPreviousStatementBalance();
                                    // The previous statement balance is truncated to int, so
                                    // 120.75 becomes 120 and 0.40 becomes 0. Any balance that
                                    // truncates to zero or below makes all four flags false, and
                                    // the second line becomes the empty_string label.
                                    int lastStatementBalance;
                                    if (previousStatementBalance != null) {
                                        lastStatementBalance = previousStatementBalance.intValue();
                                    } else {
                                        lastStatementBalance = 0;
                                    }
                                    // A missing day count is taken as 0, which counts as due today
                                    // rather than overdue.
                                    Long paymentDueInXDays = eStatementSummary.getPaymentDueInXDays();
                                    int daysUntilDue;
                                    if (paymentDueInXDays != null) {
                                        daysUntilDue = (int) paymentDueInXDays.longValue();
                                    } else {
                                        daysUntilDue = 0;
                                    }
                                    EStatementSummaryJO.PaymentStatusEnum paymentStatus = eStatementSummary.getPaymentStatus();
                                    // The four flags split on days, where 0 or more is due and
                                    // below 0 is overdue, and on payment status. NO_PYMT or
                                    // PARTIAL_MIN means unpaid; MIN_PYMT, PARTIAL_FULL or FULL
                                    // means paid. Any other status, including null, leaves all
                                    // four flags false.
                                    boolean dueNotPaid = lastStatementBalance > 0 && daysUntilDue >= 0
                                            && (paymentStatus == EStatementSummaryJO.PaymentStatusEnum.NO_PYMT
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.PARTIAL_MIN);
                                    boolean duePaid = lastStatementBalance > 0 && daysUntilDue >= 0
                                            && (paymentStatus == EStatementSummaryJO.PaymentStatusEnum.MIN_PYMT
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.PARTIAL_FULL
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.FULL);
                                    boolean overdueNotPaid = lastStatementBalance > 0 && daysUntilDue < 0
                                            && (paymentStatus == EStatementSummaryJO.PaymentStatusEnum.NO_PYMT
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.PARTIAL_MIN);
                                    boolean overduePaid = lastStatementBalance > 0 && daysUntilDue < 0
                                            && (paymentStatus == EStatementSummaryJO.PaymentStatusEnum.MIN_PYMT
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.PARTIAL_FULL
                                            || paymentStatus == EStatementSummaryJO.PaymentStatusEnum.FULL);
                                    // Unpaid and due: with 4 days left, pay_credit_due_in_days is
                                    // filled with the formatted minimum and "4". With 0 days,
                                    // pay_credit_due_today is filled with the minimum only.
                                    if (dueNotPaid) {
                                        if (daysUntilDue > 0) {
                                            String template = stringProvider.labelAt(ca.pcfinancial.bank.R.string.pay_credit_due_in_days);
                                            secondLine = e.f.a.b.e.s.d.a(template,
                                                    new String[]{formattedMinimumDue, String.valueOf(daysUntilDue)});
                                        } else if (daysUntilDue == 0) {
                                            String template = stringProvider.labelAt(ca.pcfinancial.bank.R.string.pay_credit_due_today);
                                            secondLine = e.f.a.b.e.s.d.a(template, new String[]{formattedMinimumDue});
                                        } else {
                                            secondLine = stringProvider.labelAt(ca.pcfinancial.bank.R.string.empty_string);
                                        }
                                    } else {
                                        String fallback = "";
                                        // When neither paid flag is set, an unpaid overdue
                                        // statement fills pay_credit_overdue_on with the minimum
                                        // and the due date label. For example: days -3, status
                                        // NO_PYMT, balance 120. The label is empty when the due
                                        // date is null, and any other state gets the empty_string
                                        // label.
                                        if (!duePaid && !overduePaid) {
                                            if (overdueNotPaid) {
                                                String paymentDueDate = eStatementSummary.getPaymentDueDate();
                                                String formattedDueDate;
                                                if (paymentDueDate != null) {
                                                    formattedDueDate = DateFormattingKt.formatDateAsMonthDayLabel(e.f.a.b.e.s.d.e(paymentDueDate));
                                                } else {
                                                    formattedDueDate = null;
                                                }
                                                String dueDateLabel = formattedDueDate != null ? formattedDueDate : fallback;
                                                String template = stringProvider.labelAt(ca.pcfinancial.bank.R.string.pay_credit_overdue_on);
                                                secondLine = e.f.a.b.e.s.d.a(template, new String[]{formattedMinimumDue, dueDateLabel});
                                            } else {
                                                secondLine = stringProvider.labelAt(ca.pcfinancial.bank.R.string.empty_string);
                                            }
                                        } else {
                                            // A paid statement, due or overdue, fills
                                            // pay_credit_received with the last payment amount and
                                            // date. Each is replaced by an empty string when
                                            // missing, and the amount is formatted in the account
                                            // currency.
                                            BigDecimal lastPaymentAmount = eStatementSummary.getLastPaymentAmount();
                                            String formattedLastPayment;
                                            if (lastPaymentAmount != null) {
                                                String lastPaymentCurrency = accountDetails.getCurrency();
                                                formattedLastPayment = e.f.a.b.e.s.d.a(lastPaymentAmount, lastPaymentCurrency,
                                                        locale, false, 4);
                                            } else {
                                                formattedLastPayment = null;
                                            }
                                            String lastPaymentDate = eStatementSummary.getLastPaymentDate();
                                            String formattedPaymentDate;
                                            if (lastPaymentDate != null) {
                                                formattedPaymentDate = DateFormattingKt.formatDateAsMonthDayLabel(e.f.a.b.e.s.d.e(lastPaymentDate));
                                            } else {
                                                formattedPaymentDate = null;
                                            }
                                            String paymentDateLabel = formattedPaymentDate == null ? "" : formattedPaymentDate;
                                            String template = stringProvider.labelAt(ca.pcfinancial.bank.R.string.pay_credit_received);
                                            secondLine = e.f.a.b.e.s.d.a(template, new String[]{
                                                    formattedLastPayment != null ? formattedLastPayment : fallback, paymentDateLabel});
                                        }
                                    }
                                } else {
                                    secondLine = null;
                                }
                                // The AccountSummary gathers several parts: the card label from
                                // the credit_card_label_numbers resource, the display name and
                                // image data from helpers on d, the role, the second line computed
                                // above and the balance. The analytics data is made with
                                // createDefault for the CREDIT category.
                                BigDecimal balance = accountDetails.getBalance();
                                String displayName = e.f.a.b.e.s.d.d(accountDetails);
                                ProductAndAccountAnalyticsData productLabel = ProductAndAccountAnalyticsData.Creator.createDefault(ProductAndAccountAnalyticsData.CREATOR, null,
                                        e.f.a.b.e.s.d.a(ProductCategory.CREDIT), 1);
                                String accountId = accountDetails.getAccountId();
                                ProductCategory category = ProductCategory.CREDIT;
                                String cardLabel = e.f.a.b.e.s.d.a(accountDetails,
                                        ca.pcfinancial.bank.R.string.credit_card_label_numbers);
                                AccountImageAndDataView.AccountData imageData = e.f.a.b.e.s.d.a(accountDetails, localStore,
                                        accountSummaryRepository);
                                creditCard.creditAccountTransactionData = new AccountSummary(cardLabel, displayName, accountId, category,
                                        imageData, role, secondLine, productLabel, balance);
                                BigDecimal pendingAmount = accountDetails.getPendingAmount();
                                // The three credit figures are converted from BigDecimal to
                                // Double, and each stays null when the details reply has no value
                                // for it.
                                creditCard.pendingAmount = pendingAmount != null ? Double.valueOf(pendingAmount.doubleValue()) : null;
                                BigDecimal availableCredit = accountDetails.getAvailableCredit();
                                creditCard.availableCredit = availableCredit != null ? Double.valueOf(availableCredit.doubleValue()) : null;
                                BigDecimal creditLimit = accountDetails.getCreditLimit();
                                creditCard.creditLimit = creditLimit != null ? Double.valueOf(creditLimit.doubleValue()) : null;
                                return new ApiResult.Success<>(creditCard);
                            }
                        }
                    }
                    e.f.a.b.e.s.d.a(creditCard);
                    return new ApiResult.Success<>(creditCard);
                }
            });
        } else if (data instanceof OptimumCardData) {
            // The points card depends only on pcoSummaryCommand; the details Single created above
            // is not part of this chain.
            result = this.pcoSummaryCommand.execute().flatMap(new Function() {
                @Override
                public Object apply(Object value) {
                    ApiResult response = (ApiResult) value;
                    DashboardLoader loader = DashboardLoader.this;
                    OptimumCardData optimumCard = (OptimumCardData) data;
                    Object summaryValue;
                    ApiResult.Success updated;
                    // A Success with a value sets the balance, a redeemable label built from the
                    // redeemable_label template and dollarsRedeemable, and an AccountNameData
                    // holding the points label with null as its second argument. Anything else
                    // goes to helper a on d.
                    if (response instanceof ApiResult.Success && (summaryValue = ((ApiResult.Success) response).value) != null) {
                        LabelProvider stringProvider = loader.stringProvider;
                        PcoSummaryJO summary = (PcoSummaryJO) summaryValue;
                        optimumCard.setCardState(CardState.NORMAL);
                        optimumCard.balance = summary.getBalance();
                        String redeemableTemplate = stringProvider.labelAt(ca.pcfinancial.bank.R.string.redeemable_label);
                        String[] redeemableArgs = new String[1];
                        Integer dollarsRedeemable = summary.getDollarsRedeemable();
                        redeemableArgs[0] = e.f.a.b.e.s.d.a(dollarsRedeemable, false);
                        String redeemableAmount = e.f.a.b.e.s.d.a(redeemableTemplate, redeemableArgs);
                        optimumCard.redeemableAmount = redeemableAmount;
                        String pointsLabel = stringProvider.labelAt(ca.pcfinancial.bank.R.string.pc_optimum_points_label);
                        optimumCard.accountNameData = new AccountNameData(pointsLabel, null);
                        updated = new ApiResult.Success<>(optimumCard);
                    } else {
                        e.f.a.b.e.s.d.a(optimumCard);
                        updated = new ApiResult.Success<>(optimumCard);
                    }
                    return Single.just(updated);
                }
            });
        } else if (data instanceof DashboardGoalCardData) {
            // The goals branch sets the GOAL product type filter on the shared accounts command
            // before execute(), and the filter stays set on that command afterwards.
            AccountsCall filterCommand = this.filterAccountsDetailsCommand;
            filterCommand.setProductType(AccountDetailsJO.ProductTypeEnum.GOAL);
            result = Single.zip(accountDetailsSingle, filterCommand.execute(), new BiFunction() {
                @Override
                public Object apply(Object first, Object second) {
                    ApiResult detailsResponse = (ApiResult) first;
                    ApiResult goalsResponse = (ApiResult) second;
                    DashboardLoader loader = DashboardLoader.this;
                    DashboardGoalCardData goalCard = (DashboardGoalCardData) data;
                    if (detailsResponse instanceof ApiResult.Success) {
                        Object detailsValue = ((ApiResult.Success) detailsResponse).value;
                        if (detailsValue != null && goalsResponse instanceof ApiResult.Success) {
                            Object goalsValue = ((ApiResult.Success) goalsResponse).value;
                            if (goalsValue != null) {
                                ResourceProvider resourceProvider = loader.resourceProvider;
                                AccountDetailsJO accountDetails = (AccountDetailsJO) detailsValue;
                                // Goals come from two sources. The goal accounts reply gives the
                                // details and the total count, while the repository's summary list
                                // decides which goals are listed.
                                List<AccountDetailsJO> goalsDetails = ((ListEnvelopeAccountDetailsJO) goalsValue).getData();
                                AccountRepository accountSummaryRepository = loader.accountSummaryRepository;
                                goalCard.setCardState(CardState.NORMAL);
                                ArrayList<GoalListData> goalList = new ArrayList<>();
                                // At most two summaries are taken from the list returned by helper
                                // c on d. Each is matched to the first goal detail with an equal
                                // goal id, and areEqual also treats two nulls as equal. Summaries
                                // without a match are skipped, so the list can hold 0, 1 or 2
                                // entries.
                                Iterator iterator = CollectionsKt.toList((Iterable) CollectionsKt.take(
                                        (Iterable) e.f.a.b.e.s.d.c(accountSummaryRepository.getAccountSummaryList()), 2)).iterator();
                                while (iterator.hasNext()) {
                                    AccountSummaryJO accountSummary = (AccountSummaryJO) iterator.next();
                                    AccountDetailsJO matchingGoal = null;
                                    for (AccountDetailsJO goalDetails : goalsDetails) {
                                        if (Intrinsics.areEqual(goalDetails.getGoalId(), accountSummary.getGoalId())) {
                                            matchingGoal = goalDetails;
                                            break;
                                        }
                                    }
                                    if (matchingGoal != null) {
                                        goalList.add(e.f.a.b.e.s.d.a(matchingGoal,
                                                e.f.a.b.e.s.d.a(matchingGoal, resourceProvider, false,
                                                        ca.pcfinancial.bank.R.string.number_of_number_goal),
                                                resourceProvider));
                                    }
                                }
                                goalCard.goals = goalList;
                                // totalNumGoals counts every goal in the reply, not just the
                                // listed ones. With 5 goals returned, at most 2 appear in goals,
                                // the subtitle shows 5 and shouldShowViewAllGoals becomes true.
                                goalCard.totalNumGoals = goalsDetails.size();
                                String subTitle = e.f.a.b.e.s.d.a(resourceProvider.getString(ca.pcfinancial.bank.R.string.goals_number),
                                        new String[]{String.valueOf(goalCard.totalNumGoals)});
                                goalCard.subTitle = subTitle;
                                // The funded total comes from helper h on d over all goal details.
                                // It is formatted in the main account's currency and the current
                                // locale.
                                BigDecimal totalFundedBalance = e.f.a.b.e.s.d.h(goalsDetails);
                                goalCard.totalFundedBalance = totalFundedBalance;
                                String currency = accountDetails.getCurrency();
                                goalCard.formattedBalance = e.f.a.b.e.s.d.a(totalFundedBalance, currency,
                                        LocaleUtils.currentLocale(), false, 4);
                                int totalNumGoals = goalCard.totalNumGoals;
                                String savingsDescription;
                                // A single goal uses its own string. Any other count, including 0,
                                // fills the subcopy template with the count.
                                if (totalNumGoals == 1) {
                                    savingsDescription = resourceProvider.getString(ca.pcfinancial.bank.R.string.total_goals_savings_one_goal);
                                } else {
                                    String template = resourceProvider.getString(ca.pcfinancial.bank.R.string.total_goals_savings_subcopy);
                                    savingsDescription = e.f.a.b.e.s.d.a(template, new String[]{String.valueOf(totalNumGoals)});
                                }
                                // the trailing spaces hold the info icon span
                                SpannableString totalSavingsDesc = new SpannableString(savingsDescription + "     ");
                                // The span starts at the end of the description and covers exactly
                                // the five appended spaces. Flag 33 is
                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                                // edge does not join the icon span.
                                totalSavingsDesc.setSpan(new ResourceImageSpan(resourceProvider, ca.pcfinancial.bank.R.drawable.ic_info),
                                        savingsDescription.length(), totalSavingsDesc.length(), 33);
                                goalCard.totalSavingsDesc = totalSavingsDesc;
                                goalCard.shouldShowViewAllGoals = goalCard.totalNumGoals > 2;
                                return new ApiResult.Success<>(goalCard);
                            }
                        }
                    }
                    e.f.a.b.e.s.d.a(goalCard);
                    return new ApiResult.Success<>(goalCard);
                }
            });
        } else {
            // Cards with no matching branch are emitted as they are, with no state change and no
            // request tied into the result.
            result = Single.just(new ApiResult.Success(data));
        }
        // chequing cards with a statement balance also load their e-statements
        Single loaded = result.flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                ApiResult response = (ApiResult) value;
                Single next;
                // Only a Success whose value is an individual debit card can trigger the extra
                // call. Other cards and non-Success results pass through unchanged via
                // Single.just.
                if (response instanceof ApiResult.Success) {
                    Object card = ((ApiResult.Success) response).value;
                    if (card != null && card instanceof DashboardIndividualDebitCardData) {
                        DashboardLoader loader = DashboardLoader.this;
                        DashboardIndividualDebitCardData individualCard = (DashboardIndividualDebitCardData) card;
                        CreditAccountItem transactionData = individualCard.chequingAccountTransactionData;
                        // The e-statement call needs chequing data with a non-null
                        // statementBalance; without it, the card is re-wrapped in a new Success.
                        // The command's accountId comes from the card's accountId field, and
                        // DebitCardBalanceMapper receives both the loader and the card to build
                        // the final result.
                        if (transactionData != null && transactionData.statementBalance != null) {
                            EStatementChequingSummaryCall statementsCommand = loader.chequingFentetixCommand;
                            String accountId = individualCard.accountId;
                            statementsCommand.accountId = accountId;
                            next = statementsCommand.execute().flatMap(new DebitCardBalanceMapper(loader, individualCard));
                            return next;
                        }
                        next = Single.just(new ApiResult.Success(individualCard));
                        return next;
                    }
                }
                next = Single.just(response);
                return next;
            }
        });
        return loaded;
    }
}
