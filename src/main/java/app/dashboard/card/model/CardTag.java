/*
 * Empty final class with no members or behaviour of its own.
 */
package app.dashboard.card.model;

public final class CardTag {
}
