/*
 * Interface with no members in the two-factor verification navigation package.
 */
package app.twofa.verify.nav;

public interface TwoFAStep {
}
