/*
 * An empty interface that declares no methods for implementers to provide.
 */
package app.profile.model;

public interface AccountOverviewState {
}
