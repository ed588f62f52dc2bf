/*
 * Empty module object passed to AnalyticsFactory and EventTrackerFactory as their module.
 */
package app.di.module;

public final class ProvidersModule {
}
