/*
 * Yields a Single that emits the outcome of a password change request.
 */
package app.setpassword;

import io.reactivex.Single;
import app.network.error.ApiError;
import app.network.result.ApiResult;

public interface PasswordChangeSource {
    Single<ApiResult<ApiError, Void>> getResultObservable();
}
