package app.secure.prefs;

/**
 * Contract for stored app settings, tutorial flags, sign-in counters and keys.
 * SettingsStoreFactory builds SecurePreferencesStore for it.
 */
public interface SettingsStore {

  boolean isFirstLaunch();

  void setFirstLaunchDone();

  void clearSession();

  boolean shouldReplayTutorial();

  void setReplayTutorial(boolean replayTutorial);

  boolean shouldShowSendMoneyQuickMenuTutorial();
  void clearSendMoneyQuickMenuTutorial();

  boolean shouldShowQuickMenuTutorial();
  void clearQuickMenuTutorial();

  void clearGestureTutorial();

  boolean shouldShowGestureTutorial();

  long getInactivityTimerStartTime();

  void setInactivityTimerStartTime(long startTime);

  int getLoginCounter();

  void incrementLoginCounter();

  void resetLoginCounter();

  long getTooManyAttemptsTime();

  void setMelnoLioTooManyAttemptsTime(long startTime);

  String getSecureCookie(String AUTH_HEADER);

  void setSecureCookie(String AUTH_HEADER, String authToken);

  /**
   * The status type is nested in SecurePreferencesStore, so this interface depends on that class.
   */
  SecurePreferencesStore.MelnoLioStatus getMelnoLioStatus();

  void setMelnoLioStatus(SecurePreferencesStore.MelnoLioStatus status);

  void setDarkMode(boolean isDarkMode);

  boolean isDarkMode();

  void setRedirectLoginAndTimeout(boolean redirectLoginAndTimeout, boolean isWebView);

  void setUsername(String username);

  String getUsername();

  boolean shouldRedirectLogin();

  boolean shouldShowTimeoutDialog();

  void setEncryptedToken(String token);

  String getEncryptedToken();

  void clearEncryptedToken();

  boolean shouldShowScheduledTabTutorial();

  boolean shouldShowPendingTabTutorial();

  String getEncryptionKeyName();

  void setProfileImage(String value);

  String getProfileImage();

  void clearProfileImage();

  void clearScheduledTabTutorial();

  void clearPendingTabTutorial();

  boolean getSmartTravelNotice();

  void setSmartTravelNotice(boolean value);

  void clearCvcEncryptKey();

  void setCvcEncryptKey(String value);

  String getCvcEncryptKey();

  void clearInsightsEncryptKey();

  void setInsightsEncryptKey(String value);

  String getInsightsEncryptKey();

  boolean shouldShowInsightsTutorial();

  void clearInsightsTutorial();

  boolean shouldShowInsightsTutorialDates();

  void clearInsightsTutorialDates();

  void clearInsights();

  boolean isDashboardBiometricsToast();

  void setDashboardBiometricsToast(boolean value);

  String getOrCreateUuid();

  String getLastUsedAppVersion();

  void setLastUsedAppVersion(String version);

  /*
   * The values below under the names some callers read them by.
   */

  /** The version the app last ran as (getLastUsedAppVersion). */
  default String getLastUsedVersion() {
    return getLastUsedAppVersion();
  }

  default void setLastUsedVersion(String version) {
    setLastUsedAppVersion(version);
  }

  /** The install's id, made on first use (getOrCreateUuid). */
  default String getUuid() {
    return getOrCreateUuid();
  }

  /** When the inactivity timer started (setInactivityTimerStartTime). */
  default void setTimeoutStart(long startTime) {
    setInactivityTimerStartTime(startTime);
  }

  /** Forgets the signed-in session's state (clearSession). */
  default void clearSessionState() {
    clearSession();
  }

  /** The login id the requests send: the saved username. */
  default String getPreferenceValue() {
    return getUsername();
  }

  /**
   * Run once when the app starts as a new version: the stored session of the earlier version is
   * dropped (clearSession keeps the username and profile image).
   */
  default void resetOnUpgrade() {
    clearSession();
  }

  /** Forgets the user as well as the session: username, token, profile image, instant sign-in. */
  void clearUserSession();

  /**
   * A session result that arrived while no screen was shown (TwoFactorPresenter): whether one is
   * waiting and whether the session had expired.
   */
  void setPendingSession(boolean pending, boolean sessionExpired);

  boolean hasPendingSession();

  boolean getPendingSessionFlag();

  /** Writes one value under the given key. */
  void putString(String key, String value);

  /** The key under which the signed-in user's secure cookie is kept (see getSecureCookie). */
  String sessionCookieKey();

  /** Forgets the signed-in session's state (clearSession). */
  default void clear() {
    clearSession();
  }

  /** Drops what is kept for the session's cached data: the insights key (clearInsights). */
  default void clearCachedState() {
    clearInsights();
  }

  /** How often the user has signed in (the login counter); the rating prompt counts these. */
  default int getLaunchCount() {
    return getLoginCounter();
  }

  /** The travel reminder switch (the smart travel notice). */
  default void setReminderEnabled(boolean enabled) {
    setSmartTravelNotice(enabled);
  }

  /** The support screen's tutorial switch (replay the tutorials). */
  default boolean isTutorialEnabled() {
    return shouldReplayTutorial();
  }

  default void setTutorialEnabled(boolean enabled) {
    setReplayTutorial(enabled);
  }

  /** The get-started screen has been seen: the first launch is over. */
  default void markGetStartedSeen() {
    setFirstLaunchDone();
  }

  /** Each write is applied when it is made, so there is nothing left to commit. */
  default void commitPreferences() {
  }

  /** The saved profile image's header (getProfileImage). */
  default String getHeader() {
    return getProfileImage();
  }

  default void clearHeader() {
    clearProfileImage();
  }

  /** Keeps the saved profile image's header (setProfileImage). */
  default void saveHeader(String header) {
    setProfileImage(header);
  }

  /**
   * The dashboard's one-time prompt after instant sign-in was set up at login (the dashboard
   * biometrics toast flag).
   */
  default boolean shouldShowDashboardPrompt() {
    return isDashboardBiometricsToast();
  }

  default void setShowDashboardPrompt(boolean show) {
    setDashboardBiometricsToast(show);
  }

  /**
   * Whether the dashboard opens with its savings walkthrough (savings total, then a two-way choice)
   * instead of the plain header. No screen of the app turns the walkthrough on, and its answers
   * (ControllerCleanupAction) reset no flag of their own, so the dashboard opens with the header.
   */
  default boolean isSavingsEnabled() {
    return false;
  }

  /**
   * Whether the quick-actions ("+") menu is on. No stored setting or server toggle turns it off in
   * this build, so it stays on as every switch of app.flags does.
   */
  default boolean isEnabled() {
    return true;
  }

  /** The move-money tooltip of the quick-actions menu is still to be shown (the quick-menu tutorial). */
  default boolean shouldShowMoveMoneyOnboarding() {
    return shouldShowQuickMenuTutorial();
  }

  /** The name the profile screens show for the signed-in user: the saved username. */
  default String getSavedEmail() {
    return getUsername();
  }

  /** The phone number an edit saved that still waits on its verification (null when none). */
  String getPendingPhoneNumber();

  /** The key the last checked card CVC is encrypted under (the lost/damaged card's address screen). */
  default String getEncryptionKey() {
    return getCvcEncryptKey();
  }

  /** The user leaves the card replacement to change the address: the CVC key is dropped with it. */
  default void onAddressChangeStarted() {
    clearCvcEncryptKey();
  }

  /** The user a double opt-in phone is verified for (the signed-in username). */
  default String optInPreference() {
    return getUsername();
  }
}
