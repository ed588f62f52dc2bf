/*
 * Final class that declares no members beyond its implicit constructor.
 */
package app.dispute.contract;

public final class DisputeContractHolder {
}
