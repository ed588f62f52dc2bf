/*
 * Holds an authorized user's customer id, name and masked account number as an immutable value.
 * equals, hashCode and toString all cover the same three fields in the same order, so instances
 * compare by content and can serve as map keys.
 */
package app.dashboard.model;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedUserOverviewData {
    public final String customerId;
    public final String name;
    public final String maskAccountNumber;

    public AuthorizedUserOverviewData(String customerId, String name, String maskAccountNumber) {
        AppUtils.checkNotNullParameters(customerId, "customerId", name, "name", maskAccountNumber, "maskAccountNumber");
        this.customerId = customerId;
        this.name = name;
        this.maskAccountNumber = maskAccountNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthorizedUserOverviewData) {
                AuthorizedUserOverviewData authorizedUserOverviewData = (AuthorizedUserOverviewData) obj;
                // Field-by-field comparison; areEqual also treats two nulls as equal.
                if (Intrinsics.areEqual((Object) this.customerId, (Object) authorizedUserOverviewData.customerId) && Intrinsics.areEqual((Object) this.name, (Object) authorizedUserOverviewData.name) && Intrinsics.areEqual((Object) this.maskAccountNumber, (Object) authorizedUserOverviewData.maskAccountNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String customerId = this.customerId;
        // Combines the hashes as ((customerId*31)+name)*31+maskAccountNumber; e.g. hashes 1, 2 and
        // 3 give (31+2)*31+3 = 1026.
        int withCustomerId = (customerId != null ? customerId.hashCode() : 0) * 31;
        String name = this.name;
        int withName = (withCustomerId + (name != null ? name.hashCode() : 0)) * 31;
        String maskAccountNumber = this.maskAccountNumber;
        return withName + (maskAccountNumber != null ? maskAccountNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds "AuthorizedUserOverviewData(customerId=…, name=…, maskAccountNumber=…)"; the last
        // value and the closing parenthesis are handed to appendAndBuild.
        StringBuilder builder = AppUtils.newBuilder("AuthorizedUserOverviewData(customerId=");
        builder.append(this.customerId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", maskAccountNumber=");
        return AppUtils.appendAndBuild(builder, this.maskAccountNumber, ")");
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getMaskAccountNumber() {
        return maskAccountNumber;
    }
}
