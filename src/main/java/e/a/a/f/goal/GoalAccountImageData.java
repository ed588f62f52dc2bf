/*
 * Immutable value naming the goal account an image belongs to, passed between Android components
 * inside a Parcel. The constructor rejects null for all four fields. writeToParcel writes them as
 * four strings in field order, storing the category by its enum name. The nested creator reads
 * them back in that same order and rebuilds the category with Enum.valueOf. equals, hashCode and
 * toString all cover the same four fields, so two instances with equal values compare equal and
 * hash alike.
 */
package e.a.a.f.goal;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.model.GoalCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Info regarding the image associated to the specific goal account.
 *
 * @property accountId the goal account's id
 * @property goalId the goal id
 * @property category the goal account category
 * @property nickName the goal account's nickName
 */
public final class GoalAccountImageData implements Parcelable {

    /**
     * The Android framework finds this field by name through reflection to rebuild instances from
     * a Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new GoalAccountImageDataCreator();

    public final String accountId;
    public final String goalId;
    public final GoalCategory category;
    public final String nickName;

    public GoalAccountImageData(String accountId, String goalId, GoalCategory category, String nickName) {
        // Each check throws as soon as its argument is null, so a constructed instance never holds
        // a null field.
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        this.accountId = accountId;
        this.goalId = goalId;
        this.category = category;
        this.nickName = nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GoalAccountImageData) {
                GoalAccountImageData goalAccountImageData = (GoalAccountImageData) o;
                if (Intrinsics.areEqual(this.accountId, goalAccountImageData.accountId) && Intrinsics.areEqual(this.goalId, goalAccountImageData.goalId) && Intrinsics.areEqual(this.category, goalAccountImageData.category) && Intrinsics.areEqual(this.nickName, goalAccountImageData.nickName)) {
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
        // Folds the fields in declaration order with multiplier 31, letting int overflow wrap; the
        // null branches cannot be reached for instances built by the constructor, which rejects
        // null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.goalId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        GoalCategory goalCategory = this.category;
        int hashCode3 = (hashCode2 + (goalCategory != null ? goalCategory.hashCode() : 0)) * 31;
        String str3 = this.nickName;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoalAccountImageData(accountId=");
        sb.append(this.accountId);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.accountId);
        parcel.writeString(this.goalId);
        // The category travels as its constant name so the reading side can map it back with
        // valueOf; a renamed constant would make valueOf throw for data written under the old
        // name.
        parcel.writeString(this.category.name());
        parcel.writeString(this.nickName);
    }

    public static final class GoalAccountImageDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them; reordering either side silently swaps fields, and a null
            // read makes the constructor or valueOf throw.
            return new GoalAccountImageData(in.readString(), in.readString(), Enum.valueOf(GoalCategory.class, in.readString()), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GoalAccountImageData[size];
        }
    }
}
