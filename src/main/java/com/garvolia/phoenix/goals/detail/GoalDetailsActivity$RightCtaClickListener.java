package com.garvolia.phoenix.goals.detail;

import android.view.View;

import app.ui.common.ImageCtaButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The goal screen's right-hand CTA (the secondary action): a tap runs the action set with its type.
 */
public final class GoalDetailsActivity$RightCtaClickListener implements View.OnClickListener {
    public final ImageCtaButtonType ctaType;
    public final Function0<Unit> clickListener;

    public GoalDetailsActivity$RightCtaClickListener(ImageCtaButtonType ctaType, Function0<Unit> clickListener) {
        this.ctaType = ctaType;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        this.clickListener.invoke();
    }
}
