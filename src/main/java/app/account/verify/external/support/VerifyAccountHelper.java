/*
 * Declares an empty final class with no members and no behaviour.
 */
package app.account.verify.external.support;

public final class VerifyAccountHelper {

}
