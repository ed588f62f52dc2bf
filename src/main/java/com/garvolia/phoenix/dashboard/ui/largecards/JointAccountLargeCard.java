/*
 * Binds a joint-account card. The constructor inflates the layout into the card itself, and
 * onFinishInflate looks up the avatar, the transaction list and the empty-state view once. Each
 * bindData lets the superclass bind its part first, then fills these views from
 * JointDebitCardData. The avatar uses the partner's bitmap when there is one and otherwise goes to
 * a helper with the partner's first name. A null or empty history binds an empty adapter and shows
 * the empty view.
 */
package com.garvolia.phoenix.dashboard.ui.largecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.ui.CompositeAccountImageView;

import app.dashboard.JointDebitCardData;
import app.dashboard.TransactionAdapter;
import app.dashboard.card.large.SubtitledLargeCard;

import app.util2.d;

import java.util.Collections;

/**
 * Large dashboard card of a joint chequing account: name, balance, the other owner's picture (or
 * initials) and the latest transactions.
 */
public final class JointAccountLargeCard extends SubtitledLargeCard<JointDebitCardData> {
    public CompositeAccountImageView avatar;
    public RecyclerView transactions;
    public View transactionsEmpty;

    public JointAccountLargeCard(Context context) {
        this(context, null);
    }

    public JointAccountLargeCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JointAccountLargeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the layout's children directly to this card, so the findViewById
        // calls below search this card's own children.
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_card_joint, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until this runs, so bindData depends on inflation having
        // finished.
        avatar = (CompositeAccountImageView) findViewById(R.id.db_card_large_phx_joint_image);
        transactions = (RecyclerView) findViewById(R.id.db_card_large_phx_transactions);
        transactionsEmpty = findViewById(R.id.db_card_large_phx_transactions_empty);
        // The list gets its vertical layout manager here, once; each bindData only swaps the
        // adapter.
        transactions.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void bindData(JointDebitCardData data) {
        super.bindData(data);
        if (data.partnerProfileImage != null) {
            avatar.setImageFromBitmap(data.partnerProfileImage);
        } else {
            // A missing first name becomes an empty string, so the helper is never handed null.
            d.a(avatar, data.otherUserFirstName != null ? data.otherUserFirstName : "", null, 2, null);
        }
        // Both a null list and a list with zero items count as empty. The adapter then gets an
        // immutable empty list instead of null, and the empty view is shown.
        boolean empty = data.transactionHistories == null || data.transactionHistories.isEmpty();
        transactions.setAdapter(new TransactionAdapter(empty ? Collections.emptyList() : data.transactionHistories));
        transactionsEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
