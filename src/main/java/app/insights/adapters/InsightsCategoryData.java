/*
 * Immutable row model for the insights list, holding the view kind, the category identity, the
 * display texts and an optional offer. The main constructor rejects null for every field except
 * offer. A second constructor fills defaults for the last three values from a bit mask. equals and
 * hashCode cover all seven fields, so two rows are equal only when every field matches.
 */
package app.insights.adapters;

import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.insights.models.CategoryType;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InsightsCategoryData {
    public final String averageAmount;
    public final String categoryCode;
    public final CategoryType categoryType;
    public final String displayName;
    /**
     * Optional; when it is null the summary row hides its offer card.
     */
    public final OfferJO offer;
    public final String totalAmount;
    public final InsightsViewType viewType;

    /**
     * offer is the only argument that is not checked, so it alone may be null.
     */
    public InsightsCategoryData(InsightsViewType insightsViewType, String categoryCode, CategoryType categoryType, String displayName, String totalAmount, String averageAmount, OfferJO offer) {
        Intrinsics.checkParameterIsNotNull(insightsViewType, "viewType");
        Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
        Intrinsics.checkParameterIsNotNull(categoryType, "categoryType");
        Intrinsics.checkParameterIsNotNull(displayName, "displayName");
        Intrinsics.checkParameterIsNotNull(totalAmount, "totalAmount");
        Intrinsics.checkParameterIsNotNull(averageAmount, "averageAmount");
        this.viewType = insightsViewType;
        this.categoryCode = categoryCode;
        this.categoryType = categoryType;
        this.displayName = displayName;
        this.totalAmount = totalAmount;
        this.averageAmount = averageAmount;
        this.offer = offer;
    }

    // Bits of the mask select default values for the trailing arguments
    public InsightsCategoryData(InsightsViewType insightsViewType, String categoryCode, CategoryType categoryType, String displayName, String totalAmount, String averageAmount, OfferJO offer, int mask) {
        // Bit 16 blanks totalAmount, bit 32 blanks averageAmount and bit 64 drops the offer; other
        // bits have no effect. Example: mask 96 (32+64) keeps totalAmount but passes an empty
        // average and a null offer.
        this(insightsViewType, categoryCode, categoryType, displayName,
                (mask & 16) != 0 ? "" : totalAmount,
                (mask & 32) != 0 ? "" : averageAmount,
                (mask & 64) != 0 ? null : offer);
    }

    public boolean equals(Object obj) {
        // The same object gives true, and an object of another type (or null) gives false.
        // Otherwise all seven fields are compared with null-aware equality.
        if (this != obj) {
            if (obj instanceof InsightsCategoryData) {
                InsightsCategoryData insightsCategoryData = (InsightsCategoryData) obj;
                if (!Intrinsics.areEqual(this.viewType, insightsCategoryData.viewType) || !Intrinsics.areEqual((Object) this.categoryCode, (Object) insightsCategoryData.categoryCode) || !Intrinsics.areEqual(this.categoryType, insightsCategoryData.categoryType) || !Intrinsics.areEqual((Object) this.displayName, (Object) insightsCategoryData.displayName) || !Intrinsics.areEqual((Object) this.totalAmount, (Object) insightsCategoryData.totalAmount) || !Intrinsics.areEqual((Object) this.averageAmount, (Object) insightsCategoryData.averageAmount) || !Intrinsics.areEqual(this.offer, insightsCategoryData.offer)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        InsightsViewType insightsViewType = this.viewType;
        int i = 0;
        // Uses the usual 31-multiplier fold over the fields in declaration order, with null
        // counted as 0, so it agrees with equals. Swapping two field values generally changes the
        // hash.
        int hashCode = (insightsViewType != null ? insightsViewType.hashCode() : 0) * 31;
        String code = this.categoryCode;
        int hashCode2 = (hashCode + (code != null ? code.hashCode() : 0)) * 31;
        CategoryType type = this.categoryType;
        int hashCode3 = (hashCode2 + (type != null ? type.hashCode() : 0)) * 31;
        String name = this.displayName;
        int hashCode4 = (hashCode3 + (name != null ? name.hashCode() : 0)) * 31;
        String total = this.totalAmount;
        int hashCode5 = (hashCode4 + (total != null ? total.hashCode() : 0)) * 31;
        String average = this.averageAmount;
        int hashCode6 = (hashCode5 + (average != null ? average.hashCode() : 0)) * 31;
        OfferJO offerJO = this.offer;
        if (offerJO != null) {
            i = offerJO.hashCode();
        }
        return hashCode6 + i;
    }

    public String toString() {
        // Produces InsightsCategoryData(viewType=..., categoryCode=..., ..., offer=...), listing
        // every field in declaration order.
        StringBuilder a = AppUtils.startBuilder("InsightsCategoryData(viewType=");
        a.append(this.viewType);
        a.append(", categoryCode=");
        a.append(this.categoryCode);
        a.append(", categoryType=");
        a.append(this.categoryType);
        a.append(", displayName=");
        a.append(this.displayName);
        a.append(", totalAmount=");
        a.append(this.totalAmount);
        a.append(", averageAmount=");
        a.append(this.averageAmount);
        a.append(", offer=");
        a.append(this.offer);
        a.append(")");
        return a.toString();
    }
}
