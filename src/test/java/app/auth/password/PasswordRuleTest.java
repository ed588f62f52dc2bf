package app.auth.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.pcfinancial.bank.R;

import org.junit.Test;

/**
 * The password rule of the sign-up and change-password forms: 10 to 64 characters with a letter,
 * a digit and a special character, and neither the word "password" nor the username in it.
 */
public class PasswordRuleTest {
    private static final int ERROR = 42;

    private final PasswordRule rule = new PasswordRule(ERROR, "JohnDoe", 10, 64);

    @Test
    public void acceptsAPasswordThatMeetsEveryCriterion() {
        assertTrue(rule.matches("tr0ub4dor&x"));
    }

    @Test
    public void rejectsAMissingCriterionWithTheGivenError() {
        assertFalse(rule.matches("tr0ub4&x"));       // 8 characters
        assertFalse(rule.matches("troubador&x"));    // no digit
        assertFalse(rule.matches("tr0ub4dorxx"));    // no special character
        assertFalse(rule.matches("1234567&89"));     // no letter
        assertFalse(rule.matches(null));
        assertEquals(ERROR, rule.errorCode());
    }

    @Test
    public void namesThePasswordWordBeforeTheUsername() {
        assertFalse(rule.matches("my-johndoe-1"));
        assertEquals(R.string.er_01_0009, rule.errorCode());

        assertFalse(rule.matches("PassWord-johndoe-1"));
        assertEquals(R.string.er_01_0010, rule.errorCode());
    }
}
