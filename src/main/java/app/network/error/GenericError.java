package app.network.error;

/**
 * The errors that ApiCall itself produces from a response status or a thrown exception. The
 * kinds are the nested classes of ApiError (GenericError.NetworkError is ApiError.NetworkError).
 */
public abstract class GenericError extends ApiError {

    protected GenericError() {
    }
}
