/*
 * A RelativeLayout loading overlay that inflates a Lottie animation and starts out hidden, with a
 * loading content description. show makes it visible, paints the background from the colour
 * resource returned by getBackgroundColor and plays the animation; hide cancels the animation and
 * removes the view with GONE. The other public methods are aliases that route to show or hide.
 * Subclasses change the backdrop by overriding getBackgroundColor.
 */
package com.garvolia.phoenix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ids.ViewIds;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

public class LoadingSpinner extends RelativeLayout {

    public HashMap viewCache;

    /**
     * Returns a colour resource id, not a colour value. show resolves it through ContextCompat,
     * and subclasses override it to change the backdrop.
     */
    public int getBackgroundColor() {
        return R.color.white_60;
    }

    public final void show() {
        Intrinsics.checkParameterIsNotNull(this, "$this$show");
        // 0 is View.VISIBLE. The background is reapplied on every call, so an override of
        // getBackgroundColor takes effect each time the spinner is shown.
        this.setVisibility(0);
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), this.getBackgroundColor()));
        ((LottieAnimationView) this.findCachedViewById(ViewIds.animationView)).playAnimation();
    }

    /** show() under the name the paging rows call (NotificationAdapter). */
    public void startLoading() {
        show();
    }

    /**
     * The animation is cancelled before the view is set to GONE (8), so it stops rather than
     * running while hidden.
     */
    public final void hide() {
        ((LottieAnimationView) this.findCachedViewById(ViewIds.animationView)).cancelAnimation();
        Intrinsics.checkParameterIsNotNull(this, "$this$hide");
        this.setVisibility(8);
    }

    /**
     * Takes a raw animation resource id and only loads it; playback starts in show.
     */
    public final void setLottieResource(int value) {
        ((LottieAnimationView) this.findCachedViewById(ViewIds.animationView)).setAnimation(value);
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_loading_spinner, this, true);
        String description = context.getString(R.string.alt_loading);
        this.setContentDescription(description);
        Intrinsics.checkParameterIsNotNull(this, "$this$hide");
        // The spinner starts GONE, so it takes no space until show is called.
        this.setVisibility(8);
    }

    // Replaces the arguments flagged in mask with their defaults.
    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        // Mask 8 zeroes defStyleRes. Mask 12 (bits 4 and 8) zeroes defStyleAttr as well, and 14 in
        // the one-argument constructor also nulls attrs.
        this(context, attrs, defStyleAttr, 0, 8, (DefaultConstructorMarker) null);
    }

    public LoadingSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    public LoadingSpinner(Context context) {
        this(context, (AttributeSet) null, 0, 0, 14, (DefaultConstructorMarker) null);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /** hide() under the name the scheduled/pending screen calls, the pair of startLoading. */
    public void stopLoading() {
        hide();
    }

    /** show() and hide() under the names the alert settings screens call. */
    public void start() {
        show();
    }

    public void stop() {
        hide();
    }

    public void showSpinner() {
        show();
    }

    public void hideSpinner() {
        hide();
    }
}
