/*
 * Adapts a Kotlin no-argument function to a view click listener; each click runs the function and
 * the clicked view is ignored.
 */
package com.garvolia.phoenix.common.acknowledge;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PrimaryClickListener implements View.OnClickListener {
    public final Function0 function;

    public PrimaryClickListener(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void onClick(View view) {
        this.function.invoke();
    }
}
