/*
 * Declares an empty interface that adds no methods to any type that implements it.
 */
package app.account.verify.external.support;

public interface VerifyAccountMarker {}
