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
      "{\"existinguser\": \"yes\"}"),
  /**
   * the reset-access screen offers password sign-in to turn instant sign-in back on
   */ BIOMETRICS_SHOW_DIALOG_SIGNIN("biometrics_show_dialog_signin", "{}");
  public final String eventName;
  public final String jsonData;

  AnalyticsEvent(String eventName, String jsonData) {
    this.eventName = eventName;
    this.jsonData = jsonData;
  }
}
