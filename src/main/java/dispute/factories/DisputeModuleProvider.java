/*
 * Declares an empty final class; the factories only need a non-null instance of it.
 */
package dispute.factories;

public final class DisputeModuleProvider {
}
