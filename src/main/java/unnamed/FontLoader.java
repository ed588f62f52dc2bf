package unnamed;

import android.content.Context;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.garvolia.phoenix.api.swagger.models.MediaJO;
import com.garvolia.phoenix.api.swagger.models.MediaPhraseJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.api.swagger.models.PresentationJO;

import java.util.List;
import java.util.Map;

/**
 * Static helpers that the code calls under this one name. The tracking calls hand on to the mobile
 * analytics library (states and actions with their context data); the offer helpers read the
 * offer's first presentation.
 */
public final class FontLoader {

    private FontLoader() {
    }

    /** Gives the analytics library the application's context, before any tracking call. */
    public static void init(Context context) {
        Config.setContext(context);
    }

    public static void trackState(String state, Map<String, Object> contextData) {
        Analytics.trackState(state, contextData);
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
        Analytics.trackAction(action, contextData);
    }

    /** The title phrase of the offer's first presentation, or null. */
    public static String getOfferTitle(OfferJO offer) {
        PresentationJO presentation = firstPresentation(offer);
        MediaPhraseJO phrases = presentation != null ? presentation.getMediaPhrases() : null;
        return phrases != null ? phrases.get1() : null;
    }

    /** Where the offer's first presentation is placed, or null. */
    public static String getPlacementPoint(OfferJO offer) {
        PresentationJO presentation = firstPresentation(offer);
        return presentation != null ? presentation.getPresentationPoint() : null;
    }

    private static PresentationJO firstPresentation(OfferJO offer) {
        MediaJO media = offer.getMedia();
        List<PresentationJO> presentations = media != null ? media.getPresentationList() : null;
        return presentations != null && !presentations.isEmpty() ? presentations.get(0) : null;
    }
}
