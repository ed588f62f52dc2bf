/*
 * Builds the password-creation part of a form: a masked password field, four criteria rows, a
 * confirm field that must equal the password, and a row showing whether the two match. Both fields
 * share one change observer. When either value changes, it re-evaluates the match row from the
 * confirm text, clears the other field's error and refreshes the group. The ignoreChanges flag is
 * raised by clearConfirmField and lowered by the observer once it has handled a change.
 */
package app.form.items;

import android.text.InputType;

import ca.pcfinancial.bank.R;

import app.auth.password.PasswordRule;
import app.form.model.ChangeObserver;
import app.form.header.TextItem;
import app.form.model.ObservableValue;
import app.input.MaxLengthFilter;
import app.validation.HasDigitValidator;
import app.validation.HasLetterValidator;
import app.validation.LengthRangeValidator;
import app.validation.TextEqualsValidator;
import ui.group.ItemGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordSection extends ItemGroup {
    /**
     * While true, the observer acts even when the old and new values are equal. It is reset to
     * false at the end of each handled change.
     */
    public boolean ignoreChanges;
    public final String username;
    public TextItem passwordItem;
    public TextItem confirmItem;
    /**
     * Shows whether the confirm text equals the password. clearConfirmField feeds it the confirm
     * field's current text.
     */
    public FormValidationItem matchRule;

    public PasswordSection(String username) {
        this.username = username;
        // Each criteria row pairs a label with a validator. Its validationListener is registered
        // on the password field below, so the row re-checks on every change.
        FormValidationItem rule10to64 = new FormValidationItem(R.string.password_criteria_1,
                            new LengthRangeValidator(R.string.er_01_0011_alt, 10, 64));
        FormValidationItem ruleHasLetter = new FormValidationItem(R.string.password_criteria_2,
                            new HasLetterValidator(R.string.er_01_0013_alt));
        FormValidationItem ruleHasNumber = new FormValidationItem(R.string.password_criteria_3,
                            new HasDigitValidator(R.string.er_01_0012_alt));
        FormValidationItem ruleSpecialCharacter = new FormValidationItem(R.string.password_criteria_4,
                            new SpecialCharacterRule(R.string.er_01_0014_alt));
        // Caps typing at 64 characters, the same upper bound that the length rule and PasswordRule
        // use.
        MaxLengthFilter maxLengthFilter64 = new MaxLengthFilter(64);
        // when either field changes, the other field and the match rule are re-checked
        ChangeObserver<String> ignoreChangesWhileErrorObs = new ChangeObserver<String>() {
            @Override
            public void onValueChanged(ObservableValue observable, String oldValue, String newValue) {
                // Notifications that leave the value unchanged are skipped unless ignoreChanges is
                // set. The observable is compared with the two stored fields to tell which one
                // changed.
                if (!Intrinsics.areEqual(oldValue, newValue) || ignoreChanges) {
                    if (Intrinsics.areEqual(observable, passwordItem)) {
                        // A password edit clears the confirm field's error, and a confirm edit
                        // clears the password's error. This stops a stale message from staying on
                        // the field the user is not editing.
                        clearConfirmField(PasswordSection.this, confirmItem);
                    } else if (Intrinsics.areEqual(observable, confirmItem)) {
                        clearConfirmField(PasswordSection.this, passwordItem);
                    }
                    ignoreChanges = false;
                }
            }
        };

        TextItem.Builder passwordInputBuilder =
                new TextItem.Builder(R.string.password_label);
        // PasswordRule also receives the username, together with the same 10 to 64 length range.
        passwordInputBuilder.validators.add(new PasswordRule(R.string.er_01_0009_alt, username, 10, 64));
        // The same masked text input type is reused for the confirm field below.
        Integer inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        passwordInputBuilder.inputType = inputType;
        passwordInputBuilder.changeObservers.add(rule10to64.validationListener);
        passwordInputBuilder.changeObservers.add(ruleHasLetter.validationListener);
        passwordInputBuilder.changeObservers.add(ruleHasNumber.validationListener);
        passwordInputBuilder.changeObservers.add(ruleSpecialCharacter.validationListener);
        passwordInputBuilder.inputFilter = maxLengthFilter64;
        passwordInputBuilder.passwordToggle = true;
        passwordInputBuilder.changeObservers.add(ignoreChangesWhileErrorObs);
        passwordInputBuilder.validateOnChange = true;
        TextItem passwordItem1 =
                new TextItem(passwordInputBuilder);
        // The field must be stored before matchRule and the confirm validator are built, because
        // both take passwordItem as the value to compare against.
        passwordItem = passwordItem1;
        // Items are added in display order: the password field, its four criteria, then the
        // confirm field and the match row.
        addItem(passwordItem1);
        addItem(rule10to64);
        addItem(ruleHasLetter);
        addItem(ruleHasNumber);
        addItem(ruleSpecialCharacter);
        matchRule = new FormValidationItem(R.string.password_match_success,
                            new TextEqualsValidator(passwordItem, R.string.er_01_0009_alt));
        TextItem.Builder confirmInputBuilder =
                new TextItem.Builder(R.string.password_confirm_label);
        confirmInputBuilder.validators.add(new TextEqualsValidator(passwordItem, R.string.er_01_0010_alt));
        confirmInputBuilder.inputType = inputType;
        confirmInputBuilder.confirmField = true;
        // Only the match row listens to the confirm field, so the four criteria rows react to the
        // password field alone.
        confirmInputBuilder.changeObservers.add(matchRule.validationListener);
        confirmInputBuilder.changeObservers.add(ignoreChangesWhileErrorObs);
        confirmInputBuilder.validateOnChange = true;
        TextItem confirmItem1 =
                new TextItem(confirmInputBuilder);
        confirmItem = confirmItem1;
        addItem(confirmItem);
        addItem(matchRule);
    }

    /**
     * Sets ignoreChanges, then re-runs the match row with "" as the old value and the confirm
     * field's current text as the new one. It then clears the error on the given field and asks
     * the group to refresh.
     */
    public static final void clearConfirmField(PasswordSection section, TextItem changing) {
        section.ignoreChanges = true;
        section.matchRule.validationListener.onValueChanged(section.confirmItem, "", section.confirmItem.getText());
        changing.clearError();
        section.notifyChanged();
    }
}
