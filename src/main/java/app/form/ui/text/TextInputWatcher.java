/*
 * Length-limit text watcher that reports each rewrite to a ValueListener as a pair of strings
 * chosen by the reportChanges flag; null rules fall back to BaseInputRules.
 */
package app.form.ui.text;

import androidx.annotation.NonNull;

import app.form.model.ValueListener;
import text.filter.InputRules;
import text.filter.LengthLimitWatcher;
import formkit.core.text.rules.BaseInputRules;

public class TextInputWatcher
        extends LengthLimitWatcher {
    public final boolean reportChanges;
    public String currentValue = "";
    public String lastValue = "";
    public final ValueListener<String> listener;

    public TextInputWatcher(@NonNull ValueListener<String> listener,
                            InputRules rulesList,
                            boolean reportChanges) {
        super(rulesList == null
                ? new BaseInputRules() : rulesList);
        this.listener = listener;
        this.reportChanges = reportChanges;
    }

    @Override
    public void onRewritten(String newValue, String oldvalue) {
        // With reportChanges, rewrites "" to "a" then "a" to "ab" report ("", "a") and ("a",
        // "ab"). Without it they report ("", "") and ("", "a"), each one step behind. Both fields
        // are updated only after the call.
        String triggerBinder = this.reportChanges
                ? this.currentValue : this.lastValue;
        String otherValue = this.reportChanges
                ? newValue : oldvalue;
        listener.onValueChanged(triggerBinder, otherValue);
        this.currentValue = newValue;
        this.lastValue = oldvalue;
    }
}
