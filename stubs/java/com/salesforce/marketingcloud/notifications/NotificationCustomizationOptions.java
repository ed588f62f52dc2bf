/*
 * Stand-in for the Marketing Cloud push SDK's notification settings (see
 * com.salesforce.marketingcloud.MarketingCloudSdk): the app's builder of each push notification.
 */
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {
    public final NotificationManager.NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationManager.NotificationBuilder builder) {
        this.notificationBuilder = builder;
    }

    public static NotificationCustomizationOptions create(NotificationManager.NotificationBuilder builder) {
        return new NotificationCustomizationOptions(builder);
    }
}
