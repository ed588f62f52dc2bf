package app.network.request.campaign;

/**
 * The campaign command that an offer interactor may hand out (OfferInteractor.getCampaignCommand);
 * the profile edit screen's interactor has none, so nothing more of it is asked for.
 */
public final class CampaignCommand {
}
