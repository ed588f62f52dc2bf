/*
 * Consumes the offer map fetched for an offer flow and decides whether to open one offer. It looks
 * up the list stored under the placement's key and takes its first offer. It drops that offer when
 * its campaign type is null or excluded, and otherwise opens it if the entitlements repository
 * grants access or the type needs none. The completion function runs after every response, whether
 * or not an offer was opened.
 */
package app.profile.offer;

import io.reactivex.functions.Consumer;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferPlacement;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import java.util.List;
import java.util.Map;

public final class OfferFetchHandler<T> implements Consumer<Map> {
    public final OfferNavigator $navigator;
    public final Function0 $onComplete;
    public final OfferPlacement $preferencesStore;
    public final EntitlementsRepository $repository;

    public OfferFetchHandler(OfferNavigator offerNavigator, OfferPlacement offerRequest, EntitlementsRepository entitlementsRepository, Function0 function0) {
        this.$navigator = offerNavigator;
        this.$preferencesStore = offerRequest;
        this.$repository = entitlementsRepository;
        this.$onComplete = function0;
    }

    @Override
    public void accept(Map map) {
        Intrinsics.checkExpressionValueIsNotNull(map, "response");
        // An empty map, or a missing or empty list for the key, skips straight to the completion
        // call.
        if (!map.isEmpty()) {
            // The placement's key selects which list in the map applies.
            List list = (List) map.get(this.$preferencesStore.key);
            if (list != null && !list.isEmpty()) {
                Intrinsics.checkNotNullParameter(list, "$this$getFirstOffer");
                // Only the first offer in the list counts; an empty list skips navigation.
                OfferJO offerJO = (OfferJO) list.get(0);
                OfferJO.CampaignTypeEnum campaignType = offerJO.getCampaignType();
                // A null campaign type is skipped.
                if (campaignType == null) {
                    offerJO = null;
                } else {
                // campaign types with ordinals 1 and 2 are never opened from here
                switch (campaignType.ordinal()) {
                    case 0:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        break;
                    case 1:
                    case 2:
                        offerJO = null;
                        break;
                    default:
                        // Any ordinal outside 0 to 14 throws, so every new enum constant needs a
                        // case in both switches.
                        throw new NoWhenBranchMatchedException();
                }
                }
                if (offerJO != null) {
                    // ordinals 0 and 3..9 are only opened when the repository allows it
                    boolean showWithoutEntitlement = true;
                    OfferJO.CampaignTypeEnum campaignType2 = offerJO.getCampaignType();
                    if (campaignType2 != null) {
                        // Worked case: ordinal 4 opens only when hasOfferAccess is true, ordinal
                        // 11 opens even without access, and ordinals 1 and 2 never reach this
                        // switch.
                        switch (campaignType2.ordinal()) {
                            case 0:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                showWithoutEntitlement = false;
                                break;
                            case 1:
                            case 2:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        // A null type would need access as well, but a null type has already
                        // been skipped above.
                        showWithoutEntitlement = false;
                    }
                    // hasOfferAccess is evaluated first, so it is called for every surviving
                    // offer, even those that would open without it.
                    if (this.$repository.hasOfferAccess() || showWithoutEntitlement) {
                        this.$navigator.navigateToOffer(offerJO);
                    }
                }
            }
        }
        // Completion runs even when the map is empty or no offer opens; a null function is
        // skipped.
        Function0 function0 = this.$onComplete;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
