/*
 * Builds an InsightsCategoryDataSource from categories with and without spending. It checks the
 * row layout the source reports before and after setTotalsVisible(true): the show/hide row's
 * index, the row count, and what individual rows hold. A ResourceProvider returning fixed values
 * keeps the rows independent of Android resources. A fixed UTC clock keeps the period the same on
 * every run.
 */
package app.insights.adapters;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import app.common.ui.ResourceProvider;

import com.garvolia.phoenix.insights.models.CategoryType;
import com.garvolia.phoenix.insights.models.CategoryValue;
import com.garvolia.phoenix.insights.models.InsightsGraphDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/** The rows of the insights category list: categories, the show/hide row, the summary. */
public class InsightsCategoryRowsTest {
    /**
     * Returns zero for colors, null for drawables and "label" for every string.
     */
    private static final ResourceProvider RESOURCES = new ResourceProvider() {
        @Override public int getColor(int id) { return 0; }
        @Override public Drawable getDrawable2(int id) { return null; }
        @Override public String getString2(int id) { return "label"; }
    };

    private static Pair<String, CategoryValue> category(String code, long amount) {
        // Every category is of type MCC, with its code used both as the pair's key and inside the
        // value.
        return new Pair<>(code, new CategoryValue(CategoryType.MCC, code, amount));
    }

    private static InsightsCategoryDataSource source(List<Pair<String, CategoryValue>> spent, List<Pair<String, CategoryValue>> empty) {
        List<Pair<String, CategoryValue>> all = new ArrayList<>(spent);
        all.addAll(empty);
        OffsetDateTime now = OffsetDateTime.of(2025, 3, 31, 12, 0, 0, 0, ZoneOffset.UTC);
        // The combined list holds the spent categories followed by the empty ones; the period runs
        // from one month before a fixed instant up to it.
        return new InsightsCategoryDataSource(RESOURCES, 300L, spent, empty, all, now.minusMonths(1), now, 100L,
                InsightsGraphDisplay.MONTH, null, false, 0);
    }

    @Test
    public void emptyCategoriesShowOnlyAfterTheToggleRow() {
        InsightsCategoryDataSource rows = source(Arrays.asList(category("FOOD", 200L), category("TRAVEL", 100L), category("SHOPPING", 50L)),
                Arrays.asList(category("SERVICES", 0L), category("HOUSEHOLD", 0L)));
        // Three spent categories fill rows 0 to 2, so the toggle sits at 3; with the empty ones
        // hidden the count is 3 + 1 toggle + 1 more row = 5.
        assertEquals(3, rows.getToggleIndex());
        assertEquals(5, rows.getRowCount());
        assertEquals(InsightsViewType.HIDE_SHOW, rows.createItem(3).viewType);

        rows.setTotalsVisible(true);
        // Shown, the two empty categories take rows 3 and 4 in their given order, pushing the
        // toggle to 5 and the count to 7, which puts HOUSEHOLD, the second of them, at 4.
        assertEquals(5, rows.getToggleIndex());
        assertEquals(7, rows.getRowCount());
        assertEquals("HOUSEHOLD", rows.createItem(4).categoryCode);
    }

    @Test
    public void withoutEmptyCategoriesThereIsNoToggleRow() {
        InsightsCategoryDataSource rows = source(Collections.singletonList(category("FOOD", 200L)), Collections.emptyList());
        // With no empty categories there is no toggle, reported as -1; the two rows are the one
        // category plus one more.
        assertEquals(-1, rows.getToggleIndex());
        assertEquals(2, rows.getRowCount());
    }
}
