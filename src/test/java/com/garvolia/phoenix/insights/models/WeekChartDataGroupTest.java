package com.garvolia.phoenix.insights.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

import java.util.HashMap;

/**
 * The week bars of the Insights graph: spending of every day from Sunday to Saturday goes into
 * one bucket, and the next Sunday starts a new one.
 */
public class WeekChartDataGroupTest {
    private static OffsetDateTime day(int dayOfMonth) {
        return OffsetDateTime.of(2024, 3, dayOfMonth, 12, 0, 0, 0, ZoneOffset.UTC);
    }

    @Test
    public void daysOfOneWeekShareABucketAndTheirAmountsAddUp() {
        WeekChartDataGroup weeks = new WeekChartDataGroup(new HashMap<String, InsightsChartDataCategory>());

        InsightsChartDataCategory tuesday = weeks.getChartData(day(12));
        tuesday.addAmount(500L, "GROCERY", CategoryType.MCC, "Grocery");
        InsightsChartDataCategory saturday = weeks.getChartData(day(16));
        saturday.addAmount(300L, "GROCERY", CategoryType.MCC, "Grocery");
        InsightsChartDataCategory nextSunday = weeks.getChartData(day(17));

        assertSame(tuesday, saturday);
        assertNotSame(tuesday, nextSunday);
        assertEquals(800L, saturday.getTotalAmount());
        assertEquals(800L, saturday.getCategories().get("GROCERY").getAmount());
        assertEquals(0L, nextSunday.getTotalAmount());
    }
}
