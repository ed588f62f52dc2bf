/*
 * Insights row kinds, each with the view-type code the adapter uses.
 */
package app.insights.adapters;

public enum InsightsViewType {
    CATEGORY(0),
    HIDE_SHOW(1),
    SUMMARY(2);
    
    public final int code;

    InsightsViewType(int i) {
        this.code = i;
    }
}
