package app.setpassword;

import a1.b.i;
import app.network.error.ApiError;
import app.network.result.ApiResult;

/**
 * Success carries Void, so a successful change returns no data. Failures carry an ApiError.
 */
public interface PasswordChangeSource {
    i<ApiResult<ApiError, Void>> getResultObservable();
}
