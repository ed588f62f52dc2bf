/*
 * Two string transforms, each taking a value and an on/off flag.
 */
package app.common.ui;

public interface Cipher2 {
    String encryptSha1(String value, boolean enabled);

    String encryptSha256(String value, boolean enabled);
}
