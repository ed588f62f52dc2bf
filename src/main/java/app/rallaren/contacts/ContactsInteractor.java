/*
 * Holds what the contacts code needs: the account and profile image repositories, the two requests
 * from app.network.request.rallaren, the account and entitlements calls, and a local store. All
 * seven fields are final and set only in the constructor, so an instance keeps the same
 * dependencies for its whole life. The class has no methods and does no work of its own.
 */
package app.rallaren.contacts;

import app.account.cache.AccountRepository;
import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.network.request.PcfAccountCall;
import app.network.request.rallaren.RallarenRequest;
import app.network.request.rallaren.RallarenStatusRequest;
import app.session2.LocalStore;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ContactsInteractor {
    public final AccountRepository accountRepository;
    public final ProfileImageRepository profileImageRepository;
    public final RallarenRequest rallarenRequest;
    public final RallarenStatusRequest rallarenStatusRequest;
    public final PcfAccountCall pcfAccountCall;
    public final GetEntitlementsCall getEntitlementsCall;
    public final LocalStore localStore;

    /**
     * Each argument is stored as passed, with no null check, so a null argument stays null in its
     * field.
     */
    public ContactsInteractor(AccountRepository accountRepository, ProfileImageRepository profileImageRepository, RallarenRequest rallarenRequest, RallarenStatusRequest rallarenStatusRequest, PcfAccountCall pcfAccountCall, GetEntitlementsCall getEntitlementsCall, LocalStore localStore) {
        this.accountRepository = accountRepository;
        this.profileImageRepository = profileImageRepository;
        this.rallarenRequest = rallarenRequest;
        this.rallarenStatusRequest = rallarenStatusRequest;
        this.pcfAccountCall = pcfAccountCall;
        this.getEntitlementsCall = getEntitlementsCall;
        this.localStore = localStore;
    }
}
