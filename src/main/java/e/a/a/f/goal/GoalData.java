/*
 * Immutable, parcelable snapshot of one goal account: its id, goal id, parent account id,
 * category, nickname and total funds. The constructor rejects null for all six fields.
 * writeToParcel writes the three ids, the category name and the nickname as strings, then the
 * funds through Java serialization. The nested creator reads them back in exactly that order.
 * equals, hashCode and toString all use the same six fields.
 */
package e.a.a.f.goal;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.model.GoalCategory;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * GoalData stores metadata for a goal account.
 *
 * @property accountId the goal account id
 * @property goalId the goal id
 * @property parentAccountId the account's parent id
 * @property category the goal account category
 * @property nickName the name of the goal
 * @property totalFunds the total funds of the goal
 */
public final class GoalData implements Parcelable {

    /**
     * The Android framework looks this field up by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new GoalDataCreator();

    public final String accountId;
    public final String goalId;
    public final String parentAccountId;
    public final GoalCategory category;
    public final String nickName;
    /**
     * Compared with BigDecimal.equals, which includes scale, so two snapshots holding 10.0 and
     * 10.00 are not equal and usually hash differently.
     */
    public final BigDecimal totalFunds;

    public GoalData(String accountId, String goalId, String parentAccountId, GoalCategory category, String nickName, BigDecimal totalFunds) {
        // Each check throws on a null argument, so every field of a constructed instance is
        // non-null.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(parentAccountId, "parentAccountId");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        Intrinsics.checkParameterIsNotNull(totalFunds, "totalFunds");
        this.accountId = accountId;
        this.goalId = goalId;
        this.parentAccountId = parentAccountId;
        this.category = category;
        this.nickName = nickName;
        this.totalFunds = totalFunds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GoalData) {
                GoalData goalData = (GoalData) o;
                if (Intrinsics.areEqual(this.accountId, goalData.accountId) && Intrinsics.areEqual(this.goalId, goalData.goalId) && Intrinsics.areEqual(this.parentAccountId, goalData.parentAccountId) && Intrinsics.areEqual(this.category, goalData.category) && Intrinsics.areEqual(this.nickName, goalData.nickName) && Intrinsics.areEqual(this.totalFunds, goalData.totalFunds)) {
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
        // Same 31-multiplier fold as the other data classes, in declaration order; the null
        // branches are unreachable for constructed instances.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.goalId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.parentAccountId;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        GoalCategory goalCategory = this.category;
        int hashCode4 = (hashCode3 + (goalCategory != null ? goalCategory.hashCode() : 0)) * 31;
        String str4 = this.nickName;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.totalFunds;
        if (bigDecimal != null) {
            i = bigDecimal.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoalData(accountId=");
        sb.append(this.accountId);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", parentAccountId=");
        sb.append(this.parentAccountId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", totalFunds=");
        sb.append(this.totalFunds);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.accountId);
        parcel.writeString(this.goalId);
        parcel.writeString(this.parentAccountId);
        // Stored by constant name and mapped back with valueOf when read, so a renamed constant
        // makes reading older data throw.
        parcel.writeString(this.category.name());
        parcel.writeString(this.nickName);
        // Serializing the BigDecimal keeps its exact unscaled value and scale across the Parcel,
        // which a double would not.
        parcel.writeSerializable(this.totalFunds);
    }

    public static final class GoalDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are read left to right, matching the write order; the cast relies on the
            // sixth value being the BigDecimal written above, and any null read makes the
            // constructor throw.
            return new GoalData(in.readString(), in.readString(), in.readString(), Enum.valueOf(GoalCategory.class, in.readString()), in.readString(), (BigDecimal) in.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GoalData[size];
        }
    }
}
