/*
 * A LoadingSpinner variant whose backdrop is opaque white, applied when the inherited show reads
 * the overridden getBackgroundColor. It keeps its own view cache by overriding findCachedViewById,
 * so the inherited show, hide and setLottieResource find the animation through this subclass's
 * map. Its start, stop and loading methods are final versions of the inherited aliases, and reset
 * also hides.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import java.util.HashMap;

public final class LoadingSpinnerFullWhite extends LoadingSpinner {

    /**
     * Used in place of the inherited viewCache, which stays null for this class because every
     * lookup dispatches to the override below.
     */
    public HashMap fullWhiteViewCache;

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    public LoadingSpinnerFullWhite(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Replaces the arguments flagged in mask with their defaults.
    public LoadingSpinnerFullWhite(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public LoadingSpinnerFullWhite(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, (DefaultConstructorMarker) null);
    }

    public LoadingSpinnerFullWhite(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    public LoadingSpinnerFullWhite(Context context) {
        this(context, (AttributeSet) null, 0, 0, 14, (DefaultConstructorMarker) null);
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.fullWhiteViewCache == null) {
            this.fullWhiteViewCache = new HashMap<>();
        }

        View view = (View) this.fullWhiteViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.fullWhiteViewCache.put(id, view);
        }

        return view;
    }

    /** show() and hide() under the names the screens call. */
    public final void start() {
        show();
    }

    public final void startLoading() {
        show();
    }

    public final void stop() {
        hide();
    }

    public final void stopLoading() {
        hide();
    }

    /**
     * Same effect as stop and stopLoading: it cancels the animation and sets the view GONE.
     */
    public final void reset() {
        hide();
    }
}
