/*
 * Shows the dashboard card for an individual chequing account. The constructor inflates the layout
 * into the card, onFinishInflate looks up the child views, and bindData fills the overdraft lines
 * and the transaction list. It shows or hides the overdraft line and the due group together,
 * depending on whether an available amount is present. A new TransactionAdapter is built on every
 * bind, and an empty view replaces the list when there are no transactions.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ca.pcfinancial.bank.R;

import app.dashboard.DashboardIndividualDebitCardData;
import app.dashboard.TransactionAdapter;
import app.dashboard.card.large.IndividualAccountClickListener;
import app.dashboard.card.large.SubtitledLargeCard;
import app.dashboard.model.CollectionUtils;

import java.util.Collections;

/**
 * Large dashboard card of an individual chequing account: name, balance, the available overdraft
 * and the latest transactions. The info icons call back the listeners the adapter sets.
 */
public final class IndividualAccountLargeCard extends SubtitledLargeCard<DashboardIndividualDebitCardData> {
    /**
     * These view fields stay null until onFinishInflate has run, so bindData and the listener
     * setters depend on it having run first.
     */
    public View infoIcon;
    public TextView overdraft;
    public View overdraftDueGroup;
    public TextView overdraftDue;
    public View overdraftDueInfoIcon;
    public RecyclerView transactions;
    public View transactionsEmpty;
    /**
     * Only stored here; the click listener built in bindData receives this card together with the
     * amount.
     */
    public Function1<? super String, Unit> overdraftDueInfoClickListener;

    public IndividualAccountLargeCard(Context context) {
        this(context, null);
    }

    public IndividualAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndividualAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are not looked up here; onFinishInflate does that.
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_individual, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        infoIcon = findViewById(R.id.db_card_large_phx_individual_info_icon);
        overdraft = (TextView) findViewById(R.id.db_card_large_phx_individual_overdraft);
        overdraftDueGroup = findViewById(R.id.db_card_large_phx_individual_overdraft_due_group);
        overdraftDue = (TextView) findViewById(R.id.db_card_large_phx_individual_overdraft_due);
        overdraftDueInfoIcon = findViewById(R.id.db_card_large_phx_individual_overdraft_due_info_icon);
        transactions = (RecyclerView) findViewById(R.id.db_card_large_phx_transactions);
        transactionsEmpty = findViewById(R.id.db_card_large_phx_transactions_empty);
        transactions.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void bindData(DashboardIndividualDebitCardData data) {
        super.bindData(data);
        // A null amount hides both the overdraft line and the due group; otherwise the same string
        // fills both.
        String available = data.overdraftAvailableAmount;
        if (available != null) {
            overdraft.setText(available);
            CollectionUtils.show(overdraft);
            overdraftDue.setText(available);
            CollectionUtils.show(overdraftDueGroup);
            // Rebuilt on every bind, so a tap reports the amount from the latest data.
            overdraftDueInfoIcon.setOnClickListener(new IndividualAccountClickListener(this, available));
        } else {
            CollectionUtils.hide(overdraft);
            CollectionUtils.hide(overdraftDueGroup);
        }
        // A null history and an empty history both give an empty adapter with the empty view
        // shown.
        boolean empty = data.transactionHistories == null || data.transactionHistories.isEmpty();
        transactions.setAdapter(new TransactionAdapter(empty ? Collections.emptyList() : data.transactionHistories));
        transactionsEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void setInfoIconClickListener(Function0<Unit> callback) {
        // Needs infoIcon from onFinishInflate; each call replaces the earlier listener.
        infoIcon.setOnClickListener(new InfoIconClickListener(callback));
    }

    public final void setOverdraftDueInfoIconListener(Function1<? super String, Unit> listener) {
        this.overdraftDueInfoClickListener = listener;
    }
}
