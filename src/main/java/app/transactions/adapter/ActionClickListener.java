/*
 * Adapts a Kotlin no-argument function into an Android click listener: every click runs the stored
 * action once, whichever view was clicked.
 */
package app.transactions.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link View.OnClickListener} that invokes the given action.
 */
public final class ActionClickListener implements View.OnClickListener {

	@NonNull
	public final Function0<Unit> action;

	public ActionClickListener(@NonNull Function0<Unit> action) {
		this.action = action;
	}

	@Override public final void onClick(View view) {
		action.invoke();
	}

}
