package app.bank.core.session;

import app.session.SessionManager;

/**
 * The time-out of a signed-in session across background and foreground: settings reads the
 * session's timings, storage keeps the moment the app went to the background.
 */
public final class SessionTimer {
    public final Settings settings;
    public final Storage storage;

    public SessionTimer(SessionManager sessionManager) {
        this.settings = new Settings(sessionManager);
        this.storage = new Storage();
    }

    public static final class Settings {
        public final SessionManager sessionManager;

        public Settings(SessionManager sessionManager) {
            this.sessionManager = sessionManager;
        }

        /**
         * The moment the session was last touched (TwoFactorPresenter.sessionTouch marks it).
         */
        public Number getBackgroundTimestamp() {
            return sessionManager.getTimestamp();
        }

        public int getSessionTimeoutSeconds() {
            return sessionManager.getTimeoutSeconds();
        }

        /**
         * When the time-out timer last started, that is when the user was last prompted to stay.
         */
        public Long getLastPromptTime() {
            return sessionManager.getTimeoutStart();
        }

        public void scheduleTimeout(long elapsedMillis) {
            sessionManager.scheduleTimeout(elapsedMillis);
        }

        public void setTimerActive(boolean active) {
            if (active) {
                sessionManager.scheduleTimeout(0L);
            } else {
                sessionManager.cancelTimeouts();
            }
        }
    }

    public static final class Storage {
        /**
         * -1 while no background time is stored.
         */
        public long backgroundTime = -1L;

        public long getBackgroundTime() {
            return backgroundTime;
        }

        public void setBackgroundTime(long backgroundTime) {
            this.backgroundTime = backgroundTime;
        }
    }
}
