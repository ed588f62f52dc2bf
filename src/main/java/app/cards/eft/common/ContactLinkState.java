/*
 * Final class with no fields or methods beyond its implicit default constructor.
 */
package app.cards.eft.common;

public final class ContactLinkState {
}
