/*
 * Adapts a Kotlin no-argument function to a View click listener: each click invokes the callback
 * once, whichever view was clicked.
 */
package app.transactions.list4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function0<Unit> callback;

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }

    public FunctionClickListener(final Function0<Unit> callback) {
        this.callback = callback;
    }
}
