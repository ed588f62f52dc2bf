/*
 * Base for sorting chart categories into time buckets. A subclass only turns a date into a string
 * key, and getChartData uses that key to find or create the bucket in the entries map. The map is
 * supplied by the caller and changed in place, so anyone holding it sees new buckets.
 */
package com.garvolia.phoenix.insights.models;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import java.util.Map;

public abstract class InsightsChartDataGroup {

    public final Map<String, InsightsChartDataCategory> entries;

    public abstract String getKeyForDate(OffsetDateTime date);

    public InsightsChartDataGroup(Map<String, InsightsChartDataCategory> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    // Returns the category for the date's key, creating and storing an empty one if missing
    public final InsightsChartDataCategory getChartData(OffsetDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String keyForDate = getKeyForDate(date);
        InsightsChartDataCategory insightsChartDataCategory = this.entries.get(keyForDate);
        if (insightsChartDataCategory == null) {
            insightsChartDataCategory = new InsightsChartDataCategory();
        }
        // Runs even when the key already existed, then storing the same object again. Two dates
        // with the same key share one category object.
        this.entries.put(keyForDate, insightsChartDataCategory);
        return insightsChartDataCategory;
    }

}
