/*
 * Actions an offer button can trigger, assigned per button in OfferButtons.
 */
package app.profile.offer;

public enum OfferAction {
    ACCEPT,
    DECLINE,
    DEFER
}
