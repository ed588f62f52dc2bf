/*
 * Empty final class with no members in the two-factor navigation package.
 */
package app.twofa.verify.nav;

public final class TwoFANavHelper {
}
