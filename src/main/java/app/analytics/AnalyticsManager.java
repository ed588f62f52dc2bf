package app.analytics;

import app.network.interceptor.CommonParams;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Tracking entry points. In AnalyticsManagerImpl only trackEvent goes to Firebase; the others go
 * through FontLoader.
 */
public interface AnalyticsManager {
  CommonParams getCommonParams();

  void trackStateWithPairs(String stateName, List<Pair<String, String>> dataPairsList);


  void trackEvent(AnalyticsEvent params, HashMap<String, Object> contextData);

  /**
   * In AnalyticsManagerImpl, variable replaces {var1} in the state name and string extras, and
   * extras is modified in place.
   */
  void trackStateWithVar(AnalyticsState params, HashMap<String, Object> extras, String variable);

  void trackSelfServeInitiation(String selfServeName);

  void trackSelfServeCompletion(String selfServeName);

  void trackState(ScreenAppearAnalyticsData params);

  void trackActionData(ActionAnalyticsData params);

  void trackFileDownload(String fileDownloadName);

  void trackAction(AnalyticsAction action, HashMap<String, Object> contextData);

  /**
   * A named event with its pairs, as the screens record one: the same record as
   * trackStateWithPairs.
   */
  default void trackEvent(String name, List<Pair<String, String>> dataPairsList) {
    trackStateWithPairs(name, dataPairsList);
  }

  /** The same record, with the pairs as a map (key to value). */
  default void trackEvent(String name, java.util.Map<String, String> data) {
    List<Pair<String, String>> pairs = new java.util.ArrayList<>();
    for (java.util.Map.Entry<String, String> e : data.entrySet()) {
      pairs.add(new Pair<>(e.getKey(), e.getValue()));
    }
    trackStateWithPairs(name, pairs);
  }

  /*
   * The calls above under the names some callers make them by.
   */

  /** A screen shown (trackState). */
  default void track(ScreenAppearAnalyticsData params) {
    trackState(params);
  }

  default void trackScreen(ScreenAppearAnalyticsData params) {
    trackState(params);
  }

  default void trackScreenAppear(ScreenAppearAnalyticsData params) {
    trackState(params);
  }

  default void trackScreenData(ScreenAppearAnalyticsData params) {
    trackState(params);
  }

  default void trackScreenViewed(ScreenAppearAnalyticsData params) {
    trackState(params);
  }

  /** An action with its data (trackActionData). */
  default void track(ActionAnalyticsData params) {
    trackActionData(params);
  }

  /** A self-serve flow begins (trackSelfServeInitiation). */
  default void trackFlowStart(String selfServeName) {
    trackSelfServeInitiation(selfServeName);
  }

  /** The closing tap of a finished self-serve flow (trackSelfServeCompletion). */
  default void trackClick(String selfServeName) {
    trackSelfServeCompletion(selfServeName);
  }

  /** A state whose name and values take the account number for {var1} (trackStateWithVar). */
  default void trackWithAccountNumber(AnalyticsState params, HashMap<String, Object> extras, String accountNumber) {
    trackStateWithVar(params, extras, accountNumber);
  }

  /** The session's values that tracking sends (getCommonParams). */
  default CommonParams getSessionData() {
    return getCommonParams();
  }

  /** trackStateWithPairs with the pairs as a map (key to value), as the photo and card-holder screens pass them. */
  default void trackStateWithPairs(String stateName, java.util.Map<String, String> data) {
    trackEvent(stateName, data);
  }

  /** A named action without data of its own (trackActionData with an empty map). */
  default void trackAction(String actionName) {
    trackActionData(new ActionAnalyticsData(actionName, new HashMap<String, String>()));
  }

  /** A named state with its values as a map (the same record as trackEvent with a map). */
  default void trackState(String stateName, java.util.Map<String, String> data) {
    trackEvent(stateName, data);
  }

  /** A named event with no data. */
  default void trackEvent(String name) {
    trackStateWithPairs(name, new java.util.ArrayList<Pair<String, String>>());
  }

  /** An action with its values (the payee search sends its query so). */
  default void trackCustomEvent(String actionName, java.util.Map<String, String> data) {
    trackActionData(new ActionAnalyticsData(actionName, data));
  }

  /** A named action with its context values, each sent as text (the topic picker's "apply" link). */
  default void trackAction(String actionName, java.util.Map<String, ?> contextData) {
    HashMap<String, String> data = new HashMap<>();
    for (java.util.Map.Entry<String, ?> e : contextData.entrySet()) {
      data.put(e.getKey(), String.valueOf(e.getValue()));
    }
    trackActionData(new ActionAnalyticsData(actionName, data));
  }

  /** An action with its data (trackActionData), as the dispute screen sends it. */
  default void trackAction(ActionAnalyticsData params) {
    trackActionData(params);
  }

  /** The submitting tap of a self-serve flow (trackSelfServeCompletion). */
  default void sendButtonClick(String selfServeName) {
    trackSelfServeCompletion(selfServeName);
  }

  /** An action with no context of its own (the PC Optimum link screen's buttons). */
  default void trackAction(AnalyticsAction action) {
    trackAction(action, new HashMap<String, Object>());
  }

  /** A page shown, under the screen state that names it (the PC Optimum link screen's loading page). */
  default void trackPage(AnalyticsState page) {
    trackStateWithVar(page, new HashMap<String, Object>(), null);
  }
}
