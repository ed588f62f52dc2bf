/*
 * Offers logging entry points whose bodies are all empty, so calls record nothing, though callers
 * still build their arguments.
 */
package app.common.ui;

public final class Logger2 {
    public static final void logException(Exception exception) {
    }

    public static final void logInfo(String tag, String... messages) {
    }

    public static final void logObject(Object message) {
    }

    public static final void logWarning(String tag, String... messages) {
    }

    public static final void logError(String tag, String... messages) {
    }
}
