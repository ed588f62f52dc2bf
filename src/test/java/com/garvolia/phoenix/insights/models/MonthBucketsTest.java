/*
 * Checks that MonthChartDataGroup gives two times in one month the same InsightsChartDataCategory,
 * which sums added amounts overall and per key.
 */
package com.garvolia.phoenix.insights.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/** The month buckets the insights bar graph is built from. */
public class MonthBucketsTest {

    @Test
    public void spendingOfOneMonthAddsUpPerCategory() {
        MonthChartDataGroup months = new MonthChartDataGroup(new HashMap<>());
        OffsetDateTime early = OffsetDateTime.of(2025, 3, 2, 9, 0, 0, 0, ZoneOffset.UTC);
        OffsetDateTime late = OffsetDateTime.of(2025, 3, 30, 18, 0, 0, 0, ZoneOffset.UTC);

        InsightsChartDataCategory march = months.getChartData(early);
        // March 2 and March 30 must map to the identical bucket object, not just equal ones.
        assertSame(march, months.getChartData(late));
        march.addAmount(1250L, "FOOD", CategoryType.MCC, "Food");
        march.addAmount(750L, "FOOD", CategoryType.MCC, "Food");
        march.addAmount(300L, "FEES", CategoryType.OTHER, "Fees");

        // 1250 + 750 + 300 gives 2300, while FOOD's two entries give 2000.
        assertEquals(2300L, march.getTotalAmount());
        assertEquals(2000L, march.getCategories().get("FOOD").getAmount());
        // April gets its own empty bucket, so March's amounts stay in March.
        assertEquals(0L, months.getChartData(early.plusMonths(1)).getTotalAmount());
    }
}
