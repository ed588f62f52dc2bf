/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.profile.model;

public final class AccountOverviewHolder {
}
