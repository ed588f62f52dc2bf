/*
 * Holds one validation rule and its message resource, and recomputes isValid from the validator
 * each time the listener sees a new string. The callback is told only when validity flips.
 * ValidationAdapterDelegate sets that callback to redraw the bound row.
 */
package app.form.items;

import app.form.model.ChangeObserver;
import app.form.model.EnabledListener;
import app.form.model.ObservableValue;
import app.form.model.Validator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter item for validation on a form
 * Any change to the value observable will automatically invoke the predicate callback
 *
 */

final public class FormValidationItem {


    public final int messageResId;

    public final Validator<String> validator;    /* Validation predicate */
    public ChangeObserver<String> validationListener;
    public EnabledListener validationCallback;

    /**
     * Starts false, so an item counts as invalid until the first change passes the validator.
     */
    public boolean isValid;


public FormValidationItem (int  messageResId,Validator<String> validator) {
    Intrinsics.checkNotNullParameter(validator, "validator");
    this.messageResId = messageResId;
    this.validator = validator;
    this.validationListener = new ChangeObserver() {
        @Override
        public void onChanged(ObservableValue observable, Object oldValue, Object newValue) {
            String newText = (String) newValue;
            boolean wasValid = isValid;
            isValid = FormValidationItem.this.validator.matches(newText);
            boolean nowValid = isValid;

            // Example: when isValid is false and a matching text arrives, the callback is called
            // with true; another matching text after that makes no call.
            if (wasValid != nowValid) {
                EnabledListener callback = validationCallback;
                if (callback != null) {
                    callback.onEnabledChanged(nowValid);
                }

            }
        }
    };
}



}
