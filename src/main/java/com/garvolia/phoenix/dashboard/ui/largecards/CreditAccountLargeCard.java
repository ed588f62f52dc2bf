/*
 * Dashboard card for a credit account. The constructor inflates the credit layout, passes the
 * shared title, balance, error and loading views to BaseLargeCard, and keeps the subtitle,
 * payment-due text, info icon and CreditBalanceView for itself. bindData fills the name, balance
 * and payment-due text. It then writes formatted pending, available and limit amounts into the
 * amount views of the balance view's three child blocks and copies the raw numbers into that
 * view's fields. getErrorText falls back from subtitle to title to an empty string, and
 * setInfoIconClickListener routes icon clicks to a caller's function.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.garvolia.phoenix.ui.CreditBalanceView;

import app.ids.ViewIds;
import app.common.ui.AccountNameData;
import app.dashboard.model.CollectionUtils;
import app.dashboard.CardState;
import app.dashboard.DashboardCardData;
import app.dashboard.DashboardCreditCardData;
import app.account.summary.AccountItem;
import app.account.summary.AccountSummary;
import app.dashboard.card.large.BaseLargeCard;

import app.util2.d;

import java.math.BigDecimal;

public final class CreditAccountLargeCard extends BaseLargeCard {
    /**
     * Shows text from the account when there is some; otherwise it is emptied but not hidden.
     */
    public final TextView paymentDue;

    public final TextView subtitle;

    public final ImageView icon;

    /**
     * Composite view holding the pending, available funds and credit limit blocks, each with a
     * child whose id is ViewIds.amount.
     */
    public final CreditBalanceView creditBalanceView;

    /**
     * Bit 2 of mask drops attrs and bit 4 drops defStyleAttr, so mask 6 gives (context, null, 0).
     */
    public CreditAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Shows the subtitle before setting its text; a null subtitle hides it instead.
     */
    private final void setTitleSubTitle(AccountNameData nd) {
        getTitle$app_prodRelease().setText(nd.title);
        String cs = nd.subtitle;
        if (cs != null) {
            CollectionUtils.show(subtitle);
            subtitle.setText(cs);
        } else {
            CollectionUtils.hide(subtitle);
        }
    }

    @Override
    public void bindData(DashboardCardData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        DashboardCreditCardData dashboardCreditCardData = (DashboardCreditCardData)data;
        AccountNameData nd = dashboardCreditCardData.accountNameData;
        // Missing name data leaves the title and subtitle from the previous bind.
        if (nd != null) {
            setTitleSubTitle(nd);
        }
        TextView textView = getBalance$app_prodRelease();
        AccountItem accountItem = dashboardCreditCardData.creditAccountTransactionData;
        // A missing account sets the balance text to null, which clears it.
        textView.setText(accountItem != null ? accountItem.formattedBalance : null);

        // The payment due text is set when there is one and cleared otherwise.
        String payDateString = "";
        // The text comes from the account's accountNickname. A null account and a null nickname
        // both end as an empty string, which clears the paymentDue text.
        AccountSummary creditAccount = dashboardCreditCardData.creditAccountTransactionData;
        if (creditAccount != null) {
            payDateString = creditAccount.getAccountNickname();
        }
        if (payDateString == null) {
            payDateString = "";
        }
        // Non-empty text shows the view, goes through d.d and is drawn in black. Empty text only
        // clears the view, which stays visible if an earlier bind showed it.
        if (payDateString.length() > 0) {
            TextView pair = this.paymentDue;
            CollectionUtils.show(pair);
            pair.setText(d.d(payDateString));
            pair.setTextColor(ContextCompat.getColor(pair.getContext(), R.color.black));
        } else {
            this.paymentDue.setText("");
        }

        CreditBalanceView creditBalanceView = this.creditBalanceView;
        AccountSummary account = dashboardCreditCardData.creditAccountTransactionData;
        BigDecimal balance = account != null ? account.getBalance() : null;
        Double pendingAmount = dashboardCreditCardData.pendingAmount;
        Double availableCredit = dashboardCreditCardData.availableCredit;
        Double creditLimit = dashboardCreditCardData.creditLimit;

        // Each block is found through findChildView, and its amount text through ViewIds.amount.
        // The checks throw if the balance view lacks a block.
        View pendingView = creditBalanceView.findChildView(ViewIds.pendingView);
        Intrinsics.checkExpressionValueIsNotNull(pendingView, "pendingView");

        TextView pendingAmountView = (TextView) pendingView.findViewById(ViewIds.amount);
        Intrinsics.checkExpressionValueIsNotNull(pendingAmountView, "pendingView.amount");

        // A missing pending amount shows the pending-unavailable label, passed through d.d,
        // instead of a number.
        CharSequence pendingAmountText = pendingAmount != null ? d.a(pendingAmount, false, 1) : null;
        if (pendingAmountText == null) {
            String pendingUnavailableLabel = creditBalanceView.getContext().getString(R.string.pending_unavailable_label);
            Intrinsics.checkExpressionValueIsNotNull(pendingUnavailableLabel, "context.getString(R.stri…ending_unavailable_label)");
            pendingAmountText = d.d(pendingUnavailableLabel);
        }
        pendingAmountView.setText(pendingAmountText);


        View availableTextContainer = creditBalanceView.findChildView(ViewIds.availableFundsView);
        Intrinsics.checkExpressionValueIsNotNull(availableTextContainer, "availableFundsView");

        TextView availableAmountView = (TextView) availableTextContainer.findViewById(ViewIds.amount);
        Intrinsics.checkExpressionValueIsNotNull(availableAmountView, "availableFundsView.amount");

        // A missing available credit is shown as a formatted 0.0 rather than left blank. The
        // credit limit below follows the same rule.
        String availableCreditText = availableCredit != null ? d.a(availableCredit, false, 1) : null;
        if (availableCreditText == null) {
            availableCreditText = d.a(Double.valueOf(0.0), false, 1);
        }
        availableAmountView.setText(availableCreditText);

        int availableTextColor;
        // Null values count as 0 here. Negative available credit is red, available credit above
        // the limit is green, and anything else is black. For example, -50 gives red, 1200 with a
        // limit of 1000 gives green, and 300 with a limit of 1000 gives black. Both null gives
        // black, because 0 is not above 0.
        if ((availableCredit != null ? availableCredit.doubleValue() : 0.0) < 0) {
            availableTextColor = ContextCompat.getColor(creditBalanceView.getContext(), R.color.pcfred);
        } else {
            if ((availableCredit != null ? availableCredit.doubleValue() : 0.0) > (creditLimit != null ? creditLimit.doubleValue() : 0.0)) {
                availableTextColor = ContextCompat.getColor(creditBalanceView.getContext(), R.color.all_good_green);
            } else {
                availableTextColor = ContextCompat.getColor(creditBalanceView.getContext(), R.color.black);
            }
        }
        // Finds the same available funds amount view again to apply the colour chosen above.
        View availableTextContainer1 = creditBalanceView.findChildView(ViewIds.availableFundsView);
        Intrinsics.checkExpressionValueIsNotNull(availableTextContainer1, "availableFundsView");
        ((TextView) availableTextContainer1.findViewById(ViewIds.amount)).setTextColor(availableTextColor);

        View creditLimitContainer = creditBalanceView.findChildView(ViewIds.creditLimitView);
        Intrinsics.checkExpressionValueIsNotNull(creditLimitContainer, "creditLimitView");

        TextView creditLimitAmountView = (TextView) creditLimitContainer.findViewById(ViewIds.amount);
        Intrinsics.checkExpressionValueIsNotNull(creditLimitAmountView, "creditLimitView.amount");

        String creditLimitText = creditLimit != null ? d.a(creditLimit, false, 1) : null;
        if (creditLimitText == null) {
            creditLimitText = d.a(Double.valueOf(0.0), false, 1);
        }
        creditLimitAmountView.setText(creditLimitText);

        // Raw numbers are copied into the balance view's fields, each null becoming 0.0.
        creditBalanceView.balance = balance != null ? balance.doubleValue() : 0.0;
        creditBalanceView.pendingAmount = pendingAmount != null ? pendingAmount.doubleValue() : 0.0;
        creditBalanceView.availableAmount = creditLimit != null ? creditLimit.doubleValue() : 0.0;
        if (availableCredit != null) {
            availableCredit.doubleValue();
        }

    }
    
    public final CreditBalanceView getCreditBalanceView() {
        return creditBalanceView;
    }

    @Override
    public CharSequence getErrorText() {
        // The card data may be null before any bind, and then the result is an empty string.
        DashboardCreditCardData dashboardCreditCardData = (DashboardCreditCardData)getCardData$app_prodRelease();
        AccountNameData nd = dashboardCreditCardData != null ? dashboardCreditCardData.accountNameData : null;
        String notBlankSubtitle = nd != null ? nd.subtitle : null;
        // The subtitle is preferred over the title. For example, title Card with a null subtitle
        // returns Card, and both null returns an empty string.
        if (notBlankSubtitle != null) {
            return notBlankSubtitle;
        }
        String notBlankTitle = nd != null ? nd.title : null;
        if (notBlankTitle != null) {
            return notBlankTitle;
        }
        return "";
    }

    public final void setInfoIconClickListener(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "infoIconClickListener");
        // Each tap on the icon invokes the callback. setOnClickListener replaces any listener set
        // by an earlier call.
        icon.setOnClickListener(new InfoIconClickListener(callback));
    }

    /**
     * Inflates with attachToRoot true, registers the shared views with the base class and keeps
     * the rest in fields. Each lookup is checked and throws if the layout lacks that id. The card
     * starts in CardState.NONE.
     */
    public CreditAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_dashboard_card_credit, this, true);
        View normalParent = findViewById(R.id.db_card_large_credit_normal_parent);
        Intrinsics.checkExpressionValueIsNotNull(normalParent, "findViewById(R.id.db_car…rge_credit_normal_parent)");
        setNormalParentView$app_prodRelease(normalParent);
        View errorParent = findViewById(R.id.db_card_large_error_parent);
        Intrinsics.checkExpressionValueIsNotNull(errorParent, "findViewById(R.id.db_card_large_error_parent)");
        setErrorView$app_prodRelease(errorParent);
        View errorTitleView = getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_title);
        Intrinsics.checkExpressionValueIsNotNull(errorTitleView, "errorView.findViewById(R…b_large_card_error_title)");
        setErrorViewTitle$app_prodRelease((TextView) errorTitleView);
        View errorRetryView = getErrorView$app_prodRelease().findViewById(R.id.db_large_card_error_retry);
        Intrinsics.checkExpressionValueIsNotNull(errorRetryView, "errorView.findViewById(R…b_large_card_error_retry)");
        setErrorRetry$app_prodRelease((TextView) errorRetryView);
        View loadingAnimation = findViewById(R.id.db_card_large_loading);
        Intrinsics.checkExpressionValueIsNotNull(loadingAnimation, "findViewById(R.id.db_card_large_loading)");
        setLoadingView$app_prodRelease((LottieAnimationView) loadingAnimation);
        View titleView = findViewById(R.id.db_card_large_credit_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById(R.id.db_card_large_credit_title)");
        setTitle$app_prodRelease((TextView) titleView);
        View subtitleView = findViewById(R.id.db_card_large_credit_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(subtitleView, "findViewById(R.id.db_card_large_credit_subtitle)");
        subtitle = (TextView) subtitleView;
        View balanceTextView = findViewById(R.id.db_card_large_credit_balance);
        Intrinsics.checkExpressionValueIsNotNull(balanceTextView, "findViewById(R.id.db_card_large_credit_balance)");
        setBalance$app_prodRelease((TextView) balanceTextView);
        View paymentDueView = findViewById(R.id.db_card_large_credit_payment_due);
        Intrinsics.checkExpressionValueIsNotNull(paymentDueView, "findViewById(R.id.db_car…large_credit_payment_due)");
        paymentDue = (TextView) paymentDueView;
        View creditBalance = findViewById(R.id.db_card_large_credit_balance_view);
        Intrinsics.checkExpressionValueIsNotNull(creditBalance, "findViewById(R.id.db_car…arge_credit_balance_view)");
        creditBalanceView = (CreditBalanceView) creditBalance;
        View iconView = findViewById(R.id.db_card_large_credit_icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "findViewById(R.id.db_card_large_credit_icon)");
        icon = (ImageView) iconView;
        setCardState(CardState.NONE);
    }

    public CreditAccountLargeCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public CreditAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
