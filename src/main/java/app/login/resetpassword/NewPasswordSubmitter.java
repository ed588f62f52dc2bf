/*
 * Supplies the password-change call for the set-password screen. The caller stores the new
 * password in the password field, then asks for the result. That call puts the char array into the
 * reset request and returns the request's Single.
 */
package app.login.resetpassword;

import app.setpassword.PasswordChangeSource;
import app.network.error.ApiError;
import app.network.request.ResetPasswordRequest;
import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordSubmitter implements PasswordChangeSource {
    public final ResetPasswordRequest resetCommand;
    /**
     * Starts empty, so asking for the result before a password is stored hands the request a
     * zero-length array.
     */
    public char[] password = new char[0];

    public NewPasswordSubmitter(ResetPasswordRequest resetPasswordRequest) {
        Intrinsics.checkParameterIsNotNull(resetPasswordRequest, "resetPasswordCommand");
        this.resetCommand = resetPasswordRequest;
    }

    @Override
    public io.reactivex.Single<ApiResult<ApiError, Void>> getResultObservable() {
        ResetPasswordRequest resetPasswordRequest = this.resetCommand;
        char[] newPassword = this.password;
        if (resetPasswordRequest != null) {
            Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
            // The request reads the password when it is built.
            resetPasswordRequest.newPassword = newPassword;
            return resetPasswordRequest.toSingle();
        }
        throw null;
    }
}
