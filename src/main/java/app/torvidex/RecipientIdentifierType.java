/*
 * The three ways a recipient can be identified.
 */
package app.torvidex;

public enum RecipientIdentifierType {
    EMAIL,
    UNIQUE_USER,
    PHONE_NUMBER
}
