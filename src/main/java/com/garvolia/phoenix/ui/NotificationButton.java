/*
 * Floating action button with a red dot overlay; the dot shows only when the NotificationState is
 * NOTIFIED. The state comes from the XML attribute at index 0, matched by code against the
 * NotificationState values, and setState can change it later. Child views are found through
 * _$_findCachedViewById, which keeps each view it finds in a map keyed by id.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ca.pcfinancial.bank.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.common.NotificationState;
import app.ids.ViewIds;
import app.ids.StyleableIds;

import java.util.HashMap;

public final class NotificationButton extends ConstraintLayout {
    /**
     * Created on the first lookup; entries are never removed.
     */
    public HashMap _$_findViewCache;
    /**
     * Set by the constructor, and NORMAL when no attribute gives another state.
     */
    public NotificationState state;

    public NotificationButton(Context context) {
        this(context, null, 0, 6, null);
    }

    public NotificationButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: the bits of mask pick which arguments fall back to their defaults
    public NotificationButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NotificationButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NotificationState notificationState;
        LayoutInflater.from(context).inflate(R.layout.view_notification_button, this, true);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.NotificationButton);
            obtainStyledAttributes.getInt(0, 0);
            NotificationState.Companion companion = NotificationState.companion;
            // A missing attribute defaults to NORMAL's code. A code that matches no value leaves
            // notificationState null, so setState also receives NORMAL.
            int code = obtainStyledAttributes.getInteger(0, NotificationState.NORMAL.code);
            if (companion != null) {
                notificationState = null;
                for (NotificationState value : NotificationState.values()) {
                    if (value.code == code) {
                        notificationState = value;
                        break;
                    }
                }
                setState(notificationState == null ? NotificationState.NORMAL : notificationState);
                obtainStyledAttributes.recycle();
            } else {
                throw null;
            }
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.button);
        floatingActionButton.setScaleType(ImageView.ScaleType.CENTER);
        // Without an attribute set, state becomes NORMAL here without going through setState, so
        // the dot keeps the visibility it has in the layout.
        if (this.state == null) {
            this.state = NotificationState.NORMAL;
        }
    }

    public final NotificationState getState() {
        return this.state;
    }

    public final void setState(NotificationState notificationState) {
        this.state = notificationState;
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.red_dot);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden dot still takes up its space.
        imageView.setVisibility(this.state == NotificationState.NOTIFIED ? 0 : 4);
        ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.red_dot);
        FloatingActionButton floatingActionButton = (FloatingActionButton) _$_findCachedViewById(ViewIds.button);
        // The dot sits 6 pixels above the button's elevation so it draws on top; a button at 12
        // puts the dot at 18.
        imageView2.setElevation(floatingActionButton.getElevation() + ((float) 6));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored as well, but because get then returns null, the next call looks
        // it up again.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
