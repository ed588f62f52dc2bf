package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Reading a whole text stream, and closing a stream after its use, as Kotlin's io helpers do.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** The reader's text up to its end. */
    public static String readText(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /**
     * Closes the stream; when the use failed (cause not null), a failure to close is added to that
     * cause rather than thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
