package com.garvolia.phoenix.ui;

/**
 * The four tabs of the main screen's bottom bar, in their order there.
 */
public enum NavigationTabs {
    HOME,
    INSIGHTS,
    CARDS,
    MORE
}
