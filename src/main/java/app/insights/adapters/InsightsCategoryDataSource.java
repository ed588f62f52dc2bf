/*
 * Builds the rows of the insights category list: one row per category, a toggle that hides or
 * shows the empty categories, and a closing summary row with the total and average spend. The
 * constructor fixes the counts from emptyItems and nonEmptyItems. getRowCount, getToggleIndex and
 * createItem then read those counts and the mutable showEmpty flag to map a row index to its
 * content. Rows run in this order: visible categories from allItems, then the toggle when any
 * category is empty, then the summary. setTotalsVisible flips showEmpty, after which the row count
 * and toggle position move.
 */
package app.insights.adapters;

import ca.pcfinancial.bank.R;

import app.common.ui.ResourceProvider;
import app.dashboard.model.DateFormattingKt;
import app.util.AppUtils;

import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.insights.models.CategoryType;
import com.garvolia.phoenix.insights.models.CategoryValue;
import com.garvolia.phoenix.insights.models.InsightsGraphDisplay;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsCategoryDataSource {
    public final ResourceProvider resourceProvider;
    public final long totalSpend;
    public final List<Pair<String, CategoryValue>> nonEmptyItems;
    public final List<Pair<String, CategoryValue>> emptyItems;
    /**
     * Read by position in createItem. Only its first nonEmptyCount entries appear while showEmpty
     * is false, so those must be the non-empty categories. With showEmpty true, indices up to
     * itemCount are read from it.
     */
    public final List<Pair<String, CategoryValue>> allItems;
    public final org.threeten.bp.OffsetDateTime startDate;
    public final org.threeten.bp.OffsetDateTime endDate;
    public final long averageAmount;
    public final InsightsGraphDisplay graphDisplay;
    /**
     * offer and showEmpty are the only mutable fields. Both also count in equals and hashCode, so
     * changing either changes both results.
     */
    public OfferJO offer;
    public boolean showEmpty;
    public final int itemCount;
    public final int nonEmptyCount;
    public final int emptyCount;

    public InsightsCategoryDataSource(
            ResourceProvider resourceProvider, long totalSpend, List nonEmptyItems,
            List emptyItems, List allItems, org.threeten.bp.OffsetDateTime startDate, org.threeten.bp.OffsetDateTime endDate,
            long averageAmount, InsightsGraphDisplay graphDisplay, OfferJO offer, boolean showEmpty,
            int mask) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(nonEmptyItems, "nonEmptyItems");
        Intrinsics.checkNotNullParameter(emptyItems, "emptyItems");
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(graphDisplay, "graphDisplay");
        // Bits of the mask mark arguments left at their defaults (offer, showEmpty)
        OfferJO offerOrDefault = (mask & 512) != 0 ? null : offer;
        boolean showEmptyOrDefault = (mask & 1024) != 0 ? false : showEmpty;
        this.resourceProvider = resourceProvider;
        this.totalSpend = totalSpend;
        this.nonEmptyItems = nonEmptyItems;
        this.emptyItems = emptyItems;
        this.allItems = allItems;
        this.startDate = startDate;
        this.endDate = endDate;
        this.averageAmount = averageAmount;
        this.graphDisplay = graphDisplay;
        this.offer = offerOrDefault;
        this.showEmpty = showEmptyOrDefault;
        // The counts are computed once here from the list sizes and stored as final fields.
        this.emptyCount = emptyItems.size();
        this.nonEmptyCount = this.nonEmptyItems.size();
        this.itemCount = this.emptyCount + this.nonEmptyCount;
    }

    /**
     * Maps a row index to its row. The toggle test comes first because its index equals the
     * visible category count, which would otherwise fall through to the summary. Example with 3
     * non-empty and 2 empty categories and showEmpty false: rows 0-2 are categories, 3 is the
     * toggle and 4 is the summary. With showEmpty true, rows 0-4 are categories, 5 is the toggle
     * and 6 is the summary.
     */
    public final InsightsCategoryData createItem(int index) {
        CategoryType categoryType;
        String str;
        if (index == getToggleIndex()) {
            // The toggle's label names the opposite of the current state: the hide label while
            // empty categories are shown, the show-all label otherwise.
            return new InsightsCategoryData(InsightsViewType.HIDE_SHOW, "", CategoryType.OTHER,
                    this.showEmpty ? this.resourceProvider.getString(R.string.hide_empty_category)
                            : this.resourceProvider
                                    .getString(R.string.show_all_categories_label), null, null,
                    null, 112);
        }
        if (index < (this.showEmpty ? this.itemCount : this.nonEmptyCount)) {
            return new InsightsCategoryData(InsightsViewType.CATEGORY,
                    this.allItems.get(index).getFirst(),
                    this.allItems.get(index).getSecond().getType(),
                    this.allItems.get(index).getSecond().getDisplayName(),
                    this.allItems.get(index).getSecond().getFormattedAmount(), null, null, 96);
        }
        InsightsViewType insightsViewType = InsightsViewType.SUMMARY;
        CategoryType categoryType2 = CategoryType.OTHER;
        String string2 = this.resourceProvider.getString(R.string.insights_summary_total_2_android);
        String[] strArr = new String[2];
        // The period label uses a relative name when the graph kind matches a period that contains
        // startDate, such as this week for a WEEK graph starting this week. Otherwise it prints
        // startDate alone when it equals endDate, or "start - end".
        if (this.graphDisplay == InsightsGraphDisplay.MONTH && DateFormattingKt.isThisMonth(this.startDate)) {
            categoryType = categoryType2;
            str = this.resourceProvider.getString(R.string.this_month_label);
        } else if (this.graphDisplay == InsightsGraphDisplay.WEEK && DateFormattingKt.isThisWeek(this.startDate)) {
            categoryType = categoryType2;
            str = this.resourceProvider.getString(R.string.this_week_label);
        } else if (this.graphDisplay == InsightsGraphDisplay.DAY && DateFormattingKt.isToday(this.startDate)) {
            categoryType = categoryType2;
            str = this.resourceProvider.getString(R.string.today_label);
        } else {
            categoryType = categoryType2;
            if (Intrinsics.areEqual(this.startDate, this.endDate)) {
                str = DateFormattingKt.formatLocalDateAsLabel(this.startDate, null, 1);
            } else {
                str = DateFormattingKt.formatLocalDateAsLabel(this.startDate, null, 1) + " - " + DateFormattingKt.formatLocalDateAsLabel(this.endDate, null, 1);
            }
        }
        strArr[0] = str;
        // The label and totalSpend (passed through e.f.a.b.e.s.d.a) are the two arguments combined
        // with the summary-total string. averageAmount and offer are carried on the summary row
        // too.
        strArr[1] = e.f.a.b.e.s.d.a(this.totalSpend, true);
        return new InsightsCategoryData(insightsViewType, "", categoryType, "",
                e.f.a.b.e.s.d.a(string2, strArr),
                e.f.a.b.e.s.d.a(this.averageAmount, true), this.offer);
    }

    /**
     * Counts the visible categories and the summary row, plus one more row for the toggle when any
     * category is empty. For example, 3 non-empty and 2 empty categories, hidden, give 3 + 2 = 5;
     * with no empty categories it is 3 + 1 = 4.
     */
    public final int getRowCount() {
        return (this.showEmpty ? this.itemCount : this.nonEmptyCount) + (this.emptyItems.isEmpty() ? 1 : 2);
    }

    /**
     * A result of -1 means there is no toggle row, so no index matches it in createItem. Otherwise
     * the toggle sits right after the visible categories.
     */
    public final int getToggleIndex() {
        if (this.emptyItems.isEmpty()) {
            return -1;
        }
        return this.showEmpty ? this.itemCount : this.nonEmptyCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InsightsCategoryDataSource) && Intrinsics.areEqual(this.resourceProvider, ((InsightsCategoryDataSource) obj).resourceProvider) && this.totalSpend == ((InsightsCategoryDataSource) obj).totalSpend && Intrinsics.areEqual(this.nonEmptyItems, ((InsightsCategoryDataSource) obj).nonEmptyItems) && Intrinsics.areEqual(this.emptyItems, ((InsightsCategoryDataSource) obj).emptyItems) && Intrinsics.areEqual(this.allItems, ((InsightsCategoryDataSource) obj).allItems) && Intrinsics.areEqual(this.startDate, ((InsightsCategoryDataSource) obj).startDate) && Intrinsics.areEqual(this.endDate, ((InsightsCategoryDataSource) obj).endDate) && this.averageAmount == ((InsightsCategoryDataSource) obj).averageAmount && Intrinsics.areEqual(this.graphDisplay, ((InsightsCategoryDataSource) obj).graphDisplay) && Intrinsics.areEqual(this.offer, ((InsightsCategoryDataSource) obj).offer) && this.showEmpty == ((InsightsCategoryDataSource) obj).showEmpty;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = (((((((((((((((((((this.resourceProvider != null ? this.resourceProvider.hashCode() : 0) * 31) + Long.hashCode(this.totalSpend)) * 31) + (this.nonEmptyItems != null ? this.nonEmptyItems.hashCode() : 0)) * 31) + (this.emptyItems != null ? this.emptyItems.hashCode() : 0)) * 31) + (this.allItems != null ? this.allItems.hashCode() : 0)) * 31) + (this.startDate != null ? this.startDate.hashCode() : 0)) * 31) + (this.endDate != null ? this.endDate.hashCode() : 0)) * 31) + Long.hashCode(this.averageAmount)) * 31) + (this.graphDisplay != null ? this.graphDisplay.hashCode() : 0)) * 31) + (this.offer != null ? this.offer.hashCode() : 0)) * 31;
        boolean z = this.showEmpty;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return AppUtils.appendTail(AppUtils.startBuilder("InsightsCategoryDataSource(resourceProvider=").append(this.resourceProvider).append(", totalSpend=").append(this.totalSpend).append(", nonEmptyItems=").append(this.nonEmptyItems).append(", emptyItems=").append(this.emptyItems).append(", allItems=").append(this.allItems).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", averageAmount=").append(this.averageAmount).append(", graphDisplay=").append(this.graphDisplay).append(", offer=").append(this.offer).append(", showEmpty="), this.showEmpty, ")");
    }

    /** Whether the empty categories are listed (showEmpty), under the presenter's name. */
    public boolean isTotalsVisible() {
        return this.showEmpty;
    }

    /**
     * Only flips the flag. Rows already built are not touched here; the row count and toggle index
     * follow it on their next read.
     */
    public void setTotalsVisible(boolean visible) {
        this.showEmpty = visible;
    }

    /** The row of the first empty category: right after the non-empty ones. */
    public int getEmptyStartIndex() {
        return this.nonEmptyCount;
    }
}
