package app.network.result;

/**
 * What ResponseCallable reads off one executed call: whether it succeeded, the body, the status
 * code and the error body text (null when there was none). ApiCall maps it to an ApiResult.
 */
public final class RawResponse<T> {
    public final boolean successful;
    public final T data;
    public final int code;
    public final String errorResponse;

    public RawResponse(boolean successful, T data, int code, String errorResponse) {
        this.successful = successful;
        this.data = data;
        this.code = code;
        this.errorResponse = errorResponse;
    }
}
