/*
 * Bundles nine collaborators for payment history: the card history, balance, account and schedule
 * calls, the entitlements and customer calls, the card-details call, a profile-image repository
 * and PcfAccountCall. The constructor stores each reference unchanged in a public final field and
 * makes no call on any of them.
 */
package app.payments.history;

import app.account.cache.ProfileImageRepository;
import app.api.entitlements.GetEntitlementsCall;
import app.network.request.GetCustomerCall;
import app.network.request.PcfAccountCall;
import app.network.request.account.card.CardAccountCall;
import app.network.request.account.card.CardBalanceCall;
import app.network.request.account.card.CardHistoryCall;
import app.network.request.account.card.CardScheduleCall;
import app.network.request.cards.CardDetailsCall;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class PaymentHistoryInteractor {
    public final CardHistoryCall cardHistoryCall;
    public final CardBalanceCall cardBalanceCall;
    public final CardAccountCall cardAccountCall;
    public final CardScheduleCall cardScheduleCall;
    /**
     * GetEntitlementsCall is the type EntitlementsCallFactory.get() builds, one new instance per
     * get().
     */
    public final GetEntitlementsCall getEntitlementsCall;
    public final GetCustomerCall getCustomerCall;
    /**
     * CardDetailsCall only holds a CardApi, Gson, the session header interceptor, SessionManager
     * and CommonParams. It has no request method of its own.
     */
    public final CardDetailsCall cardDetailsCall;
    public final ProfileImageRepository profileImageRepository;
    public final PcfAccountCall pcfAccountCall;

    /**
     * No argument is checked, so a null is stored and fails only where that field is first used.
     */
    public PaymentHistoryInteractor(CardHistoryCall cardHistoryCall, CardBalanceCall cardBalanceCall, CardAccountCall cardAccountCall, CardScheduleCall cardScheduleCall, GetEntitlementsCall getEntitlementsCall, GetCustomerCall getCustomerCall, CardDetailsCall cardDetailsCall, ProfileImageRepository profileImageRepository, PcfAccountCall pcfAccountCall) {
        this.cardHistoryCall = cardHistoryCall;
        this.cardBalanceCall = cardBalanceCall;
        this.cardAccountCall = cardAccountCall;
        this.cardScheduleCall = cardScheduleCall;
        this.getEntitlementsCall = getEntitlementsCall;
        this.getCustomerCall = getCustomerCall;
        this.cardDetailsCall = cardDetailsCall;
        this.profileImageRepository = profileImageRepository;
        this.pcfAccountCall = pcfAccountCall;
    }
}
