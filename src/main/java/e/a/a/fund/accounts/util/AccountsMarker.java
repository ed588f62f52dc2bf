/*
 * Declares an interface with no methods for classes to implement.
 */
package e.a.a.fund.accounts.util;

public interface AccountsMarker {
}
