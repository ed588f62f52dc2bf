package com.garvolia.phoenix.manage.addaccount.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import app.addaccount.viewdata.AddAccountItemViewData;

/**
 * One account product of the add-account screen: its name, its description and a learn-more link.
 * A tap on the item reports onItemClicked, a tap on the link onLearnMoreClicked.
 */
public final class AddAccountItemView extends LinearLayout {

    /** What a tap on the item or on its learn-more link does. */
    public interface AddAccountItemListener {
        void onLearnMoreClicked();

        void onItemClicked();
    }

    public AddAccountItemView(Context context) {
        this(context, null);
    }

    public AddAccountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_add_account_item, this, true);
    }

    public void setData(AddAccountItemViewData data) {
        ((TextView) findViewById(R.id.add_account_item_account_type)).setText(data.accountType);
        ((TextView) findViewById(R.id.add_account_item_account_description)).setText(data.accountDescription);
        ((TextView) findViewById(R.id.add_account_item_account_learn_more)).setText(data.learnMoreLabel);
    }

    public void setListener(final AddAccountItemListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked();
            }
        });
        findViewById(R.id.add_account_item_account_learn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLearnMoreClicked();
            }
        });
    }

    /** What a tap on a PC Optimum link card's CTA or on the card itself (its secondary action) does. */
    public interface Listener {
        void onSecondaryClicked();

        void onCtaClicked();
    }

    /** The card as the PC Optimum link screen fills it: the CTA is the link line, shown when offered. */
    public void setData(addaccount.AddAccountItemData data) {
        ((TextView) findViewById(R.id.add_account_item_account_type)).setText(data.titleRes != null ? data.titleRes : data.subheaderRes);
        ((TextView) findViewById(R.id.add_account_item_account_description)).setText(data.bodyRes);
        TextView cta = (TextView) findViewById(R.id.add_account_item_account_learn_more);
        cta.setText(data.ctaRes);
        cta.setVisibility(data.showCta ? VISIBLE : GONE);
        cta.setEnabled(!data.loading);
        setClickable(data.showSecondary);
    }

    /** The card stays as clickable as setData left it (the secondary action only where offered). */
    public void setListener(final Listener listener) {
        boolean secondaryOffered = isClickable();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSecondaryClicked();
            }
        });
        setClickable(secondaryOffered);
        findViewById(R.id.add_account_item_account_learn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCtaClicked();
            }
        });
    }
}
