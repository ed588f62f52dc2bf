package app.analytics;

/**
 * Analytics actions. eventName is the tracked name, and trackAction adds linkName and
 * selfserveName to the context only when they are not null.
 */
public enum AnalyticsAction {
  /**
   * fund blade
   */
  FUND_BLADE_E_TRANSFER("fund account:rallaren", "rallaren"), FUND_BLADE_EFT("fund account:EFT",
      "EFT"), FUND_BLADE_LINK_NEW_ACCOUNT("fund account:EFT:link new",
      "move money EFT"), FUND_BLADE_LINK_EXISTING_ACCOUNT("fund account:EFT:link existing",
      "move money EFT"), FUND_BLADE_VIEW_ACCOUNT("fund account:view account info",
      "view account info"), FUND_BLADE_DISMISS("fund account:dismiss",
      "dismiss fund account"), FUND_BLADE_EXTERNAL_DISMISS("fund account:EFT:dismiss",
      "dismiss EFT"),

  /**
   * in app message
   */
  IN_APP_MSG_CTA1("CTA 1"), IN_APP_MSG_CTA2("CTA 2"), IN_APP_MSG_DISMISS("Dismiss", "Dismiss"),

  DISPLAY_SET_PIN_BANNER_CTA("setyourpinnow:setpin", "set your pin now"),

  /**
   * dark mode
   */ DARK_MODE_ENHANCEMENT("enable dark mode", null, "enable dark mode"),

  /**
   * pcmc
   */ PCMC_APPLICATION_CTA("pcmc: application CTA",
      "pcmc: application CTA"), EXISTING_CUSTOMER_CONTINUE_CTA(
      "existing customer: continue CTA", "existing customer: continue CTA"),

  /**
   * quick actions
   */ QUICK_ACTIONS_SEND_MONEY("quick action:send money",
      "quick action:send money"), QUICK_ACTIONS_FUND_ACCOUNT("quick action:fund account",
      "quick action:fund account"), QUICK_ACTIONS_SUPPORT("quick action:support",
      "quick action:support"),

  ENTER_ADDRESS_MANUALLY_CTA("enteraddressmanually CTA:start",
      "enteraddressmanually CTA"), BIOMETRIC_MORE_PAGE_ENABLE("biometrics:enable CTA",
      "biometrics:enable CTA"), BIOMETRIC_LOGIN_SETUP_ENABLE("android biometric:enable",
      "biometric:enable"), BIOMETRIC_LOGIN_SETUP_SKIP("android biometrics:skip",
      "biometrics:skip"),

  /**
   * pcmc error
   */ PCMC_CLI_ERROR("pcmc:requestcli:error", "requestcli:error"),

  /**
   * refer a friend
   */ INSIGHTS_RAF_LEARN_MORE_CLICKED("refer a friend:insights:learn more",
      "refer a friend:insights:learn more"), REFER_A_FRIEND_COPY_CODE(
      "refer a friend:copy to clipboard",
      "refer a friend:copy to clipboard"), REFER_A_FRIEND_SHARE("refer a friend:share",
      "refer a friend:share");
  public final String eventName;
  /**
   * When null, trackAction adds no linkName entry.
   */
  public final String linkName;
  public final String selfserveName;

  /**
   * Arguments are positional: event name, link name, self-serve name. Reordering them changes what
   * is reported.
   */
  AnalyticsAction(String eventName, String linkName, String selfserveName) {
    this.eventName = eventName;
    this.linkName = linkName;
    this.selfserveName = selfserveName;
  }

  /**
   * Leaves both linkName and selfserveName null, as for the CTA 1 and CTA 2 entries.
   */
  AnalyticsAction(String eventName) {
    this(eventName, null);
  }

  /**
   * Leaves selfserveName null, so trackAction sends only linkName.
   */
  AnalyticsAction(String eventName,
      String linkName) {
    this(eventName, linkName, null);
  }
}
