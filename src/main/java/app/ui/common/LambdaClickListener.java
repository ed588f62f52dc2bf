/*
 * Adapts a function that takes the clicked view into a View.OnClickListener; the function's return
 * value is ignored.
 */
package app.ui.common;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LambdaClickListener implements View.OnClickListener {
    public final Function1 action;

    public LambdaClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        this.action.invoke(v);
    }
}
