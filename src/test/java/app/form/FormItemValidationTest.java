/*
 * Builds TextItem instances through TextItem.Builder, setting its validators, converter,
 * initialValue and listeners before build(). Each item is then driven with setValue and checked
 * through valid, errorCode, committedValue, hasChanged and the recorded listener calls. Two
 * helpers supply inputs whose effect is easy to trace: minLength, a validator carrying its own
 * error code, and DIGITS, a converter. The expected values fix the order of work. Validators are
 * consulted in the order they were added. The converter runs before validation, storage and
 * comparison.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.form.header.TextItem;
import app.form.items.SpecialCharacterRule;
import app.form.model.ChangeObserver;
import app.form.model.EnabledListener;
import app.form.model.ValidityListener;
import app.form.model.ObservableValue;
import app.form.model.Validator;
import app.form.model.Validators;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import text.filter.InputRules;

/**
 * Validation of the form items: the first failing validator decides the error, a converter's
 * rules apply before values are checked, stored and compared, and listeners hear of changes.
 */
public class FormItemValidationTest {

    /** Fails below a minimum length with its own error code. */
    static Validator<String> minLength(final int min, final int errorCode) {
        // matches fails on null as well as on short text; isValid is left to
        // Validators.isValid(this).
        return new Validator<String>() {
            @Override
            public boolean isValid() {
                return Validators.isValid(this);
            }

            @Override
            public boolean matches(String value) {
                return value != null && value.length() >= min;
            }

            @Override
            public int errorCode() {
                return errorCode;
            }
        };
    }

    /** Keeps digits only; the display form groups them as "12 34". */
    static final InputRules DIGITS = new InputRules() {
        @Override
        public String normalize(String input) {
            // "1-2-3" becomes "123"; null becomes "", so sanitize never receives null from here.
            return input == null ? "" : input.replaceAll("[^0-9]", "");
        }

        @Override
        public int maxLength(String input) {
            // A fixed limit; the input is not looked at.
            return 5;
        }

        @Override
        public String sanitize(String input) {
            // Inserts a space after the first two characters when there are more than two: "123"
            // gives "12 3", "1234" gives "12 34", "12" stays as is.
            return input.length() > 2 ? input.substring(0, 2) + " " + input.substring(2) : input;
        }
    };

    @Test
    public void firstFailingValidatorDecidesTheError() {
        TextItem.Builder builder = new TextItem.Builder(1);
        builder.validators.add(minLength(3, 11));
        builder.validators.add(new SpecialCharacterRule(22));
        TextItem item = builder.build();

        // "ab" has length 2, below 3, so the first validator decides with 11; "abc" passes it, so
        // the expectations show SpecialCharacterRule rejecting "abc" with 22 and accepting "ab#c".
        item.setValue("ab");
        assertFalse(item.valid);
        assertEquals(Integer.valueOf(11), item.errorCode);

        item.setValue("abc");
        assertFalse(item.valid);
        assertEquals(Integer.valueOf(22), item.errorCode);

        item.setValue("ab#c");
        assertTrue(item.valid);
        assertNull(item.errorCode);
    }

    @Test
    public void converterAppliesBeforeValuesAreStoredAndCompared() {
        TextItem.Builder builder = new TextItem.Builder(1);
        builder.converter = DIGITS;
        // "1-2-3" normalizes to "123" and sanitizes to "12 3", which becomes both the current and
        // the committed value.
        builder.initialValue = "1-2-3";
        builder.validators.add(minLength(4, 7));
        TextItem item = builder.build();

        // the initial value is kept in its converted form
        assertEquals("12 3", item.getValue());
        assertEquals("12 3", item.committedValue);
        assertFalse(item.hasChanged());

        // validators see the normalized text; the comparison uses the converted form
        item.setValue("1 2 3");
        // "1 2 3" normalizes to "123", length 3, below 4, so 7 is reported; had the validator seen
        // the sanitized "12 3", of length 4, it would have passed.
        assertFalse(item.valid);
        assertEquals(Integer.valueOf(7), item.errorCode);
        // The converted form "12 3" equals the committed value, so the item is not changed even
        // though the typed text differs.
        assertFalse(item.hasChanged());

        // "1234" has length 4 and passes; its converted form "12 34" differs from "12 3", so the
        // item now counts as changed.
        item.setValue("1234");
        assertTrue(item.valid);
        assertTrue(item.hasChanged());
    }

    @Test
    public void listenersHearChangesValidityFlipsAndDirtyState() {
        TextItem.Builder builder = new TextItem.Builder(1);
        builder.validators.add(minLength(2, 5));
        final List<String> changes = new ArrayList<>();
        builder.listeners.add(new ChangeObserver<String>() {
            @Override
            public void onChanged(ObservableValue<String> model, String oldValue, String newValue) {
                changes.add(oldValue + ">" + newValue);
            }
        });
        TextItem item = builder.build();
        final List<Boolean> enabled = new ArrayList<>();
        final List<Boolean> dirty = new ArrayList<>();
        item.enabledListeners.add((EnabledListener) enabled::add);
        item.validityListeners.add((ValidityListener) dirty::add);

        // The repeated "a" adds nothing to changes, and clearing to null is reported as "ab>null";
        // the two other lists record what the item emits to enabledListeners and validityListeners
        // over these four calls.
        item.setValue("a");
        item.setValue("a");
        item.setValue("ab");
        item.setValue(null);

        assertEquals("[null>a, a>ab, ab>null]", changes.toString());
        assertEquals("[true, false]", enabled.toString());
        assertEquals("[true, true, false]", dirty.toString());
    }
}
