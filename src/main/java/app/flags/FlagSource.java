/*
 * Declares a feature-toggle source with primary and secondary switch queries.
 */
package app.flags;

public interface FlagSource extends app.account.config.FeatureToggleConfig {
  boolean isPrimaryEnabled();
  boolean isSecondaryEnabled();
}
