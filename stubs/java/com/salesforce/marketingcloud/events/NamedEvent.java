/*
 * Stand-in for the Marketing Cloud push SDK's plain named event (see Event).
 */
package com.salesforce.marketingcloud.events;

import java.util.Map;

public final class NamedEvent implements Event {
    private final String name;
    private final Map<String, Object> attributes;

    public NamedEvent(String name, Map<String, Object> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Map<String, Object> attributes() {
        return attributes;
    }
}
