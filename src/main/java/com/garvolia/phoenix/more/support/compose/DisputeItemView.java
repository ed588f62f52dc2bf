/*
 * Lays out one disputed transaction in code as a description line over an amount line, and
 * setTransaction fills both from one transaction object. The amount is formatted as currency in
 * the device's default locale, using the transaction's own currency code.
 */
package com.garvolia.phoenix.more.support.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvolia.phoenix.api.swagger.models.TransactionCommonJO;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

/**
 * One disputed transaction in a dispute thread's card: its description and its amount, one under the
 * other. The thread list inflates it from view_thread_content_dispute_item.
 */
public class DisputeItemView extends LinearLayout {
    public final TextView descriptionView;
    public final TextView amountView;

    public DisputeItemView(Context context) {
        this(context, null);
    }

    public DisputeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.descriptionView = new TextView(context);
        this.amountView = new TextView(context);
        addView(this.descriptionView);
        addView(this.amountView);
    }

    public void setTransaction(TransactionCommonJO transaction) {
        this.descriptionView.setText(transaction.getDescription());
        BigDecimal amount = transaction.getSignedFinalAmount();
        // A transaction without a signed final amount shows an empty amount line rather than a
        // zero.
        if (amount == null) {
            this.amountView.setText("");
            return;
        }
        NumberFormat format = NumberFormat.getCurrencyInstance();
        String code = transaction.getCurrencyCode();
        // A missing currency code falls back to CAD; a code that Currency does not know makes
        // getInstance throw IllegalArgumentException.
        format.setCurrency(Currency.getInstance(code != null ? code : "CAD"));
        this.amountView.setText(format.format(amount));
    }
}
