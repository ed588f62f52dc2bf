/*
 * Callback that is handed a confirm action and a cancel action to run.
 */
package app.contact.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ConfirmationCallback {
    void confirm(Function0<Unit> confirm, Function0<Unit> cancel);
}
