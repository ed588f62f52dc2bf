/*
 * Holds one shared integer constant, ONE_DOLLAR, with the value 100.
 */
package com.garvolia.phoenix.insights.models;

public final class GraphModelsKt {
    public static final int ONE_DOLLAR = 100;
}
