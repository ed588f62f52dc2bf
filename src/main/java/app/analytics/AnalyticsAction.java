/*
 * Lists the user actions the app reports, each with the event name it is sent under and optional
 * link and self-serve labels. AnalyticsManagerImpl.trackAction puts linkName and selfserveName
 * into the caller's context map when they are not null, then sends the whole map under eventName.
 * The one- and two-argument constructors leave the missing labels null, so for those constants the
 * keys are simply not added.
 */
package app.analytics;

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

  /**
   * Sent as event "setyourpinnow:setpin" with linkName "set your pin now" and no selfserveName.
   */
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

  /**
   * The biometric login constants use event names that differ from their link names ("android
   * biometric:enable" against "biometric:enable"), so one field can't be derived from the other.
   */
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
      "refer a friend:share"),

  /**
   * PC Optimum account linking
   */ PCO_OFFERS_LINK_SIGNIN_CTA("pco offers:link account:sign in CTA", "link account:sign in"),
  PCO_OFFERS_LINK_CREATE_ACCOUNT_CTA("pco offers:link account:create account CTA",
      "link account:create account"),
  PCO_OFFERS_LINK_SUCCESS_OFFERS_CTA("pco offers:link account:success:offers CTA",
      "link account:success:offers"),
  PCO_OFFERS_LINK_CREATE_ACCOUNT_SUCCESS_CTA("pco offers:link account:create account success CTA",
      "link account:create account success"),
  /**
   * The delay and error constants differ only by their letter codes, which appear in both the
   * event name and the link name.
   */
  PCO_OFFERS_LINK_DELAY_E_OK_CTA("pco offers:link account:delay e:ok CTA", "link account:delay e:ok"),
  PCO_OFFERS_LINK_DELAY_F_GO_TO_DASHBOARD_CTA("pco offers:link account:delay f:go to dashboard CTA",
      "link account:delay f:go to dashboard"),
  PCO_OFFERS_LINK_DELAY_G_GO_TO_DASHBOARD_CTA("pco offers:link account:delay g:go to dashboard CTA",
      "link account:delay g:go to dashboard"),
  PCO_OFFERS_ERROR_C_OK_CTA("pco offers:link account:error c:ok CTA", "link account:error c:ok"),
  PCO_OFFERS_LINK_CREATE_ACOUNT_ERROR_B2_CTA("pco offers:link account:create account error b2 CTA",
      "link account:create account error b2");
  /**
   * Set for every constant; it is the name passed to the tracker.
   */
  public final String eventName;
  /**
   * Null for IN_APP_MSG_CTA1, IN_APP_MSG_CTA2 and DARK_MODE_ENHANCEMENT; when null, trackAction
   * adds no linkName entry.
   */
  public final String linkName;
  /**
   * Set only by DARK_MODE_ENHANCEMENT, the one constant using the three-argument constructor;
   * every other constant leaves it null.
   */
  public final String selfserveName;

  AnalyticsAction(String eventName, String linkName, String selfserveName) {
    this.eventName = eventName;
    this.linkName = linkName;
    this.selfserveName = selfserveName;
  }

  /**
   * Example: IN_APP_MSG_CTA1 ends up with eventName "CTA 1" and both labels null.
   */
  AnalyticsAction(String eventName) {
    this(eventName, null);
  }

  AnalyticsAction(String eventName,
      String linkName) {
    this(eventName, linkName, null);
  }
}
