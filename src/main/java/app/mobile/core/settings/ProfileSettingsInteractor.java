/*
 * Bundles the dependencies that the profile settings flow shares: the local store for the customer
 * id and tax state, the entitlements call from which the presenter builds two Singles, and the
 * missing-tax call. It has no behaviour of its own; the presenter, EntitlementsZipper and
 * MissingTaxMapper read its fields directly.
 */
package app.mobile.core.settings;

import app.api.entitlements.GetEntitlementsCall;
import app.tax.calls.GetMissingTaxInformationCall;
import app.session2.LocalStore;

public final class ProfileSettingsInteractor {

    public final LocalStore localStore;
    public final GetEntitlementsCall entitlementsCommand;
    public final GetMissingTaxInformationCall missingTaxCommand;

    public ProfileSettingsInteractor(LocalStore localStore, GetEntitlementsCall getAccountPartialEntitlementsCommand, GetMissingTaxInformationCall getMissingTaxInformationCommand) {
        this.localStore = localStore;
        this.entitlementsCommand = getAccountPartialEntitlementsCommand;
        this.missingTaxCommand = getMissingTaxInformationCommand;
    }
}
