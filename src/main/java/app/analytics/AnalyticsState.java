/*
 * Lists the screen states the app reports, each holding a tracking name plus the page name and
 * categories that AnalyticsManagerImpl.trackStateWithVar writes into the context. Every constant
 * goes through the two-, three- or four-argument constructors, which pass a null page name and
 * null units to the full constructor. So each pageName is built from the tracking name and units
 * stays null. A "{var1}" in the tracking name is filled in by trackStateWithVar at tracking time.
 */
package app.analytics;

import app.util.AppUtils;

public enum AnalyticsState {
  /**
   * fund blade
   */ FUND_BLADE("account management:fund account", "account management", "fund account"),
      FUND_BLADE_E_TRANSFER("account management:fund account:rallaren",
      "account management", "fund account", "rallaren"), FUND_BLADE_EFT("account management:fund "
      + "account:EFT", "account management", "fund account", "EFT"),

  FUND_BLADE_VIEW_ACCOUNT("account management:fund account:view account info",
      "account management", "fund account", "view account info"),

  /**
   * in app message
   */ IN_APP_MSG_IMPRESSION("in app message:impression", null, "impression"), IN_APP_MSG_CTA1(
      "in app message:cta1", null, "CTA 1"), IN_APP_MSG_CTA2("in app message:cta2", null,
      "CTA 2"), IN_APP_MSG_DISMISS("in app message:dismiss", null, "dismiss"),

  /**
   * Set your pin now
   */ DISPLAY_SET_PIN_BANNER_IMPRESSION("card management:setyourpinnow:display",
      "card management", "set your pin now", "display"), DISPLAY_SET_PIN_BANNER_CTA(
      "card management:setyourpinnow:setpin", "card management", "set your pin now", "setpin"),

  /**
   * reenable biometric
   */ BIOMETRICS_SHOW_DIALOG_SIGNIN("login:reenable biometric", "reenable biometric", "login",
      "reenable biometric:start"), BIOMETRICS_SHOW_DIALOG_SIGNIN_SUCCESS("login:reenable biometric"
      + ":signed in", "reenable biometric", "login", "reenable biometric:completed"),

  /**
   * balance transfer
   */ BALANCE_TRANSFER_SUCCESS("balance transfer:success", "balance transfer",
      "AML"), BALANCE_TRANSFER_ERROR("balance transfer:error", "balance transfer", "AML"),

  /**
   * goals
   */ GOAL_PENDING_CREATE("goals:pending create goal:{var1}", "goals"), GOAL_SUCCESS_CREATE(
      "goals:success create goal:{var1}", "goals"),

  /**
   * login
   */ BIOMETRIC_LOGIN_SETUP("login:enable biometric", "enable biometric", "login",
      "enable biometric:start"),

  /**
   * pcmc error
   */ PCMC_CLI_ERROR("android:pcmc:requestcli:error", "pcmc", "requestcli",
      "requestcli:error"),

  /**
   * refer a friend
   */ REFER_A_FRIEND("android:refer a friend", "refer a friend"),

  /**
   * PC Optimum account linking
   */ PCO_OFFERS_LINK_LOADING_SCREEN("pco offers:link account:loading", "pco offers", "link account",
      "link account:loading");
  /**
   * Built from the tracking text for every constant, as no constant supplies its own page name.
   */
  public final String pageName;
  public final String primaryCategory;
  public final String selfserveName;
  public final String subCategory1;
  public final String trackingName;
  /**
   * Null for every constant, so trackStateWithVar never adds the "Units" key.
   */
  public final String units;

  /**
   * Tracking name and page name are both prefixed with "android:". If the pageName isn't
   * provided it is set to the tracking name.
   */
  AnalyticsState(String trackingName, String pageName, String primaryCategory, String subCategory1,
      String selfserveName, String units) {
    String trainingpage = pageName == null ? trackingName : pageName;
    this.trackingName = AppUtils.concat("android:", trackingName);
    this.pageName = AppUtils.concat("android:", trainingpage);
    this.primaryCategory = primaryCategory;
    this.subCategory1 = subCategory1;
    this.selfserveName = selfserveName;
    this.units = units;
  }

  /**
   * The second argument is the primary category, not a page name; e.g. REFER_A_FRIEND gets
   * primaryCategory "refer a friend" and no sub-category or self-serve name.
   */
  AnalyticsState(String trackingName, String primaryCategory) {
    this(trackingName, primaryCategory, null, null);
  }

  /**
   * Used, for example, by FUND_BLADE and the in-app message states; a null category, as in
   * IN_APP_MSG_IMPRESSION, is skipped by trackStateWithVar.
   */
  AnalyticsState(String trackingName, String primaryCategory,
      String subCategory1) {
    this(trackingName, primaryCategory, subCategory1, null);
  }

  /**
   * Passes null for pageName and units, so neither can be set through these shorter constructors.
   */
  AnalyticsState(String trackingName, String primaryCategory, String subCategory1,
      String selfserveName) {
    this(trackingName, null, primaryCategory, subCategory1, selfserveName, null);
  }
}
