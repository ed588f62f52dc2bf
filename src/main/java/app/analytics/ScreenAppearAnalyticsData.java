/*
 * Holds the names and categories reported when a screen appears, plus an optional map of extra
 * values, and moves them through a Parcel. writeToParcel puts the five strings first and the
 * extras last as a serializable HashMap, and the Creator reads them back in that same order, so
 * the two must change together. Equality and hashing cover all six fields. The masked constructor
 * lets a caller blank out chosen fields before the main constructor stores them.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ScreenAppearAnalyticsData implements Parcelable {
    public static final Creator CREATOR = new Creator();
    public final String stateName;
    public final String pageName;
    public final String primaryCategory;
    public final String subCategory1;
    public final String selfServeName;
    /**
     * May be null; when set, it is copied into a HashMap before being written to a Parcel.
     */
    public final Map<String, String> extras;

    public ScreenAppearAnalyticsData(String stateName, String pageName, String primaryCategory, String subCategory1, String selfServeName, Map<String, String> extras) {
        this.stateName = stateName;
        this.pageName = pageName;
        this.primaryCategory = primaryCategory;
        this.subCategory1 = subCategory1;
        this.selfServeName = selfServeName;
        this.extras = extras;
    }

    // Each set bit in mask (from 2 upwards) replaces the matching argument with null
    public ScreenAppearAnalyticsData(String stateName, String pageName, String primaryCategory, String subCategory1, String selfServeName, Map<String, String> extras, int mask) {
        // Bit 1 is not tested, so stateName is always kept. Example: mask 0x06 nulls pageName and
        // primaryCategory, and mask 0x20 drops extras.
        this(stateName, (mask & 2) != 0 ? null : pageName, (mask & 4) != 0 ? null : primaryCategory,
                (mask & 8) != 0 ? null : subCategory1, (mask & 0x10) != 0 ? null : selfServeName,
                (mask & 0x20) != 0 ? null : extras);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.stateName);
        parcel.writeString(this.pageName);
        parcel.writeString(this.primaryCategory);
        parcel.writeString(this.subCategory1);
        parcel.writeString(this.selfServeName);
        // The copy hands writeSerializable a HashMap whatever Map type extras is, which matches
        // the HashMap cast in createFromParcel.
        parcel.writeSerializable(this.extras != null ? new HashMap<>(this.extras) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenAppearAnalyticsData) {
                ScreenAppearAnalyticsData other = (ScreenAppearAnalyticsData)o;
                if (Intrinsics.areEqual(this.stateName, other.stateName) && Intrinsics.areEqual(this.pageName, other.pageName) && Intrinsics.areEqual(this.primaryCategory, other.primaryCategory) && Intrinsics.areEqual(this.subCategory1, other.subCategory1) && Intrinsics.areEqual(this.selfServeName, other.selfServeName) && Intrinsics.areEqual(this.extras, other.extras)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String first = this.stateName;
        // Fields are folded in declaration order with the factor 31, a null counting as 0; with
        // all six fields null the result is 0.
        int result = ((first != null ? first.hashCode() : 0) * 31 + (this.pageName != null ? this.pageName.hashCode() : 0)) * 31;
        String value = this.primaryCategory;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subCategory1;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.selfServeName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Map<String, String> extras = this.extras;
        return result + (extras != null ? extras.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ScreenAppearAnalyticsData(" + "stateName=" + this.stateName + ", pageName=" + this.pageName + ", primaryCategory=" + this.primaryCategory + ", subCategory1=" + this.subCategory1 + ", selfServeName=" + this.selfServeName + ", extras=" + this.extras + ")";
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public ScreenAppearAnalyticsData createFromParcel(Parcel parcel) {
            String stateName = e.f.a.b.e.s.d.a(parcel);
            // The remaining strings are read in the same order writeToParcel wrote them.
            String pageName = parcel.readString();
            String primaryCategory = parcel.readString();
            String subCategory1 = parcel.readString();
            String selfServeName = parcel.readString();
            // Extras written as null come back as null, and a non-null value must be the HashMap
            // that writeToParcel stored.
            HashMap extras = (HashMap) parcel.readSerializable();
            return new ScreenAppearAnalyticsData(stateName, pageName, primaryCategory, subCategory1, selfServeName, extras);
        }

        @Override
        public ScreenAppearAnalyticsData[] newArray(int size) {
            return new ScreenAppearAnalyticsData[size];
        }
    }

    /** The screen's names, category, sub-category and self-serve name, without extras. */
    public ScreenAppearAnalyticsData(String stateName, String pageName, String primaryCategory, String subCategory1, String selfServeName) {
        // Passes null extras, so writeToParcel stores a null serializable for such an instance.
        this(stateName, pageName, primaryCategory, subCategory1, selfServeName, null);
    }
}
