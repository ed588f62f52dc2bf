/*
 * Three account kinds: normal, joint user and joint partner.
 */
package app.ui.common;

public enum AccountType {
    NORMAL,
    JOINT_USER,
    JOINT_PARTNER,
}
