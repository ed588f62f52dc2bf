/*
 * Buckets chart data by calendar day, keyed as year, dash and unpadded day of year, e.g. "Y-5" and
 * "Y-36", which do not sort as strings in day order.
 */
package com.garvolia.phoenix.insights.models;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import java.util.Map;

public final class DayChartDataGroup extends InsightsChartDataGroup {
    public DayChartDataGroup(Map<String, InsightsChartDataCategory> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    @Override
    public String getKeyForDate(OffsetDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return date.getYear() + "-" + date.getDayOfYear();
    }
}
