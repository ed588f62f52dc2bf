/*
 * Stand-in for a string helper of the Marketing Cloud push SDK that stands under its shrunk name
 * (see com.salesforce.marketingcloud.MarketingCloudSdk). The app passes it an optional string read
 * from JSON, where a missing value reads as "": that empty text becomes null.
 */
package com.salesforce.marketingcloud.f;

public final class m {
    private m() {
    }

    public static String b(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
