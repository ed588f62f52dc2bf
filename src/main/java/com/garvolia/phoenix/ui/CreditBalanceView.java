/*
 * Builds a vertical stack of four labelled rows from an inflated layout: balance, pending,
 * available funds and credit limit. Each row is a container whose children reuse the same ids
 * (title, leadingDot, amount), so the constructor finds the row through findChildView and then
 * searches only inside it. It sets each row title from a string resource and tints the leading dot
 * of three rows with distinct colours. It also hides the balance row's amount and makes the credit
 * limit dot invisible.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;

import java.util.HashMap;

import unnamed.FontLoader;

/**
 * Display containing the credit balance rows.
 */
public final class CreditBalanceView extends LinearLayout {
    public double balance;
    public double pendingAmount;
    public double availableAmount;
    public HashMap _$_findViewCache;

    // Applies the default arguments selected by the bit mask.
    public CreditBalanceView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CreditBalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Orientation is set before inflating so the inflated rows stack top to bottom.
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_credit_balance, this, true);
        View balanceView = this.findChildView(ViewIds.balanceView);
        // Searching inside the row rather than from this layout picks that row's title, since
        // every row reuses the same child ids.
        TextView balanceTitle = (TextView) balanceView.findViewById(ViewIds.title);
        balanceTitle.setText(this.getResources().getText(R.string.current_balance_label));
        View balanceDotParent = this.findChildView(ViewIds.balanceView);
        FontLoader.setImageTint((ImageView) balanceDotParent.findViewById(ViewIds.leadingDot), ContextCompat.getColorStateList(context, R.color.teal));
        View balanceAmountParent = this.findChildView(ViewIds.balanceView);
        TextView balanceAmount = (TextView) balanceAmountParent.findViewById(ViewIds.amount);
        // 8 is View.GONE, so the balance row shows no amount text and gives it no space.
        balanceAmount.setVisibility(8);
        View pendingView = this.findChildView(ViewIds.pendingView);
        TextView pendingTitle = (TextView) pendingView.findViewById(ViewIds.title);
        pendingTitle.setText(this.getResources().getText(R.string.card_credit_pending_label));
        View pendingDotParent = this.findChildView(ViewIds.pendingView);
        // Each dot gets a colour state list through FontLoader.setImageTint: teal for balance,
        // grey for pending and light grey for available funds.
        FontLoader.setImageTint((ImageView) pendingDotParent.findViewById(ViewIds.leadingDot), ContextCompat.getColorStateList(context, R.color.credit_balance_grey));
        View availableFundsView = this.findChildView(ViewIds.availableFundsView);
        TextView availableTitle = (TextView) availableFundsView.findViewById(ViewIds.title);
        availableTitle.setText(this.getResources().getText(R.string.card_credit_available_funds_label));
        View availableDotParent = this.findChildView(ViewIds.availableFundsView);
        FontLoader.setImageTint((ImageView) availableDotParent.findViewById(ViewIds.leadingDot), ContextCompat.getColorStateList(context, R.color.credit_balance_light_grey));
        View creditLimitView = this.findChildView(ViewIds.creditLimitView);
        TextView creditLimitTitle = (TextView) creditLimitView.findViewById(ViewIds.title);
        creditLimitTitle.setText(this.getResources().getText(R.string.card_credit_limit_label));
        View creditLimitDotParent = this.findChildView(ViewIds.creditLimitView);
        View creditLimitDot = (ImageView) creditLimitDotParent.findViewById(ViewIds.leadingDot);
        // 4 is View.INVISIBLE: the credit limit dot is hidden but keeps its space, so that row's
        // title lines up with the rows that show a dot.
        creditLimitDot.setVisibility(4);
    }

    public CreditBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CreditBalanceView(Context context) {
        this(context, null, 0, 6, null);
    }

    public View findChildView(int id) {
        // Only the four row containers pass through this cache; an id that resolves to null is
        // searched again on each call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

}
