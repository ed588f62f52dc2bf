/*
 * Empty final class in the profile security package, with no state.
 */
package app.profile.security;

public final class ProfileHelper {}
