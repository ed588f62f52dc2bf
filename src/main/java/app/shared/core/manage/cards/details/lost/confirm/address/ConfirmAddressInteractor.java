package app.shared.core.manage.cards.details.lost.confirm.address;

import app.api.uniqueid.GetCardMailingAddressCall;
import app.api.uniqueid.LostCardCall;
import app.api.uniqueid.NewCardCall;

/**
 * The address screen's calls: the card's mailing address, the lost-card report that orders a
 * replacement, and the new-card order of a damaged card (sent with its CVC).
 */
public final class ConfirmAddressInteractor {
    public final GetCardMailingAddressCall mailingAddressCall;
    public final LostCardCall lostCardCall;
    public final NewCardCall newCardCall;

    public ConfirmAddressInteractor(GetCardMailingAddressCall mailingAddressCall, LostCardCall lostCardCall, NewCardCall newCardCall) {
        this.mailingAddressCall = mailingAddressCall;
        this.lostCardCall = lostCardCall;
        this.newCardCall = newCardCall;
    }
}
