/*
 * Exposes the entitlements call; both account providers in this package implement it.
 */
package app.torvidex;

import app.api.entitlements.GetEntitlementsCall;

public interface AccountPartialEntitlementsSource {
    GetEntitlementsCall getAccountPartialEntitlementsCommand();
}
