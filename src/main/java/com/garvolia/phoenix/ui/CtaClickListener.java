/*
 * Adapts a Kotlin no-argument function into a View.OnClickListener; each click invokes it
 * regardless of which view was clicked.
 */
package com.garvolia.phoenix.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CtaClickListener implements View.OnClickListener {
    public final Function0<Unit> listener;

    @Override
    public final void onClick(View view) {
        this.listener.invoke();
    }

    public CtaClickListener(Function0<Unit> listener) {
        this.listener = listener;
    }
}
