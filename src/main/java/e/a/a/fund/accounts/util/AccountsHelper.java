/*
 * Declares a final class with no fields or methods.
 */
package e.a.a.fund.accounts.util;

public final class AccountsHelper {
}
