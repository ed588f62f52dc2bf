/*
 * Marker interface in the email flow package, declaring no methods.
 */
package app.profile.email.flow;

public interface EmailFlowListener {}
