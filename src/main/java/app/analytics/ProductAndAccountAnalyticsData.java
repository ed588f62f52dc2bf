/*
 * Carries a string-to-string analytics map between Android components by writing it into a Parcel
 * and rebuilding it on the other side. The Creator builds instances in two ways: from a product
 * name and an account type stored under fixed keys, or from a Parcel. A Parcel must have the
 * layout writeToParcel produces: an entry count followed by each key and value as strings.
 * Equality, hashing and the text form all depend only on the map.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class ProductAndAccountAnalyticsData implements Parcelable {
    public static final Creator CREATOR = new Creator();
    /**
     * Returned as-is by getContextData, so changes made through that reference show up in later
     * writes to a Parcel.
     */
    public final HashMap<String, String> analyticsMap;

    public ProductAndAccountAnalyticsData(HashMap<String, String> analyticsMap) {
        this.analyticsMap = analyticsMap;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The count goes first so the Parcel constructor knows how many key/value pairs follow.
        // Null keys or values are written too, but the reader drops those pairs, so a round trip
        // can come back with fewer entries.
        parcel.writeInt(this.analyticsMap.size());
        for (Map.Entry<String, String> entry : this.analyticsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            parcel.writeString(key);
            parcel.writeString(value);
        }

    }

    public ProductAndAccountAnalyticsData(Parcel parcel) {
        HashMap<String, String> temp = new HashMap<>();
        // The entry count comes first, followed by key/value pairs; pairs with a null part are skipped
        int entriesCount = parcel.readInt();
        // i counts pairs from 1, and a count of 0 or below reads nothing and leaves the map empty.
        // For a count of 2 the loop reads four strings and stops once i reaches 2.
        int i = 1;
        if (entriesCount >= 1) {
            while(true) {
                String key = parcel.readString();
                String value = parcel.readString();
                if (key != null && value != null) {
                    // A repeated key keeps the value read last.
                    String str = temp.put(key, value);
                }

                if (i == entriesCount) {
                    break;
                }

                ++i;
            }
        }

        this.analyticsMap = temp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductAndAccountAnalyticsData) {
                ProductAndAccountAnalyticsData other = (ProductAndAccountAnalyticsData)o;
                if (Intrinsics.areEqual(this.analyticsMap, other.analyticsMap)) {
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
        HashMap<String, String> map = this.analyticsMap;
        // A null map hashes to 0, which agrees with equals treating two null maps as equal.
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProductAndAccountAnalyticsData(" + "analyticsMap=" + this.analyticsMap + ")";
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        // Each set bit in mask replaces the matching argument with null
        public static ProductAndAccountAnalyticsData createDefault(Creator creator, String productName, String accountType, int mask) {
            // Example: mask 1 drops productName, so the map holds only cd.accountType; mask 3
            // drops both and gives an empty map.
            return creator.create((mask & 1) != 0 ? null : productName, (mask & 2) != 0 ? null : accountType);
        }

        @Override
        public ProductAndAccountAnalyticsData createFromParcel(Parcel parcel) {
            return new ProductAndAccountAnalyticsData(parcel);
        }

        @Override
        public ProductAndAccountAnalyticsData[] newArray(int size) {
            return new ProductAndAccountAnalyticsData[size];
        }

        /**
         * Each non-null argument goes in under its fixed cd. key, so the map ends up with zero,
         * one or two entries.
         */
        public final ProductAndAccountAnalyticsData create(String productName, String accountType) {
            HashMap<String, String> analyticsMap = new HashMap<>();
            if (productName != null) {
                String str = analyticsMap.put("cd.productName", productName);
            }

            if (accountType != null) {
                String str = analyticsMap.put("cd.accountType", accountType);
            }

            return new ProductAndAccountAnalyticsData(analyticsMap);
        }

    }

    /** The analytics map, under the name the activation code screen reads it by. */
    public HashMap<String, String> getContextData() {
        // Hands back the field itself, so callers share the same map this object writes to a
        // Parcel.
        return analyticsMap;
    }
}
