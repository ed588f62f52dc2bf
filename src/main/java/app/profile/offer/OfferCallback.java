/*
 * Reports whether an offer operation succeeded or failed, without a payload.
 */
package app.profile.offer;

public interface OfferCallback {
    void onSuccess();

    void onFailure();
}
