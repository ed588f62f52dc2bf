/*
 * Declares an empty final class with no fields or methods.
 */
package cardmanagement.confirmcvc.flow;

public final class CvcConstantsHolder {}
