/*
 * Enumerates graph display modes: none, month, week or day.
 */
package com.garvolia.phoenix.insights.models;

public enum InsightsGraphDisplay {
    NONE,
    MONTH,
    WEEK,
    DAY
}
