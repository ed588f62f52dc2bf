/*
 * Declares a final class with no fields, constructors or methods.
 */
package dispute.contracts;

public final class DisputeContractHelper {
}
