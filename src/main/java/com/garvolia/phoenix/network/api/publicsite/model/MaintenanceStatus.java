/*
 * Abstract Parcelable base for maintenance status types; the constructor taking a
 * DefaultConstructorMarker only delegates to the no-argument one.
 */
package com.garvolia.phoenix.network.api.publicsite.model;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MaintenanceStatus implements Parcelable {
    public MaintenanceStatus() {
    }

    public MaintenanceStatus(DefaultConstructorMarker marker) {
        this();
    }
}
