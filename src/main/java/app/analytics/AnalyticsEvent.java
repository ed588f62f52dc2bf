package app.analytics;

/**
 * trackEvent parses jsonData as a JSON object, so each value must be an object literal, even if
 * empty as in "{}".
 */
public enum AnalyticsEvent {
  /**
   * login
   */ LOGIN("login", "{}"), SIGNUP("sign_up", "{}"), APPLY_APPLICATION(
      "Applications", "{\"apply\": \"yes\"}"), EXISTING_USER("Applications",
      "{\"existinguser\": \"yes\"}");
  public final String eventName;
  public final String jsonData;

  AnalyticsEvent(String eventName, String jsonData) {
    this.eventName = eventName;
    this.jsonData = jsonData;
  }
}
