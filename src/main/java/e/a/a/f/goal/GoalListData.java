/*
 * Immutable row model for a goal card in a list, combining account identity, display strings, two
 * image flags, an optional progress value and text, the category and the total funds. The
 * constructor requires non-null ids, title, subtitle, category and totalFunds, while progress and
 * progressText may be null. copy$default builds a changed copy by taking each field from either
 * the caller or an existing instance according to a bit mask, then applies the same null checks.
 * equals and hashCode cover all eleven fields, so any difference, even in a loading flag, makes
 * two rows unequal.
 */
package e.a.a.f.goal;

import app.dashboard.model.GoalCategory;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Stores all necessary info to bind data to UI.
 *
 * @property accountId the goal account's id
 * @property goalId the goal's id
 * @property parentAccountId the parent account id
 * @property title the title of the card
 * @property subtitle the subtitle of the card
 * @property isImageLoading true if an image is being loaded
 * @property progress the goal's progress
 * @property progressText the text that represents the progress
 * @property imageAvailable true if the image is available to display
 * @property category the goal account category
 * @property totalFunds the total funds of the goal
 */
public final class GoalListData {

    public final String accountId;
    public final String goalId;
    public final String parentAccountId;
    public final String title;
    public final String subtitle;
    public final boolean isImageLoading;
    /**
     * Nullable, and null is distinct from 0 in equals and hashCode; nothing here bounds its range.
     */
    public final Integer progress;
    /**
     * May be null independently of progress; the constructor does not require the two to agree.
     */
    public final String progressText;
    public final boolean imageAvailable;
    public final GoalCategory category;
    /**
     * Compared with BigDecimal.equals, so 5.0 and 5.00 make otherwise identical rows unequal.
     */
    public final BigDecimal totalFunds;

    public GoalListData(String accountId, String goalId, String parentAccountId, String title, String subtitle, boolean isImageLoading, Integer progress, String progressText, boolean imageAvailable, GoalCategory category, BigDecimal totalFunds) {
        // Checks run in parameter order and the first null one throws; progressText and progress
        // are not checked, and the primitives cannot be null.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(parentAccountId, "parentAccountId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(totalFunds, "totalFunds");
        this.accountId = accountId;
        this.goalId = goalId;
        this.parentAccountId = parentAccountId;
        this.title = title;
        this.subtitle = subtitle;
        this.isImageLoading = isImageLoading;
        this.progress = progress;
        this.progressText = progressText;
        this.imageAvailable = imageAvailable;
        this.category = category;
        this.totalFunds = totalFunds;
    }

    /**
     * Returns a copy of the given data; each bit set in the mask keeps the original value
     * of the matching field instead of the passed one.
     */
    public static GoalListData copy$default(GoalListData goalListData, String accountId, String goalId, String parentAccountId, String title, String subtitle, boolean isImageLoading, Integer progress, String progressText, boolean imageAvailable, GoalCategory category, BigDecimal totalFunds, int mask) {
        // Bits follow constructor parameter order, from 1 for accountId up to 1024 for totalFunds;
        // to change only the title, pass the new title with mask 2047 minus 8, which is 2039, and
        // every other field comes from goalListData.
        if ((mask & 1) != 0) {
            accountId = goalListData.accountId;
        }
        if ((mask & 2) != 0) {
            goalId = goalListData.goalId;
        }
        if ((mask & 4) != 0) {
            parentAccountId = goalListData.parentAccountId;
        }
        if ((mask & 8) != 0) {
            title = goalListData.title;
        }
        if ((mask & 16) != 0) {
            subtitle = goalListData.subtitle;
        }
        if ((mask & 32) != 0) {
            // Booleans take part in the mask too, since a primitive argument has no null to mark
            // it as unset.
            isImageLoading = goalListData.isImageLoading;
        }
        if ((mask & 64) != 0) {
            progress = goalListData.progress;
        }
        if ((mask & 128) != 0) {
            progressText = goalListData.progressText;
        }
        if ((mask & 256) != 0) {
            imageAvailable = goalListData.imageAvailable;
        }
        if ((mask & 512) != 0) {
            category = goalListData.category;
        }
        if ((mask & 1024) != 0) {
            totalFunds = goalListData.totalFunds;
        }
        // Checks run after the mask is applied, so a placeholder null under a set bit is replaced
        // first, while a null passed under a clear bit throws here.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(parentAccountId, "parentAccountId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(totalFunds, "totalFunds");
        // Returns a new instance and leaves goalListData unchanged.
        return new GoalListData(accountId, goalId, parentAccountId, title, subtitle, isImageLoading, progress, progressText, imageAvailable, category, totalFunds);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GoalListData) {
                GoalListData goalListData = (GoalListData) o;
                // Fields are compared in declaration order and evaluation stops at the first
                // mismatch; the two booleans use ==, the rest areEqual.
                if (Intrinsics.areEqual(this.accountId, goalListData.accountId) && Intrinsics.areEqual(this.goalId, goalListData.goalId) && Intrinsics.areEqual(this.parentAccountId, goalListData.parentAccountId) && Intrinsics.areEqual(this.title, goalListData.title) && Intrinsics.areEqual(this.subtitle, goalListData.subtitle)
                        && this.isImageLoading == goalListData.isImageLoading && Intrinsics.areEqual(this.progress, goalListData.progress) && Intrinsics.areEqual(this.progressText, goalListData.progressText)
                        && this.imageAvailable == goalListData.imageAvailable && Intrinsics.areEqual(this.category, goalListData.category) && Intrinsics.areEqual(this.totalFunds, goalListData.totalFunds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.goalId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.parentAccountId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.title;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.subtitle;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        boolean z = this.isImageLoading;
        // Each boolean adds 1 when true and 0 when false before the next multiplication by 31, so
        // flipping isImageLoading or imageAvailable changes the hash.
        int i2 = (hashCode5 + (z ? 1 : 0)) * 31;
        Integer num = this.progress;
        int hashCode6 = (i2 + (num != null ? num.hashCode() : 0)) * 31;
        String str6 = this.progressText;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        boolean z2 = this.imageAvailable;
        int i3 = (hashCode7 + (z2 ? 1 : 0)) * 31;
        GoalCategory goalCategory = this.category;
        int hashCode8 = (i3 + (goalCategory != null ? goalCategory.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.totalFunds;
        if (bigDecimal != null) {
            i = bigDecimal.hashCode();
        }
        // Eleven fields folded this way overflow int for most inputs; the wraparound is harmless
        // because equal rows still produce equal hashes.
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        // Prints every field, including nulls as the text null, in the same order as the
        // constructor.
        StringBuilder sb = new StringBuilder();
        sb.append("GoalListData(accountId=");
        sb.append(this.accountId);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", parentAccountId=");
        sb.append(this.parentAccountId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", isImageLoading=");
        sb.append(this.isImageLoading);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", progressText=");
        sb.append(this.progressText);
        sb.append(", imageAvailable=");
        sb.append(this.imageAvailable);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", totalFunds=");
        sb.append(this.totalFunds);
        sb.append(")");
        return sb.toString();
    }
}
