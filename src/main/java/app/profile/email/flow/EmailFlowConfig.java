/*
 * Empty final class in the email flow package, with no state or behaviour.
 */
package app.profile.email.flow;

public final class EmailFlowConfig {}
