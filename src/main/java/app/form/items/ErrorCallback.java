/*
 * Passes errors reported for an item to the bound TextInputViewHolder, where an empty message
 * clears the error instead of showing it.
 */
package app.form.items;

import app.form.model.ErrorListener;

import kotlin.jvm.internal.Intrinsics;

final public class ErrorCallback implements ErrorListener {
    public final TextInputViewHolder holder;

    @Override
    public final void onError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "error");
        this.holder.showError(errorMessage);
    }

    public ErrorCallback(TextInputViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
