/*
 * Declares one method that returns an item's display text.
 */
package com.garvolia.phoenix.insights.models;

public interface GraphItem {
    String getText();
}
