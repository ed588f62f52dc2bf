/*
 * Stand-in for the app's holder of Kotlin file helpers (kotlin.io.FilesKt), kept under the name its
 * callers use; hands on to the Kotlin standard library.
 */
package c1.s;

import java.io.File;

import kotlin.io.FilesKt;

public final class b {
    private b() {
    }

    /** readBytes */
    public static byte[] a(File file) {
        return FilesKt.readBytes(file);
    }

    /** writeBytes */
    public static void a(File file, byte[] array) {
        FilesKt.writeBytes(file, array);
    }
}
