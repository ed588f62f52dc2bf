/*
 * The two addresses an edit can target. Code switches on ordinals 0 and 1, so the order matters.
 */
package app.profile.address;

public enum AddressType {
    PRIMARY,
    MAILING
}
