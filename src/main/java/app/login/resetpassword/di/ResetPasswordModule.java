/*
 * An empty module that NavigatorProvider needs an instance of.
 */
package app.login.resetpassword.di;

public final class ResetPasswordModule {
    public ResetPasswordModule() {
    }
}
