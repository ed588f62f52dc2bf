/*
 * Interface that declares no methods, constants or nested types.
 */
package app.dispute.contract;

public interface DisputeContract {
}
