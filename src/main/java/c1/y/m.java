/*
 * Finds where the earliest delimiter from a fixed list occurs in a character sequence, at or after
 * a start index, for use as a two-argument callable through a. With case-sensitive matching and
 * exactly one delimiter, it calls Kotlin's indexOf directly. Otherwise it walks each index from
 * the clamped start and tries the delimiters in list order at that index. The first hit becomes an
 * index and delimiter pair. That pair is then turned into an index and length pair, or null when
 * nothing matched.
 */
package c1.y;

import c1.t.b.p;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;

/* Finds the first delimiter of the list at or after the start index; yields (index, delimiter length) or null. */
public final class m extends c1.t.c.j implements p {
    /**
     * Delimiters are tried in this order at each index, so the earlier entry wins on a tie: with
     * ["a", "ab"] on "ab" the result has length 1, not 2.
     */
    public final List d;
    /**
     * Passed to regionMatches in the scan; a true value also forces the scan even for a single
     * delimiter, because the fast path calls indexOf with case-sensitive matching.
     */
    public final boolean e;

    public m(List delimitersList, boolean ignoreCase) {
        super(2);
        this.d = delimitersList;
        this.e = ignoreCase;
    }

    /**
     * Casts the arguments to a character sequence and an int start. Example: delimiters [",",
     * ";"], case-sensitive, receiver "a;b,c", start 0 takes the scan; index 0 matches neither,
     * index 1 matches ";", giving index 1 and length 1. With only ["--"] on "a--b", indexOf
     * returns 1, giving index 1 and length 2.
     */
    @Override
    public Object a(Object receiver, Object startIndexValue) {
        CharSequence charSequence = (CharSequence) receiver;
        int startIndex = ((Number) startIndexValue).intValue();
        c1.t.c.i.c(charSequence, "$receiver");
        List delimitersList = this.d;
        boolean ignoreCase = this.e;
        c1.g result = null;
        c1.g match;
        search: {
            if (!ignoreCase && delimitersList.size() == 1) {
                c1.t.c.i.c(delimitersList, "$this$single");
                c1.t.c.i.c(delimitersList, "$this$single");
                int size = delimitersList.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = (String) delimitersList.get(0);
                int foundIndex = StringsKt.indexOf(charSequence, delimiter, startIndex, false);
                if (foundIndex >= 0) {
                    match = new c1.g<>(Integer.valueOf(foundIndex), delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0 before scanning, and the sequence length is the
                // other bound.
                c1.v.a progression = new c1.v.c(startIndex < 0 ? 0 : startIndex, charSequence.length());
                // Both branches run the same scan; this one passes the receiver typed as String to
                // StringsKt.regionMatches.
                if (charSequence instanceof String) {
                    int index = progression.d;
                    int last = progression.e_4;
                    int step = progression.f;
                    // The loop treats d as the first index, e_4 as the last and f as the step;
                    // when the start is already past the last index, nothing is scanned and the
                    // result is null.
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            // An empty delimiter list leaves obj null at every index, so the scan
                            // ends with no match.
                            Iterator it = delimitersList.iterator();
                            Object obj;
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                String str = (String) obj;
                                if (StringsKt.regionMatches(str, 0, (String) charSequence, index, str.length(), ignoreCase)) {
                                    break;
                                }
                            }
                            String delimiter = (String) obj;
                            if (delimiter != null) {
                                match = new c1.g<>(Integer.valueOf(index), delimiter);
                                break search;
                            }
                            // Checking equality before stepping stops exactly at the last index
                            // without stepping past it.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int index = progression.d;
                    int last = progression.e_4;
                    int step = progression.f;
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator it = delimitersList.iterator();
                            Object obj;
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                String str = (String) obj;
                                if (StringsKt.regionMatches(str, 0, charSequence, index, str.length(), ignoreCase)) {
                                    break;
                                }
                            }
                            String delimiter = (String) obj;
                            if (delimiter != null) {
                                match = new c1.g<>(Integer.valueOf(index), delimiter);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Only the start index is kept, and the matched delimiter is replaced by its length.
        if (match != null) {
            Object matchIndex = match.d;
            Integer length = Integer.valueOf(((String) match.e).length());
            result = new c1.g<>(matchIndex, length);
        }
        return result;
    }
}
