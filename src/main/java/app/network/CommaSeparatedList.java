/*
 * Joins the list's values with commas and no spaces when turned into text.
 */
package app.network;

import java.util.List;

/**
 * Creates a String of comma separated values.
 */
public class CommaSeparatedList {
    public List<String> values;

    public CommaSeparatedList(List<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        String toReturn = "";

        String[] valArray = values.toArray(new String[0]);
        // An empty list gives an empty string, a single value gives that value alone, and [a, b,
        // c] gives a,b,c.
        if (valArray.length == 0) return toReturn;

        StringBuilder result = new StringBuilder();
        String separator = ",";
        String firstVal = valArray[0];
        result.append(firstVal);

        for (int i = 1; i < valArray.length; i++) {
            result.append(separator);
            String next = valArray[i];
            result.append(next);
        }
        return result.toString();
    }
}
