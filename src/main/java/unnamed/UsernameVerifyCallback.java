/*
 * View-attach listener that applies a username verification result to a VerificationPresenter.
 * Kind 0 expects a successful ApiResult and passes the returned username to the presenter. Kind 1
 * expects a failure and either shows a verification error for business errors, or marks the
 * attempt failed and offers a retry dialog. The view passed to onAttach is cast but not used; the
 * presenter's own view is read instead.
 */
package unnamed;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.network.error.ApiError;
import app.network.error.ApiErrorType;
import app.network.result.ApiResult;
import app.verification.RetryAction;
import app.verification.VerificationPresenter;
import app.verification.VerificationView;

import com.garvolia.phoenix.api.swagger.models.UsernameVerifyAccountResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameVerifyCallback<V extends PresenterHost> implements Presenter.ViewAttachListener<V> {
    public final int kind;
    public final Object target;
    /**
     * Holds the ApiResult. Its subtype must match the kind, because it is cast to Success or
     * Failure without a check, and a mismatch throws ClassCastException.
     */
    public final Object extra;

    @Override
    public final void onAttach(PresenterHost presenterHost) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            VerificationView verificationView = (VerificationView) presenterHost;
            VerificationPresenter verificationPresenter = (VerificationPresenter) this.target;
            ApiError apiError = (ApiError) ((ApiResult.Failure) ((ApiResult) this.extra)).error;
            // A null presenter ends in a NullPointerException, after the result has already been
            // cast.
            if (verificationPresenter != null) {
                if (apiError instanceof ApiErrorType.Business) {
                    VerificationView verificationView2 = (VerificationView) verificationPresenter.getView();
                    if (verificationView2 != null) {
                        verificationView2.showVerificationError();
                        return;
                    }
                    return;
                }
                // Non-business errors mark the failure on the presenter before the retry dialog
                // appears. The dialog's RetryAction holds the same presenter.
                verificationPresenter.onVerifyFailed();
                VerificationView verificationView3 = (VerificationView) verificationPresenter.getView();
                if (verificationView3 != null) {
                    verificationView3.showRetryDialog(new RetryAction(verificationPresenter));
                    return;
                }
                return;
            }
            throw null;
        }
        VerificationView verificationView4 = (VerificationView) presenterHost;
        VerificationPresenter verificationPresenter2 = (VerificationPresenter) this.target;
        ApiResult.Success success = (ApiResult.Success) ((ApiResult) this.extra);
        if (verificationPresenter2 != null) {
            UsernameVerifyAccountResponse usernameVerifyAccountResponse = (UsernameVerifyAccountResponse) success.data;
            // A missing response body or username throws a NullPointerException. The second
            // argument to onUsernameVerified is always false here.
            String userName = usernameVerifyAccountResponse != null ? usernameVerifyAccountResponse.getUserName() : null;
            if (userName != null) {
                verificationPresenter2.onUsernameVerified(userName, false);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            throw null;
        }
    }

    public UsernameVerifyCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
