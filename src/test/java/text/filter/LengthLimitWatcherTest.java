/*
 * Drives LengthLimitWatcher by hand on a SpannableStringBuilder: edit calls beforeTextChanged then
 * afterTextChanged, as one edit of a field would. The tests then read back the text, the
 * LengthFilter on the Editable and the pair handed to onRewritten. Rules upper-cases in normalize
 * and strips non-letters in sanitize, so the order of the two steps decides what survives. Its
 * limit and sanitizedOverride are plain fields that the tests change between edits, to make
 * maxLength fail or to force a sanitized result longer than the limit.
 */
package text.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules a text field's watcher applies on each edit: the text is rewritten through
 * normalize then sanitize, and a LengthFilter follows the rules' limit while other filters stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LengthLimitWatcherTest {

    /** Upper-cases, keeps letters only, limit taken from a field (a failing limit when negative). */
    static final class Rules implements InputRules {
        /**
         * Read on every maxLength call, so a change between edits sets the next limit; any value
         * below zero makes maxLength throw.
         */
        int limit;
        /**
         * When not null, sanitize returns this whatever its input.
         */
        String sanitizedOverride;

        Rules(int limit) {
            this.limit = limit;
        }

        @Override
        public String normalize(String input) {
            return input.toUpperCase();
        }

        @Override
        public int maxLength(String input) {
            if (limit < 0) {
                throw new IllegalStateException("no limit");
            }
            return limit;
        }

        @Override
        public String sanitize(String input) {
            // Runs on text that normalize has already upper-cased, so letters survive: "AB1C"
            // becomes "ABC".
            return sanitizedOverride != null ? sanitizedOverride : input.replaceAll("[^A-Z]", "");
        }
    }

    /**
     * Keeps the last pair given to onRewritten so the tests can compare it.
     */
    static final class Watcher extends LengthLimitWatcher {
        String previous;
        String current;

        Watcher(InputRules rules) {
            super(rules);
        }

        @Override
        public void onRewritten(String previous, String current) {
            this.previous = previous;
            this.current = current;
        }
    }

    private static void edit(Watcher watcher, Editable text) {
        // Reports an insertion of the whole text at position 0, before and then after the change.
        watcher.beforeTextChanged(text, 0, 0, text.length());
        watcher.afterTextChanged(text);
    }

    /**
     * The first LengthFilter on the text, or null when none is set.
     */
    private static InputFilter.LengthFilter lengthFilter(Editable text) {
        for (InputFilter filter : text.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return (InputFilter.LengthFilter) filter;
            }
        }
        return null;
    }

    @Test
    public void rewritesThroughNormalizeThenSanitize() {
        Watcher watcher = new Watcher(new Rules(10));
        Editable text = new SpannableStringBuilder("ab1c");

        edit(watcher, text);

        assertEquals("ABC", text.toString());
        // previous is the normalized "AB1C", not the raw "ab1c", so onRewritten receives the text
        // as it stood between the two steps.
        assertEquals("AB1C", watcher.previous);
        assertEquals("ABC", watcher.current);
    }

    @Test
    public void limitFollowsRulesAndOtherFiltersStay() {
        Rules rules = new Rules(5);
        Watcher watcher = new Watcher(rules);
        InputFilter allCaps = new InputFilter.AllCaps();
        Editable text = new SpannableStringBuilder("abc");
        text.setFilters(new InputFilter[]{allCaps, new InputFilter.LengthFilter(2)});

        edit(watcher, text);
        // The LengthFilter(2) is replaced by one of 5, not joined by it: the count stays 2 and
        // AllCaps keeps its place.
        assertEquals(5, lengthFilter(text).getMax());
        assertEquals(2, text.getFilters().length);
        assertTrue(java.util.Arrays.asList(text.getFilters()).contains(allCaps));

        // a rule that fails drops the limit and keeps the other filter
        rules.limit = -1;
        edit(watcher, text);
        assertNull(lengthFilter(text));
        assertArrayEquals(new InputFilter[]{allCaps}, text.getFilters());
    }

    @Test
    public void sanitizedTextLongerThanLimitRaisesIt() {
        Rules rules = new Rules(3);
        // Seven characters against a limit of 3: the text keeps all seven and the filter's maximum
        // becomes 7, not 3.
        rules.sanitizedOverride = "ABCDEFG";
        Watcher watcher = new Watcher(rules);
        Editable text = new SpannableStringBuilder("ab");

        edit(watcher, text);

        assertEquals("ABCDEFG", text.toString());
        assertEquals(7, lengthFilter(text).getMax());
    }
}
