/*
 * Rx consumer for a map from offer placement keys to offer lists, bound to a MainPresenter and
 * three captured values. When $canShowOffer is false and the full-screen placement's first offer
 * has a campaign type with ordinal 1 or 2, it displays that offer, accepts it through the
 * presenter's mainInteractor and marks it shown in the local store. Every other path ends in
 * handleUrl with the captured placement and period flag.
 */
package app.home;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import app.account.cache.OfferPlacement;

import app.util2.ExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class OfferResponseHandler<T> implements Consumer {
    public final MainPresenter this$0;
    public final boolean $canShowOffer;
    public final String $offerPlacement;
    public final boolean $shouldSetOfferPeriod;

    public OfferResponseHandler(MainPresenter $receiver, boolean $canShowOffer, String $offerPlacement, boolean $shouldSetOfferPeriod) {
        this.this$0 = $receiver;
        this.$canShowOffer = $canShowOffer;
        this.$offerPlacement = $offerPlacement;
        this.$shouldSetOfferPeriod = $shouldSetOfferPeriod;
    }

    @Override
    public void accept(Object value) {
        Map response = (Map) value;
        // A true $canShowOffer skips the offer checks entirely and goes straight to handleUrl at
        // the end.
        if (!this.$canShowOffer) {
            Intrinsics.checkNotNullExpressionValue(response, "response");
            if (!response.isEmpty()) {
                // Only the first offer under the full-screen key is considered; a missing or empty
                // list falls through to handleUrl.
                List offers = (List) response.get(OfferPlacement.FULL_SCREEN.key);
                if (offers != null && !offers.isEmpty()) {
                    OfferJO offer = (OfferJO) offers.get(0);
                    if (offer != null) {
                        OfferJO.CampaignTypeEnum campaignType = offer.getCampaignType();
                        if (campaignType != null) {
                            int ordinal = campaignType.ordinal();
                            // Ordinal 1 shows the offer details and ordinal 2 shows the plain
                            // offer. Both then accept the offer, mark it shown and return, so
                            // handleUrl is not called. Any other ordinal, or a null campaign type,
                            // reaches handleUrl.
                            if (ordinal == 1) {
                                NavigationView view = (NavigationView) this.this$0.getView();
                                if (view != null) {
                                    view.showOfferDetails(offer);
                                }
                                ExtensionsKt.acceptOffer$default(this.this$0.mainInteractor, offer, null, 2, null);
                                this.this$0.localStore.markOfferShown();
                                return;
                            }
                            if (ordinal == 2) {
                                NavigationView view = (NavigationView) this.this$0.getView();
                                if (view != null) {
                                    view.showOffer(offer);
                                }
                                ExtensionsKt.acceptOffer$default(this.this$0.mainInteractor, offer, null, 2, null);
                                this.this$0.localStore.markOfferShown();
                                return;
                            }
                        }
                        this.this$0.handleUrl(this.$offerPlacement, this.$shouldSetOfferPeriod);
                        return;
                    }
                }
                this.this$0.handleUrl(this.$offerPlacement, this.$shouldSetOfferPeriod);
                return;
            }
        }
        this.this$0.handleUrl(this.$offerPlacement, this.$shouldSetOfferPeriod);
    }
}
