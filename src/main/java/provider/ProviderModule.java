/*
 * Empty class with no members; ProviderFactory only requires a non-null instance.
 */
package provider;

public final class ProviderModule {
}
