/*
 * Declares an empty interface with no members or constants.
 */
package provider;

public interface ProviderContract {
}
