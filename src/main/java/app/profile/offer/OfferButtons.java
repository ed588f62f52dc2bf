/*
 * Chooses which navigation buttons an offer shows and the action each triggers, keyed on the
 * offer's campaign type. The three maps are shared constants built once, and toButtonMap returns
 * one of them by reference or null.
 */
package app.profile.offer;

import app.dashboard.model.CollectionUtils;
import app.ui.common.NavButton;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class OfferButtons {
    /**
     * Kotlin mapOf with several pairs keeps insertion order, so iteration yields BUTTON_1 before
     * BUTTON_2.
     */
    public static final Map<NavButton, OfferAction> acceptDeclineButtons = MapsKt.mapOf(
          new Pair<>(NavButton.BUTTON_1, OfferAction.ACCEPT),
          new Pair<>(NavButton.BUTTON_2, OfferAction.DECLINE));
    public static final Map<NavButton, OfferAction> declineDeferButtons = MapsKt.mapOf(
          new Pair<>(NavButton.BUTTON_1, OfferAction.DECLINE),
          new Pair<>(NavButton.BUTTON_2, OfferAction.DEFER));

    public static final Map<NavButton, OfferAction> declineButtons =
          MapsKt.mapOf(new Pair<>(NavButton.BUTTON_1, OfferAction.DECLINE));

    public static final Map<NavButton, OfferAction> toButtonMap(OfferJO.CampaignTypeEnum $this$toButtonMap) {
        Intrinsics.checkNotNullParameter($this$toButtonMap, "$this$toButtonMap");
        // cases are ordinals of OfferJO.CampaignTypeEnum
        switch ($this$toButtonMap.ordinal()) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
                // For example, ordinal 0 gets accept on BUTTON_1 and decline on BUTTON_2.
                return acceptDeclineButtons;
            case 1:
            case 2:
            case 12:
                // These campaign types get no button map, so callers must handle null.
                return null;
            case 8:
                // Ordinal 8 gets decline on BUTTON_1 and defer on BUTTON_2; ordinal 9 below gets
                // only decline on BUTTON_1.
                return declineDeferButtons;
            case 9:
                return declineButtons;
            default:
                // Any ordinal not listed above throws rather than falling back to a default map.
                throw new NoWhenBranchMatchedException();
        }
    }
}
