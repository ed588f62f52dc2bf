package app.account.config;

/**
 * The server's feature switches as DashboardLoader names them; the application graph hands it its
 * FlagSource (app.flags.FlagSource extends this).
 */
public interface FeatureToggleConfig {
}
