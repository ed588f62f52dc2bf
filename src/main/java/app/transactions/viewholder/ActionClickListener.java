/*
 * Adapts a no-argument Kotlin function to View.OnClickListener. Each click invokes the function
 * and ignores which view was clicked.
 */
package app.transactions.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    @Override
    public final void onClick(View v) {
        this.action.invoke();
    }

    public ActionClickListener(Function0 function0) {
        this.action = function0;
    }
}
