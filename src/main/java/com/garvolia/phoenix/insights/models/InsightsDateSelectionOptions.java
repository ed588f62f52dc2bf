/*
 * Enumerates date-range choices: default, a specific date, and month spans.
 */
package com.garvolia.phoenix.insights.models;

public enum InsightsDateSelectionOptions {
    DEFAULT,
    DATE,
    THIS_MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    TWELVE_MONTHS
}
