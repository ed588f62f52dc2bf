/*
 * Stand-in for the Marketing Cloud push SDK's set-up result (see MarketingCloudSdk).
 */
package com.salesforce.marketingcloud;

public final class InitializationStatus {

    public enum Status {
        SUCCESS,
        COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
        FAILED
    }

    private final Status status;
    private final int playServicesStatus;

    InitializationStatus(Status status, int playServicesStatus) {
        this.status = status;
        this.playServicesStatus = playServicesStatus;
    }

    public Status status() {
        return status;
    }

    /** The Play services availability code seen during set-up (0 when available). */
    public int playServicesStatus() {
        return playServicesStatus;
    }
}
