/*
 * Turns a one-argument function into a click listener by calling it with the clicked view.
 */
package app.ui.common;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 function;

    public FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View it) {
        // A null result from the function fails this check and throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(it), "invoke(...)");
    }
}
