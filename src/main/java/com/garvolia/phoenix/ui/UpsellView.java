/*
 * Promotional card inflated from view_upsell with an image, a title and a link text. The setters
 * find each child by id through a per-instance cache; setLink also wires the link's click to
 * whatever Function0 is stored in linkClickListener when the tap happens. That listener can
 * therefore be set before or after setLink, through either of two setters.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ids.ViewIds;
import app.util2.ExtensionsKt;

import ca.pcfinancial.bank.R;

import java.util.HashMap;

public final class UpsellView extends ConstraintLayout {
    /**
     * Lazy map from view id to view, shared by every getter and setter here.
     */
    public HashMap viewCache;
    public Function0<Unit> linkClickListener;

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null hit counts as a miss, so an id missing from the layout is looked up again on
        // every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Returns the link view's current text, whichever call set it.
     */
    public final CharSequence getLink() {
        TextView textView = (TextView) findCachedView(ViewIds.upsellLink);
        CharSequence text = textView.getText();
        return text;
    }

    public final Function0<Unit> getLinkClickListener() {
        return this.linkClickListener;
    }

    public final CharSequence getTitle() {
        TextView textView = (TextView) findCachedView(ViewIds.upsellTitle);
        CharSequence text = textView.getText();
        return text;
    }

    public final void setImage(Drawable drawable) {
        ((ImageView) findCachedView(ViewIds.upsellImg)).setImageDrawable(drawable);
    }

    public final void setLink(CharSequence charSequence) {
        TextView textView = (TextView) findCachedView(ViewIds.upsellLink);
        ExtensionsKt.setTextOrHide(textView, charSequence, new View[0]);
        ((TextView) findCachedView(ViewIds.upsellLink)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0<Unit> linkClickListener = UpsellView.this.getLinkClickListener();
                if (linkClickListener != null) {
                    linkClickListener.invoke();
                }
            }
        });
    }

    public final void setLinkClickListener(Function0<Unit> listener) {
        this.linkClickListener = listener;
    }

    /**
     * Writes the same field as setLinkClickListener; the later call wins.
     */
    public final void setLinkListener(Function0<Unit> listener) {
        this.linkClickListener = listener;
    }

    public final void setTitle(CharSequence charSequence) {
        TextView textView = (TextView) findCachedView(ViewIds.upsellTitle);
        ExtensionsKt.setTextOrHide(textView, charSequence, new View[0]);
    }

    public UpsellView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UpsellView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UpsellView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UpsellView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is attached to this view, so its ids are found by findCachedView.
        LayoutInflater.from(context).inflate(R.layout.view_upsell, this, true);
    }
}
