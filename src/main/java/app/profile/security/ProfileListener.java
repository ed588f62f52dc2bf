/*
 * Marker interface in the profile security package, declaring no methods.
 */
package app.profile.security;

public interface ProfileListener {}
