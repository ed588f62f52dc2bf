/*
 * Buckets chart data by week. Each date is first moved to the start of its week, so every day in
 * the same week produces the same key and shares one category.
 */
package com.garvolia.phoenix.insights.models;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.model.DateFormattingKt;

import org.threeten.bp.OffsetDateTime;

import java.util.Map;

public final class WeekChartDataGroup extends InsightsChartDataGroup {
    public WeekChartDataGroup(Map<String, InsightsChartDataCategory> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    @Override
    public String getKeyForDate(OffsetDateTime date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The key is built from the first day of the date's week
        OffsetDateTime weekStart = DateFormattingKt.getStartOfWeek(date);
        // Year and month come from the week start, not from the original date. A week that starts
        // in one year and ends in the next is filed under the earlier year, and parts are not
        // zero-padded.
        return weekStart.getYear() + "-" + weekStart.getMonthValue() + "-" + weekStart.getDayOfMonth();
    }
}
