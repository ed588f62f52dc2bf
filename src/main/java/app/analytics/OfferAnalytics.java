/*
 * Reports one offer as a state under the caller's event name, with five cd.* pairs: title, body,
 * template code, placement point and campaign type. Each of the first four becomes an empty string
 * when missing, so the pair list always has five entries.
 */
package app.analytics;

import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.MediaPhraseJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import app.dashboard.model.CollectionUtils;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import unnamed.FontLoader;

public final class OfferAnalytics {

  public static final void trackOffer(String eventName, OfferJO offer, AnalyticsManager analyticsManager) {
    Pair[] pairs = new Pair[5];
    String title = FontLoader.getOfferTitle(offer);
    pairs[0] = new Pair<>("cd.offerTitle", title == null ? "" : title);
    MediaJO media = offer.getMedia();
    List<PresentationJO> presentationList;
    PresentationJO presentation;
    MediaPhraseJO mediaPhrases;
    String body;
    // Body and template code both come from the first presentation only; an empty or null list, or
    // missing media phrases, gives an empty body.
    if (media != null && (presentationList = media.getPresentationList()) != null
        && (presentation = CollectionsKt.getOrNull(presentationList, 0)) != null
        && (mediaPhrases = presentation.getMediaPhrases()) != null) {
      body = mediaPhrases.get2();
    } else {
      body = null;
    }
    pairs[1] = new Pair<>("cd.offerBody", body == null ? "" : body);
    PresentationJO firstPresentation = media != null && media.getPresentationList() != null
        ? CollectionsKt.getOrNull(media.getPresentationList(), 0) : null;
    String templateCode = firstPresentation != null ? firstPresentation.getTemplateCode() : null;
    pairs[2] = new Pair<>("cd.templateName", templateCode == null ? "" : templateCode);
    String placementPoint = FontLoader.getPlacementPoint(offer);
    pairs[3] = new Pair<>("cd.placementPoint", placementPoint != null ? placementPoint : "");
    pairs[4] = new Pair<>("cd.campaignType", offer.getCampaignType().getValue());
    // Sent through trackStateWithPairs, which in AnalyticsManagerImpl adds the common context and
    // sends the result as an action.
    analyticsManager.trackStateWithPairs(eventName , kotlin.collections.CollectionsKt.listOf(pairs));
  }
}
