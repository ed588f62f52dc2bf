/*
 * Declares an empty interface with no methods to implement.
 */
package cardmanagement.confirmcvc.flow;

public interface CvcFlowMarker {}
