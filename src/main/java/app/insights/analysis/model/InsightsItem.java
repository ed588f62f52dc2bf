/*
 * Marker interface with no members for insights analysis items.
 */
package app.insights.analysis.model;

public interface InsightsItem {
}
