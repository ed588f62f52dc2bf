/*
 * Each setter reaches its child through findCachedView, so an id is searched in the view tree only
 * on first use and later calls reuse the stored view. setCardNumber also keeps the number it was
 * given, which getCardNumber returns.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ViewIds;

import java.util.HashMap;

/**
 * One card row of the card lists (CardListAdapter, ActionListAdapter): the card's picture, its
 * name and its masked number, found among the row's own children and cached by id.
 */
public final class BankCardView extends FrameLayout {
    /**
     * Created on the first lookup. A missing child is stored as null, and a null entry is searched
     * again on the next call.
     */
    private HashMap<Integer, View> viewCache;
    private String cardNumber;

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCardView(Context context) {
        this(context, null);
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String number) {
        cardNumber = number;
        TextView numberView = (TextView) findCachedView(ViewIds.card_number);
        // A row without this child still keeps the number in cardNumber.
        if (numberView != null) {
            numberView.setText(number);
        }
    }

    public void setCardName(String name) {
        TextView nameView = (TextView) findCachedView(ViewIds.card_name);
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    /**
     * Unlike the text setters, this has no null check, so the image child must be present.
     */
    public void setImage(int imageRes) {
        ((ImageView) findCachedView(ViewIds.card_image)).setImageResource(imageRes);
    }
}
