/*
 * Plain JVM tests with no Robolectric runner. Each one builds a validator and calls matches on
 * strings at its edges.
 */
package app.profile.phone.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The rules that the profile's edit screens (e-mail, address, names) and the alert threshold
 * screen check their fields with.
 */
public class ProfileFieldRulesTest {

    @Test
    public void emailTakesAPlainOrDottedAddressOfSevenToFortyCharacters() {
        EmailValidator rule = new EmailValidator(1);
        assertTrue(rule.matches("jane.doe@example.com"));
        assertFalse(rule.matches("jane.doe@example"));
        assertFalse(rule.matches("a@b.ca"));
        assertFalse(rule.matches("jonathan.alexander.maximilian.longname@example.com"));
    }

    @Test
    public void addressLineRejectsSeparatorRunsAndSeparatorsAtItsEnds() {
        AddressLineValidator rule = new AddressLineValidator(false, false);
        assertTrue(rule.matches("123 Main St"));
        assertFalse(rule.matches("123 Main St-"));
        assertFalse(rule.matches("123 Main--St"));
    }

    @Test
    public void streetNameNeedsADigitInItsFirstWord() {
        StreetNameValidator rule = new StreetNameValidator(false);
        assertTrue(rule.matches("12 Main St"));
        assertFalse(rule.matches("Main St"));
        // The first word here holds a digit, yet the value fails, so a leading number alone is not
        // enough.
        assertFalse(rule.matches("12 PO Box 5"));
    }

    @Test
    public void nameRejectsOneLetterAndRepeatedSeparators() {
        NameValidator rule = new NameValidator(1);
        assertTrue(rule.matches("Jean-Luc"));
        assertFalse(rule.matches("J"));
        assertFalse(rule.matches("Jean--Luc"));
    }

    @Test
    public void thresholdRangeIncludesBothBoundsAndBlankPassesWhenAllowed() {
        // Both 5 and 10 pass, so each bound is inclusive, and 11 fails. With blank not allowed,
        // the empty string fails.
        AmountComparisonRule range = new AmountComparisonRule(1, new BigDecimal(5),
                AmountComparisonRule.ComparisonType.RANGE, new BigDecimal(10), false, 0);
        assertTrue(range.matches("5"));
        assertTrue(range.matches("10"));
        assertFalse(range.matches("11"));
        assertFalse(range.matches(""));
        AmountComparisonRule optional = new AmountComparisonRule(1, BigDecimal.ONE,
                AmountComparisonRule.ComparisonType.GREATER_THAN, null, true, 0);
        // A single space passes as blank. 1 fails against GREATER_THAN 1, so that comparison is
        // strict.
        assertTrue(optional.matches(" "));
        assertFalse(optional.matches("1"));
    }

    @Test
    public void postalCodeMustBelongToTheChosenProvince() {
        // Lower case with no space passes, a code from another province fails, and a hyphen in
        // place of the space fails. Once value is null, the province check no longer rejects H2X
        // 1Y4.
        FieldValidator rule = new FieldValidator(1, "ON");
        assertTrue(rule.matches("M5V 3L9"));
        assertTrue(rule.matches("k1a0b1"));
        assertFalse(rule.matches("H2X 1Y4"));
        assertFalse(rule.matches("M5V-3L9"));
        rule.value = null;
        assertTrue(rule.matches("H2X 1Y4"));
    }
}
