/*
 * An empty interface with no members.
 */
package app.login.resetpassword.di;

public interface ResetPasswordMarker {
}
