/*
 * Stand-in for the Marketing Cloud push SDK's analytics event (see MarketingCloudSdk): a name and
 * its attributes. EventTracker (the app's own file in this package) builds them.
 */
package com.salesforce.marketingcloud.events;

import java.util.Map;

public interface Event {
    String name();

    Map<String, Object> attributes();
}
