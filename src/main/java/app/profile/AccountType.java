/*
 * Two account kinds, credit or chequing, with no extra data.
 */
package app.profile;

public enum AccountType {
    CREDIT,
    CHEQUING;

    AccountType() {
    }
}
