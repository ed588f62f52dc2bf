/*
 * Immutable holder for the data behind the method list: section titles, the items of each section
 * and a list of method string ids, compared and hashed field by field.
 * VerifyMethodsFragment.showPresenterState hands it to the list adapter.
 */
package app.accountverify;

import java.util.List;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationMethods {
    public final List<Integer> methodStringIds;
    public final List<List<VerificationMethodItem>> sectionData;
    public final List<Integer> sectionTitles;
    /**
     * Parameters arrive as sectionTitles, sectionData, methodStringIds in that order, and none may
     * be null.
     */
    public VerificationMethods(List<Integer> list, List<? extends List<VerificationMethodItem>> list2, List<Integer> list3) {
        Intrinsics.checkNotNullParameter(list, "sectionTitles");
        Intrinsics.checkNotNullParameter(list2, "sectionData");
        Intrinsics.checkNotNullParameter(list3, "methodStringIds");
        this.sectionTitles = list;
        // The cast only narrows the wildcard element type; the list itself is stored as given,
        // with no copy, so later changes by the caller show through.
        this.sectionData = (List<List<VerificationMethodItem>>) (List) list2;
        this.methodStringIds = list3;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerificationMethods) && Intrinsics.areEqual(this.sectionTitles, ((VerificationMethods) obj).sectionTitles) && Intrinsics.areEqual(this.sectionData, ((VerificationMethods) obj).sectionData) && Intrinsics.areEqual(this.methodStringIds, ((VerificationMethods) obj).methodStringIds));
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.sectionTitles;
        int i = 0;
        // Combines the three list hashes with the 31 multiplier, counting a null list as 0.
        int hashCode = ((list != null ? list.hashCode() : 0) * 31) + (this.sectionData != null ? this.sectionData.hashCode() : 0);
        List<Integer> list2 = this.methodStringIds;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.newStringBuilder("AccountVerificationMethods(sectionTitles=");
        builder.append(this.sectionTitles);
        builder.append(", sectionData=");
        builder.append(this.sectionData);
        builder.append(", methodStringIds=");
        builder.append(this.methodStringIds);
        builder.append(")");
        // Output reads AccountVerificationMethods(...) with the three lists in field order.
        return builder.toString();
    }
}
