/*
 * Turns the result of a transaction-details request into rows for the details screen once a view
 * is attached. The constructor captures a holder and the ApiResult. The holder's presenter field
 * gives the outer TransactionDetailsPresenter2, which onAttach uses for resources, the local
 * store, the account id and the view. On success it stores the details on that outer presenter. It
 * then builds up to five kinds of TransactionItem in a fixed order (amount and points, repeat
 * button, details, merchant, dispute) and passes the header data and the list to the view. On
 * failure it only hides the content, and any other result type has no effect.
 */
package app.transaction.details;

import ca.pcfinancial.bank.R;

import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.dashboard.model.TransactionType;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.result.ApiResult;
import app.profile.LocaleUtils;
import app.session2.LocalStore;

import com.garvolia.phoenix.api.swagger.models.CardholderFilterOptionJO;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO;
import com.garvolia.phoenix.api.swagger.models.TransactionSummaryFilterJO;
import com.garvolia.phoenix.ui.ImageCTAButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implemented as a ViewAttachListener, so all of the work runs in onAttach against the attached
 * host and not at construction time.
 */
public final class TransactionDetailsPresenter<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    /**
     * Holder whose presenter field is the source of every collaborator used in onAttach:
     * ResourceProvider, LocalStore, the account id and the current view.
     */
    public final TransactionDetailsPresenter2.Holder $this$holder;
    /**
     * Request outcome read in onAttach; only ApiResult.Success and ApiResult.Failure lead to any
     * call on the view.
     */
    public final ApiResult result;

    public TransactionDetailsPresenter(TransactionDetailsPresenter2.Holder holder, ApiResult result) {

        this.$this$holder = holder;
        this.result = result;
    }

    @Override
    public void onAttach(V v) {
        // The cast requires every host handed to this listener to be a TransactionDetailsView,
        // because any other PresenterHost throws ClassCastException here before any branch runs.
        final TransactionDetailsView view = (TransactionDetailsView) v;
        TransactionDetailsPresenter2 presenter = this.$this$holder.presenter;//extract the outer lambda scope.
        final ApiResult apiResult  = this.result;
            if (apiResult instanceof ApiResult.Success) {
                // The success value is cast to TransactionDetails and may be null. A null value
                // skips every builder below, but the empty list is still shown and
                // hideDisputeOption is still called further down.
                TransactionDetails transactionDetails = (TransactionDetails) ((ApiResult.Success) apiResult).getValue();
                ArrayList<TransactionItem> transactionItems = new ArrayList<TransactionItem>();
                if (transactionDetails != null) {
                    // The details are stored on the outer presenter before any item is built, so
                    // they stay stored even if a later step throws.
                    presenter.setTransactionDetails(transactionDetails);
                    ResourceProvider resourceProvider = presenter.getResourceProvider();

                    // PC points section: amount, original amount, points and supporting texts
                    BigDecimal amount = transactionDetails.amount;
                    TransactionItem.PcPointsItem pcPoints;
                    // The whole amount and points row hangs on amount. A null amount gives no row,
                    // even when points, hold or currency data are present.
                    if (amount != null) {
                        String locale = LocaleUtils.currentLocale();
                        // The main amount is always formatted as CAD with the locale from
                        // LocaleUtils.currentLocale, through e.f.a.b.e.s.d.a, and the original
                        // amount below uses the same locale.
                        String amountText = e.f.a.b.e.s.d.a(amount, "CAD", locale, true);
                        String originalCurrency;
                        String originalAmountText;
                        // A second amount appears only when originalAmount and originalCurrency
                        // are both set and the currency is not CAD, compared ignoring case, so
                        // "cad" counts as CAD and gives no second amount.
                        if (transactionDetails.originalAmount != null
                                && (originalCurrency = transactionDetails.originalCurrency) != null
                                && !StringsKt.equals(originalCurrency, "CAD", true)) {
                            originalAmountText = e.f.a.b.e.s.d.a(transactionDetails.originalAmount,
                                    transactionDetails.originalCurrency, locale, true);
                        } else {
                            originalAmountText = null;
                        }
                        boolean highlighted;
                        // A positive credit gets a plus sign on both amounts and is highlighted,
                        // and a negative debit is highlighted with no sign added. Anything else is
                        // plain, including a zero amount. For example, 12.50 on a credit becomes
                        // "+" followed by its formatted text, and -12.50 on a debit is
                        // highlighted. -12.50 on a transaction that is not a debit reaches the
                        // second test, where !isDebit is true, so it stays plain.
                        if (amount.compareTo(BigDecimal.ZERO) > 0 && CollectionUtils.isCredit(transactionDetails)) {
                            amountText = "+" + amountText;
                            if (originalAmountText != null) {
                                originalAmountText = "+" + originalAmountText;
                            }
                            highlighted = true;
                        } else if (amount.compareTo(BigDecimal.ZERO) >= 0 || !CollectionUtils.isDebit(transactionDetails)) {
                            highlighted = false;
                        } else {
                            highlighted = true;
                        }
                        String loyaltyText;
                        // Refunds never get a short points label, whatever points they carry, and
                        // a null, zero or negative point count also gives none.
                        if (!CollectionUtils.isRefund(transactionDetails)) {
                            Integer loyaltyPoints = CollectionUtils.getLoyaltyPoints(transactionDetails);
                            if (loyaltyPoints != null && loyaltyPoints.intValue() > 0) {
                                loyaltyText = e.f.a.b.e.s.d.a(loyaltyPoints.intValue(),
                                        resourceProvider.getString(R.string.points_label_short));
                            } else {
                                loyaltyText = null;
                            }
                        } else {
                            loyaltyText = null;
                        }
                        // This content description skips the refund check that loyaltyText
                        // applies, so a refund with positive points still gets one. It is built
                        // from the longer points_label resource.
                        Integer descriptionPoints = CollectionUtils.getLoyaltyPoints(transactionDetails);
                        String loyaltyContentDescription = descriptionPoints != null && descriptionPoints.intValue() > 0
                                ? e.f.a.b.e.s.d.a(descriptionPoints.intValue(), resourceProvider.getString(R.string.points_label))
                                : null;
                        // first supporting text: hold amount, conversion rate or original amount
                        String supportingText1;
                        // The branches for the first supporting text are tried in order. A
                        // chequing deposit therefore never shows conversion or foreign-currency
                        // text, even when that data exists.
                        if (transactionDetails instanceof TransactionPostedChequingDetails
                                && transactionDetails.transactionType == TransactionType.DEPOSIT) {
                            // amount2 of the chequing details fills the hold_amount_label text,
                            // and only a value above zero gives a hold line. Null or zero leaves
                            // the text null.
                            BigDecimal holdAmount = ((TransactionPostedChequingDetails) transactionDetails).amount2;
                            if (holdAmount != null && holdAmount.compareTo(BigDecimal.ZERO) > 0) {
                                supportingText1 = e.f.a.b.e.s.d.a(resourceProvider.getString(R.string.hold_amount_label),
                                        new String[]{e.f.a.b.e.s.d.a(holdAmount, "CAD", LocaleUtils.getCurrentLocale(), false, 4)});
                            } else {
                                supportingText1 = null;
                            }
                        } else if (CollectionUtils.hasCurrencyConversion(transactionDetails)) {
                            // The exchange rate and the fee percent must both be present, or no
                            // conversion text is shown. toPlainString keeps exponent notation out,
                            // so a rate of 1.3542 and a fee of 2.5 become the arguments "1.3542"
                            // and "2.5%".
                            BigDecimal exchangeRate = transactionDetails.exchangeRate;
                            String exchangeRateText;
                            if (exchangeRate != null) {
                                exchangeRateText = exchangeRate.toPlainString();
                            } else {
                                exchangeRateText = null;
                            }
                            BigDecimal conversionFeePercent = transactionDetails.conversionFeePercent;
                            String conversionFeeText;
                            if (conversionFeePercent != null) {
                                conversionFeeText = conversionFeePercent.toPlainString();
                            } else {
                                conversionFeeText = null;
                            }
                            if (exchangeRateText != null && conversionFeeText != null) {
                                supportingText1 = e.f.a.b.e.s.d.a(resourceProvider.getString(R.string.conversion_text_label),
                                        new String[]{exchangeRateText, conversionFeeText + "%"});
                            } else {
                                supportingText1 = null;
                            }
                        } else if (CollectionUtils.isForeignCurrencyTransaction(transactionDetails)) {
                            // In the foreign-currency case without conversion data, the text is a
                            // plain concatenation using BigDecimal.toString, so USD with 10.50
                            // gives "USD 10.50", unformatted. The CAD comparison here is
                            // case-sensitive, unlike the one for originalAmountText.
                            String currency = transactionDetails.originalCurrency;
                            if (currency != null && !Intrinsics.areEqual((Object) currency, (Object) "CAD")) {
                                String currencyCode = transactionDetails.originalCurrency;
                                if (transactionDetails.originalAmount != null) {
                                    supportingText1 = currencyCode + " " + transactionDetails.originalAmount;
                                } else {
                                    supportingText1 = null;
                                }
                            } else {
                                supportingText1 = null;
                            }
                        } else {
                            supportingText1 = null;
                        }
                        // second supporting text: name of the original currency
                        String conversionCurrencyCode;
                        Currency conversionCurrency;
                        String supportingText2;
                        // The second supporting text needs a currency conversion and a non-CAD
                        // original currency. Currency.getInstance throws IllegalArgumentException
                        // for a code it does not know instead of returning null, so an
                        // unrecognised originalCurrency stops onAttach at this point.
                        if (CollectionUtils.hasCurrencyConversion(transactionDetails)
                                && (conversionCurrencyCode = transactionDetails.originalCurrency) != null
                                && !Intrinsics.areEqual((Object) conversionCurrencyCode, (Object) "CAD")
                                && (conversionCurrency = Currency.getInstance(conversionCurrencyCode)) != null) {
                            // The label joins display name and symbol, so a name N with symbol S
                            // gives "N (S)". When the two are equal, only one is shown, which
                            // avoids "S (S)". Both values follow the JVM's default locale.
                            String currencyName = conversionCurrency.getDisplayName() + " (" + conversionCurrency.getSymbol() + ")";
                            if (Intrinsics.areEqual((Object) conversionCurrency.getDisplayName(), (Object) conversionCurrency.getSymbol())) {
                                currencyName = conversionCurrency.getSymbol();
                            }
                            supportingText2 = e.f.a.b.e.s.d.a(resourceProvider.getString(R.string.original_currency_text_label),
                                    new String[]{currencyName});
                        } else {
                            supportingText2 = null;
                        }
                        // Only amountText is always set here. The originals, points, content
                        // description and both supporting texts may each be null.
                        pcPoints = new TransactionItem.PcPointsItem(amountText, originalAmountText, loyaltyText,
                                loyaltyContentDescription, highlighted, supportingText1, supportingText2);
                    } else {
                        pcPoints = null;
                    }
                    if (pcPoints != null) {
                        transactionItems.add(pcPoints);
                    }

                    // Repeat CTA button
                    boolean isChequingTransaction = transactionDetails instanceof TransactionPostedChequingDetails;
                    boolean showCta;
                    // Every chequing transaction gets the repeat button, with no type or
                    // transfer-id check. Goal transactions must pass the funds-move and transferId
                    // tests, and all other detail types get no button.
                    if (isChequingTransaction) {
                        showCta = true;
                    } else if (transactionDetails instanceof TransactionGoalDetails) {
                        boolean isGoalTransaction = true;
                        TransactionGoalDetails goalDetails = (TransactionGoalDetails) transactionDetails;
                        FundsMoveType fundsMoveType = goalDetails.fundsMoveType;
                        // Because isGoalTransaction is always true at this point, the credit test
                        // never decides the outcome. The result rests only on a BPAY bill payment,
                        // or on a transfer whose funds move type is EPSH, EPUL, MVMN or INSE.
                        boolean shouldShowRepeatCta = (CollectionUtils.isCredit(transactionDetails) || isGoalTransaction)
                                && (CollectionUtils.isBillPayment(transactionDetails) && fundsMoveType == FundsMoveType.BPAY
                                || CollectionUtils.isTransfer(transactionDetails) && (fundsMoveType == FundsMoveType.EPSH
                                || fundsMoveType == FundsMoveType.EPUL || fundsMoveType == FundsMoveType.MVMN
                                || fundsMoveType == FundsMoveType.INSE));
                        if (shouldShowRepeatCta) {
                            CharSequence transferId = goalDetails.transferId;
                            // A null or empty transferId hides the button even when the type
                            // matches, so a repeat is only offered when an id is present.
                            showCta = transferId != null && transferId.length() != 0;
                        } else {
                            showCta = false;
                        }
                    } else {
                        showCta = false;
                    }
                    TransactionItem.CtaButtonItem ctaButton1 = showCta
                            ? new TransactionItem.CtaButtonItem(ImageCTAButton.repeatType) : null;
                    if (ctaButton1 != null) {
                        transactionItems.add(ctaButton1);
                    }

                    // first name of the card holder whose customer id matches the transaction
                    ResourceProvider resourceProvider2 = presenter.getResourceProvider();
                    // The account filter cached in LocalStore for the presenter's account id
                    // supplies the cardholders, and a null filter or a null option list leaves the
                    // first name null.
                    LocalStore localStore = presenter.getLocalStore();
                    TransactionSummaryFilterJO summaryFilter = localStore.getAccountFilter(presenter.getAccountId());
                    String accountFirstNameString;
                    if (summaryFilter != null) {
                        Iterable<CardholderFilterOptionJO> cardholderFilterOptions = summaryFilter.getCardholderFilterOption();
                        if (cardholderFilterOptions != null) {
                            ArrayList<CardholderFilterOptionJO> matchingOptions = new ArrayList<>();
                            for (CardholderFilterOptionJO option : cardholderFilterOptions) {
                                // Intrinsics.areEqual is null-safe, so a null accountCustomerId on
                                // the transaction matches options whose customer id is also null.
                                if (Intrinsics.areEqual((Object) option.getAccountCustomerId(), (Object) transactionDetails.accountCustomerId)) {
                                    matchingOptions.add(option);
                                }
                            }
                            // A given name is taken only when exactly one option matches. No
                            // match, or two options with the same customer id, gives null, and
                            // then no card label is built below.
                            if (matchingOptions.size() == 1) {
                                accountFirstNameString = matchingOptions.get(0).getGivenName();
                            } else {
                                accountFirstNameString = null;
                            }
                        } else {
                            accountFirstNameString = null;
                        }
                    } else {
                        accountFirstNameString = null;
                    }
                    TransactionDetails $this$getTransactionDetailsDataHolder = transactionDetails;

                    // Online label or reference number
                    int ordinal = $this$getTransactionDetailsDataHolder.transactionType.ordinal();
                    String infoString;
                    // This branch calls ordinal() on transactionType, so transactionType must not
                    // be null, and the labels depend on the declaration order of TransactionType;
                    // reordering that enum changes them. Ordinals 2 to 5 show the reference number
                    // when present. Ordinals 0, 1 and 8 show the online label only when isOnline
                    // is exactly TRUE, so null counts as not online. Every other ordinal shows
                    // nothing.
                    if (ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                        if ($this$getTransactionDetailsDataHolder.referenceNumber != null) {
                            infoString = e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.reference_number),
                                    new String[]{$this$getTransactionDetailsDataHolder.referenceNumber});
                        } else {
                            infoString = null;
                        }
                    } else if (ordinal == 0 || ordinal == 1 || ordinal == 8) {
                        if (Intrinsics.areEqual($this$getTransactionDetailsDataHolder.isOnline, Boolean.TRUE)) {
                            infoString = resourceProvider2.getString(R.string.online_label);
                        } else {
                            infoString = null;
                        }
                    } else {
                        infoString = null;
                    }

                    // Card string
                    String accountString;
                    // The card label needs a resolved first name in every branch. Chequing shows
                    // it only for purchases, and credit details for purchases or refunds. Goal,
                    // savings and prepaid details show it for any transaction type.
                    if (isChequingTransaction) {
                        if (CollectionUtils.isPurchase($this$getTransactionDetailsDataHolder) && accountFirstNameString != null) {
                            accountString = e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.first_name_card_label),
                                    new String[]{accountFirstNameString});
                        } else {
                            accountString = null;
                        }
                    } else if ($this$getTransactionDetailsDataHolder instanceof TransactionCreditDetails) {
                        if ((CollectionUtils.isPurchase($this$getTransactionDetailsDataHolder)
                                || CollectionUtils.isRefund($this$getTransactionDetailsDataHolder)) && accountFirstNameString != null) {
                            accountString = e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.first_name_card_label),
                                    new String[]{accountFirstNameString});
                        } else {
                            accountString = null;
                        }
                    } else if (($this$getTransactionDetailsDataHolder instanceof TransactionGoalDetails
                            || $this$getTransactionDetailsDataHolder instanceof SavingsTransactionDetails
                            || $this$getTransactionDetailsDataHolder instanceof PrepaidTransactionDetails)
                            && accountFirstNameString != null) {
                        accountString = e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.first_name_card_label),
                                new String[]{accountFirstNameString});
                    } else {
                        accountString = null;
                    }

                    // OtherParty string for bill payments and transfers
                    String otherPartyString;
                    // A counterparty line is built only for chequing credits that are bill
                    // payments or transfers and have an amount, and a null or blank payee gives
                    // none. A negative amount reads "to", and zero or positive reads "from". For
                    // example, -50 with payee P gives the to_colon_label text, a space, then P.
                    if (isChequingTransaction
                            && CollectionUtils.isCredit($this$getTransactionDetailsDataHolder)
                            && (CollectionUtils.isBillPayment($this$getTransactionDetailsDataHolder)
                            || CollectionUtils.isTransfer($this$getTransactionDetailsDataHolder))
                            && $this$getTransactionDetailsDataHolder.amount != null) {
                        TransactionPostedChequingDetails chequingDetails = (TransactionPostedChequingDetails) $this$getTransactionDetailsDataHolder;
                        String otherPartyName = chequingDetails.payee;
                        if (otherPartyName != null && !StringsKt.isBlank(otherPartyName)) {
                            otherPartyString = $this$getTransactionDetailsDataHolder.amount.compareTo(BigDecimal.ZERO) < 0
                                    ? resourceProvider2.getString(R.string.to_colon_label) + " " + chequingDetails.payee
                                    : resourceProvider2.getString(R.string.from_colon_label) + " " + chequingDetails.payee;
                        } else {
                            otherPartyString = null;
                        }
                    } else {
                        otherPartyString = null;
                    }

                    // Transaction Time String
                    String dateText;
                    String timeText;
                    // Pending transactions take both date and time from pendingDate, and posted
                    // ones from transactionDate. In each case the date label and the time label
                    // come from the same OffsetDateTime.
                    if (CollectionUtils.isPending($this$getTransactionDetailsDataHolder)) {
                        org.threeten.bp.OffsetDateTime pendingDate = $this$getTransactionDetailsDataHolder.pendingDate;
                        if (pendingDate != null) {
                            dateText = DateFormattingKt.formatLocalDateAsLabel(pendingDate, null, 1);
                        } else {
                            dateText = null;
                        }
                        org.threeten.bp.OffsetDateTime pendingTime = $this$getTransactionDetailsDataHolder.pendingDate;
                        if (pendingTime != null) {
                            timeText = DateFormattingKt.formatLocalTimeAsLabel(pendingTime, null, 1);
                        } else {
                            timeText = null;
                        }
                    } else {
                        org.threeten.bp.OffsetDateTime transactionDate = $this$getTransactionDetailsDataHolder.transactionDate;
                        if (transactionDate != null) {
                            dateText = DateFormattingKt.formatLocalDateAsLabel(transactionDate, null, 1);
                        } else {
                            dateText = null;
                        }
                        org.threeten.bp.OffsetDateTime transactionTime = $this$getTransactionDetailsDataHolder.transactionDate;
                        if (transactionTime != null) {
                            timeText = DateFormattingKt.formatLocalTimeAsLabel(transactionTime, null, 1);
                        } else {
                            timeText = null;
                        }
                    }
                    // Both labels must exist, or there is no time line. Debits show date and time,
                    // and everything else shows only the date, so a credit drops its time even
                    // when one is known.
                    String transactionTimeString = dateText != null && timeText != null
                            ? CollectionUtils.isDebit($this$getTransactionDetailsDataHolder)
                            ? e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.transaction_date_time_details_label), new String[]{dateText, timeText})
                            : e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.transaction_date_details_label), new String[]{dateText}) : null;

                    // Posted Time String
                    String postedTimeString;
                    if (CollectionUtils.isPending($this$getTransactionDetailsDataHolder)) {
                        // Pending wins over any posted date and shows the pending label. Otherwise
                        // postedDate goes through e.f.a.b.e.s.d.c and then into posted_date_label,
                        // and a null postedDate gives no posted line.
                        postedTimeString = resourceProvider2.getString(R.string.pending_label);
                    } else {
                        String postedDate = $this$getTransactionDetailsDataHolder.postedDate;
                        postedTimeString = postedDate != null
                                ? e.f.a.b.e.s.d.a(resourceProvider2.getString(R.string.posted_date_label), new String[]{e.f.a.b.e.s.d.c(postedDate)})
                                : null;
                    }

                    // Frequency String of chequing and goal transactions
                    String frquencyString;
                    // Frequency labels are chosen by enum ordinal, and the two enums map
                    // differently. Chequing treats 0 and 2 as one-time and 1, 3, 4 and 5 as
                    // recurring. Goals treat 0 as one-time and 1 to 3 as recurring. A null
                    // frequency or any other ordinal gives no frequency line, and reordering
                    // either enum changes the result.
                    if (isChequingTransaction && CollectionUtils.isScheduled($this$getTransactionDetailsDataHolder)) {
                        TransactionPostedChequingDetailsJO.FrequencyEnum frequency = ((TransactionPostedChequingDetails) $this$getTransactionDetailsDataHolder).frequency;
                        String frequencyLabel;
                        if (frequency != null) {
                            int frequencyOrdinal = frequency.ordinal();
                            if (frequencyOrdinal == 0 || frequencyOrdinal == 2) {
                                frequencyLabel = resourceProvider2.getString(R.string.one_time_label);
                            } else if (frequencyOrdinal == 1 || frequencyOrdinal == 3 || frequencyOrdinal == 4 || frequencyOrdinal == 5) {
                                frequencyLabel = resourceProvider2.getString(R.string.recurring_label);
                            } else {
                                frequencyLabel = null;
                            }
                        } else {
                            frequencyLabel = null;
                        }
                        if (frequencyLabel != null) {
                            frquencyString = resourceProvider2.getString(R.string.frequency_colon_label) + " " + frequencyLabel;
                        } else {
                            frquencyString = null;
                        }
                    } else if ($this$getTransactionDetailsDataHolder instanceof TransactionGoalDetails
                            && CollectionUtils.isScheduled($this$getTransactionDetailsDataHolder)) {
                        TransactionGoalDetailsJO.FrequencyEnum frequency = ((TransactionGoalDetails) $this$getTransactionDetailsDataHolder).frequency;
                        String frequencyLabel;
                        if (frequency != null) {
                            int frequencyOrdinal = frequency.ordinal();
                            if (frequencyOrdinal == 0) {
                                frequencyLabel = resourceProvider2.getString(R.string.one_time_label);
                            } else if (frequencyOrdinal == 1 || frequencyOrdinal == 2 || frequencyOrdinal == 3) {
                                frequencyLabel = resourceProvider2.getString(R.string.recurring_label);
                            } else {
                                frequencyLabel = null;
                            }
                        } else {
                            frequencyLabel = null;
                        }
                        if (frequencyLabel != null) {
                            frquencyString = resourceProvider2.getString(R.string.frequency_colon_label) + " " + frequencyLabel;
                        } else {
                            frquencyString = null;
                        }
                    } else {
                        frquencyString = null;
                    }
                    boolean isPendingText = CollectionUtils.isPending($this$getTransactionDetailsDataHolder
                    );
                    // The details row is added for every non-null success, even when all six
                    // strings are null, and it always sits after the optional amount row and
                    // repeat button.
                    TransactionItem.TransactionDetailsItem transactionDetailsDataHolder = new TransactionItem.TransactionDetailsItem( infoString,  accountString,  otherPartyString,
                             transactionTimeString,  postedTimeString,  frquencyString, isPendingText);
                    transactionItems.add(transactionDetailsDataHolder);

                    // Merchant information for purchases and refunds
                    ResourceProvider resourceProvider3 = presenter.getResourceProvider();
                    TransactionItem.MerchantInformationItem merchantDataHolder;
                    // The merchant row needs a purchase or refund with a non-blank merchant name.
                    // The location comes from CollectionUtils.getLocationString only when at least
                    // one of address, postal code, city or province is non-blank, and otherwise
                    // stays null.
                    if (CollectionUtils.isPurchase(transactionDetails) || CollectionUtils.isRefund(transactionDetails)) {
                        String merchantName = transactionDetails.merchantName;
                        if (merchantName != null && !StringsKt.isBlank(merchantName)) {
                            String merchantInfoLabel = resourceProvider3.getString(R.string.merchant_info_label);
                            String merchantNameText = transactionDetails.merchantName;
                            boolean hasLocationInfo = (transactionDetails.merchantAddress != null && !StringsKt.isBlank(transactionDetails.merchantAddress))
                                    || (transactionDetails.merchantPostalCode != null && !StringsKt.isBlank(transactionDetails.merchantPostalCode))
                                    || (transactionDetails.merchantCity != null && !StringsKt.isBlank(transactionDetails.merchantCity))
                                    || (transactionDetails.merchantProvince != null && !StringsKt.isBlank(transactionDetails.merchantProvince));
                            String locationString = hasLocationInfo ? CollectionUtils.getLocationString(transactionDetails) : null;
                            boolean isForeignCurrency = CollectionUtils.isForeignCurrencyTransaction(transactionDetails);
                            merchantDataHolder = new TransactionItem.MerchantInformationItem(merchantInfoLabel, merchantNameText,
                                    locationString, isForeignCurrency);
                        } else {
                            merchantDataHolder = null;
                        }
                    } else {
                        merchantDataHolder = null;
                    }
                    if (merchantDataHolder != null) {
                        transactionItems.add(merchantDataHolder);
                    }
                    TransactionDetails $this$shouldShowDispute = transactionDetails;
                    // The dispute row applies to purchases, refunds, bill payments and
                    // withdrawals.
                    boolean shouldShowDispute = CollectionUtils.isPurchase($this$shouldShowDispute)
                            || CollectionUtils.isRefund($this$shouldShowDispute)
                            || CollectionUtils.isBillPayment($this$shouldShowDispute)
                            || $this$shouldShowDispute.transactionType == TransactionType.WITHDRAWAL;
                    // Both flags must be exact Boolean values: isCancellable TRUE and isRecurring
                    // FALSE. A null in either flag, or a recurring transaction, leaves the dispute
                    // row out.
                    if (shouldShowDispute && Intrinsics.areEqual($this$shouldShowDispute.isCancellable, Boolean.TRUE) && Intrinsics.areEqual($this$shouldShowDispute.isRecurring, Boolean.FALSE)) {
                        String disputeTransactionText = presenter.getResourceProvider().getString(R.string.dispute_link);
                        TransactionItem.DisputeItem disputeOption = new TransactionItem.DisputeItem(true, disputeTransactionText);
                        // When added, the dispute row is always the last item, after the merchant
                        // row.
                        transactionItems.add(disputeOption);
                    }

                    // Each view call fetches presenter.getView() again and skips on null, so a
                    // detached view silently drops that update. The header is sent only for
                    // non-null details, before the item list.
                    TransactionDetailsView view2 = presenter.getView();
                    if (view2 != null) {
                        view2.showTransactionHeader(transactionDetails);
                    }
                }
                TransactionDetailsView view3 = presenter.getView();
                if (view3 != null) {
                    // Runs for every success, including a null value, in which case the view
                    // receives an empty list.
                    view3.showTransactionItems(transactionItems);
                }
                TransactionDetailsView view4 = presenter.getView();
                if (view4 != null) {
                    // Called on every success after the items are shown, whether or not a
                    // DisputeItem was added to the list.
                    view4.hideDisputeOption();
                }

            }
            else if (apiResult instanceof ApiResult.Failure) {
                // On failure no header or items are sent, and setTransactionDetails is not called,
                // so whatever details the outer presenter held before are left unchanged.
                TransactionDetailsView view2 = presenter.getView();
                if (view2 != null) {
                    view2.hideContent();
                }
            }

        }
    }
