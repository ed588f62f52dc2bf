package app.network.error;

import com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO;

/**
 * An error answer of the channel API (ChannelApiErrorJO), as ApiErrorResult.from reads it.
 */
public abstract class ChannelApiError extends ApiErrorResult {

    protected ChannelApiError() {
    }

    /** The parsed error body: its status and its field and form errors. */
    public static final class Errors extends ChannelApiError {
        public final ChannelApiErrorJO body;

        public Errors(ChannelApiErrorJO body) {
            this.body = body;
        }

        @Override
        public String toString() {
            return "Errors(body=" + body + ")";
        }
    }

    /** The error body was empty or could not be read. */
    public static final class EmptyResponse extends ChannelApiError {
        public static final EmptyResponse INSTANCE = new EmptyResponse();

        private EmptyResponse() {
        }
    }
}
