package text.filter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import java.util.HashMap;

/**
 * Rewrites the text through {@link InputRules} and keeps a LengthFilter in line with it,
 * preserving the other InputFilters.
 */
public class LengthLimitWatcher implements TextWatcher {
    /**
     * Set while this watcher replaces the text itself. The afterTextChanged call that the replace
     * triggers then finds it true and skips a second rewrite.
     */
    public boolean updating = false;
    /**
     * Set in beforeTextChanged and cleared once afterTextChanged has applied the limit, so the
     * filters change once per edit.
     */
    public boolean lengthPending = false;
    /**
     * Limit computed from the text before the edit. Null means no LengthFilter should remain.
     */
    public Integer maxLength = null;

    public final InputRules rules;
    /**
     * Scratch map reused by collectFilters. It is cleared on each use, so it carries nothing
     * between calls.
     */
    public HashMap<String, InputFilter> filterMap = new HashMap<>();

    public LengthLimitWatcher(InputRules rules) {
        this.rules = rules;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            // The rules see the text as it was before the change.
            maxLength = rules.maxLength(s.toString());
            lengthPending = true;
        } catch (Exception e) {
            // A failing rule drops the limit instead of stopping the edit, and afterTextChanged
            // then removes any LengthFilter.
            maxLength = null;
            lengthPending = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Returns the existing filters with the given one added,
     * replacing any existing filter of the same class.
     */
    public final InputFilter[] withFilter(InputFilter[] existing, InputFilter next) {
        // Filters are keyed by class name, so only one per class survives. For example, adding
        // LengthFilter(10) to [AllCaps, LengthFilter(5)] yields AllCaps and LengthFilter(10).
        collectFilters(filterMap, existing);
        filterMap.put(next.getClass().getName(), next);
        // The result follows HashMap iteration order, not the order of the existing array.
        return filterMap.values().toArray(new InputFilter[filterMap.size()]);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (lengthPending) {
            if(maxLength != null) {
                s.setFilters(withFilter(s.getFilters(), new InputFilter.LengthFilter(maxLength)));
            } else {
                InputFilter[] withoutOldLengthFilter;
                InputFilter[] filters = s.getFilters();
                String className = InputFilter.LengthFilter.class.getName();

                //rebuild all non-LengthFilter
                collectFilters(filterMap, filters);
                // Removing by class name drops the LengthFilter and keeps every other filter.
                filterMap.remove(className);
                withoutOldLengthFilter = filterMap.values().toArray(new InputFilter[filterMap.size()]);
                s.setFilters(withoutOldLengthFilter);
            }
            lengthPending = false;
        }
        if (!updating) {
            updating = true;
            try {
                final String input = s.toString();
                String normalized = rules.normalize(input);
                String sanitized = rules.sanitize(normalized);
                // If sanitizing made the text longer than the limit, the limit is first raised to
                // the new length so the LengthFilter does not cut the replacement. For example, a
                // limit of 5 with sanitized "abcdefg" becomes LengthFilter(7).
                if(maxLength != null && sanitized.length() > maxLength) {
                    s.setFilters(withFilter(s.getFilters(), new InputFilter.LengthFilter(sanitized.length())));
                }
                // Replaces the whole content, which fires this watcher again.
                s.replace(0, s.length(), sanitized, 0, sanitized.length());
                // Runs only after the text has been replaced, with the normalized text before
                // sanitizing and the final text.
                onRewritten(normalized, sanitized);
            } catch (Exception e) {
                // rewriting is best effort
            }
        }
        updating = false;
    }

    /**
     * Maps each {@link android.text.InputFilter} by its class name, with the class name as key
     * and the object instance as value.
     */
    public final void collectFilters(HashMap<String, InputFilter> filterMap, InputFilter[] filters) {
        filterMap.clear();
        for (InputFilter f : filters) {
            filterMap.put(f.getClass().getName(), f);
        }
    }

    /**
     * Called after each rewrite with the normalized and the sanitized text.
     */
    public void onRewritten(String previous, String current) {
        throw null;
    }
}
