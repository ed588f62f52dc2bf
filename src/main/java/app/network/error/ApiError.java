package app.network.error;

/**
 * An error that a request ends in, carried by ApiResult.Failure. ApiCall maps each response
 * status and thrown exception to one of the kinds below (all of them GenericErrors); the other
 * error classes of this package name the failures that particular requests tell apart.
 */
public abstract class ApiError {

    protected ApiError() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** The kinds below under the value form some callers give them. */
    public static final ApiError Unknown = ApiError.UnknownError.INSTANCE;

    /** 403: the error text of the response is kept for callers that read its code. */
    public static class AccessRestrictedResult extends GenericError {
        public final String errorResponse;
        public final String body;
        public final String message;

        public AccessRestrictedResult(String errorResponse) {
            this.errorResponse = errorResponse;
            this.body = errorResponse;
            this.message = errorResponse;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "AccessRestrictedResult(errorResponse=" + errorResponse + ")";
        }
    }

    /** 401: the error text of the response. */
    public static class ApiErrorMessage extends GenericError {
        public final String errorResponse;
        public final String message;
        public final String json;
        public final String body;

        public ApiErrorMessage(String errorResponse) {
            this.errorResponse = errorResponse;
            this.message = errorResponse;
            this.json = errorResponse;
            this.body = errorResponse;
        }

        public String getMessage() {
            return message;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "ApiErrorMessage(errorResponse=" + errorResponse + ")";
        }
    }

    /** A failure the app makes itself, with a type number of the caller's own. */
    public static class CustomError extends GenericError {
        public final int type;

        public CustomError(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** A response that had no body where one was needed. */
    public static class EmptyResponse extends GenericError {
        public static final EmptyResponse INSTANCE = new EmptyResponse(0);
        public final int code;

        public EmptyResponse(int code) {
            this.code = code;
        }
    }

    public static final class EmptyEntitlements extends GenericError {
        public static final EmptyEntitlements INSTANCE = new EmptyEntitlements();

        private EmptyEntitlements() {
        }
    }

    /** 500. */
    public static final class InternalServerError extends GenericError {
        public static final InternalServerError INSTANCE = new InternalServerError();

        private InternalServerError() {
        }
    }

    /** Any status not mapped otherwise, or an I/O failure. */
    public static final class NetworkError extends app.network.error.NetworkError {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
        }
    }

    /** The request timed out. */
    public static final class Timeout extends GenericError {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
        }
    }

    /** The host could not be resolved. */
    public static final class NetworkUnavailable extends GenericError {
        public static final NetworkUnavailable INSTANCE = new NetworkUnavailable();

        private NetworkUnavailable() {
        }
    }

    public static final class BadRequestError extends GenericError {
        public static final BadRequestError INSTANCE = new BadRequestError();

        private BadRequestError() {
        }
    }

    public static final class Generic extends GenericError {
        public static final Generic INSTANCE = new Generic();

        private Generic() {
        }
    }

    public static class ServerError extends GenericError {
    }

    public static class AccessRestricted extends GenericError {
    }

    public static class ContactError extends GenericError {
    }

    public static final class UnknownError extends GenericError {
        public static final UnknownError INSTANCE = new UnknownError();

        private UnknownError() {
        }
    }
}
