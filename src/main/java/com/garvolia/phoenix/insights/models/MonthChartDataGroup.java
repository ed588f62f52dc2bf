/*
 * Buckets chart data by calendar month, keyed as year and unpadded month number. Every day of the
 * third month of year Y maps to "Y-3", and all of them share one category.
 */
package com.garvolia.phoenix.insights.models;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import java.util.Map;

public final class MonthChartDataGroup extends InsightsChartDataGroup {
    public MonthChartDataGroup(Map<String, InsightsChartDataCategory> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    @Override
    public String getKeyForDate(OffsetDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return date.getYear() + "-" + date.getMonthValue();
    }
}
