/*
 * Immutable holder of Android resource ids for an advertisement card: three required int ids for
 * the image, header and description, plus three optional Integer ids for the call-to-action text
 * and the header and description colours. Nothing is validated, so zero or any other int is
 * accepted as given. equals compares the ints by value and the Integers through areEqual, which
 * treats two nulls as equal. hashCode folds the same six fields in the same order, so equal
 * instances always hash alike.
 */
package e.a.a.f.goal;

import kotlin.jvm.internal.Intrinsics;

/**
 * GoalAdvertisementViewData is a wrapper class to help UI set up the advertisement card view.
 *
 * @property imageRes the image resource id
 * @property headerResId the header title resource id
 * @property descriptionResId the description resource id
 * @property ctaResId cta button text resource id
 * @property headerColorResId resource id of the header title color
 * @property descriptionColorResId resource id of the description color
 */
public final class GoalAdvertisementViewData {

    public final int imageRes;
    public final int headerResId;
    public final int descriptionResId;
    /**
     * These three may be null; equals matches null only with null, and hashCode counts a null as
     * 0.
     */
    public final Integer ctaResId;
    public final Integer headerColorResId;
    public final Integer descriptionColorResId;

    public GoalAdvertisementViewData(int imageRes, int headerResId, int descriptionResId, Integer ctaResId, Integer headerColorResId, Integer descriptionColorResId) {
        this.imageRes = imageRes;
        this.headerResId = headerResId;
        this.descriptionResId = descriptionResId;
        this.ctaResId = ctaResId;
        this.headerColorResId = headerColorResId;
        this.descriptionColorResId = descriptionColorResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GoalAdvertisementViewData) {
                GoalAdvertisementViewData goalAdvertisementViewData = (GoalAdvertisementViewData) o;
                if (this.imageRes == goalAdvertisementViewData.imageRes && this.headerResId == goalAdvertisementViewData.headerResId && this.descriptionResId == goalAdvertisementViewData.descriptionResId && Intrinsics.areEqual(this.ctaResId, goalAdvertisementViewData.ctaResId) && Intrinsics.areEqual(this.headerColorResId, goalAdvertisementViewData.headerColorResId) && Intrinsics.areEqual(this.descriptionColorResId, goalAdvertisementViewData.descriptionColorResId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three int ids fold directly; for example imageRes 1, headerResId 2 and
        // descriptionResId 3 give ((1*31+2)*31+3)*31 = 31806, and each nullable id then adds its
        // hash, or 0, before the next multiplication.
        int i = ((((this.imageRes * 31) + this.headerResId) * 31) + this.descriptionResId) * 31;
        Integer num = this.ctaResId;
        int i2 = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.headerColorResId;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.descriptionColorResId;
        if (num3 != null) {
            i2 = num3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoalAdvertisementViewData(imageRes=");
        sb.append(this.imageRes);
        sb.append(", headerResId=");
        sb.append(this.headerResId);
        sb.append(", descriptionResId=");
        sb.append(this.descriptionResId);
        sb.append(", ctaResId=");
        sb.append(this.ctaResId);
        sb.append(", headerColorResId=");
        sb.append(this.headerColorResId);
        sb.append(", descriptionColorResId=");
        sb.append(this.descriptionColorResId);
        sb.append(")");
        return sb.toString();
    }
}
