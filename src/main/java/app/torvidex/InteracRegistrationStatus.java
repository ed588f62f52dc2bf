/*
 * Lists the states an Interac registration can be in.
 */
package app.torvidex;

public enum InteracRegistrationStatus {
    Pending,
    Active,
    UnderReview,
    NotActive,
    LinkExpired,
    Expired,
    Declined
}
