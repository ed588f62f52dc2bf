/*
 * Declares an empty interface that has no methods or constants.
 */
package dispute.factories;

public interface DisputeModule {
}
