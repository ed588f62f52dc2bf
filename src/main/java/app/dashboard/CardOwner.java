/*
 * Two-valued owner tag, MINE or PARTNER; code switching on it must handle both.
 */
package app.dashboard;

public enum CardOwner {
    MINE,

    PARTNER
}
