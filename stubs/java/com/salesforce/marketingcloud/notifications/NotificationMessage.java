/*
 * Stand-in for the Marketing Cloud push SDK's received push message (see
 * com.salesforce.marketingcloud.MarketingCloudSdk): the app reads its deep-link path.
 */
package com.salesforce.marketingcloud.notifications;

public final class NotificationMessage {
    private final String url;

    public NotificationMessage(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
