/*
 * Callback that receives a string together with the selected account type.
 */
package app.ui.common;

public interface AccountTypeListener {
    void onAccountTypeSelected(String str, AccountType accountType);
}
