package app.network.error;

/**
 * What a one-time code validation failed on (the error code of the response).
 */
public abstract class OtpErrorType extends GenericError {

    protected OtpErrorType() {
    }
}
